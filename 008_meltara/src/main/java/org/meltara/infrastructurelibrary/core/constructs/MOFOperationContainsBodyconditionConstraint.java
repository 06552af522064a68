/*
 * Declares the typed JMI association between an operation and its body condition constraint. Both
 * navigation methods return a single reference rather than a collection, so each side reaches at
 * most one partner through them. exists, add and remove take the constraint first and the
 * operation second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationContainsBodyconditionConstraint" 
 * MOF Association ends:
 * {
 * bodyCondition (0..1) : MOF::Constraint
 * bodyContext (0..1) : MOF::Operation
 * } 
 */
public interface MOFOperationContainsBodyconditionConstraint
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Constraint first, operation second; the types differ, so a swap does not compile.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint bodyCondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation bodyContext) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from an operation to its one body condition constraint.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFConstraint getBodyCondition(org.meltara.infrastructurelibrary.core.constructs.MOFOperation bodyContext) throws javax.jmi.reflect.JmiException;

    /**
     * Goes from a constraint to the one operation it belongs to.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation getBodyContext(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint bodyCondition) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint bodyCondition, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation bodyContext) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint bodyCondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation bodyContext) throws javax.jmi.reflect.JmiException;

}
