/*
 * Describes the literal of a JMI enum value as a public, read-only, non-static field whose type is
 * the String class handler and whose value is the enum value's toString text.
 */
package de.obmerex.features.mof;

import de.obmerex.features.AbstractFieldHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureHandler.Visibility;
import de.obmerex.features.InvocationException;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.util.EmptyIterator;

import java.util.Iterator;

public class MOFEnumLiteralHandler extends AbstractFieldHandler {
   private ClassHandler type;

   public MOFEnumLiteralHandler(MOFEnumHandler classHandler, String fieldName) {
      super(classHandler, fieldName);
      try {
         // Resolved once per handler through the owning class handler's access module; a
         // ClassNotFoundException becomes an unchecked IllegalStateException, so callers of the
         // constructor need no checked handling.
         type = getClassHandler().getFeatureAccessModule()
               .getClassHandler(String.class.getName());
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException("classloader problems?!");
      }
   }

   /** {@inheritDoc} */
   @Override
   public void alter(Object instance, Object key, Object oldValue, Object newValue)
         throws UnsupportedOperationException, InvocationException {
      // Every change request is refused, in line with isReadOnly returning true.
      throw new UnsupportedOperationException();
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getType() {
      return type;
   }

   /** {@inheritDoc} */
   @Override
   public Visibility getVisibility() {
      return Visibility.PUBLIC;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isReadOnly() {
      return true;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isStatic() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isTransient() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<MethodHandler> iteratorOfDeclaredAccessMethods() {
      return EmptyIterator.get();
   }

   /** {@inheritDoc} */
   @Override
   public Object read(Object instance) throws UnsupportedOperationException {
      // Gives the same text that MOFEnumHandler.serialize writes, so reading the literal and
      // serializing agree; a null instance throws NullPointerException here.
      return instance.toString();
   }

   @Override
   public Iterator<Annotation> iteratorOfAnnotations()
   {
      return EmptyIterator.get();
   }

   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations()
   {
      return EmptyIterator.get();
   }
}
