/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.common;

import de.uni_paderborn.fujaba.metamodel.common.FProject;

/**
 * A constraint of a story pattern, given as its text.
 */
public class UMLConstraint extends UMLDiagramItem
{
   protected UMLConstraint(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // text
   private String text;

   public String getText()
   {
      return text;
   }

   public void setText(String newText)
   {
      if ((text == null) ? (newText != null) : !text.equals(newText))
      {
         String oldText = text;
         text = newText;
         firePropertyChange("text", oldText, newText);
      }
   }
}
