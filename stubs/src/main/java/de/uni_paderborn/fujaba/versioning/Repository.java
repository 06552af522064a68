/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.versioning;

import de.obmerex.features.FeatureAccessModule;
import de.uni_paderborn.fujaba.basic.UnifiedClassLoader;

/**
 * A project's repository: its feature access reaches the classes that the host itself loads.
 */
public class Repository
{
   private FeatureAccessModule featureAccessModule;

   public synchronized FeatureAccessModule getFeatureAccessModule()
   {
      if (featureAccessModule == null)
      {
         featureAccessModule = Versioning.get().createFeatureAccessModule(UnifiedClassLoader.get());
      }
      return featureAccessModule;
   }
}
