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
   public FClass getParent();

   public void setParent(FClass parent);

   public int getVisibility();

   public void setVisibility(int visibility);

   public boolean isStatic();

   public void setStatic(boolean value);

   public FType getAttrType();

   public void setAttrType(FType attrType);

   public boolean isReadOnly();

   public void setReadOnly(boolean readOnly);
}
