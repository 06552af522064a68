/*
 * Plain stand-in for the modelling host: a layout of components in one row.
 */
package de.uni_paderborn.fujaba.fsa.swing;

import java.awt.FlowLayout;

/**
 * Lays the components out left to right with the given gaps between and around them.
 */
public class ColumnRowLayout extends FlowLayout
{
   public ColumnRowLayout(int hgap, int vgap)
   {
      super(FlowLayout.LEFT, hgap, vgap);
   }
}
