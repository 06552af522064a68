/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

/**
 * A parameter of a method.
 */
public interface FParam extends FElement
{
   public FType getParamType();

   public void setParamType(FType paramType);
}
