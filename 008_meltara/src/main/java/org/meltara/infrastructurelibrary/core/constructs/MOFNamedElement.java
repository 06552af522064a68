/*
 * Adds a name, a visibility and one enclosing namespace to an element, each as a getter and setter
 * pair. The namespace is held as one reference, not a collection.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFElementClass "MOFNamedElement: Named element" 
 * 
 * Structural features:
 * {
 * name : String
 * visibility : VisibilityKind
 * namespace : Namespace [0..1]
 * } 
 */
public interface MOFNamedElement
    extends MOFElement
{

    /**
     * The name is a plain String with no checks declared here.
     */
    java.lang.String getName() throws javax.jmi.reflect.JmiException;
    void setName(java.lang.String newValue) throws javax.jmi.reflect.JmiException;
    /**
     * Visibility is typed as MOFVisibilityKind, so only values of that type can be set.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind getVisibility() throws javax.jmi.reflect.JmiException;
    void setVisibility(org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind newValue) throws javax.jmi.reflect.JmiException;
    /**
     * MOFNamespaceContainsNamedElement also declares a getNamespace that takes a named element and
     * returns one namespace.
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFNamespace getNamespace() throws javax.jmi.reflect.JmiException;
    void setNamespace(org.meltara.infrastructurelibrary.core.constructs.MOFNamespace newValue) throws javax.jmi.reflect.JmiException;

}
