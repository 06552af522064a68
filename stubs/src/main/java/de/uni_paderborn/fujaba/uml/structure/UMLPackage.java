/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A package: its sub-packages and the classes declared in it. The root package of a project has
 * no parent and no name.
 */
public class UMLPackage extends ASGElement implements FPackage
{
   public UMLPackage(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   private UMLPackage parent;

   /**
    * The dotted name of this package, empty for the root package.
    */
   String getFullPackageName()
   {
      if (parent == null)
      {
         return "";
      }
      String parentName = parent.getFullPackageName();
      return parentName.length() == 0 ? getName() : parentName + "." + getName();
   }

   private final LinkedHashSet<UMLPackage> packages = new LinkedHashSet<UMLPackage>();

   public Iterator<UMLPackage> iteratorOfPackages()
   {
      return new ArrayList<UMLPackage>(packages).iterator();
   }

   /**
    * Finds or creates the package with the given dotted name below this one, e.g. "a.b.c".
    */
   public UMLPackage providePackage(String name)
   {
      UMLPackage current = this;
      for (String part : name.split("\\."))
      {
         UMLPackage found = null;
         for (UMLPackage child : current.packages)
         {
            if (part.equals(child.getName()))
            {
               found = child;
               break;
            }
         }
         if (found == null)
         {
            found = new UMLPackage(getProject(), true);
            found.setName(part);
            found.parent = current;
            current.packages.add(found);
            current.firePropertyChange("packages", null, found);
         }
         current = found;
      }
      return current;
   }

   // declares, kept by UMLClass.setDeclaredInPackage
   final LinkedHashSet<FClass> declares = new LinkedHashSet<FClass>();

   public Iterator<FClass> iteratorOfDeclares()
   {
      return new ArrayList<FClass>(declares).iterator();
   }
}
