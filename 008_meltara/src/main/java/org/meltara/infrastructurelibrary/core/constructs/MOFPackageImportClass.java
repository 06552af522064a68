package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class MOFPackageImport.
 */
public interface MOFPackageImportClass extends RefClass
{

	/**
	 * Returns a new instance of MOFPackageImport.
	 */
	public MOFPackageImport createMOFPackageImport() throws JmiException;

	/**
	 * Returns a new instance of MOFPackageImport.
	 */
	public MOFPackageImport createMOFPackageImport(
			Collection taggedValues,
			Collection constraints,
			MOFElement owner,
			Collection annotations,
			MOFVisibilityKind visibility,
			MOFNamespace namespace,
			MOFPackage importedPackage) throws JmiException;

}
