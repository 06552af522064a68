package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFEnumerationClass: Enumeration class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF GeneralizeableElementClass "MOFEnumerationClass: Enumeration class"
 * 
 * Operations:
 * {
 * createMOFEnumeration : MOFEnumeration
 * createMOFEnumeration : MOFEnumeration
 * } 
 */
public interface MOFEnumerationClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFEnumeration with default values for arguments:
     * "MOFEnumeration: Enumeration".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration createMOFEnumeration() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFEnumeration.
     * "MOFEnumeration: Enumeration".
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
     * @param nestingPackage
     * @param mergingPackage
     * @param ownedMember
     * @param importedMember
     * @param packageImport
     * @param elementImport
     * @param ownedLiteral
     * @param ownedAttribute
     * @param ownedAssociation
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration createMOFEnumeration(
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
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage, 
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergingPackage, 
        java.util.Collection ownedMember, 
        java.util.Collection importedMember, 
        java.util.Collection packageImport, 
        java.util.Collection elementImport, 
        java.util.List ownedLiteral, 
        java.util.List ownedAttribute, 
        java.util.List ownedAssociation
        ) throws javax.jmi.reflect.JmiException;

}
