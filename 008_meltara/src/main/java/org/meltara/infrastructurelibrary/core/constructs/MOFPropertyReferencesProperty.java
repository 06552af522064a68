package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefAssociation;

/**
 * Class to represent the MOF association PropertyReferencesProperty.
 */
public interface MOFPropertyReferencesProperty extends RefAssociation
{

	/**
	 * Gets whether the link exists.
	 * 
	 * @return Returns true if a link between the given instances exists, false
	 *         otherwise.
	 */

	public boolean exists(MOFProperty property, MOFProperty opposite) throws JmiException;

	/**
	 * Gets the link's other end value.
	 * 
	 * @return Returns the opposite.
	 */

	public MOFProperty getOpposite(MOFProperty property) throws JmiException;

	/**
	 * Gets the instance linked to the given instance.
	 * 
	 * @return Returns the linked instance for the given instance.
	 */
	public MOFProperty getRevOpposite (MOFProperty opposite) throws JmiException;

	/**
	 * This creates a link in the given association.
	 * 
	 * @return Returns true if the operation was successful, or false if a
	 *         set-semantics constraint prevented adding a duplicate link, or if
	 *         either reference belongs to a different repository.
	 */

	public boolean add(MOFProperty property, MOFProperty opposite) throws JmiException;

	/**
	 * This removes a link from the given association.
	 * 
	 * @return Returns true if the operation was successful, or false if the
	 *         link does not exist.
	 */

	public boolean remove(MOFProperty property, MOFProperty opposite) throws JmiException;

}
