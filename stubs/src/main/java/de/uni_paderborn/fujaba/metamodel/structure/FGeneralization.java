/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;

/**
 * A subclass extending a superclass.
 */
public interface FGeneralization extends FDiagramItem
{
   public void setSubclass(FClass subclass);

   public FClass getSuperclass();

   public void setSuperclass(FClass superclass);
}
