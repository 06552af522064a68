/*
 * Typed association proxy that links a constraint to the elements it constrains. The element is
 * always passed first and the constraint second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFConstraintReferencesElement extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    /**
     * Constrained elements keep their order, as a List.
     */
    public java.util.List getConstrainedElement(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    /**
     * An element can be constrained by several constraints, so the reverse end is an unordered
     * Collection.
     */
    public java.util.Collection getRevConstrainedElement(org.meltara.infrastructurelibrary.core.constructs.MOFElement element) throws javax.jmi.reflect.JmiException;

    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;

}
