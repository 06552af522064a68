package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element Property.
 */
public interface MOFProperty
	extends
		MOFStructuralFeature,
		MOFNamedElement,
		MOFMultiplicityElement,
		MOFTypedElement
{
	/**
	 * Returns the value of the field composite. Like derivedUnion, readonly and derived, its
	 * setter is tagged .has_default. MOFPropertyClass takes it as isComposite when creating a
	 * property.
	 */
	public boolean isComposite() throws JmiException;

	/**
	 * Sets the value of the field composite.
	 * 
	 * @refTag { .attribute-spec .has_default }
	 * @param composite The new value of the attribute.
	 */
	public void setComposite(boolean composite)
		throws JmiException;

	/**
	 * Returns the value of the field derivedUnion. Its setter is tagged .has_default.
	 * MOFPropertyClass takes it as isDerivedUnion when creating a property.
	 */
	public boolean isDerivedUnion() throws JmiException;

	/**
	 * Sets the value of the field derivedUnion.
	 * 
	 * @refTag { .attribute-spec .has_default }
	 * @param derivedUnion The new value of the attribute.
	 */
	public void setDerivedUnion(boolean derivedUnion)
		throws JmiException;

	/**
	 * Returns the value of the field readonly. Its setter is tagged .has_default. MOFPropertyClass
	 * takes it as isReadonly when creating a property.
	 */
	public boolean isReadonly() throws JmiException;

	/**
	 * Sets the value of the field readonly.
	 * 
	 * @refTag { .attribute-spec .has_default }
	 * @param readonly The new value of the attribute.
	 */
	public void setReadonly(boolean readonly)
		throws JmiException;

	/**
	 * Returns the value of the field derived. Its setter is tagged .has_default. MOFPropertyClass
	 * takes it as isDerived when creating a property.
	 */
	public boolean isDerived() throws JmiException;

	/**
	 * Sets the value of the field derived.
	 * 
	 * @refTag { .attribute-spec .has_default }
	 * @param derived The new value of the attribute.
	 */
	public void setDerived(boolean derived)
		throws JmiException;

	/**
	 * Returns the value of the field default as a String. The setter parameter and the create
	 * argument are spelled Default because default is a reserved word in Java.
	 */
	public String getDefault() throws JmiException;

	/**
	 * Sets the value of the field default.
	 * 
	 * @refTag { .attribute-spec }
	 * @param Default The new value of the attribute.
	 */
	public void setDefault(String Default)
		throws JmiException;

	/**
	 * Returns the value of the field owningAssociation.
	 * 
	 * @refTag { .attribute-spec .composite }
	 * @return Returns the owningAssociation.
	 */
	public MOFAssociation getOwningAssociation()
		throws JmiException;

	/**
	 * Sets the value of the field owningAssociation.
	 * 
	 * @refTag { .attribute-spec .composite }
	 * @param owningAssociation The new value of the attribute.
	 */
	public void setOwningAssociation(MOFAssociation owningAssociation)
		throws JmiException;

	/**
	 * Returns the value of the field association.
	 * 
	 * @refTag { .attribute-spec  }
	 * @return Returns the association.
	 */
	public MOFAssociation getAssociation()
		throws JmiException;

	/**
	 * Sets the value of the field association.
	 * 
	 * @refTag { .attribute-spec  }
	 * @param association The new value of the attribute.
	 */
	public void setAssociation(MOFAssociation association)
		throws JmiException;

	/**
	 * Returns the value of the field class.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the clazz.
	 */
	public MOFClass getClazz()
		throws JmiException;

	/**
	 * Sets the value of the field clazz.
	 * 
	 * @refTag { .attribute-spec }
	 * @param clazz The new value of the attribute.
	 */
	public void setClazz(MOFClass clazz)
		throws JmiException;

	/**
	 * Returns the value of the field redefinedProperty.
	 * 
	 * @refTag { .attribute-count = 1 .multivalued .subsets_property }
	 * @return Returns a collection of MOFProperty instances.
	 * <br>Its instances need to be casted to {@link @MOFProperty}.
	 */
	public Collection getRedefinedProperty()
		throws JmiException;

	/**
	 * Returns the value of the field subsettedProperty.
	 * 
	 * @refTag { .attribute-count = 1 .multivalued .subsets_property .derived }
	 * @return Returns a collection of MOFProperty instances.
	 * <br>Its instances need to be casted to {@link @MOFProperty}.
	 */
	public Collection getSubsettedProperty()
		throws JmiException;

	/**
	 * Returns the value of the field datatype.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @return Returns the datatype.
	 */
	public MOFDataType getDatatype()
		throws JmiException;

	/**
	 * Sets the value of the field datatype.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @param datatype The new value of the attribute.
	 */
	public void setDatatype(MOFDataType datatype)
		throws JmiException;

	/**
	 * Returns the value of the field opposite.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the opposite.
	 */
	public MOFProperty getOpposite()
		throws JmiException;

	/**
	 * Sets the value of the field opposite.
	 * 
	 * @refTag { .attribute-spec }
	 * @param opposite The new value of the attribute.
	 */
	public void setOpposite(MOFProperty opposite)
		throws JmiException;

	/**
	 * Returns the value of the field classifier.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @return Returns the classifier.
	 */
	public MOFClassifier getClassifier()
		throws JmiException;

	/**
	 * Sets the value of the field classifier.
	 * 
	 * @refTag { .attribute-spec .subsets_property }
	 * @param classifier The new value of the attribute.
	 */
	public void setClassifier(MOFClassifier classifier)
		throws JmiException;

}
