package de.obmerex.features;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the method handlers: the method's class, name and parameter type names. A method is
 * the accessor of a field of its class when its name is one of the accessor prefixes followed by
 * the field's name, e.g. getName, setName, addToChildren, removeFromChildren, iteratorOfChildren.
 */
public abstract class AbstractMethodHandler implements MethodHandler {
   private static final String[] ACCESSOR_PREFIXES = { "get", "is", "set", "addTo",
         "removeFrom", "iteratorOf" };
   private final ClassHandler classHandler;
   private final String name;
   private final String[] parameterTypes;

   protected AbstractMethodHandler(final ClassHandler classHandler, final String name,
         final String[] parameterTypes) {
      this.classHandler = classHandler;
      this.name = name;
      this.parameterTypes = parameterTypes;
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getClassHandler() {
      return classHandler;
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return name;
   }

   /** {@inheritDoc} */
   @Override
   public int sizeOfParameterTypes() {
      return parameterTypes.length;
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<ClassHandler> iteratorOfParameterTypes() throws ClassNotFoundException {
      final List<ClassHandler> types = new ArrayList<ClassHandler>(parameterTypes.length);
      for (final String type : parameterTypes) {
         types.add(classHandler.getFeatureAccessModule().getClassHandler(type));
      }
      return types.iterator();
   }

   /** {@inheritDoc} */
   @Override
   public FieldHandler getAccessedField() {
      for (final String prefix : ACCESSOR_PREFIXES) {
         if (name.startsWith(prefix) && name.length() > prefix.length()) {
            final String fieldName = Character.toLowerCase(name.charAt(prefix.length()))
                  + name.substring(prefix.length() + 1);
            try {
               return classHandler.getField(fieldName);
            } catch (final NoSuchFieldException e) {
               // not this prefix's field, try the next prefix
            }
         }
      }
      return null;
   }
}
