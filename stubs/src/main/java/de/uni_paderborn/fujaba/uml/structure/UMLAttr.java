/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FType;

/**
 * An attribute of a class.
 */
public class UMLAttr extends ASGElement implements FAttr
{
   protected UMLAttr(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // parent
   private UMLClass parent;

   public void setParent(FClass value)
   {
      if (parent != value)
      {
         UMLClass oldValue = parent;
         if (oldValue != null)
         {
            oldValue.attrs.remove(this);
            oldValue.firePropertyChange("attrs", this, null);
         }
         parent = (UMLClass) value;
         if (parent != null)
         {
            parent.attrs.add(this);
            parent.firePropertyChange("attrs", null, this);
         }
         firePropertyChange("parent", oldValue, value);
      }
   }

   // attrType
   private FType attrType;

   public FType getAttrType()
   {
      return attrType;
   }

   public void setAttrType(FType value)
   {
      if (attrType != value)
      {
         FType oldValue = attrType;
         attrType = value;
         firePropertyChange("attrType", oldValue, value);
      }
   }

   // visibility
   private int visibility;

   public int getVisibility()
   {
      return visibility;
   }

   public void setVisibility(int value)
   {
      if (visibility != value)
      {
         int oldValue = visibility;
         visibility = value;
         firePropertyChange("visibility", oldValue, value);
      }
   }

   // static
   private boolean staticAttr;

   public void setStatic(boolean value)
   {
      if (staticAttr != value)
      {
         staticAttr = value;
         firePropertyChange("static", !value, value);
      }
   }

   // readOnly
   private boolean readOnly;

   public void setReadOnly(boolean value)
   {
      if (readOnly != value)
      {
         readOnly = value;
         firePropertyChange("readOnly", !value, value);
      }
   }

   public void removeYou()
   {
      setParent(null);
      super.removeYou();
   }
}
