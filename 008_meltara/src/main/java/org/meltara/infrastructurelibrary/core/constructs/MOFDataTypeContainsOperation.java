/*
 * Typed association proxy for a data type containing its operations. The operation is always
 * passed first and the data type second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFDataTypeContainsOperation extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns one data type's operations as an ordered List.
     */
    public java.util.List getOwnedOperation(org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse end is single-valued: an operation has at most one containing data type.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFDataType getDatatype(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same operation-then-datatype order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFDataType datatype)
        throws javax.jmi.reflect.JmiException;

}
