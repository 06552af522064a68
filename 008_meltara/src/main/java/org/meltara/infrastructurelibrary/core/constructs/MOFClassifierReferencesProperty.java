/*
 * Typed association proxy that ties properties to the classifier whose attributes they are. The
 * property is always passed first and the classifier second.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassifierReferencesProperty extends
		javax.jmi.reflect.RefAssociation {

	public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier)
			throws javax.jmi.reflect.JmiException;

	/**
	 * Returns a classifier's attributes unordered, in the same shape as
	 * MOFClassifier.getAttribute.
	 */
	public java.util.Collection getAttribute(
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier) throws javax.jmi.reflect.JmiException;

	/**
	 * The reverse end is single-valued: a property has at most one classifier through this
	 * association.
	 */
	public org.meltara.infrastructurelibrary.core.constructs.MOFClassifier getClassifier(
			org.meltara.infrastructurelibrary.core.constructs.MOFProperty property)
			throws javax.jmi.reflect.JmiException;

	public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFProperty property,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier) throws javax.jmi.reflect.JmiException;

	public boolean remove(
			org.meltara.infrastructurelibrary.core.constructs.MOFProperty property,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier) throws javax.jmi.reflect.JmiException;

}
