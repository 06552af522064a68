package de.obmerex.features.reflect;

import de.obmerex.features.ClassHandler;
import de.obmerex.features.InvocationException;
import de.obmerex.features.QualifiedValueFieldHandler;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A Java field that holds a map: one value under each key. Its type is the value type; the key
 * has a type but no name.
 */
public class DefaultMapFieldHandler extends DefaultFieldHandler implements
      QualifiedValueFieldHandler {
   private final ClassHandler keyType;

   DefaultMapFieldHandler(final DefaultClassHandler classHandler, final Field field,
         final Class<?> keyType, final Class<?> valueType) {
      super(classHandler, field, valueType);
      this.keyType = classHandler.getFeatureAccessModule().getClassHandler(keyType);
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getKeyType() {
      return keyType;
   }

   /** {@inheritDoc} */
   @Override
   public String getKeyName() throws UnsupportedOperationException {
      throw new UnsupportedOperationException("a map's key has no name");
   }

   /**
    * @return an iterator over the map's values
    */
   public Object read(final Object instance) throws InvocationException {
      return ((Map<?, ?>) value(instance)).values().iterator();
   }

   /**
    * Puts newValue under the key, or removes the key's value where newValue is null.
    */
   @SuppressWarnings("unchecked")
   public void alter(final Object instance, final Object key, final Object oldValue,
         final Object newValue) throws InvocationException {
      final Map<Object, Object> map = (Map<Object, Object>) value(instance);
      if (newValue == null)
         map.remove(key);
      else
         map.put(key, newValue);
   }
}
