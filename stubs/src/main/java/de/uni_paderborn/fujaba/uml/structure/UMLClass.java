/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.metamodel.common.FCodeStyle;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FGeneralization;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FPackage;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A class, declared in a package or in another class, with its methods, attributes, the roles
 * that reach it and its generalizations both ways. The other ends keep these links mutual.
 */
public class UMLClass extends UMLDiagramItem implements UMLType, FClass
{
   protected UMLClass(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   /**
    * The package name and the enclosing classes joined by dots, e.g. "a.b.Outer.Inner".
    */
   public String getFullClassName()
   {
      if (declaredInClass != null)
      {
         return declaredInClass.getFullClassName() + "." + getName();
      }
      String packageName = (declaredInPackage == null) ? "" : declaredInPackage.getFullPackageName();
      return packageName.length() == 0 ? getName() : packageName + "." + getName();
   }

   // declaredInPackage
   private UMLPackage declaredInPackage;

   public void setDeclaredInPackage(FPackage value)
   {
      if (declaredInPackage != value)
      {
         UMLPackage oldValue = declaredInPackage;
         if (oldValue != null)
         {
            oldValue.declares.remove(this);
            oldValue.firePropertyChange("declares", this, null);
         }
         declaredInPackage = (UMLPackage) value;
         if (declaredInPackage != null)
         {
            declaredInPackage.declares.add(this);
            declaredInPackage.firePropertyChange("declares", null, this);
         }
         firePropertyChange("declaredInPackage", oldValue, value);
      }
   }

   // declaredInClass
   private FClass declaredInClass;

   public void setDeclaredInClass(FClass value)
   {
      if (declaredInClass != value)
      {
         FClass oldValue = declaredInClass;
         declaredInClass = value;
         firePropertyChange("declaredInClass", oldValue, value);
      }
   }

   // codeStyle
   private FCodeStyle codeStyle;

   public void setCodeStyle(FCodeStyle value)
   {
      if (codeStyle != value)
      {
         FCodeStyle oldValue = codeStyle;
         codeStyle = value;
         firePropertyChange("codeStyle", oldValue, value);
      }
   }

   // methods, kept by UMLMethod.setParent
   final LinkedHashSet<FMethod> methods = new LinkedHashSet<FMethod>();

   public Iterator<FMethod> iteratorOfMethods()
   {
      return new ArrayList<FMethod>(methods).iterator();
   }

   // attrs, kept by UMLAttr.setParent
   final LinkedHashSet<FAttr> attrs = new LinkedHashSet<FAttr>();

   public Iterator<FAttr> iteratorOfAttrs()
   {
      return new ArrayList<FAttr>(attrs).iterator();
   }

   public FAttr getFromAttrs(String name)
   {
      for (FAttr attr : attrs)
      {
         if (attr.getName() != null && attr.getName().equals(name))
         {
            return attr;
         }
      }
      return null;
   }

   // roles that reach this class, kept by UMLRole.setTarget
   final LinkedHashSet<FRole> roles = new LinkedHashSet<FRole>();

   public Iterator<FRole> iteratorOfRoles()
   {
      return new ArrayList<FRole>(roles).iterator();
   }

   // revSubclass and revSuperclass, kept by UMLGeneralization
   final LinkedHashSet<FGeneralization> revSubclass = new LinkedHashSet<FGeneralization>();

   final LinkedHashSet<FGeneralization> revSuperclass = new LinkedHashSet<FGeneralization>();

   /**
    * The generalizations in which this class is the subclass.
    */
   public Iterator<FGeneralization> iteratorOfRevSubclass()
   {
      return new ArrayList<FGeneralization>(revSubclass).iterator();
   }

   public boolean addToRevSubclass(FGeneralization generalization)
   {
      boolean changed = generalization != null && !revSubclass.contains(generalization);
      if (changed)
      {
         generalization.setSubclass(this);
      }
      return changed;
   }

   public Iterator<FClass> iteratorOfSuperClasses()
   {
      ArrayList<FClass> superClasses = new ArrayList<FClass>();
      for (FGeneralization generalization : revSubclass)
      {
         if (generalization.getSuperclass() != null)
         {
            superClasses.add(generalization.getSuperclass());
         }
      }
      return superClasses.iterator();
   }

   /**
    * True for this class and for every class that it inherits from.
    */
   public boolean isChildOf(FClass fClass)
   {
      if (this == fClass)
      {
         return true;
      }
      for (Iterator<FClass> it = iteratorOfSuperClasses(); it.hasNext();)
      {
         if (it.next().isChildOf(fClass))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Removes the methods and attributes, the generalizations and the associations of this class.
    */
   public void removeYou()
   {
      for (FMethod method : new ArrayList<FMethod>(methods))
      {
         method.removeYou();
      }
      for (FAttr attr : new ArrayList<FAttr>(attrs))
      {
         attr.removeYou();
      }
      for (FGeneralization generalization : new ArrayList<FGeneralization>(revSubclass))
      {
         generalization.removeYou();
      }
      for (FGeneralization generalization : new ArrayList<FGeneralization>(revSuperclass))
      {
         generalization.removeYou();
      }
      for (FRole role : new ArrayList<FRole>(roles))
      {
         if (role.getAssoc() != null)
         {
            role.getAssoc().removeYou();
         }
      }
      setDeclaredInPackage(null);
      super.removeYou();
   }
}
