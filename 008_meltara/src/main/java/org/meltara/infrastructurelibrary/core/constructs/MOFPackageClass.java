package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFPackageClass: Package class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF NamespaceClass "MOFPackageClass: Package class"
 * 
 * Operations:
 * {
 * createMOFPackage : MOFPackage
 * createMOFPackage : MOFPackage
 * } 
 */
public interface MOFPackageClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFPackage with default values for arguments:
     * "MOFPackage: Package".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage createMOFPackage() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFPackage.
     * "MOFPackage: Package".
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
     * @param ownedMember
     * @param packageImport
     * @param mergedPackage
     * @param nestedPackage
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage createMOFPackage(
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
        java.util.Collection ownedMember, 
        java.util.Collection packageImport, 
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergedPackage, 
        java.util.Collection nestedPackage
        ) throws javax.jmi.reflect.JmiException;

}
