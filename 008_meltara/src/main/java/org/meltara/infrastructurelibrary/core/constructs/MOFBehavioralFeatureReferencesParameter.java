/*
 * Typed association proxy that binds parameters to the behavioral feature owning them as formal
 * parameters. The parameter is always the first argument and the owning feature the second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFBehavioralFeatureReferencesParameter extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFParameter parameter, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature ownerFormalParam)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns the feature's parameters as an ordered List, so this association keeps parameter
     * position.
     */
    public java.util.List getOwnedParameter(org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature ownerFormalParam)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse end is single-valued: each parameter resolves to at most one owning feature.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature getOwnerFormalParam(org.meltara.infrastructurelibrary.core.constructs.MOFParameter parameter) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same parameter-then-owner order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFParameter parameter, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature ownerFormalParam)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFParameter parameter, org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature ownerFormalParam)
        throws javax.jmi.reflect.JmiException;

}
