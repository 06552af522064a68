package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class TypedElement.
 */
public interface MOFTypedElementClass extends RefClass
{

}
