/*
 * Declares a constraint: a value specification, an ordered list of constrained elements, a
 * namespace context and three operation contexts, each with its own getter and setter.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import java.util.List;

import javax.jmi.reflect.JmiException;

public interface MOFConstraint extends MOFPackageableElement {
	
	public MOFValueSpecification getSpecification() throws JmiException;

	public void setSpecification(MOFValueSpecification specification) throws JmiException;

	public List getConstrainedElement() throws JmiException;

	public MOFNamespace getContext() throws JmiException;

	public void setContext(MOFNamespace context) throws JmiException;

	/**
	 * The pre, post and body contexts are separate single-valued operation references, each set on
	 * its own.
	 */
	public MOFOperation getPreContext() throws JmiException;

	public void setPreContext(MOFOperation preContext) throws JmiException;

	public MOFOperation getPostContext() throws JmiException;

	public void setPostContext(MOFOperation postContext) throws JmiException;

	public MOFOperation getBodyContext() throws JmiException;

	public void setBodyContext(MOFOperation bodyContext) throws JmiException;

}
