package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFValueSpecificationContainsExpression"
 * MOF Association ends:
 * {
 * valueSpecification (0..1) : MOF::ValueSpecification
 * expression (0..1) : MOF::Expression
 * }
 */
public interface MOFValueSpecificationContainsExpression extends javax.jmi.reflect.RefAssociation {

    /**
     * The expression comes first and the value specification second; add and remove keep this
     * order.
     */
    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFExpression expression, org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification valueSpecification)
        throws javax.jmi.reflect.JmiException;
    public org.meltara.infrastructurelibrary.core.constructs.MOFExpression getExpression(org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification valueSpecification)
        throws javax.jmi.reflect.JmiException;
    public org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification getRevExpression(org.meltara.infrastructurelibrary.core.constructs.MOFExpression expression) throws javax.jmi.reflect.JmiException;

    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFExpression expression, org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification valueSpecification)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFExpression expression, org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification valueSpecification)
        throws javax.jmi.reflect.JmiException;

}
