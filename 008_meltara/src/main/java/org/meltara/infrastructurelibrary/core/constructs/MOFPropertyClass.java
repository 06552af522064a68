package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class Property.
 */
public interface MOFPropertyClass extends RefClass
{

	/**
	 * Returns a new instance of Property.
	 */
	public MOFProperty createMOFProperty() throws JmiException;

	/**
	 * Returns a new instance of Property.
	 */
	public MOFProperty createMOFProperty(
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
			MOFType type,
			boolean isComposite,
			boolean isDerivedUnion,
			boolean isReadonly,
			boolean isDerived,
			String Default,
			MOFAssociation owningAssociation,
			MOFAssociation Association,
			MOFClass Class,
			Collection redefinedProperty,
			Collection subsettedProperty,
			MOFDataType datatype,
			MOFProperty opposite,
			MOFClassifier classifier) throws JmiException;

}
