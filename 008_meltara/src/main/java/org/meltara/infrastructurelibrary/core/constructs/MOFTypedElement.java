package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element TypedElement.
 */
public interface MOFTypedElement extends MOFNamedElement
{
	/**
	 * Returns the value of the field type.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the type.
	 */
	public MOFType getType()
			throws JmiException;

	/**
	 * Sets the value of the field type.
	 * 
	 * @refTag { .attribute-spec }
	 * @param type The new value of the attribute.
	 */
	public void setType(MOFType type)
			throws JmiException;

}
