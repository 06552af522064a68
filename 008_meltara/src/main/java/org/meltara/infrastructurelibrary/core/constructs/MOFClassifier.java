/*
 * Declares what a classifier exposes beyond namespace and type: inherited members, generals,
 * attributes and features, each returned as an unordered Collection.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

public interface MOFClassifier extends MOFNamespace, MOFType {

	public Collection getInheritedMember() throws JmiException;

	public Collection getGeneral() throws JmiException;

	public Collection getAttribute() throws JmiException;

	public Collection getFeature() throws JmiException;

}
