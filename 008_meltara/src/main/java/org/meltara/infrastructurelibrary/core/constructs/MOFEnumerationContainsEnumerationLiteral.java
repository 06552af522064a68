/*
 * Declares the typed JMI association between an enumeration and its literals, with a pair test,
 * navigation in both directions and link changes. The literal side comes back as a java.util.List
 * rather than a plain Collection, so the order of literals is part of what callers see. exists,
 * add and remove take the enumeration first and the literal second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFEnumerationContainsEnumerationLiteral" 
 * MOF Association ends:
 * {
 * enumeration : MOFEnumeration [1]
 * ownedLiteral (*) : MOFEnumerationLiteral
 * } 
 */
public interface MOFEnumerationContainsEnumerationLiteral
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Checks one enumeration and literal pair, in that order.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration enumeration, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral ownedLiteral) throws javax.jmi.reflect.JmiException;

    /**
     * Leads from a literal back to one enumeration reference.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration getEnumeration(org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral ownedLiteral) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the literals of one enumeration as an ordered List.
     */
    java.util.List getOwnedLiteral(org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration enumeration) throws javax.jmi.reflect.JmiException;

    /**
     * Links a literal to an enumeration; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration enumeration, 
                org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral ownedLiteral) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration enumeration, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral ownedLiteral) throws javax.jmi.reflect.JmiException;

}
