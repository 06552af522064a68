/*
 * Root JMI package; its one getter leads down to the core package.
 */
package org.meltara;

import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.MOFCorePackage;

public interface MOFInfrastructureLibraryPackage extends RefPackage {
   
   public MOFCorePackage getMOFCorePackage();

}
