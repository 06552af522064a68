package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element RedefinableElement.
 */
public interface MOFRedefinableElement extends MOFNamedElement
{
	/**
	 * Returns the value of the field redefinitionContext.
	 * 
	 * @refTag { .attribute-count = 1 .multivalued }
	 * @return Returns a collection of MOFClassifier instances.
	 * <br>Its instances need to be casted to {@link @MOFClassifier}.
	 */
	public Collection getRedefinitionContext() throws JmiException;

	/**
	 * Returns the value of the field redefinedElement.
	 * 
	 * @refTag { .attribute-count = 1 .multivalued .subsets_property .derived }
	 * @return Returns a collection of MOFRedefinableElement instances.
	 * <br>Its instances need to be casted to {@link @MOFRedefinableElement}.
	 */
	public Collection getRedefinedElement() throws JmiException;

}
