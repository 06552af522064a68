/*
 * Plain stand-in for the modelling host: a label figure that shows a logic attribute.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;
import de.uni_paderborn.fujaba.fsa.update.AbstractUpdater;
import de.uni_paderborn.fujaba.fsa.update.LogicToFsaUpdater;

import javax.swing.JComponent;

/**
 * A label figure named after the logic attribute whose text it shows.
 */
public class FSATextFieldLabel extends FSALabel
{
   public FSATextFieldLabel(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   /**
    * @return an updater that copies the logic attribute named like this figure to its text
    */
   public AbstractUpdater createDefaultUpdater()
   {
      AbstractUpdater updater = new LogicToFsaUpdater();
      updater.setLogicObject(getLogic());
      updater.setLogicAttrName(getJComponent().getName());
      updater.setFsaAttrName("text");
      return updater;
   }
}
