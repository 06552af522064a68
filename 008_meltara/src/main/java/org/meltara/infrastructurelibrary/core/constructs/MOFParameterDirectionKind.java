package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.RefEnum;

/**
 * Class to represent the MOF enumeration ParameterDirectionKind.
 */
public interface MOFParameterDirectionKind extends RefEnum
{

}
