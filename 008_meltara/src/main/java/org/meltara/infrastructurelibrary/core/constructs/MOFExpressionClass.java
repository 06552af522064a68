package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFExpressionClass: Expression class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF ValueSpecification "MOFExpressionClass: Expression class"
 * 
 * Operations:
 * {
 * createMOFExpression : MOFExpression
 * createMOFExpression : MOFExpression
 * } 
 */
public interface MOFExpressionClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFExpression with default values for arguments:
     * "MOFExpression: Expression".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFExpression createMOFExpression() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFExpression.
     * "MOFExpression: Expression".
     * 
     * @param constraint
     * @param clientDependency
     * @param owner
     * @param taggedValue
     * @param name
     * @param visibility
     * @param namespace
     * @param type
     * @param owningOperation
     * @param symbol
     * @param operand
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFExpression createMOFExpression(
        java.util.Collection constraint, 
        java.util.Collection clientDependency, 
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner, 
        java.util.Collection taggedValue, 
        java.lang.String name, 
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility, 
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, 
        org.meltara.infrastructurelibrary.core.constructs.MOFType type, 
        org.meltara.infrastructurelibrary.core.constructs.MOFExpression owningOperation, 
        java.lang.String symbol, 
        java.util.List operand
        ) throws javax.jmi.reflect.JmiException;

}
