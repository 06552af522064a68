package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;

/**
 * Both a namespace and a feature. Parameters are kept in order, while raised exceptions are not.
 */
public interface MOFBehavioralFeature extends MOFNamespace, MOFFeature {
	/**
	 * This interface declares the "ownedParameter" attribute.
	 * 
	 * @return the ordered list of owned parameters
	 * @throws JmiException
	 */
	public List getOwnedParameter() throws JmiException;
	
	/**
	 * This interface declares the attribute raisedException.
	 * 
	 * @return a Collection of the raised exception types
	 * @throws JmiException
	 */
	public Collection getRaisedException() throws JmiException;

}
