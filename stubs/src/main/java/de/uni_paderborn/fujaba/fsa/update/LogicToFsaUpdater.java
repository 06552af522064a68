/*
 * Plain stand-in for the modelling host: copies a logic attribute to a figure.
 */
package de.uni_paderborn.fujaba.fsa.update;

import java.beans.PropertyChangeEvent;

/**
 * Copies the logic attribute to the figure when bound and on every change.
 */
public class LogicToFsaUpdater extends AbstractUpdater
{
   protected void initialize()
   {
      setFsaValue(getLogicValue());
   }

   public void propertyChange(PropertyChangeEvent event)
   {
      setFsaValue(event.getNewValue());
   }
}
