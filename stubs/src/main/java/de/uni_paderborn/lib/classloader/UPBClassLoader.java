/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.lib.classloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashSet;

/**
 * Loads classes from a changeable class path, after asking its parent.
 */
public class UPBClassLoader extends ClassLoader
{
   private final LinkedHashSet<URL> classPath = new LinkedHashSet<URL>();

   private URLClassLoader pathLoader;

   public UPBClassLoader(ClassLoader parent)
   {
      super(parent);
   }

   /**
    * Adds the entries of a path, separated as the platform separates them.
    */
   public void addClassPath(String path)
   {
      for (String entry : path.split(File.pathSeparator))
      {
         if (entry.length() > 0)
         {
            try
            {
               classPath.add(new File(entry).toURI().toURL());
            }
            catch (MalformedURLException e)
            {
               throw new IllegalArgumentException(entry, e);
            }
         }
      }
      pathLoader = null;
   }

   public void removeAllFromClassPath()
   {
      classPath.clear();
      pathLoader = null;
   }

   private synchronized URLClassLoader getPathLoader()
   {
      if (pathLoader == null)
      {
         pathLoader = new URLClassLoader(classPath.toArray(new URL[classPath.size()]), getParent());
      }
      return pathLoader;
   }

   protected Class<?> findClass(String name) throws ClassNotFoundException
   {
      return getPathLoader().loadClass(name);
   }

   protected URL findResource(String name)
   {
      return getPathLoader().findResource(name);
   }
}
