package org.meltara.infrastructurelibrary.core.constructs;

/**
 * Declares no create method, so only the reflective operations of RefClass are available.
 */
public interface MOFClassifierClass extends javax.jmi.reflect.RefClass {
	//Has no elements
}
