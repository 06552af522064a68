/*
 * Declares no members, so callers get only RefPackage's inherited reflective operations.
 */
package org.meltara.infrastructurelibrary.core;

import javax.jmi.reflect.RefPackage;

public interface MOFPrimitiveTypesPackage extends RefPackage
{
}
