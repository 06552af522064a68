/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * A diagram of classes, associations and generalizations.
 */
public class UMLClassDiagram extends ASGDiagram
{
   protected UMLClassDiagram(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
