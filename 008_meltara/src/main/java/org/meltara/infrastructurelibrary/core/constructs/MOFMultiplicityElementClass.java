package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFMultiplicityElementClass: Multiplicity element class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF Element "MOFMultiplicityElementClass: Multiplicity element class"
 * 
 * Operations:
 * {
 * } 
 */
public interface MOFMultiplicityElementClass
    extends javax.jmi.reflect.RefClass
{

}
