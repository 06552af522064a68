/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FCardinality;

/**
 * A cardinality, known by its text such as "0..*".
 */
public class UMLCardinality extends ASGElement implements FCardinality
{
   protected UMLCardinality(FProject project, boolean persistent)
   {
      super(project, persistent);
   }
}
