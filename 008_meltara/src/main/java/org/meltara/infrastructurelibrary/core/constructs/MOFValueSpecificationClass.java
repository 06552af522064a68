package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class ValueSpecification.
 */
public interface MOFValueSpecificationClass extends RefClass
{

}
