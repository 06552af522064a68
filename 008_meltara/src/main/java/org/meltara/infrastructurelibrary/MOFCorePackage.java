/*
 * Gathers four subpackage getters under one JMI package; of the four returned types, only
 * MOFConstructsPackage declares members of its own.
 */
package org.meltara.infrastructurelibrary;

import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.core.MOFAbstractionsPackage;
import org.meltara.infrastructurelibrary.core.MOFBasicPackage;
import org.meltara.infrastructurelibrary.core.MOFConstructsPackage;
import org.meltara.infrastructurelibrary.core.MOFPrimitiveTypesPackage;

public interface MOFCorePackage extends RefPackage {
   
   public MOFConstructsPackage getMOFConstructsPackage();

   public MOFAbstractionsPackage getMOFAbstractionsPackage();
   
   /**
    * The returned type is empty; the primitive type metaclass getter sits on MOFConstructsPackage
    * instead.
    */
   public MOFPrimitiveTypesPackage getMOFPrimitiveTypesPackage();

   public MOFBasicPackage getMOFBasicPackage();

}
