/*
 * Plain stand-in for the modelling host: registers mouse listeners with a figure's component.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;

/**
 * Registers mouse listeners with components.
 */
public class AscendDescendMouseHandler
{
   /**
    * The listener gets the component's mouse and mouse motion events.
    */
   public static void addMouseInputListener(JComponent component, MouseInputListener listener)
   {
      component.addMouseListener(listener);
      component.addMouseMotionListener(listener);
   }
}
