package org.meltara.infrastructurelibrary.core.constructs;

import java.util.List;

import javax.jmi.reflect.JmiException;

public interface MOFDataType extends MOFClassifier {
	/**
	 * This interface declares the "ownedAttribute" attribute.
	 * 
	 * @return a list containing the ownedAttributes
	 * @throws JmiException
	 */
	public List getOwnedAttribute() throws JmiException;

	/**
	 * Operations, like attributes, come back as an ordered List.
	 */
	public List getOwnedOperation() throws JmiException;

}
