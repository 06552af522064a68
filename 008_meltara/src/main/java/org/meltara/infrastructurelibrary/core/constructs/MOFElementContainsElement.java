/*
 * Typed association proxy for ownership between elements. Both ends are MOFElement, so order
 * matters: the owned element comes first and the owner second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFElementContainsElement extends
		javax.jmi.reflect.RefAssociation {

	public boolean exists(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement ownedElement,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement owner) throws javax.jmi.reflect.JmiException;

	/**
	 * Single-valued: returns the one owner of an element, matching MOFElement.getOwner.
	 */
	public org.meltara.infrastructurelibrary.core.constructs.MOFElement getOwner(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement ownedElement)
			throws javax.jmi.reflect.JmiException;

	/**
	 * Returns everything owned by the given element, unordered.
	 */
	public java.util.Collection getOwnedElement(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement owner) throws javax.jmi.reflect.JmiException;

	/**
	 * Reversing the two arguments would record the opposite ownership, and it still compiles.
	 */
	public boolean add(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement ownedElement,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement owner) throws javax.jmi.reflect.JmiException;

	public boolean remove(
			org.meltara.infrastructurelibrary.core.constructs.MOFElement ownedElement,
			org.meltara.infrastructurelibrary.core.constructs.MOFElement owner) throws javax.jmi.reflect.JmiException;

}
