package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element PackageableElement.
 */
public interface MOFPackageableElement extends MOFNamedElement
{
	/**
	 * Returns the value of the field owningPackage.
	 * 
	 * @refTag { .unique .composite }
	 * @return Returns the owningPackage.
	 */
	public MOFPackage getOwningPackage() throws JmiException;

	/**
	 * Sets the value of the field owningPackage.
	 * 
	 * @refTag { .unique .composite }
	 * @param owningPackage The new value of the attribute.
	 */
	public void setOwningPackage(MOFPackage owningPackage)
		throws JmiException;

}
