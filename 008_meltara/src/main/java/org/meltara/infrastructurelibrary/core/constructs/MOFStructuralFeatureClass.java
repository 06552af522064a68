package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class StructuralFeature.
 */
public interface MOFStructuralFeatureClass extends RefClass
{

	/**
	 * Returns a new instance of StructuralFeature.
	 */
	public MOFStructuralFeature createMOFStructuralFeature() throws JmiException;

	/**
	 * Returns a new instance of StructuralFeature.
	 */
	public MOFStructuralFeature createMOFStructuralFeature(
			Collection taggedValues,
			Collection constraints,
			Collection annotations,
			MOFElement owner,
			Collection member,
			Collection featuringClassifier,
			Collection ownedParameter,
			String name,
			MOFVisibilityKind visibility,
			MOFNamespace namespace,
			boolean isOrdered,
			boolean isUnique,
			int lower,
			int upper,
			MOFType type) throws JmiException;

}
