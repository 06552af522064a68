package de.obmerex.util;

import java.util.Collections;
import java.util.Iterator;

/**
 * Hands out the iterator over no elements, for features that have none.
 */
public final class EmptyIterator {

   private EmptyIterator() {
   }

   /**
    * @return an iterator without elements, typed as the caller needs it
    */
   public static <T> Iterator<T> get() {
      return Collections.emptyIterator();
   }
}
