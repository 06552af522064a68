/*
 * Class proxy, built on the JMI RefClass, that creates comments either empty or populated.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFCommentClass extends javax.jmi.reflect.RefClass {

    public org.meltara.infrastructurelibrary.core.constructs.MOFComment createMOFComment()
        throws javax.jmi.reflect.JmiException;

    /**
     * Besides the element values, only the body text and the annotated elements are supplied; a
     * comment takes no name or visibility.
     */
    public org.meltara.infrastructurelibrary.core.constructs.MOFComment createMOFComment(
        java.util.Collection ownedComment,
        java.util.Collection tag,
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner,
        java.util.Collection ownedElement,
        java.lang.String body,
        java.util.Collection annotatedElement)
        throws javax.jmi.reflect.JmiException;

}
