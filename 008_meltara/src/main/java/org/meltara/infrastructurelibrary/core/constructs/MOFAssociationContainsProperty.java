/*
 * Typed association proxy that links an association to the properties it owns as ends. Each link
 * pairs one MOFProperty with one MOFAssociation. The property is always the first argument and the
 * association the second in exists, add and remove.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFAssociationContainsProperty extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFProperty end, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns the owned ends in order, as a List.
     */
    public java.util.List getOwnedEnd(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse end returns a single association, so through this link a property has at most
     * one owning association.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFAssociation getOwningAssociation(org.meltara.infrastructurelibrary.core.constructs.MOFProperty end) throws javax.jmi.reflect.JmiException;

    /**
     * Add and remove take the same argument order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFProperty end, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFProperty end, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;

}
