/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * Where a story method ends, returning its return value.
 */
public class UMLStopActivity extends UMLActivity
{
   protected UMLStopActivity(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // generateCode
   private boolean generateCode;

   public void setGenerateCode(boolean newGenerateCode)
   {
      if (generateCode != newGenerateCode)
      {
         generateCode = newGenerateCode;
         firePropertyChange("generateCode", !newGenerateCode, newGenerateCode);
      }
   }

   // returnValue
   private String returnValue;

   public String getReturnValue()
   {
      return returnValue;
   }

   public void setReturnValue(String newReturnValue)
   {
      if ((returnValue == null) ? (newReturnValue != null) : !returnValue.equals(newReturnValue))
      {
         String oldReturnValue = returnValue;
         returnValue = newReturnValue;
         firePropertyChange("returnValue", oldReturnValue, newReturnValue);
      }
   }
}
