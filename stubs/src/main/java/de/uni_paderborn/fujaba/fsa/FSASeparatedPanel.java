/*
 * Plain stand-in for the modelling host: a panel figure whose parts lie one below the other.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * A panel figure whose parts are stacked and can be divided by separators.
 */
public class FSASeparatedPanel extends FSAPanel
{
   /**
    * @param flag kept for the callers' form; this stand-in does not use it
    */
   public FSASeparatedPanel(LogicUnparseInterface logic, String fsaName, JComponent parent,
      boolean flag)
   {
      super(logic, fsaName, parent);
   }

   protected JComponent createJComponent()
   {
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      return panel;
   }

   /**
    * Adds a separator below the parts added so far.
    */
   public void addSeparator()
   {
      getJComponent().add(new JSeparator());
   }
}
