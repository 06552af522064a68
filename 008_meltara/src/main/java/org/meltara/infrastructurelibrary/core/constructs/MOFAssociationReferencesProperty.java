/*
 * Typed association proxy that links an association to its member ends. Unlike the other end
 * associations, here the association is the first argument and the property the second in exists,
 * add and remove, so argument order cannot be copied from those.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFAssociationReferencesProperty extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association, org.meltara.infrastructurelibrary.core.constructs.MOFProperty memberEnd)
        throws javax.jmi.reflect.JmiException;
    /**
     * Single-valued from the property side: a member end resolves to at most one association.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFAssociation getAssociation(org.meltara.infrastructurelibrary.core.constructs.MOFProperty memberEnd)
        throws javax.jmi.reflect.JmiException;
    /**
     * Member ends come back as an ordered List.
     */
    public java.util.List getMemberEnd(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association)
        throws javax.jmi.reflect.JmiException;

    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association, org.meltara.infrastructurelibrary.core.constructs.MOFProperty memberEnd)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFAssociation association, org.meltara.infrastructurelibrary.core.constructs.MOFProperty memberEnd)
        throws javax.jmi.reflect.JmiException;

}
