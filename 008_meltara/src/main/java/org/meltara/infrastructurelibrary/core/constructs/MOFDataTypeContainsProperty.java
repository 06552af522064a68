/*
 * Typed association proxy for a data type containing its attribute properties. The property is
 * always passed first and the data type second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFDataTypeContainsProperty extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns one data type's attributes as an ordered List.
     */
    public java.util.List getOwnedAttribute(org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse end is single-valued: an attribute has at most one containing data type.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFDataType getDatatype(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same property-then-datatype order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFProperty ownedAttribute, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;

}
