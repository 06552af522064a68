package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.RefEnum;

/**
 * Class to represent the MOF enumeration VisibilityKind.
 */
public interface MOFVisibilityKind extends RefEnum
{

}
