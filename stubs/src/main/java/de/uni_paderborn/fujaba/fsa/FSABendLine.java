/*
 * Plain stand-in for the modelling host: a line figure between two grabs.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.swing.JLine;
import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import javax.swing.JComponent;

/**
 * A line figure that runs from its start grab to its end grab.
 */
public abstract class FSABendLine extends FSAObject
{
   private FSAGrab startBend;

   private FSAGrab endBend;

   public FSABendLine(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   protected JComponent createJComponent()
   {
      return new JLine();
   }

   public void setStartBend(FSAGrab startBend)
   {
      this.startBend = startBend;
   }

   public void setEndBend(FSAGrab endBend)
   {
      this.endBend = endBend;
   }
}
