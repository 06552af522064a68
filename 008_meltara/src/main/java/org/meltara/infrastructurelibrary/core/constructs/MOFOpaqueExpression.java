/*
 * Represents a value specification whose content is two strings, a body and a language, each read
 * and written through its own getter and setter.
 */
package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFValueSpecificationClass "MOFOpaqueExpression: Opaque expression" 
 * 
 * Structural features:
 * {
 * body : String
 * language : String
 * } 
 */
public interface MOFOpaqueExpression
    extends MOFValueSpecification
{

    /**
     * The body is a plain String; nothing here checks it against the language.
     */
    java.lang.String getBody() throws javax.jmi.reflect.JmiException;
    void setBody(java.lang.String newValue) throws javax.jmi.reflect.JmiException;
    /**
     * The language is likewise a free String with no declared set of allowed values.
     */
    java.lang.String getLanguage() throws javax.jmi.reflect.JmiException;
    void setLanguage(java.lang.String newValue) throws javax.jmi.reflect.JmiException;

}
