/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.common;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;

/**
 * A stereotype, known by its name.
 */
public class UMLStereotype extends ASGElement implements FStereotype
{
   protected UMLStereotype(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
