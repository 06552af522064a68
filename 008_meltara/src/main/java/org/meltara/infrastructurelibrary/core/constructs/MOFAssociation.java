package org.meltara.infrastructurelibrary.core.constructs;

import java.util.List;

import javax.jmi.reflect.JmiException;

/**
 * 
 * Associations specify the semantic relationship that can exist between
 * instances. An Association declares that there can be links between instances.
 * 
 *
 */
public interface MOFAssociation extends MOFClassifier {
	public boolean isDerived() throws JmiException;

	public void setDerived(boolean derived) throws JmiException;

	/**
	 * Owned ends and member ends come back as ordered Lists, while navigable owned ends come back
	 * as an unordered Collection.
	 */
	public List getOwnedEnd() throws JmiException;

	public java.util.List getMemberEnd() throws JmiException;

	public java.util.Collection getNavigableOwnedEnd()
			throws JmiException;

}
