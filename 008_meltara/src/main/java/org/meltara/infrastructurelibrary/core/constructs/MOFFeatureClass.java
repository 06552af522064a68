package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFFeatureClass: Feature class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF RedefinableElement "MOFFeatureClass: Feature class"
 * 
 * Operations:
 * {
 * } 
 */
public interface MOFFeatureClass
    extends javax.jmi.reflect.RefClass
{

}
