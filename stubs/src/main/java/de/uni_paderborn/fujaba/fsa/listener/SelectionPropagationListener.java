/*
 * Plain stand-in for the modelling host: a shared selection listener of figures that does nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.util.EventListener;

/**
 * A shared selection listener that hands no selection on to other figures.
 */
public class SelectionPropagationListener implements EventListener
{
   private static SelectionPropagationListener listener = new SelectionPropagationListener();

   /**
    * @param levels kept for the callers' form; this stand-in shares one listener for all
    */
   public static SelectionPropagationListener get(int levels)
   {
      return listener;
   }
}
