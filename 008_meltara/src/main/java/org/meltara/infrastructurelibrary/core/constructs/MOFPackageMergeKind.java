package org.meltara.infrastructurelibrary.core.constructs;

import javax.jmi.reflect.RefEnum;

/**
 * Class to represent the MOF enumeration PackageMergeKind.
 */
public interface MOFPackageMergeKind extends RefEnum
{

}
