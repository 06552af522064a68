package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class Tag.
 */
public interface MOFTagClass extends RefClass
{

	/**
	 * Returns a new instance of Tag.
	 */
	public MOFTag createMOFTag() throws JmiException;

	/**
	 * Returns a new instance of Tag.
	 */
	public MOFTag createMOFTag(
			Collection taggedValues,
			Collection constraints,
			MOFElement owner,
			Collection annotations,
			String name,
			String value,
			Collection element) throws JmiException;

}
