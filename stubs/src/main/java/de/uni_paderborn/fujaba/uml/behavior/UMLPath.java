/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * A path from its source object to its target set, along the roles its expression names, e.g.
 * "role1.role2".
 */
public class UMLPath extends UMLLink
{
   protected UMLPath(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // expression
   private String expression;

   public String getExpression()
   {
      return expression;
   }

   public void setExpression(String newExpression)
   {
      if ((expression == null) ? (newExpression != null) : !expression.equals(newExpression))
      {
         String oldExpression = expression;
         expression = newExpression;
         firePropertyChange("expression", oldExpression, newExpression);
      }
   }
}
