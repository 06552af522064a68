package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element Tag.
 */
public interface MOFTag extends MOFElement
{
	/**
	 * Returns the value of the field name. Like value, it is tagged .inout_spec, and createMOFTag
	 * takes it as a plain String.
	 */
	public String getName() throws JmiException;

	/**
	 * Sets the value of the field name.
	 * 
	 * @refTag { .attribute-spec .inout_spec }
	 * @param name The new value of the attribute.
	 */
	public void setName(String name)
			throws JmiException;

	/**
	 * Returns the value of the field value. The elements this tag refers to are kept apart in
	 * getElement.
	 */
	public String getValue() throws JmiException;

	/**
	 * Sets the value of the field value.
	 * 
	 * @refTag { .attribute-spec .inout_spec }
	 * @param value The new value of the attribute.
	 */
	public void setValue(String value)
			throws JmiException;

	/**
	 * Returns the value of the field element.
	 * 
	 * @refTag { .attribute-count = 1 }
	 * @return Returns a collection of MOFElement instances.
	 * <br>Its instances need to be casted to {@link @MOFElement}.
	 */
	public Collection getElement()
			throws JmiException;

}
