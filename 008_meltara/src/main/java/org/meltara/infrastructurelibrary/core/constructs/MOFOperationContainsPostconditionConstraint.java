/*
 * Declares the typed JMI association between an operation and its postcondition constraints. An
 * operation leads to a Collection of constraints and a constraint leads to one operation. exists,
 * add and remove take the constraint first and the operation second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFOperationContainsPostconditionConstraint" 
 * MOF Association ends:
 * {
 * postcondition (*) : MOF::Constraint
 * postContext (0..1) : MOF::Operation
 * } 
 */
public interface MOFOperationContainsPostconditionConstraint
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Constraint first, operation second.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint postcondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation postContext) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the postconditions of one operation as a Collection.
     */
    java.util.Collection getPostcondition(org.meltara.infrastructurelibrary.core.constructs.MOFOperation postContext) throws javax.jmi.reflect.JmiException;

    /**
     * Returns the single operation linked to a given postcondition.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFOperation getPostContext(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint postcondition) throws javax.jmi.reflect.JmiException;

    /**
     * Links a pair in the same order as exists; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint postcondition, 
                org.meltara.infrastructurelibrary.core.constructs.MOFOperation postContext) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFConstraint postcondition, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFOperation postContext) throws javax.jmi.reflect.JmiException;

}
