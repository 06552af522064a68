/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

/**
 * The key by which a role reaches its targets.
 */
public interface FQualifier extends FElement
{
   public FType getType();

   public void setType(FType type);
}
