/*
 * Represents the import of a package into a namespace, holding a visibility, the importing
 * namespace and the imported package. Each is a single reference with its own getter and setter.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFElementClass "MOFPackageImport: Package import" 
 * 
 * Structural features:
 * {
 * visibility : VisibilityKind
 * importingNamespace : Namespace [1]
 * importedPackage : Package [0..1]
 * } 
 */
public interface MOFPackageImport
    extends MOFElement
{

    /**
     * Visibility is typed as MOFVisibilityKind, as it is on named elements.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind getVisibility() throws javax.jmi.reflect.JmiException;
    void setVisibility(org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind newValue) throws javax.jmi.reflect.JmiException;
    /**
     * MOFNamespaceContainsPackageImport also declares a getImportingNamespace that takes a package
     * import.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getImportingNamespace() throws javax.jmi.reflect.JmiException;
    void setImportingNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace newValue) throws javax.jmi.reflect.JmiException;
    /**
     * The imported package is a single MOFPackage, set apart from the importing namespace.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getImportedPackage() throws javax.jmi.reflect.JmiException;
    void setImportedPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackage newValue) throws javax.jmi.reflect.JmiException;

}
