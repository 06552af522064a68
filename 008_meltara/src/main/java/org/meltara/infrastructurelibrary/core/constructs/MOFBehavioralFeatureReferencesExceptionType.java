/*
 * Typed association proxy that relates behavioral features to the types they declare as raised
 * exceptions. The exception type is always passed before the feature.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFBehavioralFeatureReferencesExceptionType extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFType exception, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature feature)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns one feature's exception types, unordered, in the same shape as getRaisedException on
     * the feature itself.
     */
    public java.util.Collection getRaisedException(org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature feature)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse lookup returns a Collection, so one type can be raised by many features.
     */
    public java.util.Collection getRevRaisedException(org.meltara.infrastructurelibrary.core.constructs.MOFType exception) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same exception-then-feature order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFType exception, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature feature)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFType exception, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature feature)
        throws javax.jmi.reflect.JmiException;

}
