/*
 * Plain stand-in for the modelling host: a shared key and selection listener of figures that does
 * nothing.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.awt.event.KeyAdapter;

/**
 * A shared listener that moves no figure on arrow keys.
 */
public class ArrowMoveListener extends KeyAdapter
{
   private static ArrowMoveListener listener = new ArrowMoveListener();

   public static ArrowMoveListener get()
   {
      return listener;
   }
}
