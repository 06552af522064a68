/*
 * Typed association proxy for an element owning its comments. The comment is always passed first
 * and the element second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFElementContainsComment extends
		javax.jmi.reflect.RefAssociation {

	public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFComment ownedComment,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement element)
			throws javax.jmi.reflect.JmiException;

	/**
	 * Returns the comments owned by one element.
	 */
	public java.util.Collection getOwnedComment(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement element) throws javax.jmi.reflect.JmiException;

	/**
	 * The reverse end returns the single element that owns a comment.
	 */
	public org.meltara.infrastructurelibrary.core.constructs.MOFElement getRevOwnedComment(
			org.meltara.infrastructurelibrary.core.constructs.MOFComment ownedComment)
			throws javax.jmi.reflect.JmiException;

	/**
	 * Takes the same comment-then-element order as exists.
	 */
	public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFComment ownedComment,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement element) throws javax.jmi.reflect.JmiException;

	public boolean remove(
			org.meltara.infrastructurelibrary.core.constructs.MOFComment ownedComment,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement element) throws javax.jmi.reflect.JmiException;

}
