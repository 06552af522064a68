/*
 * Plain stand-in for the modelling host: a list model kept sorted.
 */
package de.uni_paderborn.fujaba.gui.comp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.AbstractListModel;

/**
 * A list model whose items stay in the order of its comparator.
 */
public class FSortedListModel<T> extends AbstractListModel
{
   private final Comparator<? super T> comparator;

   private final ArrayList<T> items = new ArrayList<T>();

   public FSortedListModel(Comparator<? super T> comparator)
   {
      this.comparator = comparator;
   }

   public int getSize()
   {
      return items.size();
   }

   public Object getElementAt(int index)
   {
      return items.get(index);
   }

   public void clear()
   {
      int size = items.size();
      items.clear();
      if (size > 0)
      {
         fireIntervalRemoved(this, 0, size - 1);
      }
   }

   public void addAll(Collection<? extends T> newItems)
   {
      int size = items.size();
      items.addAll(newItems);
      Collections.sort(items, comparator);
      if (items.size() > size)
      {
         fireContentsChanged(this, 0, items.size() - 1);
      }
   }
}
