package de.obmerex.features;

import de.obmerex.features.annotation.Annotation;

import java.util.Iterator;

/**
 * Reads and alters one field of the instances of a class.
 */
public interface FieldHandler extends FeatureHandler {

   /**
    * @return the field's value; a multi-valued field gives an iterator over its values
    */
   Object read(Object instance) throws UnsupportedOperationException, InvocationException;

   /**
    * Replaces oldValue by newValue; a multi-valued field removes oldValue and adds newValue, a
    * qualified field does so under key.
    */
   void alter(Object instance, Object key, Object oldValue, Object newValue)
         throws UnsupportedOperationException, InvocationException;

   boolean isReadOnly();

   boolean isTransient();

   /**
    * @return the methods of the class that access this field
    */
   Iterator<MethodHandler> iteratorOfDeclaredAccessMethods();

   Iterator<Annotation> iteratorOfAnnotations();
}
