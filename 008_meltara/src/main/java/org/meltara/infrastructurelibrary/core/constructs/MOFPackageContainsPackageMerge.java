/*
 * Declares the typed JMI association between a merging package and its package merges. A package
 * leads to a Collection of merges and a merge leads to one package. exists, add and remove take
 * the package first and the package merge second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFPackageContainsPackageMerge" 
 * MOF Association ends:
 * {
 * mergingPackage : MOF::Package [0..1]
 * packageMerge (*) : MOF::PackageMerge
 * } 
 */
public interface MOFPackageContainsPackageMerge
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Package first, package merge second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergingPackage, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackageMerge packageMerge) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a package merge to its single merging package.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getMergingPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackageMerge packageMerge) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a package to its package merges as a Collection.
     */
    java.util.Collection getPackageMerge(org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergingPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergingPackage, 
                org.meltara.infrastructurelibrary.core.constructs.MOFPackageMerge packageMerge) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFPackage mergingPackage, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackageMerge packageMerge) throws javax.jmi.reflect.JmiException;

}
