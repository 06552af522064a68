/*
 * Declares the typed JMI association between an operation and its precondition constraints. An
 * operation leads to a Collection of constraints and a constraint leads to one operation. exists,
 * add and remove take the constraint first and the operation second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationContainsPreconditionConstraint" 
 * MOF Association ends:
 * {
 * precondition (*) : MOF::Constraint
 * preContext (0..1) : MOF::Operation
 * } 
 */
public interface MOFOperationContainsPreconditionConstraint
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Constraint first, operation second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint precondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation preContext) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the preconditions of one operation as a Collection.
     */
    java.util.Collection getPrecondition(org.meltara.infrastructurelibrary.core.constructs.MOFOperation preContext) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single operation linked to a given precondition.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation getPreContext(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint precondition) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint precondition, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation preContext) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint precondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation preContext) throws javax.jmi.reflect.JmiException;

}
