/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FParam;
import de.uni_paderborn.fujaba.metamodel.structure.FType;

/**
 * A parameter of a method; UMLMethod.addToParam sets its method.
 */
public class UMLParam extends ASGElement implements FParam
{
   protected UMLParam(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // paramType
   private FType paramType;

   public FType getParamType()
   {
      return paramType;
   }

   public void setParamType(FType value)
   {
      if (paramType != value)
      {
         FType oldValue = paramType;
         paramType = value;
         firePropertyChange("paramType", oldValue, value);
      }
   }

   // revParam
   UMLMethod revParam;

   public void removeYou()
   {
      if (revParam != null)
      {
         revParam.removeFromParam(this);
      }
      super.removeYou();
   }
}
