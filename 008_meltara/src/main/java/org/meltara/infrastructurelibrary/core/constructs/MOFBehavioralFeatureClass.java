/*
 * Class proxy, built on the JMI RefClass, that creates behavioral feature metaobjects, either
 * empty or with every attribute value given at once.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFBehavioralFeatureClass extends javax.jmi.reflect.RefClass {

    /**
     * Creates a feature with no values supplied.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature createMOFBehavioralFeature()
        throws javax.jmi.reflect.JmiException;

    /**
     * Values are passed by position: element and namespace values first, then raisedException,
     * ownedParameter, generalizedFeature, the parameterList and isQuery. ownedParameter is taken
     * as an unordered Collection while parameterList is a List, even though
     * MOFBehavioralFeature.getOwnedParameter returns a List.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeature createMOFBehavioralFeature(
        java.util.Collection ownedComment,
        java.util.Collection tag,
        java.util.Collection constraint,
        java.util.Collection elementImport,
        java.util.Collection ownedElement,
        java.util.Collection ownedMember,
        java.util.Collection feature,
        java.util.Collection importedElement,
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner,
        java.util.Collection templateParameter,
        java.lang.String name,
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility,
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace,
        java.util.Collection raisedException,
        java.util.Collection ownedParameter,
        java.util.Collection generalizedFeature,
        java.util.List parameterList,
        boolean isQuery)
        throws javax.jmi.reflect.JmiException;

}
