/*
 * Declares the typed JMI association between an importing namespace and its element imports. A
 * namespace maps to a Collection of imports and each import maps back to one namespace. exists,
 * add and remove take the namespace first and the element import second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFNamespaceContainsElementImport" 
 * MOF Association ends:
 * {
 * importingNamespace : MOF::Namespace [1]
 * elementImport (*) : MOF::ElementImport
 * } 
 */
public interface MOFNamespaceContainsElementImport
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Checks one namespace and element import pair, namespace first.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFElementImport elementImport) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from an import to its single importing namespace.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getImportingNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFElementImport elementImport) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a namespace to its element imports as a Collection.
     */
    java.util.Collection getElementImport(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                org.meltara.infrastructurelibrary.core.constructs.MOFElementImport elementImport) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace importingNamespace, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFElementImport elementImport) throws javax.jmi.reflect.JmiException;

}
