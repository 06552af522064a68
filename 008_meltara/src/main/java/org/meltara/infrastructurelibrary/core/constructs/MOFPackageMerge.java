package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

/**
 * Instances of this class are used to represent the element MOFPackageMerge.
 */
public interface MOFPackageMerge extends MOFElement
{
	/**
	 * Returns the value of the field mergeType. MOFPackageMergeKindEnum supplies the literals
	 * DEFINE and EXTEND, and its forName maps a name to one of those shared instances.
	 */
	public MOFPackageMergeKind getMergeType() throws JmiException;

	/**
	 * Sets the value of the field mergeType.
	 * 
	 * @refTag { .attribute-spec }
	 * @param mergeType The new value of the attribute.
	 */
	public void setMergeType(MOFPackageMergeKind mergeType) throws JmiException;

	/**
	 * Returns the value of the field mergingPackage.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the mergingPackage.
	 */
	public MOFPackage getMergingPackage() throws JmiException;

	/**
	 * Sets the value of the field mergingPackage.
	 * 
	 * @refTag { .attribute-spec }
	 * @param mergingPackage The new value of the attribute.
	 */
	public void setMergingPackage(MOFPackage mergingPackage)
			throws JmiException;

	/**
	 * Returns the value of the field mergedPackage.
	 * 
	 * @refTag { .attribute-spec }
	 * @return Returns the mergedPackage.
	 */
	public MOFPackage getMergedPackage() throws JmiException;

	/**
	 * Sets the value of the field mergedPackage.
	 * 
	 * @refTag { .attribute-spec }
	 * @param mergedPackage The new value of the attribute.
	 */
	public void setMergedPackage(MOFPackage mergedPackage) throws JmiException;

}
