/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

import java.util.Iterator;

/**
 * A named model element with stereotypes.
 */
public interface FElement extends FIncrement
{
   public String getName();

   public void setName(String name);

   public String getText();

   public boolean addToStereotypes(FStereotype stereotype);

   public boolean removeFromStereotypes(FStereotype stereotype);

   public boolean hasKeyInStereotypes(String name);

   public Iterator<? extends FStereotype> iteratorOfStereotypes();
}
