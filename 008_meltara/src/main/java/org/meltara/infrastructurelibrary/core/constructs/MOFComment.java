/*
 * Declares a comment element: a text body that can be read and replaced, plus the unordered
 * elements it annotates.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

public interface MOFComment extends MOFElement {
	public String getBody() throws JmiException;

	public void setBody(String body) throws JmiException;

	public Collection getAnnotatedElement() throws JmiException;

}
