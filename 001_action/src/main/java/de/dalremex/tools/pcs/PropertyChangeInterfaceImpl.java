/*
 * Gives each instance its own PropertyChangeSupport, with itself as event source; listeners added
 * here get the changes passed to firePropertyChange.
 */
package de.dalremex.tools.pcs;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base class for objects whose changes are sent to property-change listeners.
 */
public class PropertyChangeInterfaceImpl {

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Nothing is sent when old and new value are equal and not null.
        this.propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
}
