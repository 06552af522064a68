/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FGeneralization;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * A subclass extending a superclass; both classes know it back.
 */
public class UMLGeneralization extends UMLDiagramItem implements FGeneralization
{
   protected UMLGeneralization(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // subclass
   private UMLClass subclass;

   public void setSubclass(FClass value)
   {
      if (subclass != value)
      {
         UMLClass oldValue = subclass;
         if (oldValue != null)
         {
            oldValue.revSubclass.remove(this);
            oldValue.firePropertyChange("revSubclass", this, null);
         }
         subclass = (UMLClass) value;
         if (subclass != null)
         {
            subclass.revSubclass.add(this);
            subclass.firePropertyChange("revSubclass", null, this);
         }
         firePropertyChange("subclass", oldValue, value);
      }
   }

   // superclass
   private UMLClass superclass;

   public UMLClass getSuperclass()
   {
      return superclass;
   }

   public void setSuperclass(FClass value)
   {
      if (superclass != value)
      {
         UMLClass oldValue = superclass;
         if (oldValue != null)
         {
            oldValue.revSuperclass.remove(this);
            oldValue.firePropertyChange("revSuperclass", this, null);
         }
         superclass = (UMLClass) value;
         if (superclass != null)
         {
            superclass.revSuperclass.add(this);
            superclass.firePropertyChange("revSuperclass", null, this);
         }
         firePropertyChange("superclass", oldValue, value);
      }
   }

   public void removeYou()
   {
      setSubclass(null);
      setSuperclass(null);
      super.removeYou();
   }
}
