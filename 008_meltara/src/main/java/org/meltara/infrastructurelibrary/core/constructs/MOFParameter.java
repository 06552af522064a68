package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element Parameter.
 */
public interface MOFParameter extends MOFMultiplicityElement, MOFTypedElement
{
	/**
	 * Returns the value of the field direction. MOFParameterDirectionKindEnum supplies the
	 * literals IN, INOUT, OUT and RETURN.
	 */
	public MOFParameterDirectionKind getDirection() throws JmiException;

	/**
	 * Sets the value of the field direction.
	 * 
	 * @refTag { .attribute-spec }
	 * @param direction The new value of the attribute.
	 */
	public void setDirection(MOFParameterDirectionKind direction) throws JmiException;

	/**
	 * Returns the value of the field operation.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the operation.
	 */
	public MOFOperation getOperation() throws JmiException;

	/**
	 * Sets the value of the field operation.
	 * 
	 * @refTag { .attribute-spec }
	 * @param operation The new value of the attribute.
	 */
	public void setOperation(MOFOperation operation) throws JmiException;

}
