/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.util.Iterator;

/**
 * A method of a class with its parameters in order.
 */
public interface FMethod extends FElement
{
   public FClass getParent();

   public void setParent(FClass parent);

   public void setVisibility(int visibility);

   public boolean isStatic();

   public void setStatic(boolean value);

   public FType getResultType();

   public void setResultType(FType resultType);

   public boolean isAbstract();

   public void setAbstract(boolean value);

   public boolean addToParam(FParam param);

   public Iterator<? extends FParam> iteratorOfParam();

   public int sizeOfParam();

   public Iterator<? extends FMethod> iteratorOfOverriddenMethods();
}
