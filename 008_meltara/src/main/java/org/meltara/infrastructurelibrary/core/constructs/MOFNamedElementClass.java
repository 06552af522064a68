package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFNamedElementClass: Named element class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF Element "MOFNamedElementClass: Named element class"
 * 
 * Operations:
 * {
 * } 
 */
public interface MOFNamedElementClass
    extends javax.jmi.reflect.RefClass
{

}
