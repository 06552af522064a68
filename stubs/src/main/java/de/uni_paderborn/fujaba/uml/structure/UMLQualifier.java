/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FQualifier;
import de.uni_paderborn.fujaba.metamodel.structure.FType;

/**
 * The named and typed key of a qualified role.
 */
public class UMLQualifier extends ASGElement implements FQualifier
{
   protected UMLQualifier(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   private FType type;

   public FType getType()
   {
      return type;
   }

   public void setType(FType newType)
   {
      if (type != newType)
      {
         FType oldType = type;
         type = newType;
         firePropertyChange("type", oldType, newType);
      }
   }
}
