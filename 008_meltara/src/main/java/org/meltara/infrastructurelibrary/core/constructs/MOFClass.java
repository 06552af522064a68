/*
 * Declares the class metaobject: an abstract flag, ordered owned attributes and operations, and an
 * unordered set of superclasses.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;

public interface MOFClass extends MOFClassifier {
	public boolean isAbstract() throws JmiException;

	public void setAbstract(boolean abstrackt) throws JmiException;

	public List getOwnedAttribute() throws JmiException;

	public List getOwnedOperation() throws JmiException;

	public Collection getSuperClass() throws JmiException;

}
