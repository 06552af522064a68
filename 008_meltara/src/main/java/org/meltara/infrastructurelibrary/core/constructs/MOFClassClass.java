/*
 * Class proxy, built on the JMI RefClass, that creates MOFClass metaobjects either empty or fully
 * populated.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassClass extends javax.jmi.reflect.RefClass {

    /**
     * Creates a class with no values supplied; its attributes and links are set afterwards on the
     * returned object.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFClass createMOFClass()
        throws javax.jmi.reflect.JmiException;

    /**
     * All values are passed by position: the classifier and namespace values come first, then
     * isAbstract, the ordered ownedAttribute and ownedOperation lists and the superClass
     * collection. Many neighbouring parameters share the Collection type, so a misordered call
     * still compiles.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFClass createMOFClass(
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
        boolean isAbstract,
        java.util.List ownedAttribute,
        java.util.List ownedOperation,
        java.util.Collection superClass)
        throws javax.jmi.reflect.JmiException;

}
