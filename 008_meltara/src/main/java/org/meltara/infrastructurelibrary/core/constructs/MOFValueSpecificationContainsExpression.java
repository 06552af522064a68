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

}
