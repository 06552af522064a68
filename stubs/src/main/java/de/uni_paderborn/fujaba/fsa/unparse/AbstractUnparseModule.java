/*
 * Plain stand-in for the modelling host: builds the figures of one kind of logic element.
 */
package de.uni_paderborn.fujaba.fsa.unparse;

import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.FSAPanel;

/**
 * Builds the figure of a logic element inside the parent figure. This stand-in builds a plain
 * panel; modules that show more override create.
 */
public abstract class AbstractUnparseModule
{
   /**
    * @return the name of the figure that create returns
    */
   public String getMainFsaName()
   {
      return "main";
   }

   public FSAObject create(FSAObject parent, LogicUnparseInterface incr)
   {
      return new FSAPanel(incr, getMainFsaName(), FSAObject.getJComponent(parent));
   }
}
