/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure.util;

import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;

import java.util.Iterator;

/**
 * Lookups in a class's inheritance, roles and methods.
 */
public class FClassUtility
{
   /**
    * True when subclass inherits from superclass, directly or not.
    */
   public static boolean isSubClassOf(FClass subclass, FClass superclass)
   {
      return subclass != superclass && subclass.isChildOf(superclass);
   }

   /**
    * The role with the given name that the class reaches over one of its associations, or null.
    */
   public static FRole getFromPartnerRoles(FClass fClass, String name)
   {
      for (Iterator<? extends FRole> it = fClass.iteratorOfRoles(); it.hasNext();)
      {
         FRole partner = it.next().getPartnerRole();
         if (partner != null && name.equals(partner.getName()))
         {
            return partner;
         }
      }
      return null;
   }

   /**
    * The first method of the class with the given name, whatever its parameters, or null.
    */
   public static FMethod getFromMethodsByShortName(FClass fClass, String name)
   {
      for (Iterator<? extends FMethod> it = fClass.iteratorOfMethods(); it.hasNext();)
      {
         FMethod method = it.next();
         if (name.equals(method.getName()))
         {
            return method;
         }
      }
      return null;
   }
}
