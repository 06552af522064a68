package de.obmerex.features;

import de.obmerex.features.reflect.DefaultClassHandler;
import de.obmerex.features.reflect.DefaultPrimitiveClassHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the class handlers of the Java classes that a class loader loads, of the primitive types
 * and of void; each class gets one handler.
 */
public class FeatureAccessModule implements ClassHandlerFactory {
   private static final Class<?>[] PRIMITIVES = { boolean.class, byte.class, char.class,
         short.class, int.class, long.class, float.class, double.class, void.class };

   private final ClassLoader classLoader;

   private final Map<Class<?>, ClassHandler> classHandlers = new HashMap<Class<?>, ClassHandler>();

   public FeatureAccessModule(final ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   /**
    * @param className
    *           the full name of a class as {@link Class#getName()} gives it, or the name of a
    *           primitive type or void
    * @throws ClassNotFoundException
    *            if the class loader does not find the class
    */
   public ClassHandler getClassHandler(final String className) throws ClassNotFoundException {
      for (final Class<?> primitive : PRIMITIVES) {
         if (primitive.getName().equals(className)) {
            return getClassHandler(primitive);
         }
      }
      return getClassHandler(Class.forName(className, false, classLoader));
   }

   /**
    * @return the handler of the given class
    */
   public ClassHandler getClassHandler(final Class<?> type) {
      ClassHandler handler = classHandlers.get(type);
      if (handler == null) {
         handler = type.isPrimitive() ? new DefaultPrimitiveClassHandler(this, type)
               : new DefaultClassHandler(this, type);
         classHandlers.put(type, handler);
      }
      return handler;
   }
}
