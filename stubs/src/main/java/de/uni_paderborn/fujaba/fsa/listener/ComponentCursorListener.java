/*
 * Plain stand-in for the modelling host: a shared mouse listener of figures that does nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import javax.swing.event.MouseInputAdapter;

/**
 * A shared mouse listener that ignores the events it gets.
 */
public class ComponentCursorListener extends MouseInputAdapter
{
   private static ComponentCursorListener listener = new ComponentCursorListener();

   public static ComponentCursorListener get()
   {
      return listener;
   }
}
