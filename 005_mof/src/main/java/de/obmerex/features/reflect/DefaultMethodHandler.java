/*
 * Wraps one reflected Method: the base class gets its name and the Class.getName of each parameter
 * type, and calls go through Method.invoke with failures turned into InvocationException.
 */
package de.obmerex.features.reflect;

import de.obmerex.features.AbstractMethodHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.InvocationException;
import de.obmerex.features.annotation.Annotation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Java method. Its parameter names are known where the class was compiled with them
 * (javac -parameters).
 */
public class DefaultMethodHandler extends AbstractMethodHandler {
   private final Method method;

   DefaultMethodHandler(final DefaultClassHandler classHandler, final Method method) {
      super(classHandler, method.getName(), DefaultClassHandler.names(method.getParameterTypes()));
      this.method = method;
   }

   /** {@inheritDoc} */
   @Override
   public Object invoke(final Object instance, final Object... parameters)
         throws InvocationException {
      try {
         // As for fields, a failed trySetAccessible shows up as IllegalAccessException from
         // invoke.
         method.trySetAccessible();
         return method.invoke(instance, parameters);
      } catch (final IllegalAccessException e) {
         throw new InvocationException(e);
      } catch (final InvocationTargetException e) {
         // The target's own exception is unwrapped, so callers see e.g. the NullPointerException
         // thrown inside compareTo rather than InvocationTargetException.
         throw new InvocationException(e.getCause());
      }
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getType() {
      // Looked up on every call; a void method gives the handler named "void".
      return getClassHandler().getFeatureAccessModule().getClassHandler(method.getReturnType());
   }

   /** {@inheritDoc} */
   @Override
   public Visibility getVisibility() {
      return DefaultClassHandler.computeVisibility(method.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isStatic() {
      return Modifier.isStatic(method.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isAbstract() {
      return Modifier.isAbstract(method.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<String> iteratorOfParameterNames() throws UnsupportedOperationException {
      // All or none: the first parameter without a recorded name aborts the whole list, while a
      // method without parameters gives an empty iterator.
      final List<String> names = new ArrayList<String>();
      for (final Parameter parameter : method.getParameters()) {
         if (!parameter.isNamePresent())
            throw new UnsupportedOperationException("compiled without parameter names");
         names.add(parameter.getName());
      }
      return names.iterator();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations() {
      return DefaultClassHandler.annotations(method.getDeclaredAnnotations());
   }
}
