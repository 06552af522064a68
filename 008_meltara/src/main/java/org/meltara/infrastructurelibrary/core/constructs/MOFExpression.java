package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFValueSpecificationClass "MOFExpression: Expression" 
 * 
 * Structural features:
 * {
 * symbol : String
 * operand : ValueSpecification [*] [ordered, unique]
 * } 
 */
public interface MOFExpression
    extends MOFValueSpecification
{

    java.lang.String getSymbol() throws javax.jmi.reflect.JmiException;
    void setSymbol(java.lang.String newValue) throws javax.jmi.reflect.JmiException;
    /**
     * Operands are ordered and unique. No setter is declared, so changes go through the returned
     * list.
     */
    java.util.List getOperand() throws javax.jmi.reflect.JmiException;

}
