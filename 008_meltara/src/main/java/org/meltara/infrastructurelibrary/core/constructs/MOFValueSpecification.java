package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element ValueSpecification.
 */
public interface MOFValueSpecification extends MOFTypedElement
{
	/**
	 * Returns the value of the field expression.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the expression.
	 */
	public MOFExpression getExpression() throws JmiException;

	/**
	 * Sets the value of the field expression.
	 * 
	 * @refTag { .attribute-spec }
	 * @param expression The new value of the attribute.
	 */
	public void setExpression(MOFExpression expression)
			throws JmiException;

}
