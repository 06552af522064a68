/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.basic;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The class loader of the host and its plug-ins.
 */
public class UnifiedClassLoader extends URLClassLoader
{
   private static UnifiedClassLoader instance;

   public static synchronized UnifiedClassLoader get()
   {
      if (instance == null)
      {
         instance = new UnifiedClassLoader();
      }
      return instance;
   }

   private UnifiedClassLoader()
   {
      super(new URL[0], UnifiedClassLoader.class.getClassLoader());
   }
}
