/*
 * Declares the typed JMI association between operations and the operations they redefine. Both
 * ends are MOFOperation, so the compiler cannot catch swapped arguments. exists, add and remove
 * take the redefinedOperation end first and the revRedefinedOperation end second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationReferencesOperation" 
 * MOF Association ends:
 * {
 * redefinedOperation (*) : MOF::Operation
 * revRedefinedOperation (*) : MOF::Operation
 * } 
 */
public interface MOFOperationReferencesOperation
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Both parameters share one type; keep the redefined operation first.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFOperation redefinedOperation, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRedefinedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Given the revRedefinedOperation end, returns the redefined operations as a Collection.
     */
    java.util.Collection getRedefinedOperation(org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRedefinedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Given a redefined operation, returns the operations on the other end as a Collection.
     */
    java.util.Collection getRevRedefinedOperation(org.meltara.infrastructurelibrary.core.constructs.MOFOperation redefinedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFOperation redefinedOperation, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRedefinedOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFOperation redefinedOperation, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRedefinedOperation) throws javax.jmi.reflect.JmiException;

}
