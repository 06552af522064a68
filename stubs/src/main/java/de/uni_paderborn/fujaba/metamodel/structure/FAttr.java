/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

/**
 * An attribute of a class.
 */
public interface FAttr extends FElement
{
   public void setParent(FClass parent);

   public int getVisibility();

   public void setVisibility(int visibility);

   public void setStatic(boolean value);

   public FType getAttrType();

   public void setAttrType(FType attrType);

   public void setReadOnly(boolean readOnly);
}
