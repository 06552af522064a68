/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.versioning;

import de.obmerex.features.FeatureAccessModule;

/**
 * Hands out feature access to the classes of a class loader.
 */
public class Versioning
{
   private static Versioning instance;

   public static synchronized Versioning get()
   {
      if (instance == null)
      {
         instance = new Versioning();
      }
      return instance;
   }

   public FeatureAccessModule createFeatureAccessModule(ClassLoader loader)
   {
      return new FeatureAccessModule(loader);
   }
}
