/*
 * Reads and writes a single-valued field directly; its type is the field's declared type, e.g. int
 * for age.
 */
package de.obmerex.features.reflect;

import de.obmerex.features.InvocationException;
import de.obmerex.features.PlainFieldHandler;

import java.lang.reflect.Field;

/**
 * A Java field that holds one value.
 */
public class DefaultPlainFieldHandler extends DefaultFieldHandler implements PlainFieldHandler {

   DefaultPlainFieldHandler(final DefaultClassHandler classHandler, final Field field) {
      super(classHandler, field, field.getType());
   }

   /** {@inheritDoc} */
   @Override
   public Object read(final Object instance) throws InvocationException {
      return value(instance);
   }

   /** {@inheritDoc} */
   @Override
   public void alter(final Object instance, final Object key, final Object oldValue,
         final Object newValue) throws InvocationException {
      try {
         field.trySetAccessible();
         // Key and oldValue are ignored and newValue replaces the stored value; null into a
         // primitive field makes Field.set throw IllegalArgumentException.
         field.set(instance, newValue);
      } catch (final IllegalAccessException e) {
         throw new InvocationException(e);
      }
   }
}
