/*
 * Declares the typed JMI association between a namespace and its owned rules, which are
 * constraints. A namespace leads to a Collection of constraints and a constraint leads to one
 * namespace. exists, add and remove take the constraint first and the namespace second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFNamespaceContainsConstraint" 
 * MOF Association ends:
 * {
 * namespace : MOF::Namespace [0..1]
 * ownedRule (*) : MOF::Constraint
 * } 
 */
public interface MOFNamespaceContainsConstraint
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Constraint first, namespace second; the two types differ, so swapped arguments do not
     * compile.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint ownedRule, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the rules of one namespace as a Collection.
     */
    java.util.Collection getOwnedRule(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single namespace that a given constraint is linked to.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint ownedRule) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint ownedRule, 
                org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint ownedRule, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace) throws javax.jmi.reflect.JmiException;

}
