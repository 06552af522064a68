/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.app.action;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

import java.util.WeakHashMap;

/**
 * Only the class path that a project compiles against; nothing is compiled here.
 */
public class CompileAction
{
   private static final WeakHashMap<FProject, String> classPaths = new WeakHashMap<FProject, String>();

   /**
    * The stand-in's setting for the project's class path, entries separated by the platform's
    * path separator.
    */
   public static void setClassPath(FProject project, String classPath)
   {
      classPaths.put(project, classPath);
   }

   /**
    * The project's class path; empty when none was set.
    */
   public static String getClassPath(FProject project)
   {
      String classPath = classPaths.get(project);
      return (classPath == null) ? "" : classPath;
   }
}
