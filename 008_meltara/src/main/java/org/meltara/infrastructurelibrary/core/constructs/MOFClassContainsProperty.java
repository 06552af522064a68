/*
 * Typed association proxy for a class containing its attribute properties. The property is always
 * passed first and the class second in exists, add and remove.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassContainsProperty extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns one class's attributes as an ordered List.
     */
    public java.util.List getOwnedAttribute(org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse end is single-valued: an attribute has at most one containing class.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFClass getClazz(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same property-then-class order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;

}
