/*
 * Typed association proxy for a class containing its operations. The operation is always passed
 * first and the class second in exists, add and remove.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassContainsOperation extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns one class's operations as an ordered List.
     */
    public java.util.List getOwnedOperation(org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse lookup returns the single class that contains an operation.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFClass getClazz(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same operation-then-class order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFOperation ownedOperation, org.meltara.infrastructurelibrary.core.constructs.MOFClass clazz)
        throws javax.jmi.reflect.JmiException;

}
