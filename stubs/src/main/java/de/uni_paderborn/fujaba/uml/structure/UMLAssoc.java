/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * An association between a left and a right role; each role knows it back, and a role set here
 * leaves the association it was in.
 */
public class UMLAssoc extends UMLDiagramItem implements FAssoc
{
   protected UMLAssoc(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   private UMLRole leftRole;

   private UMLRole rightRole;

   public UMLRole getLeftRole()
   {
      return leftRole;
   }

   public void setLeftRole(FRole value)
   {
      if (leftRole != value)
      {
         UMLRole oldValue = leftRole;
         leftRole = (UMLRole) value;
         attach(oldValue, leftRole);
         firePropertyChange("leftRole", oldValue, value);
      }
   }

   public UMLRole getRightRole()
   {
      return rightRole;
   }

   public void setRightRole(FRole value)
   {
      if (rightRole != value)
      {
         UMLRole oldValue = rightRole;
         rightRole = (UMLRole) value;
         attach(oldValue, rightRole);
         firePropertyChange("rightRole", oldValue, value);
      }
   }

   private void attach(UMLRole oldRole, UMLRole newRole)
   {
      if (oldRole != null && oldRole.assoc == this)
      {
         oldRole.assoc = null;
      }
      if (newRole != null)
      {
         UMLAssoc oldAssoc = newRole.assoc;
         if (oldAssoc != null && oldAssoc != this)
         {
            if (oldAssoc.leftRole == newRole)
            {
               oldAssoc.setLeftRole(null);
            }
            else
            {
               oldAssoc.setRightRole(null);
            }
         }
         newRole.assoc = this;
      }
   }

   /**
    * Removes both roles with the association.
    */
   public void removeYou()
   {
      UMLRole left = leftRole;
      UMLRole right = rightRole;
      if (left != null)
      {
         left.removeYou();
      }
      if (right != null)
      {
         right.removeYou();
      }
      super.removeYou();
   }
}
