package de.obmerex.features.reflect;

import de.obmerex.features.CollectionFieldHandler;
import de.obmerex.features.InvocationException;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * A Java field that holds a collection; its type is the element type.
 */
public class DefaultCollectionFieldHandler extends DefaultFieldHandler implements
      CollectionFieldHandler {

   DefaultCollectionFieldHandler(final DefaultClassHandler classHandler, final Field field,
         final Class<?> elementType) {
      super(classHandler, field, elementType);
   }

   /**
    * @return an iterator over the collection
    */
   public Object read(final Object instance) throws InvocationException {
      return ((Collection<?>) value(instance)).iterator();
   }

   /**
    * Removes oldValue from the collection and adds newValue, each where it is not null.
    */
   @SuppressWarnings("unchecked")
   public void alter(final Object instance, final Object key, final Object oldValue,
         final Object newValue) throws InvocationException {
      final Collection<Object> collection = (Collection<Object>) value(instance);
      if (oldValue != null)
         collection.remove(oldValue);
      if (newValue != null)
         collection.add(newValue);
   }
}
