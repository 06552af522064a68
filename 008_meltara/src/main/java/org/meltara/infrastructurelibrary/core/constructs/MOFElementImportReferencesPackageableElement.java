/*
 * Declares the typed JMI association between packageable elements and the element imports that
 * refer to them, as a RefAssociation whose methods test, navigate and change links. The two
 * navigation methods differ in shape: one import leads to a single element, while one element
 * leads to a Collection of imports. exists, add and remove take the packageable element first and
 * the element import second, and every method can throw JmiException.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFElementImportReferencesPackageableElement" 
 * MOF Association ends:
 * {
 * importedElement : MOF::PackageableElement
 * revImportedElement (*) : MOF::ElementImport
 * } 
 */
public interface MOFElementImportReferencesPackageableElement
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Tests one specific pair, passed as element first and import second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement importedElement, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFElementImport revImportedElement) throws javax.jmi.reflect.JmiException;

    /**
     * Navigates from an import to its one referenced element, returned as a single reference
     * rather than a collection.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement getImportedElement(org.meltara.infrastructurelibrary.core.constructs.MOFElementImport revImportedElement) throws javax.jmi.reflect.JmiException;

    /**
     * Navigates the other way and returns a Collection, so one element can be reached from several
     * imports.
     */
    java.util.Collection getRevImportedElement(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement importedElement) throws javax.jmi.reflect.JmiException;

    /**
     * Links the pair in the same argument order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement importedElement, 
                org.meltara.infrastructurelibrary.core.constructs.MOFElementImport revImportedElement) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement importedElement, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFElementImport revImportedElement) throws javax.jmi.reflect.JmiException;

}
