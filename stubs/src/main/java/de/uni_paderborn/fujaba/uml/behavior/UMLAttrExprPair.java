/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;

/**
 * An attribute assertion of an object: attribute, operation and expression, e.g. "name = n".
 * The qualifier tells what it does: 1 checks it on a matched object, 2 assigns it on a created
 * one.
 */
public class UMLAttrExprPair extends ASGElement
{
   /**
    * The texts of the operations, indexed by operation code.
    */
   public static final String[] OPERATION_TEXTS = { "=", "!=", "<", "<=", ">", ">=" };

   protected UMLAttrExprPair(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // qualifier
   private int qualifier;

   public int getQualifier()
   {
      return qualifier;
   }

   public void setQualifier(int newQualifier)
   {
      if (qualifier != newQualifier)
      {
         int oldQualifier = qualifier;
         qualifier = newQualifier;
         firePropertyChange("qualifier", oldQualifier, newQualifier);
      }
   }

   // operation
   private int operation;

   public int getOperation()
   {
      return operation;
   }

   public void setOperation(int newOperation)
   {
      if (operation != newOperation)
      {
         int oldOperation = operation;
         operation = newOperation;
         firePropertyChange("operation", oldOperation, newOperation);
      }
   }

   public String getOperationText()
   {
      return OPERATION_TEXTS[operation];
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

   // instanceOf
   private FAttr instanceOf;

   public FAttr getInstanceOf()
   {
      return instanceOf;
   }

   public void setInstanceOf(FAttr newInstanceOf)
   {
      if (instanceOf != newInstanceOf)
      {
         FAttr oldInstanceOf = instanceOf;
         instanceOf = newInstanceOf;
         firePropertyChange("instanceOf", oldInstanceOf, newInstanceOf);
      }
   }

   // revAttrs: the object the assertion belongs to
   private UMLObject revAttrs;

   public UMLObject getRevAttrs()
   {
      return revAttrs;
   }

   public void setRevAttrs(UMLObject newRevAttrs)
   {
      if (revAttrs != newRevAttrs)
      {
         UMLObject oldRevAttrs = revAttrs;
         revAttrs = newRevAttrs;
         if (oldRevAttrs != null)
         {
            oldRevAttrs.removeFromAttrs(this);
         }
         if (newRevAttrs != null)
         {
            newRevAttrs.addToAttrs(this);
         }
         firePropertyChange("revAttrs", oldRevAttrs, newRevAttrs);
      }
   }

   public void removeYou()
   {
      setRevAttrs(null);
      super.removeYou();
   }
}
