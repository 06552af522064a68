package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFRedefinableElementClass "MOFFeature: Feature" 
 * 
 * Structural features:
 * {
 * featuringClassifier (*) : MOFClassifier [unordered, unique]
 * } 
 */
public interface MOFFeature
    extends MOFRedefinableElement
{

    /**
     * Unordered and unique, so a plain Collection with no positional access.
     */
    java.util.Collection getFeaturingClassifier() throws javax.jmi.reflect.JmiException;

}
