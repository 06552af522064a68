/*
 * Declares the typed JMI association between a namespace and the named elements it owns as
 * members. A namespace leads to a Collection of members and a member leads to one namespace.
 * exists, add and remove take the member first and the namespace second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFNamespaceContainsNamedElement" 
 * MOF Association ends:
 * {
 * namespace : MOF::Namespace [0..1]
 * ownedMember (*) : MOF::NamedElement
 * } 
 */
public interface MOFNamespaceContainsNamedElement
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Member first, namespace second; the types differ, so a swap is caught at compile time.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement ownedMember, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the owned members of one namespace as a Collection.
     */
    java.util.Collection getOwnedMember(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single namespace linked to a given member.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement ownedMember) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement ownedMember, 
                org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement ownedMember, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

}
