/*
 * Plain stand-in for the modelling host: turns a logic element into its figure near another one.
 */
package de.uni_paderborn.fujaba.fsa.update;

import de.uni_paderborn.fujaba.fsa.FSAObject;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

/**
 * Turns a logic element into the figure that shows it inside the component that lies the given
 * number of levels above the given figure's component, and a figure into its logic element.
 */
public class LogicFsaTranslator implements Translator
{
   private FSAObject fsaObject;

   private int levels;

   public LogicFsaTranslator(FSAObject fsaObject, int levels)
   {
      this.fsaObject = fsaObject;
      this.levels = levels;
   }

   public Object translateLogicToFsa(Object value)
   {
      Container container = fsaObject.getJComponent();
      for (int i = 0; i < levels && container != null; i++)
      {
         container = container.getParent();
      }
      return value == null || container == null ? null : findFsa(container, value);
   }

   private static FSAObject findFsa(Container container, Object logic)
   {
      Component[] components = container.getComponents();
      for (int i = 0; i < components.length; i++)
      {
         if (components[i] instanceof JComponent)
         {
            JComponent child = (JComponent) components[i];
            FSAObject fsa = (FSAObject) child.getClientProperty(FSAObject.class);
            if (fsa == null || fsa.getLogic() != logic)
            {
               fsa = findFsa(child, logic);
            }
            if (fsa != null)
            {
               return fsa;
            }
         }
      }
      return null;
   }
}
