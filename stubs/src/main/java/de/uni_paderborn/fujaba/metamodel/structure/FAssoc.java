/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;

/**
 * An association between a left and a right role.
 */
public interface FAssoc extends FDiagramItem
{
   public void setLeftRole(FRole role);

   public FRole getRightRole();

   public void setRightRole(FRole role);
}
