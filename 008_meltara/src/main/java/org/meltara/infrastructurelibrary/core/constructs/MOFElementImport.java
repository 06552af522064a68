/*
 * Declares an element import: the visibility and alias under which a packageable element is
 * brought into an importing namespace, each with its own getter and setter.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.JmiException;

public interface MOFElementImport extends MOFElement {
	public MOFVisibilityKind getVisibility() throws JmiException;

	public void setVisibility(MOFVisibilityKind visibility) throws JmiException;

	public String getAlias() throws JmiException;

	public void setAlias(String alias) throws JmiException;

	public MOFNamespace getImportingNamespace() throws JmiException;

	public void setImportingNamespace(MOFNamespace importingNamespace)
			throws JmiException;

	/**
	 * The imported element is a single MOFPackageableElement, so one import covers exactly one
	 * element.
	 */
	public MOFPackageableElement getImportedElement() throws JmiException;

	public void setImportedElement(MOFPackageableElement importedElement)
			throws JmiException;

}
