/*
 * Typed association proxy that records superclass links between classes. Both ends are MOFClass,
 * so only argument order sets the direction: the subclass comes first and the superclass second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassReferencesClass extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFClass class1, org.meltara.infrastructurelibrary.core.constructs.MOFClass superClass)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns the direct superclasses of class1, unordered.
     */
    public java.util.Collection getSuperClass(org.meltara.infrastructurelibrary.core.constructs.MOFClass class1)
        throws javax.jmi.reflect.JmiException;
    /**
     * Reverse direction: returns the classes that name the given class as a superclass.
     */
    public java.util.Collection getRevSuperClass(org.meltara.infrastructurelibrary.core.constructs.MOFClass superClass) throws javax.jmi.reflect.JmiException;

    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFClass class1, org.meltara.infrastructurelibrary.core.constructs.MOFClass superClass)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFClass class1, org.meltara.infrastructurelibrary.core.constructs.MOFClass superClass)
        throws javax.jmi.reflect.JmiException;

}
