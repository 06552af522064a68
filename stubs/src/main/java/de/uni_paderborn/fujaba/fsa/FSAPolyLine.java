/*
 * Plain stand-in for the modelling host: a line figure.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import javax.swing.JComponent;

/**
 * A line figure made of straight pieces.
 */
public class FSAPolyLine extends FSABendLine
{
   public FSAPolyLine(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }
}
