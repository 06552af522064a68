/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FBaseType;

/**
 * A predefined type, known by its name.
 */
public class UMLBaseType extends ASGElement implements UMLType, FBaseType
{
   protected UMLBaseType(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
