/*
 * Holds the settings of one transformation task: a name, a file, source and target objects, the
 * forward, mapping, reverse and automatic flags, and an engine. Each setter except setEngine
 * stores the new value and then reports the old and new values to registered property change
 * listeners. The listener support is created on the first addPropertyChangeListener, so changes
 * made before any listener registers are not reported.
 */
package de.dalremex.mote.tgg;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;

public class TGGTask {

    private String name;
    private File    file;
    
    private Object source;
    private Object target;
    
    private boolean forward;
    private boolean mapping;
    private boolean reverse;
    private boolean automatic;
    
    private TGGEngine engine;
    
    /**
     * Null until a listener is added; each firePropertyChange overload checks for it and does
     * nothing while it is null.
     */
    private PropertyChangeSupport propertyChangeSupport;
    
    public File getFile() {
        return this.file;
    }
    
    /**
     * Reports the change under the name "catalog", not "file", so listeners must watch that name.
     */
    public void setCatalogFile(File aValue) {
        File oldValue = this.file;
        this.file = aValue;
        this.firePropertyChange("catalog", oldValue, aValue);
    }
    
    public boolean isForward() {
        return this.forward;
    }
    
    public void setForward(boolean aValue) {
        boolean oldValue = this.forward;
        this.forward = aValue;
        this.firePropertyChange("forward", oldValue, aValue);
    }
    
    public boolean isAutomatic() {
        return this.automatic;
    }
    
    /**
     * The automatic flag is announced under the name "incremental".
     */
    public void setAutomatic(boolean aValue) {
        boolean oldValue = this.automatic;
        this.automatic = aValue;
        this.firePropertyChange("incremental", oldValue, aValue);
    }
    
    public boolean isMapping() {
        return this.mapping;
    }
    
    public void setMapping(boolean aValue) {
        boolean oldValue = this.mapping;
        this.mapping = aValue;
        this.firePropertyChange("mapping", oldValue, aValue);
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(String aValue) {
        String oldValue = this.name;
        this.name = aValue;
        this.firePropertyChange("name", oldValue, aValue);
    }
    
    public boolean isReverse() {
        return this.reverse;
    }
    
    public void setReverse(boolean aValue) {
        boolean oldValue = this.reverse;
        this.reverse = aValue;
        this.firePropertyChange("reverse", oldValue, aValue);
    }
    
    public Object getSource() {
        return this.source;
    }

    public void setSource(Object aValue) {
        Object oldValue = this.source;
        this.source = aValue;
        this.firePropertyChange("source", oldValue, aValue);
    }
    
    public Object getTarget() {
        return this.target;
    }
    
    public void setTarget(Object aValue) {
        Object oldValue = this.target;
        this.target = aValue;
        this.firePropertyChange("target", oldValue, aValue);
    }
    
    /**
     * Returns the name as set, which is null until setName is called.
     */
    public String toString() {
        return this.getName();
    }
    
    public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
        if (this.propertyChangeSupport == null) {
            this.propertyChangeSupport = new PropertyChangeSupport(this);
        }
        this.propertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
        if (this.propertyChangeSupport != null) {
            this.propertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
        }
    }
    
    /**
     * PropertyChangeSupport drops the event when the old and new values are equal and not null, so
     * setting a field to its current value notifies no one.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this.propertyChangeSupport != null) {
            this.propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }
    
    public void firePropertyChange(String propertyName, int oldValue, int newValue) {
        if (this.propertyChangeSupport != null) {
            this.propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }
    
    /**
     * The boolean overload used by the flag setters; going from false to false or from true to
     * true fires nothing.
     */
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
        if (this.propertyChangeSupport != null) {
            this.propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }
    
    public void firePropertyChange(PropertyChangeEvent e) {
        if (this.propertyChangeSupport != null) {
            this.propertyChangeSupport.firePropertyChange(e);
        }
    }

    public TGGEngine getEngine() {
        return this.engine;
    }

    /**
     * Unlike the other setters, this one fires no property change.
     */
    public void setEngine(TGGEngine tggEngine) {
        this.engine = tggEngine;
    }

}
