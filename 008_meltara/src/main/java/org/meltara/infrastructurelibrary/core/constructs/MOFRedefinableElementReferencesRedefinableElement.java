package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefAssociation;

/**
 * Class to represent the MOF association RedefinableElementReferencesRedefinableElement.
 */
public interface MOFRedefinableElementReferencesRedefinableElement extends RefAssociation
{

	/**
	 * Gets whether the link exists.
	 * 
	 * @return Returns true if a link between the given instances exists, false
	 *         otherwise.
	 */

	public boolean exists(MOFRedefinableElement redefinedElement, MOFRedefinableElement redefiningElement) throws JmiException;

	/**
	 * Gets the collection of links associated with the given instance.
	 * 
	 * @return Returns the linked instances for the given instance.
	 */
	public Collection getRedefinedElement(MOFRedefinableElement redefiningElement) throws JmiException;

	/**
	 * Gets the collection of links associated with the given instance.
	 * 
	 * @return Returns the linked instances for the given instance.
	 */
	public Collection getRevRedefinedElement (MOFRedefinableElement redefinedElement) throws JmiException;

	/**
	 * This creates a link in the given association.
	 * 
	 * @return Returns true if the operation was successful, or false if a
	 *         set-semantics constraint prevented adding a duplicate link, or if
	 *         either reference belongs to a different repository.
	 */

	public boolean add(MOFRedefinableElement redefinedElement, MOFRedefinableElement redefiningElement) throws JmiException;

	/**
	 * This removes a link from the given association.
	 * 
	 * @return Returns true if the operation was successful, or false if the
	 *         link does not exist.
	 */

	public boolean remove(MOFRedefinableElement redefinedElement, MOFRedefinableElement redefiningElement) throws JmiException;

}
