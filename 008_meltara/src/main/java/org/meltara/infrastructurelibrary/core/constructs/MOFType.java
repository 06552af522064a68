package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element Type.
 */
public interface MOFType extends MOFNamedElement, MOFPackageableElement
{
	/**
	 * Returns the value of the field package.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @return Returns the _package.
	 */
	public MOFPackage getPackage()
		throws JmiException;

	/**
	 * Sets the value of the field _package.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @param _package The new value of the attribute.
	 */
	public void setPackage(MOFPackage _package)
		throws JmiException;

}
