/*
 * Declares the typed JMI association between a nesting package and the packages nested in it. Both
 * ends are MOFPackage, so swapped arguments compile. exists, add and remove take the nesting
 * package first and the nested package second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFPackageContainsPackage" 
 * MOF Association ends:
 * {
 * nestingPackage : MOF::Package [0..1]
 * nestedPackage (*) : MOF::Package
 * } 
 */
public interface MOFPackageContainsPackage
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Both parameters share one type; the nesting package comes first.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestedPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a nested package to its one nesting package.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getNestingPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestedPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a nesting package to its nested packages as a Collection.
     */
    java.util.Collection getNestedPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage, 
                org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestedPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestingPackage, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage nestedPackage) throws javax.jmi.reflect.JmiException;

}
