/*
 * Plain stand-in for the modelling host: the border of a figure that stands for a set.
 */
package de.uni_paderborn.fujaba.fsa.swing.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * Two rectangles, one behind the other, as a set of objects is drawn.
 */
public class SetBorder extends AbstractColorBorder
{
   private static final int OFFSET = 3;

   public SetBorder(Color borderColor)
   {
      super(borderColor);
   }

   public Insets getBorderInsets(Component c)
   {
      return new Insets(1, 1, OFFSET + 1, OFFSET + 1);
   }

   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      g.setColor(getBorderColor());
      g.drawRect(x + OFFSET, y + OFFSET, width - OFFSET - 1, height - OFFSET - 1);
      g.drawRect(x, y, width - OFFSET - 1, height - OFFSET - 1);
   }
}
