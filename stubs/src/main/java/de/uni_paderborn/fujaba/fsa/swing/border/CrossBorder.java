/*
 * Plain stand-in for the modelling host: a cross over a figure.
 */
package de.uni_paderborn.fujaba.fsa.swing.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * Crosses the figure out with its two diagonals.
 */
public class CrossBorder extends AbstractColorBorder
{
   public CrossBorder(Color borderColor)
   {
      super(borderColor);
   }

   public Insets getBorderInsets(Component c)
   {
      return new Insets(0, 0, 0, 0);
   }

   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      g.setColor(getBorderColor());
      g.drawLine(x, y, x + width - 1, y + height - 1);
      g.drawLine(x, y + height - 1, x + width - 1, y);
   }
}
