/*
 * Typed association proxy that relates an association to the owned ends it marks as navigable.
 * Each call takes the property first and the association second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFAssociationReferencesNavigableOwnedEndProperty extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    /**
     * From the association side the result is an unordered Collection, unlike the ordered
     * owned-end List in the containment association.
     */
    public java.util.Collection getNavigableOwnedEnd(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse lookup also returns a Collection, so one property can be referenced by several
     * associations through this link.
     */
    public java.util.Collection getRevNavigableOwnedEnd(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property) throws javax.jmi.reflect.JmiException;

    /**
     * Uses the same property-then-association order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property, org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;

}
