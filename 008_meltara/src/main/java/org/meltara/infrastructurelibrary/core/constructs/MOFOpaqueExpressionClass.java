package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFOpaqueExpressionClass: Opaque expression class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF ValueSpecification "MOFOpaqueExpressionClass: Opaque expression class"
 * 
 * Operations:
 * {
 * createMOFOpaqueExpression : MOFOpaqueExpression
 * createMOFOpaqueExpression : MOFOpaqueExpression
 * } 
 */
public interface MOFOpaqueExpressionClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFOpaqueExpression with default values for
     * arguments: "MOFOpaqueExpression: Opaque expression".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOpaqueExpression createMOFOpaqueExpression() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFOpaqueExpression.
     * "MOFOpaqueExpression: Opaque expression".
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
     * @param body
     * @param language
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOpaqueExpression createMOFOpaqueExpression(
        java.util.Collection constraint, 
        java.util.Collection clientDependency, 
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner, 
        java.util.Collection taggedValue, 
        java.lang.String name, 
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility, 
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, 
        org.meltara.infrastructurelibrary.core.constructs.MOFType type, 
        org.meltara.infrastructurelibrary.core.constructs.MOFExpression owningOperation, 
        java.lang.String body, 
        java.lang.String language
        ) throws javax.jmi.reflect.JmiException;

}
