/*
 * Plain stand-in for the modelling host: a shared selection listener of figures that does nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.util.EventListener;

/**
 * A shared selection listener that leaves the figures as they are.
 */
public class LineBendHighlighter implements EventListener
{
   private static LineBendHighlighter listener = new LineBendHighlighter();

   public static LineBendHighlighter get()
   {
      return listener;
   }
}
