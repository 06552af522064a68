/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.fsa.unparse;

import java.beans.PropertyChangeListener;

/**
 * A logic element that figures show: figures listen to its attributes by name.
 */
public interface LogicUnparseInterface
{
   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
