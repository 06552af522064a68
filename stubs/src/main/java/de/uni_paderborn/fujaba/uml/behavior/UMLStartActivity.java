/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * Where a story method starts.
 */
public class UMLStartActivity extends UMLActivity
{
   protected UMLStartActivity(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
