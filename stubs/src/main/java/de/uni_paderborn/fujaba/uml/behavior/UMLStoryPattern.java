/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.common.UMLConstraint;

import java.util.LinkedHashSet;

/**
 * The objects, links and constraints of a story activity. It lives inside its activity, so it
 * never becomes a model root node of the project.
 */
public class UMLStoryPattern extends UMLObjectDiagram
{
   protected UMLStoryPattern(FProject project, boolean persistent)
   {
      super(project, false);
   }

   // type
   private int type;

   public void setType(int newType)
   {
      if (type != newType)
      {
         int oldType = type;
         type = newType;
         firePropertyChange("type", oldType, newType);
      }
   }

   // constraints
   private final LinkedHashSet<UMLConstraint> constraints = new LinkedHashSet<UMLConstraint>();

   public boolean addToConstraints(UMLConstraint constraint)
   {
      boolean changed = constraint != null && constraints.add(constraint);
      if (changed)
      {
         firePropertyChange("constraints", null, constraint);
      }
      return changed;
   }

   public void removeYou()
   {
      constraints.clear();
      super.removeYou();
   }
}
