/*
 * Typed association proxy for generalization between classifiers, where both ends have the same
 * type.
 */
package org.meltara.infrastructurelibrary.core.constructs;

public interface MOFClassifierGeneralizesClassifier extends
		javax.jmi.reflect.RefAssociation {

	/**
	 * The specific classifier comes first and the general one second; swapping them reverses the
	 * relationship without any compile error.
	 */
	public boolean exists(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier general)
			throws javax.jmi.reflect.JmiException;

	/**
	 * Returns the general classifiers of the given classifier.
	 */
	public java.util.Collection getGeneral(
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier) throws javax.jmi.reflect.JmiException;

	/**
	 * Returns the classifiers that have the given classifier among their generals.
	 */
	public java.util.Collection getRevGeneral(
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier general)
			throws javax.jmi.reflect.JmiException;

	public boolean add(org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier general) throws javax.jmi.reflect.JmiException;

	public boolean remove(
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier classifier,
			org.meltara.infrastructurelibrary.core.constructs.MOFClassifier general) throws javax.jmi.reflect.JmiException;

}
