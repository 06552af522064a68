/*
 * Plain stand-in for the modelling host: a figure that wraps the Swing component showing one
 * logic element. No renderer stands behind it.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;
import de.uni_paderborn.fujaba.fsa.update.AbstractUpdater;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A figure: its component is named after the figure and added to the parent component.
 */
public abstract class FSAObject
{
   public static final Color COLOR_FOREGROUND = Color.BLACK;

   private LogicUnparseInterface logic;

   private JComponent jComponent;

   public FSAObject(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      this.logic = logic;
      jComponent = createJComponent();
      jComponent.setName(fsaName);
      jComponent.putClientProperty(FSAObject.class, this);
      if (parent != null)
      {
         parent.add(jComponent);
      }
   }

   /**
    * @return the new component that shows this figure
    */
   protected abstract JComponent createJComponent();

   public LogicUnparseInterface getLogic()
   {
      return logic;
   }

   public JComponent getJComponent()
   {
      return jComponent;
   }

   /**
    * @return the component of the given figure, or null for no figure
    */
   public static JComponent getJComponent(FSAObject fsaObject)
   {
      return fsaObject == null ? null : fsaObject.getJComponent();
   }

   /**
    * The updater is bound to this figure and copies its logic attribute to it from now on.
    */
   public void addToUpdater(AbstractUpdater updater)
   {
      updater.setFsaObject(this);
   }

   public void setBorder(Border border)
   {
      jComponent.setBorder(border);
   }

   public void setBackground(Color color)
   {
      jComponent.setBackground(color);
   }

   public void setForeground(Color color)
   {
      jComponent.setForeground(color);
   }

   public void setOpaque(boolean opaque)
   {
      jComponent.setOpaque(opaque);
   }

   public void setVisible(boolean visible)
   {
      jComponent.setVisible(visible);
   }

   public void setBold(boolean bold)
   {
      jComponent.setFont(jComponent.getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN));
   }
}
