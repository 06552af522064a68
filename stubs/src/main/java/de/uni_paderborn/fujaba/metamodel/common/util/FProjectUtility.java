/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common.util;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;

/**
 * Finds the classes of a project by their full names.
 */
public class FProjectUtility
{
   /**
    * The class with the given full name, e.g. "a.b.C"; the class and its packages are created
    * when the project has none.
    */
   public static FClass provideClass(FProject project, String fullClassName)
   {
      FClass fClass = findClass(project, fullClassName, false);
      if (fClass == null)
      {
         int dot = fullClassName.lastIndexOf('.');
         fClass = project.getFromFactories(FClass.class).create();
         fClass.setName(fullClassName.substring(dot + 1));
         fClass.setDeclaredInPackage(dot < 0 ? project.getRootPackage()
            : project.getRootPackage().providePackage(fullClassName.substring(0, dot)));
      }
      return fClass;
   }

   /**
    * The class with the given full name, or null; a nested class may be named after its binary
    * name, e.g. "a.Outer$Inner", and an array class after its JVM name, e.g. "[La.Animal;" for
    * "a.Animal[]". The project holds one class per full name, so the flag changes nothing here.
    */
   public static FClass findClass(FProject project, String fullClassName, boolean flag)
   {
      String name = fullClassName;
      if (name.matches("\\[+L.+;"))
      {
         int dimensions = name.indexOf('L');
         name = name.substring(dimensions + 1, name.length() - 1) + "[]".repeat(dimensions);
      }
      return project.getFromFactories(FClass.class).getFromProducts(name.replace('$', '.'));
   }
}
