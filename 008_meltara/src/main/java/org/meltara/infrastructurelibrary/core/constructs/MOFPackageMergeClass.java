package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class MOFPackageMerge.
 */
public interface MOFPackageMergeClass extends RefClass
{

	/**
	 * Returns a new instance of MOFPackageMerge.
	 */
	public MOFPackageMerge createMOFPackageMerge() throws JmiException;

	/**
	 * Returns a new instance of MOFPackageMerge.
	 */
	public MOFPackageMerge createMOFPackageMerge(
			Collection taggedValues,
			Collection constraints,
			MOFElement owner,
			Collection annotations,
			MOFPackageMergeKind mergeType,
			MOFPackage mergingPackage,
			MOFPackage mergedPackage) throws JmiException;

}
