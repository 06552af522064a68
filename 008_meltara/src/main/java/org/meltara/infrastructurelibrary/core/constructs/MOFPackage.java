package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFNamespaceClass "MOFPackage: Package" 
 * 
 * Structural features:
 * {
 * packageMerge (*) : PackageMerge [unordered, unique]
 * ownedType (*) : Type
 * nestingPackage : Package [0..1]
 * nestedPackage (*) : Package
 * } 
 */
public interface MOFPackage
    extends MOFNamespace, MOFPackageableElement
{

    /**
     * Package merges and owned types have no setters; they are edited through the returned
     * collections.
     */
    java.util.Collection getPackageMerge() throws javax.jmi.reflect.JmiException;
    java.util.Collection getOwnedType() throws javax.jmi.reflect.JmiException;
    /**
     * The nesting package is optional, [0..1], so this returns null for a top-level package.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getNestingPackage() throws javax.jmi.reflect.JmiException;
    void setNestingPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackage newValue) throws javax.jmi.reflect.JmiException;
    java.util.Collection getNestedPackage() throws javax.jmi.reflect.JmiException;

}
