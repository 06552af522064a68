/*
 * Class proxy, built on the JMI RefClass, that creates element imports either empty or populated.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFElementImportClass extends javax.jmi.reflect.RefClass {

    public org.meltara.infrastructurelibrary.core.constructs.MOFElementImport createMOFElementImport()
        throws javax.jmi.reflect.JmiException;

    /**
     * Values are passed by position: element values first, then visibility, alias, the importing
     * namespace and the imported element. No name is taken, only the alias.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFElementImport createMOFElementImport(
        java.util.Collection ownedComment,
        java.util.Collection tag,
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner,
        java.util.Collection ownedElement,
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility,
        java.lang.String alias,
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace,
        org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement importedElement)
        throws javax.jmi.reflect.JmiException;

}
