/*
 * Shared base of the plain, collection and map field handlers of a reflected class: it holds the
 * java.lang.reflect.Field, resolves the handler of its type once at construction, and reads the
 * current value for the subclasses' read and alter. The field's modifiers answer visibility,
 * read-only, static and transient. Access methods are found by asking each declared method of the
 * owning class which field it accesses.
 */
package de.obmerex.features.reflect;

import de.obmerex.features.AbstractFieldHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.InvocationException;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.ReferenceHandler;
import de.obmerex.features.annotation.Annotation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the handlers of Java fields. A Java field tells nothing of the association it belongs
 * to: it has no associated reference, no adornment, and its kind follows from its handler's kind.
 */
public abstract class DefaultFieldHandler extends AbstractFieldHandler implements
      ReferenceHandler {
   /**
    * Package-visible so that DefaultPlainFieldHandler can set the value directly.
    */
   final Field field;
   private final ClassHandler type;

   DefaultFieldHandler(final DefaultClassHandler classHandler, final Field field,
         final Class<?> type) {
      super(classHandler, field.getName());
      this.field = field;
      // Resolved eagerly, so building a field handler also builds the handler of its type; for a
      // collection or map this is the element or value type, not the field's own type.
      this.type = classHandler.getFeatureAccessModule().getClassHandler(type);
   }

   /**
    * @return the field's value in the instance
    */
   Object value(final Object instance) throws InvocationException {
      try {
         // The boolean result is not checked: if access stays denied, get throws
         // IllegalAccessException, which is wrapped. For a static field Field.get ignores the
         // instance.
         field.trySetAccessible();
         return field.get(instance);
      } catch (final IllegalAccessException e) {
         throw new InvocationException(e);
      }
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getType() {
      return type;
   }

   /** {@inheritDoc} */
   @Override
   public Visibility getVisibility() {
      return DefaultClassHandler.computeVisibility(field.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isReadOnly() {
      // A final field counts as read-only.
      return Modifier.isFinal(field.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isStatic() {
      return Modifier.isStatic(field.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isTransient() {
      return Modifier.isTransient(field.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<MethodHandler> iteratorOfDeclaredAccessMethods() {
      final List<MethodHandler> accessMethods = new ArrayList<MethodHandler>();
      for (final Iterator<MethodHandler> it = getClassHandler().iteratorOfDeclaredMethods(); it
            .hasNext();) {
         final MethodHandler method = it.next();
         // Compared by identity, so a method is found only when the class handler hands out this
         // same field handler object; the test asserts that getName accesses name this way.
         if (method.getAccessedField() == this) {
            accessMethods.add(method);
         }
      }
      return accessMethods.iterator();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfAnnotations() {
      return DefaultClassHandler.annotations(field.getAnnotations());
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations() {
      return DefaultClassHandler.annotations(field.getDeclaredAnnotations());
   }

   /** {@inheritDoc} */
   @Override
   public ReferenceHandler getAssociatedReference() {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public Adornment getAdornment() {
      return Adornment.NONE;
   }

   /** {@inheritDoc} */
   @Override
   public ReferenceKind getReferenceKind() {
      return ReferenceKind.UNKNOWN;
   }
}
