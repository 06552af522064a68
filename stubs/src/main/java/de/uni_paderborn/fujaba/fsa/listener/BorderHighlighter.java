/*
 * Plain stand-in for the modelling host: a shared selection listener of figures that does nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.util.EventListener;

/**
 * A shared selection listener that leaves the figures as they are.
 */
public class BorderHighlighter implements EventListener
{
   private static BorderHighlighter listener = new BorderHighlighter();

   public static BorderHighlighter get()
   {
      return listener;
   }
}
