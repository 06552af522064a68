/*
 * Typed association proxy that relates a constraint to its context namespace. The namespace is
 * always passed first and the constraint second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFConstraintReferencesNamespace extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns the single context namespace of a constraint.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getContext(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse lookup returns one MOFConstraint, not a collection, so through this association
     * a namespace is typed as the context of at most one constraint.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFConstraint getRevContext(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;

}
