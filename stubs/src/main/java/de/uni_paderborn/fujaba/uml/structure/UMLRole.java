/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FCardinality;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FQualifier;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;

/**
 * One end of an association. It reaches its target class; its partner is the association's
 * other role. Adornments: 0 none, 1 aggregation, 2 composition, 3 navigable reference, 4
 * qualified.
 */
public class UMLRole extends ASGElement implements FRole
{
   protected UMLRole(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // target
   private UMLClass target;

   public UMLClass getTarget()
   {
      return target;
   }

   public void setTarget(FClass value)
   {
      if (target != value)
      {
         UMLClass oldValue = target;
         if (oldValue != null)
         {
            oldValue.roles.remove(this);
            oldValue.firePropertyChange("roles", this, null);
         }
         target = (UMLClass) value;
         if (target != null)
         {
            target.roles.add(this);
            target.firePropertyChange("roles", null, this);
         }
         firePropertyChange("target", oldValue, value);
      }
   }

   // assoc, kept by UMLAssoc
   UMLAssoc assoc;

   public UMLAssoc getAssoc()
   {
      return assoc;
   }

   public UMLRole getPartnerRole()
   {
      if (assoc == null)
      {
         return null;
      }
      return (assoc.getLeftRole() == this) ? assoc.getRightRole() : assoc.getLeftRole();
   }

   /**
    * The name of the attribute that holds this role's targets: the role name, or for an unnamed
    * role the target's name starting in lower case.
    */
   public String getAttrName()
   {
      if (getName() != null || target == null || target.getName() == null || target.getName().length() == 0)
      {
         return getName();
      }
      return Character.toLowerCase(target.getName().charAt(0)) + target.getName().substring(1);
   }

   // adornment
   private int adornment;

   public int getAdornment()
   {
      return adornment;
   }

   public void setAdornment(int value)
   {
      if (adornment != value)
      {
         int oldValue = adornment;
         adornment = value;
         firePropertyChange("adornment", oldValue, value);
      }
   }

   // card
   private FCardinality card;

   public FCardinality getCard()
   {
      return card;
   }

   public void setCard(FCardinality value)
   {
      if (card != value)
      {
         FCardinality oldValue = card;
         card = value;
         firePropertyChange("card", oldValue, value);
      }
   }

   // qualifier
   private FQualifier qualifier;

   public FQualifier getQualifier()
   {
      return qualifier;
   }

   public void setQualifier(FQualifier value)
   {
      if (qualifier != value)
      {
         FQualifier oldValue = qualifier;
         qualifier = value;
         firePropertyChange("qualifier", oldValue, value);
      }
   }

   // visibility
   private int visibility;

   public void setVisibility(int value)
   {
      if (visibility != value)
      {
         int oldValue = visibility;
         visibility = value;
         firePropertyChange("visibility", oldValue, value);
      }
   }

   public void removeYou()
   {
      setTarget(null);
      if (assoc != null)
      {
         if (assoc.getLeftRole() == this)
         {
            assoc.setLeftRole(null);
         }
         else
         {
            assoc.setRightRole(null);
         }
      }
      super.removeYou();
   }
}
