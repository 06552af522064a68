package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF MOFNamedElementClass "MOFNamespace: Namespace" 
 * 
 * Structural features:
 * {
 * importedMember (*) : PackageableElement [unordered, unique]
 * member (*) : PackageableElement [unordered, unique]
 * packageImport (*) : PackageImport [unordered, unique]
 * elementImport (*) : ElementImport
 * ownedRule (*) : Constraint
 * ownedMember (*) : NamedElement
 * } 
 */
public interface MOFNamespace
    extends MOFNamedElement
{

    /**
     * All six features are many-valued and have no setters. Membership changes go through the
     * returned collections or the Contains associations.
     */
    java.util.Collection getImportedMember() throws javax.jmi.reflect.JmiException;
    java.util.Collection getMember() throws javax.jmi.reflect.JmiException;
    java.util.Collection getPackageImport() throws javax.jmi.reflect.JmiException;
    java.util.Collection getElementImport() throws javax.jmi.reflect.JmiException;
    java.util.Collection getOwnedRule() throws javax.jmi.reflect.JmiException;
    java.util.Collection getOwnedMember() throws javax.jmi.reflect.JmiException;

}
