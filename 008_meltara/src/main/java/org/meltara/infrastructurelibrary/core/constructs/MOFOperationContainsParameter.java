/*
 * Declares the typed JMI association between an operation and its owned parameters. Parameters
 * come back as an ordered List and the operation as a single reference. exists, add and remove
 * take the parameter first and the operation second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationContainsParameter" 
 * MOF Association ends:
 * {
 * owningOperation (0..1) : MOF::Operation
 * ownedParameter (*) : MOF::Parameter
 * } 
 */
public interface MOFOperationContainsParameter
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Parameter first, operation second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFParameter ownedParameter, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation owningOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the parameters of one operation as a List, so their order is visible to callers.
     */
    java.util.List getOwnedParameter(org.meltara.infrastructurelibrary.core.constructs.MOFOperation owningOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a parameter to its operation; the method is named getOperation rather than after
     * the owningOperation end.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation getOperation(org.meltara.infrastructurelibrary.core.constructs.MOFParameter ownedParameter) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFParameter ownedParameter, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation owningOperation) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFParameter ownedParameter, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation owningOperation) throws javax.jmi.reflect.JmiException;

}
