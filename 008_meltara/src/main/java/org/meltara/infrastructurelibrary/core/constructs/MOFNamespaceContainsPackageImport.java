/*
 * Declares the typed JMI association between an importing namespace and its package imports. A
 * namespace maps to a Collection of package imports and each package import maps back to one
 * namespace. exists, add and remove take the namespace first and the package import second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFNamespaceContainsPackageImport" 
 * MOF Association ends:
 * {
 * importingNamespace : MOF::Namespace [1]
 * packageImport (*) : MOF::PackageImport
 * } 
 */
public interface MOFNamespaceContainsPackageImport
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Checks one namespace and package import pair, namespace first.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackageImport packageImport) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a package import to its single importing namespace.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getImportingNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFPackageImport packageImport) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a namespace to its package imports as a Collection.
     */
    java.util.Collection getPackageImport(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                org.meltara.infrastructurelibrary.core.constructs.MOFPackageImport packageImport) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackageImport packageImport) throws javax.jmi.reflect.JmiException;

}
