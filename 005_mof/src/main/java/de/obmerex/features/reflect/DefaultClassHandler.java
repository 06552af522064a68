/*
 * Wraps one java.lang.Class and answers the framework's questions about it by reflection, creating
 * field and method handlers on request. createFieldHandler uses the field's declared type to
 * choose the collection, map or plain handler, and typeArgument resolves the generic element, key
 * or value class. createMethodHandler matches declared methods by name and by the Class.getName of
 * each parameter type. The searchFor methods walk the declared members and supertypes and hand
 * each to getField, getMethod or addToSuperClasses; names, annotations and computeVisibility are
 * shared with this package's field and method handlers.
 */
package de.obmerex.features.reflect;

import de.obmerex.features.AbstractClassHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.FeatureHandler.Visibility;
import de.obmerex.features.FieldHandler;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.annotation.Annotation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Describes a Java class through reflection. A field of a Collection type is a collection field
 * whose type is the element type, a field of a Map type a qualified field whose type is the value
 * type; every other field is a plain field. java.lang.Object is not listed as a superclass.
 */
public class DefaultClassHandler extends AbstractClassHandler {
   /**
    * Package-visible so that DefaultPrimitiveClassHandler can use the wrapped class directly.
    */
   final Class<?> clazz;

   public DefaultClassHandler(final FeatureAccessModule featureAccessModule, final Class<?> clazz) {
      super(featureAccessModule, featureAccessModule);
      this.clazz = clazz;
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return clazz.getName();
   }

   /** {@inheritDoc} */
   @Override
   public String getSimpleName() {
      return clazz.getSimpleName();
   }

   /** {@inheritDoc} */
   @Override
   public String getPackage() {
      return clazz.getPackageName();
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getDeclaringClass() {
      // Null for a top-level class; for a nested class such as the test's Person it is the handler
      // of the enclosing class.
      final Class<?> declaringClass = clazz.getDeclaringClass();
      return declaringClass == null ? null : getFeatureAccessModule().getClassHandler(
            declaringClass);
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInterface() {
      return clazz.isInterface();
   }

   /** {@inheritDoc} */
   @Override
   public boolean isAbstract() {
      return Modifier.isAbstract(clazz.getModifiers());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInstance(final Object probableInstance) {
      return clazz.isInstance(probableInstance);
   }

   /** {@inheritDoc} */
   @Override
   protected FieldHandler createFieldHandler(final String fieldName) throws NoSuchFieldException {
      // Only fields declared by this class itself are found, not inherited ones. Collection is
      // tested before Map and anything else falls to the plain handler, so List<Person> gives a
      // collection field of type Person and Map<String, Person> a map field keyed by String.
      final Field field = clazz.getDeclaredField(fieldName);
      if (Collection.class.isAssignableFrom(field.getType())) {
         return new DefaultCollectionFieldHandler(this, field, typeArgument(field, 0));
      }
      if (Map.class.isAssignableFrom(field.getType())) {
         return new DefaultMapFieldHandler(this, field, typeArgument(field, 0), typeArgument(
               field, 1));
      }
      return new DefaultPlainFieldHandler(this, field);
   }

   /**
    * @return the class given as the type argument at index in the field's generic type, or
    *         Object where there is none
    */
   private static Class<?> typeArgument(final Field field, final int index) {
      // For List<Person> the argument at 0 is Person.class; a raw type, a wildcard such as ?
      // extends Person or a nested generic like List<List<String>> yields Object, because none of
      // these is a plain Class argument.
      final Type type = field.getGenericType();
      if (type instanceof ParameterizedType) {
         final Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
         if (argument instanceof Class<?>) {
            return (Class<?>) argument;
         }
      }
      return Object.class;
   }

   /** {@inheritDoc} */
   @Override
   protected MethodHandler createMethodHandler(final String methodName,
         final String... parameterTypes) throws NoSuchMethodException {
      // Parameter types are compared as Class.getName strings, e.g. the Person class name and
      // "int", in order and count, so greet looked up with one name fails; the first declared
      // method that matches is taken.
      for (final Method method : clazz.getDeclaredMethods()) {
         if (method.getName().equals(methodName)
               && Arrays.equals(names(method.getParameterTypes()), parameterTypes)) {
            return new DefaultMethodHandler(this, method);
         }
      }
      throw new NoSuchMethodException(methodName + Arrays.asList(parameterTypes));
   }

   /**
    * Class.getName form: "int" for primitives, the binary name for nested classes and descriptor
    * form such as "[I" for arrays.
    */
   static String[] names(final Class<?>[] types) {
      final String[] names = new String[types.length];
      for (int i = 0; i < types.length; i++) {
         names[i] = types[i].getName();
      }
      return names;
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForFields() {
      try {
         // The names come from this class, so getDeclaredField in createFieldHandler finds them;
         // the checked exception is wrapped because this override declares none.
         for (final Field field : clazz.getDeclaredFields()) {
            if (!field.isSynthetic()) {
               getField(field.getName());
            }
         }
      } catch (final NoSuchFieldException e) {
         throw new IllegalStateException(e);
      }
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForMethods() {
      try {
         // Synthetic methods, such as compiler-made bridges, are skipped; every other declared
         // method is looked up by its own name and parameter type names.
         for (final Method method : clazz.getDeclaredMethods()) {
            if (!method.isSynthetic()) {
               getMethod(method.getName(), names(method.getParameterTypes()));
            }
         }
      } catch (final NoSuchMethodException e) {
         throw new IllegalStateException(e);
      } catch (final ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForSuperClasses() {
      // Superclass first, then interfaces in declaration order; Object and a null superclass are
      // left out, so Person gives Base, then Comparable.
      final Class<?> superClass = clazz.getSuperclass();
      if (superClass != null && superClass != Object.class) {
         addToSuperClasses(getFeatureAccessModule().getClassHandler(superClass));
      }
      for (final Class<?> superInterface : clazz.getInterfaces()) {
         addToSuperClasses(getFeatureAccessModule().getClassHandler(superInterface));
      }
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfAnnotations() {
      return annotations(clazz.getAnnotations());
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations() {
      return annotations(clazz.getDeclaredAnnotations());
   }

   /**
    * @return the given Java annotations, each named by the simple name of its type
    */
   static Iterator<Annotation> annotations(final java.lang.annotation.Annotation[] annotations) {
      // Only the simple name is kept, so annotation types with the same simple name from different
      // packages give equal names.
      final List<Annotation> result = new ArrayList<Annotation>(annotations.length);
      for (final java.lang.annotation.Annotation annotation : annotations) {
         result.add(new Annotation(annotation.annotationType().getSimpleName()));
      }
      return result.iterator();
   }

   /**
    * Checked in the order public, protected, private; a member with none of these modifiers has
    * package visibility.
    */
   static Visibility computeVisibility(final int modifiers) {
      if (Modifier.isPublic(modifiers))
         return Visibility.PUBLIC;
      if (Modifier.isProtected(modifiers))
         return Visibility.PROTECTED;
      if (Modifier.isPrivate(modifiers))
         return Visibility.PRIVATE;
      return Visibility.PACKAGE;
   }
}
