/*
 * Plain stand-in for the modelling host: a shared selection listener of figures that does nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.util.EventListener;

/**
 * A shared selection listener that leaves the figures as they are.
 */
public class ForegroundHighlighter implements EventListener
{
   private static ForegroundHighlighter listener = new ForegroundHighlighter();

   public static ForegroundHighlighter get()
   {
      return listener;
   }
}
