/*
 * Exposes an element's multiplicity settings: two boolean flags and a lower and an upper bound,
 * each read and written through its own getter and setter.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFElementClass "MOFMultiplicityElement: Multiplicity element" 
 * 
 * Structural features:
 * {
 * isOrdered : boolean
 * isUnique : boolean
 * lower : Integer
 * upper : UnlimitedNatural
 * } 
 */
public interface MOFMultiplicityElement
    extends MOFElement
{

    /**
     * Boolean getters use the is prefix, so the matching setter is setOrdered rather than
     * setIsOrdered.
     */
    boolean isOrdered() throws javax.jmi.reflect.JmiException;
    void setOrdered(boolean newValue) throws javax.jmi.reflect.JmiException;
    /**
     * The same naming holds here: isUnique pairs with setUnique.
     */
    boolean isUnique() throws javax.jmi.reflect.JmiException;
    void setUnique(boolean newValue) throws javax.jmi.reflect.JmiException;
    /**
     * Both bounds are plain ints; nothing in this interface ties lower to upper.
     */
    int getLower() throws javax.jmi.reflect.JmiException;
    void setLower(int newValue) throws javax.jmi.reflect.JmiException;
    int getUpper() throws javax.jmi.reflect.JmiException;
    void setUpper(int newValue) throws javax.jmi.reflect.JmiException;

}
