/*
 * Root element interface on top of the JMI RefObject: it exposes owned comments, tags, owned
 * elements and a single owner that can be replaced through setOwner.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

public interface MOFElement extends RefObject {

	public Collection getOwnedComment() throws JmiException;

	public Collection getTag() throws JmiException;

	public MOFElement getOwner() throws JmiException;

	public void setOwner(MOFElement owner) throws JmiException;

	public Collection getOwnedElement() throws JmiException;

}
