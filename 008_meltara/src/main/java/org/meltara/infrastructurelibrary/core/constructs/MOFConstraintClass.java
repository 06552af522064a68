/*
 * Class proxy, built on the JMI RefClass, that creates constraints either empty or populated.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFConstraintClass extends javax.jmi.reflect.RefClass {

    public org.meltara.infrastructurelibrary.core.constructs.MOFConstraint createMOFConstraint()
        throws javax.jmi.reflect.JmiException;

    /**
     * Values are passed by position: element and named-element values, then pkg, the
     * specification, the ordered constrainedElement list, the context namespace and the
     * preContext, postContext and bodyContext operations. Unlike the classifier factories, this
     * call takes no constraint, import or member collections.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFConstraint createMOFConstraint(
        java.util.Collection ownedComment,
        java.util.Collection tag,
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner,
        java.util.Collection ownedElement,
        java.lang.String name,
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility,
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace,
        org.meltara.infrastructurelibrary.core.constructs.MOFPackage pkg,
        org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecification specification,
        java.util.List constrainedElement,
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace context,
        org.meltara.infrastructurelibrary.core.constructs.MOFOperation preContext,
        org.meltara.infrastructurelibrary.core.constructs.MOFOperation postContext,
        org.meltara.infrastructurelibrary.core.constructs.MOFOperation bodyContext)
        throws javax.jmi.reflect.JmiException;

}
