/*
 * Plain stand-in for the modelling host: a text above a figure.
 */
package de.uni_paderborn.fujaba.fsa.swing.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * Writes its text centred above the figure.
 */
public class TextBorder extends AbstractColorBorder
{
   private String text;

   public TextBorder(Color borderColor, String text)
   {
      super(borderColor);
      this.text = text;
   }

   public String getText()
   {
      return text;
   }

   public Insets getBorderInsets(Component c)
   {
      return new Insets(c.getFontMetrics(c.getFont()).getHeight(), 0, 0, 0);
   }

   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      FontMetrics metrics = c.getFontMetrics(c.getFont());
      g.setColor(getBorderColor());
      g.setFont(c.getFont());
      g.drawString(text, x + (width - metrics.stringWidth(text)) / 2, y + metrics.getAscent());
   }
}
