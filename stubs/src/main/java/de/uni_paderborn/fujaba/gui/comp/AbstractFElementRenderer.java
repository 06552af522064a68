/*
 * Plain stand-in for the modelling host: a list cell renderer for model elements.
 */
package de.uni_paderborn.fujaba.gui.comp;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

/**
 * Shows a cell as its name followed by its description, with its icon.
 */
public abstract class AbstractFElementRenderer extends DefaultListCellRenderer
{
   public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus)
   {
      super.getListCellRendererComponent(list, getName(value) + getDescription(value), index,
         isSelected, cellHasFocus);
      setIcon(getIcon(value));
      return this;
   }

   protected String getName(Object value)
   {
      return ((FElement) value).getName();
   }

   protected String getDescription(Object value)
   {
      return "";
   }

   protected Icon getIcon(Object value)
   {
      return null;
   }
}
