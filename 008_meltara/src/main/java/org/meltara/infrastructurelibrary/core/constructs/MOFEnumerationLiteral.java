/*
 * Represents an enumeration literal as a named element that holds one reference to an enumeration,
 * read and replaced through a getter and setter pair.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFNamedElementClass "MOFEnumerationLiteral: Enumeration literal" 
 * 
 * Structural features:
 * {
 * enumeration : Enumeration [1]
 * } 
 */
public interface MOFEnumerationLiteral
    extends MOFNamedElement
{

    /**
     * Returns a single enumeration, not a collection.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration getEnumeration() throws javax.jmi.reflect.JmiException;

    /**
     * Replaces that single reference.
     */
    void setEnumeration(org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration value) throws javax.jmi.reflect.JmiException;

}
