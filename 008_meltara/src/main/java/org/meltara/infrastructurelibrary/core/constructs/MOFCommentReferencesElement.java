/*
 * Typed association proxy that links comments to the elements they annotate. The element is always
 * passed first and the comment second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFCommentReferencesElement extends javax.jmi.reflect.RefAssociation {

    public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFComment comment)
        throws javax.jmi.reflect.JmiException;
    /**
     * Returns the elements annotated by one comment.
     */
    public java.util.Collection getAnnotatedElement(org.meltara.infrastructurelibrary.core.constructs.MOFComment comment)
        throws javax.jmi.reflect.JmiException;
    /**
     * The reverse lookup returns a Collection, because an element can be annotated by many
     * comments.
     */
    public java.util.Collection getRevAnnotatedElement(org.meltara.infrastructurelibrary.core.constructs.MOFElement element) throws javax.jmi.reflect.JmiException;

    /**
     * Takes the same element-then-comment order as exists.
     */
    public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFComment comment)
        throws javax.jmi.reflect.JmiException;
    public boolean remove(org.meltara.infrastructurelibrary.core.constructs.MOFElement element, org.meltara.infrastructurelibrary.core.constructs.MOFComment comment)
        throws javax.jmi.reflect.JmiException;

}
