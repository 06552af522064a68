/*
 * Plain stand-in for the modelling host: keeps which figures were selected last.
 */
package de.uni_paderborn.fujaba.fsa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The selected figures, the most recent first.
 */
public class SelectionManager
{
   private static SelectionManager manager = new SelectionManager();

   private LinkedList<FSAObject> selections = new LinkedList<FSAObject>();

   public static SelectionManager get()
   {
      return manager;
   }

   /**
    * Selects the figure: it becomes the most recent selection.
    */
   public void addToSelections(FSAObject fsaObject)
   {
      selections.remove(fsaObject);
      selections.addFirst(fsaObject);
   }

   /**
    * Deselects the figure.
    */
   public void removeFromSelections(FSAObject fsaObject)
   {
      selections.remove(fsaObject);
   }

   /**
    * @return at most count of the figures of the given type, the most recently selected first
    */
   public FSAObject[] getLastSelectionsOfType(Class type, int count)
   {
      List<FSAObject> result = new ArrayList<FSAObject>();
      Iterator<FSAObject> iter = selections.iterator();
      while (iter.hasNext() && result.size() < count)
      {
         FSAObject fsaObject = iter.next();
         if (type.isInstance(fsaObject))
         {
            result.add(fsaObject);
         }
      }
      return result.toArray(new FSAObject[result.size()]);
   }
}
