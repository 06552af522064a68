/*
 * Plain stand-in for the modelling host: a hexagon around a figure.
 */
package de.uni_paderborn.fujaba.fsa.swing.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A hexagon with pointed left and right ends, filled with the background colour.
 */
public class HexagonBorder extends AbstractColorBorder
{
   private static final int TIP = 8;

   private Color background;

   public HexagonBorder(Color borderColor, Color background)
   {
      super(borderColor);
      this.background = background;
   }

   public Insets getBorderInsets(Component c)
   {
      return new Insets(2, TIP, 2, TIP);
   }

   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      int right = x + width - 1;
      int bottom = y + height - 1;
      int[] xs = {x + TIP, right - TIP, right, right - TIP, x + TIP, x};
      int[] ys = {y, y, y + height / 2, bottom, bottom, y + height / 2};
      g.setColor(background);
      g.fillPolygon(xs, ys, 6);
      g.setColor(getBorderColor());
      g.drawPolygon(xs, ys, 6);
   }
}
