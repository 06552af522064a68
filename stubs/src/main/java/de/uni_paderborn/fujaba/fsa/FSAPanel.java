/*
 * Plain stand-in for the modelling host: a figure shown by a panel.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A figure that holds other figures in a panel.
 */
public class FSAPanel extends FSAObject
{
   public FSAPanel(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   protected JComponent createJComponent()
   {
      return new JPanel();
   }

   public void setLayout(LayoutManager layout)
   {
      getJComponent().setLayout(layout);
   }
}
