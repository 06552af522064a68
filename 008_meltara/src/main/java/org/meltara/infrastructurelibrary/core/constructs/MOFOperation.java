/*
 * Describes an operation that is at once a namespace, a multiplicity element, a typed element and
 * a behavioral feature, so it inherits all of their accessors. On top of these it adds a query
 * flag, an operation kind, single references to a class, a data type and a body condition, and
 * collections of preconditions, postconditions and redefined operations. Single-valued features
 * come with setters, while the collection features have getters only.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFBehavioralFeatureClass "MOFOperation: Operation" 
 * 
 * Structural features:
 * {
 * isQuery : boolean
 * Operation_type : OperationKind
 * clazz : Class [0..1]
 * datatype : DataType [0..1]
 * precondition (*) : Constraint [unordered, unique]
 * postcondition (*) : Constraint [unordered, unique]
 * bodyCondition : Constraint [0..1]
 * redefinedOperation (*) : Operation [unordered, unique]
 * } 
 */
public interface MOFOperation
    extends MOFNamespace, MOFNamedElement, MOFMultiplicityElement, MOFTypedElement, MOFBehavioralFeature
{

    /**
     * Following the is prefix convention, the matching setter is setQuery.
     */
    boolean isQuery() throws javax.jmi.reflect.JmiException;
    void setQuery(boolean newValue) throws javax.jmi.reflect.JmiException;
    /**
     * The operation kind is typed as Object, so the compiler does not check what is stored and
     * callers must cast the result.
     */
    java.lang.Object getInfrastructureLibrary_Core_Constructs_Operation_type() throws javax.jmi.reflect.JmiException;
    void setInfrastructureLibrary_Core_Constructs_Operation_type(java.lang.Object newValue) throws javax.jmi.reflect.JmiException;
    /**
     * Class and data type are separate single references, each with its own setter.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFClass getClazz() throws javax.jmi.reflect.JmiException;
    void setClazz(org.meltara.infrastructurelibrary.core.constructs.MOFClass newValue) throws javax.jmi.reflect.JmiException;
    org.meltara.infrastructurelibrary.core.constructs.MOFDataType getDatatype() throws javax.jmi.reflect.JmiException;
    void setDatatype(org.meltara.infrastructurelibrary.core.constructs.MOFDataType newValue) throws javax.jmi.reflect.JmiException;
    /**
     * No setter is declared for this collection; MOFOperationContainsPreconditionConstraint
     * declares add and remove for constraint and operation pairs.
     */
    java.util.Collection getPrecondition() throws javax.jmi.reflect.JmiException;
    /**
     * Likewise getter only; MOFOperationContainsPostconditionConstraint declares add and remove
     * for these pairs.
     */
    java.util.Collection getPostcondition() throws javax.jmi.reflect.JmiException;
    /**
     * A single constraint reference, unlike the precondition and postcondition collections.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFConstraint getBodyCondition() throws javax.jmi.reflect.JmiException;
    void setBodyCondition(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint newValue) throws javax.jmi.reflect.JmiException;
    /**
     * Getter only; MOFOperationReferencesOperation declares add and remove for operation pairs.
     */
    java.util.Collection getRedefinedOperation() throws javax.jmi.reflect.JmiException;

}
