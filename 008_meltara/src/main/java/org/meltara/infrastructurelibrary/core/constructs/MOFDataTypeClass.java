/*
 * Class proxy, built on the JMI RefClass, that creates data type metaobjects either empty or
 * populated.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFDataTypeClass extends javax.jmi.reflect.RefClass {

    /**
     * Creates a data type with no values supplied.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFDataType createMOFDataType()
        throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same leading classifier and namespace values as the class factory, ending with the
     * ordered ownedAttribute and ownedOperation lists. Unlike the class factory, it takes no
     * abstract flag and no superclass argument.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFDataType createMOFDataType(
        java.util.Collection ownedComment,
        java.util.Collection tag,
        java.util.Collection constraint,
        java.util.Collection elementImport,
        java.util.Collection inheritedMember,
        java.util.Collection general,
        java.util.Collection attribute,
        java.util.Collection feature,
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner,
        java.util.Collection ownedElement,
        java.lang.String name,
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility,
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace,
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage pkg,
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage,
        java.util.Collection ownedMember,
        java.util.Collection constrainedElement,
        java.util.Collection importedElement,
        java.util.Collection templateParameter,
        java.util.List ownedAttribute,
        java.util.List ownedOperation)
        throws javax.jmi.reflect.JmiException;

}
