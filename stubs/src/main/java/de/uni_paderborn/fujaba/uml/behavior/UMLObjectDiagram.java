/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.asg.ASGDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * A diagram of objects and the links between them.
 */
public class UMLObjectDiagram extends ASGDiagram
{
   protected UMLObjectDiagram(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
