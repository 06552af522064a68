/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.asg.ASGDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;

/**
 * The activities and transitions of a story method; the method knows it as its story diagram.
 */
public class UMLActivityDiagram extends ASGDiagram
{
   protected UMLActivityDiagram(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // storyMethod
   private UMLMethod storyMethod;

   public UMLMethod getStoryMethod()
   {
      return storyMethod;
   }

   public void setStoryMethod(UMLMethod newStoryMethod)
   {
      if (storyMethod != newStoryMethod)
      {
         UMLMethod oldStoryMethod = storyMethod;
         storyMethod = newStoryMethod;
         if (oldStoryMethod != null && oldStoryMethod.getStoryDiagram() == this)
         {
            oldStoryMethod.setStoryDiagram(null);
         }
         if (newStoryMethod != null)
         {
            newStoryMethod.setStoryDiagram(this);
         }
         firePropertyChange("storyMethod", oldStoryMethod, newStoryMethod);
      }
   }

   public void removeYou()
   {
      setStoryMethod(null);
      super.removeYou();
   }
}
