/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

/**
 * A piece of a project's model.
 */
public interface FIncrement extends LogicUnparseInterface
{
   public FProject getProject();

   public void removeYou();
}
