/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * An activity that runs its story pattern, once or, with forEach, for each match.
 */
public class UMLStoryActivity extends UMLActivity
{
   protected UMLStoryActivity(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // forEach
   private boolean forEach;

   public boolean isForEach()
   {
      return forEach;
   }

   public void setForEach(boolean newForEach)
   {
      if (forEach != newForEach)
      {
         forEach = newForEach;
         firePropertyChange("forEach", !newForEach, newForEach);
      }
   }

   // storyPattern
   private UMLStoryPattern storyPattern;

   public UMLStoryPattern getStoryPattern()
   {
      return storyPattern;
   }

   public void setStoryPattern(UMLStoryPattern newStoryPattern)
   {
      if (storyPattern != newStoryPattern)
      {
         UMLStoryPattern oldStoryPattern = storyPattern;
         storyPattern = newStoryPattern;
         firePropertyChange("storyPattern", oldStoryPattern, newStoryPattern);
      }
   }
}
