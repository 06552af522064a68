package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class Parameter.
 */
public interface MOFParameterClass extends RefClass
{

	/**
	 * Returns a new instance of Parameter.
	 */
	public MOFParameter createMOFParameter() throws JmiException;

	/**
	 * Returns a new instance of Parameter.
	 */
	public MOFParameter createMOFParameter(
			Collection taggedValues,
			Collection constraints,
			MOFElement owner,
			Collection annotations,
			boolean isOrdered,
			boolean isUnique,
			int lower,
			int upper,
			String name,
			MOFVisibilityKind visibility,
			MOFNamespace namespace,
			MOFType type,
			MOFParameterDirectionKind direction,
			MOFOperation operation) throws JmiException;

}
