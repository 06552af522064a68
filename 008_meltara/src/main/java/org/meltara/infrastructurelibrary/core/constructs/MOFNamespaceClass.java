package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFNamespaceClass: Namespace class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF NamedElement "MOFNamespaceClass: Namespace class"
 * 
 * Operations:
 * {
 * } 
 */
public interface MOFNamespaceClass
    extends javax.jmi.reflect.RefClass
{

}
