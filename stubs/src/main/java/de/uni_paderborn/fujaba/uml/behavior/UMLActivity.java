/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * A step of an activity diagram, which transitions connect.
 */
public abstract class UMLActivity extends UMLDiagramItem
{
   protected UMLActivity(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
