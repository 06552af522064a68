/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.factories;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.util.Iterator;

/**
 * Creates the elements of one class for a project and keeps them by key: classes by their full
 * name, other elements by their name.
 */
public interface FFactory<T extends FElement>
{
   public Class<T> getProductClass();

   public T create();

   public T getFromProducts(Object key);

   public boolean hasKeyInProducts(Object key);

   public Iterator<T> iteratorOfProducts();
}
