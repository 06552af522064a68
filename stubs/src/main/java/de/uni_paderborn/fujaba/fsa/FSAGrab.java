/*
 * Plain stand-in for the modelling host: the end of a line, fixed to a target figure.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.swing.JGrab;
import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import javax.swing.JComponent;

/**
 * A grab: the end of a line that sits on its target figure.
 */
public class FSAGrab extends FSAObject
{
   private FSAObject target;

   public FSAGrab(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   protected JComponent createJComponent()
   {
      return new JGrab();
   }

   public void setTarget(FSAObject target)
   {
      this.target = target;
   }
}
