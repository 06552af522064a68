/*
 * Plain stand-in for the modelling host: a border drawn in one colour.
 */
package de.uni_paderborn.fujaba.fsa.swing.border;

import java.awt.Color;

import javax.swing.border.Border;

/**
 * A border drawn in a colour that can be changed.
 */
public abstract class AbstractColorBorder implements Border
{
   private Color borderColor;

   public AbstractColorBorder(Color borderColor)
   {
      this.borderColor = borderColor;
   }

   public Color getBorderColor()
   {
      return borderColor;
   }

   public void setBorderColor(Color borderColor)
   {
      this.borderColor = borderColor;
   }

   public boolean isBorderOpaque()
   {
      return false;
   }
}
