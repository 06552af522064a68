/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * The guard of a transition; its type says when the transition is taken.
 */
public class UMLTransitionGuard extends ASGElement
{
   protected UMLTransitionGuard(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // type
   private int type;

   public int getType()
   {
      return type;
   }

   public void setType(int newType)
   {
      if (type != newType)
      {
         int oldType = type;
         type = newType;
         firePropertyChange("type", oldType, newType);
      }
   }
}
