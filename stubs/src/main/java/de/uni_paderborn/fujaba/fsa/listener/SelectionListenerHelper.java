/*
 * Plain stand-in for the modelling host: registers selection listeners with a figure's component.
 */
package de.uni_paderborn.fujaba.fsa.listener;

import java.util.EventListener;

import javax.swing.JComponent;

/**
 * Registers selection listeners with components.
 */
public class SelectionListenerHelper
{
   /**
    * This stand-in fires no selection events, so the listener is not kept.
    */
   public static void addSelectionListener(JComponent component, EventListener listener)
   {
   }
}
