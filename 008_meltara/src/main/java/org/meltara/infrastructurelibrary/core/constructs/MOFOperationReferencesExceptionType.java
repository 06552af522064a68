/*
 * Declares the typed JMI association between operations and the types they list as raised
 * exceptions. Both navigation methods return a Collection, so the link is many-to-many. exists,
 * add and remove take the type first and the operation second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationReferencesExceptionType" 
 * MOF Association ends:
 * {
 * raisedException (*) : MOF::Type
 * revRaisedException (*) : MOF::Operation
 * } 
 */
public interface MOFOperationReferencesExceptionType
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Type first, operation second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFType raisedException, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRaisedException) throws javax.jmi.reflect.JmiException;

    /**
     * Gets the exception types of one operation as a Collection.
     */
    java.util.Collection getRaisedException(org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRaisedException) throws javax.jmi.reflect.JmiException;

    /**
     * Gets the operations that list a given type as a Collection.
     */
    java.util.Collection getRevRaisedException(org.meltara.infrastructurelibrary.core.constructs.MOFType raisedException) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFType raisedException, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRaisedException) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFType raisedException, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation revRaisedException) throws javax.jmi.reflect.JmiException;

}
