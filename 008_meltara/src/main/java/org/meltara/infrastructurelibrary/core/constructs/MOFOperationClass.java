package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFOperationClass: Operation class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF BehavioralFeatureClass "MOFOperationClass: Operation class"
 * 
 * Operations:
 * {
 * createMOFOperation : MOFOperation
 * createMOFOperation : MOFOperation
 * } 
 */
public interface MOFOperationClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFOperation with default values for arguments:
     * "MOFOperation: Operation".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation createMOFOperation() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFOperation.
     * "MOFOperation: Operation".
     * 
     * @param constraint
     * @param clientDependency
     * @param supplierDependency
     * @param taggedValue
     * @param annotation
     * @param ownedElement
     * @param modelElement
     * @param reference
     * @param owner
     * @param sourceFlow
     * @param name
     * @param visibility
     * @param namespace
     * @param ownedRule
     * @param member
     * @param importedMember
     * @param isOrdered
     * @param isUnique
     * @param lower
     * @param upper
     * @param type
     * @param parameter
     * @param raisedException
     * @param isQuery
     * @param operationType
     * @param clazz
     * @param datatype
     * @param precondition
     * @param postcondition
     * @param bodyCondition
     * @param redefinedOperation
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation createMOFOperation(
        java.util.Collection constraint, 
        java.util.Collection clientDependency, 
        java.util.Collection supplierDependency, 
        java.util.Collection taggedValue, 
        java.util.Collection annotation, 
        java.util.Collection ownedElement, 
        java.util.Collection modelElement, 
        java.util.Collection reference, 
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner, 
        java.util.Collection sourceFlow, 
        java.lang.String name, 
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility, 
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, 
        java.util.Collection ownedRule, 
        java.util.Collection member, 
        java.util.Collection importedMember, 
        boolean isOrdered, 
        boolean isUnique, 
        int lower, 
        int upper, 
        org.meltara.infrastructurelibrary.core.constructs.MOFType type, 
        java.util.List parameter, 
        java.util.Collection raisedException, 
        boolean isQuery, 
        java.lang.Object operationType, 
        org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz, 
        org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype, 
        java.util.Collection precondition, 
        java.util.Collection postcondition, 
        org.meltara.infrastructurelibrary.core.constructs.MOFConstraint bodyCondition, 
        java.util.Collection redefinedOperation
        ) throws javax.jmi.reflect.JmiException;

}
