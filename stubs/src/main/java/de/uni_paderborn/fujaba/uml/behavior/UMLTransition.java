/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * A transition from one activity to the next, taken when its guard holds.
 */
public class UMLTransition extends UMLDiagramItem
{
   protected UMLTransition(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // source
   private UMLActivity source;

   public void setSource(UMLActivity newSource)
   {
      if (source != newSource)
      {
         UMLActivity oldSource = source;
         source = newSource;
         firePropertyChange("source", oldSource, newSource);
      }
   }

   // target
   private UMLActivity target;

   public void setTarget(UMLActivity newTarget)
   {
      if (target != newTarget)
      {
         UMLActivity oldTarget = target;
         target = newTarget;
         firePropertyChange("target", oldTarget, newTarget);
      }
   }

   // guard
   private UMLTransitionGuard guard;

   public UMLTransitionGuard getGuard()
   {
      return guard;
   }

   public void setGuard(UMLTransitionGuard newGuard)
   {
      if (guard != newGuard)
      {
         UMLTransitionGuard oldGuard = guard;
         guard = newGuard;
         firePropertyChange("guard", oldGuard, newGuard);
      }
   }
}
