/*
 * Plain stand-in for the modelling host: a figure that shows a text.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A figure shown by a label.
 */
public class FSALabel extends FSAObject
{
   public FSALabel(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   protected JComponent createJComponent()
   {
      return new JLabel();
   }

   public void setText(String text)
   {
      ((JLabel) getJComponent()).setText(text);
   }
}
