/*
 * Declares the typed JMI association between features and the classifiers that feature them. Both
 * navigation methods return a Collection, so a feature can reach several classifiers and a
 * classifier several features. exists, add and remove take the classifier first and the feature
 * second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Association "MOFFeatureReferencesClassifier" 
 * MOF Association ends:
 * {
 * featuringClassifier (*) : MOF::Classifier
 * feature (*) : MOF::Feature
 * } 
 */
public interface MOFFeatureReferencesClassifier
    extends javax.jmi.reflect.RefAssociation
{

    /**
     * Checks one classifier and feature pair, in that order.
     */
    boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier featuringClassifier, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFFeature feature) throws javax.jmi.reflect.JmiException;

    /**
     * Gets the classifiers linked to one feature as a Collection.
     */
    java.util.Collection getFeaturingClassifier(org.meltara.infrastructurelibrary.core.constructs.MOFFeature feature) throws javax.jmi.reflect.JmiException;

    /**
     * Gets the features linked to one classifier as a Collection.
     */
    java.util.Collection getFeature(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier featuringClassifier) throws javax.jmi.reflect.JmiException;

    /**
     * Classifier first, feature second; the boolean result reports the outcome.
     */
    boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier featuringClassifier, 
                org.meltara.infrastructurelibrary.core.constructs.MOFFeature feature) throws javax.jmi.reflect.JmiException;

    /**
     * Unlinks a pair given in the same order as add.
     */
    boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier featuringClassifier, 
                   org.meltara.infrastructurelibrary.core.constructs.MOFFeature feature) throws javax.jmi.reflect.JmiException;

}
