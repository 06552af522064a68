/*
 * Declares the typed JMI association between a package and the types it owns. A package leads to a
 * Collection of types and a type leads to one package. exists, add and remove take the type first
 * and the package second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFPackageContainsType" 
 * MOF Association ends:
 * {
 * package : MOF::Package [0..1]
 * ownedType (*) : MOF::Type
 * } 
 */
public interface MOFPackageContainsType
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Type first, package second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFType ownedType, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage package1) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the owned types of one package as a Collection.
     */
    java.util.Collection getOwnedType(org.meltara.infrastructurelibrary.core.constructs.MOFPackage package1) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single package linked to a given type.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getPackage(org.meltara.infrastructurelibrary.core.constructs.MOFType ownedType) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFType ownedType, 
                org.meltara.infrastructurelibrary.core.constructs.MOFPackage package1) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFType ownedType, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage package1) throws javax.jmi.reflect.JmiException;

}
