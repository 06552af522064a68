/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.common;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.FCodeStyle;

/**
 * A code style, known by its name.
 */
public class UMLCodeStyle extends ASGElement implements FCodeStyle
{
   protected UMLCodeStyle(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
