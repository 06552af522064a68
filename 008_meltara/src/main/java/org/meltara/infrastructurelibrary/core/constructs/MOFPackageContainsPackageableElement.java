/*
 * Declares the typed JMI association between a package and the packageable elements it owns. A
 * package leads to a Collection of members and a member leads to one package. exists, add and
 * remove take the member first and the owning package second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFPackageContainsPackageableElement" 
 * MOF Association ends:
 * {
 * owningPackage : MOF::Package [0..1]
 * ownedMember (*) : MOF::PackageableElement
 * } 
 */
public interface MOFPackageContainsPackageableElement
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Member first, package second; the types differ, so a swap does not compile.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement ownedMember, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage owningPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the owned members of one package as a Collection.
     */
    java.util.Collection getOwnedMember(org.meltara.infrastructurelibrary.core.constructs.MOFPackage owningPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single package linked to a given member.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFPackage getOwningPackage(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement ownedMember) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement ownedMember, 
                org.meltara.infrastructurelibrary.core.constructs.MOFPackage owningPackage) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElement ownedMember, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFPackage owningPackage) throws javax.jmi.reflect.JmiException;

}
