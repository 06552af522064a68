/*
 * Typed association proxy for a constraint containing its value specification. The specification
 * is always passed first and the constraint second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFConstraintContainsValueSpecification extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification specification, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    /**
     * Both ends are single-valued: a constraint has at most one specification, and
     * getRevSpecification returns at most one constraint, so the link is one-to-one.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification getSpecification(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    public org.meltara.infrastructurelibrary.core.constructs.MOFConstraint getRevSpecification(org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification specification) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same specification-then-constraint order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification specification, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification specification, org.meltara.infrastructurelibrary.core.constructs.MOFConstraint constraint)
        throws javax.jmi.reflect.JmiException;

}
