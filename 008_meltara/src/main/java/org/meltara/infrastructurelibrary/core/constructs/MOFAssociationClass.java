/*
 * Declares the class proxy that creates association metaobjects, building on the reflective
 * RefClass of the JMI API. Callers get a new MOFAssociation either empty or fully populated in one
 * call, and either call may raise JmiException.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFAssociationClass extends javax.jmi.reflect.RefClass {

    /**
     * Returns a new association with no attribute values supplied; its values and links are filled
     * in afterwards through the returned object.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFAssociation createMOFAssociation()
        throws javax.jmi.reflect.JmiException;

    /**
     * Every inherited and own value is passed by position, ending with the association's isDerived
     * flag, the ordered ownedEnd and memberEnd lists and the unordered navigableOwnedEnd
     * collection. Many neighbouring parameters share the Collection type, so a call with swapped
     * arguments still compiles.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFAssociation createMOFAssociation(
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
        boolean isDerived,
        java.util.List ownedEnd,
        java.util.List memberEnd,
        java.util.Collection navigableOwnedEnd)
        throws javax.jmi.reflect.JmiException;

}
