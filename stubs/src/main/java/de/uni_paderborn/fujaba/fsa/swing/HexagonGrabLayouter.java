/*
 * Plain stand-in for the modelling host: the shared layouter of grabs on hexagon figures.
 */
package de.uni_paderborn.fujaba.fsa.swing;

import javax.swing.JComponent;

/**
 * The shared layouter of grabs on hexagon figures; this stand-in places no grabs.
 */
public class HexagonGrabLayouter
{
   private static HexagonGrabLayouter layouter = new HexagonGrabLayouter();

   public static HexagonGrabLayouter get()
   {
      return layouter;
   }

   public void registerLayouterWithJComponent(JComponent component)
   {
   }
}
