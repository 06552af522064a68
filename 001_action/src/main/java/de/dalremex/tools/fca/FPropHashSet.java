package de.dalremex.tools.fca;

import de.dalremex.tools.pcs.PropertyChangeInterfaceImpl;

/**
 * A set that reports each change to the listeners of its owner, under the given property name: an
 * added element as new value (old value null), a removed one as old value (new value null).
 */
public class FPropHashSet extends FHashSet {

    private static final long serialVersionUID = 1L;

    private PropertyChangeInterfaceImpl owner;

    private String propertyName;

    public FPropHashSet(PropertyChangeInterfaceImpl owner, String propertyName) {
        this.owner = owner;
        this.propertyName = propertyName;
    }

    public boolean add(Object o) {
        boolean result = super.add(o);
        if (result) {
            this.owner.firePropertyChange(this.propertyName, null, o);
        }
        return result;
    }

    public boolean remove(Object o) {
        boolean result = super.remove(o);
        if (result) {
            this.owner.firePropertyChange(this.propertyName, o, null);
        }
        return result;
    }

    /**
     * Removes the elements one by one, so each removal is reported; the iterator walks a copy.
     */
    public void clear() {
        for (Object o : this) {
            this.remove(o);
        }
    }
}
