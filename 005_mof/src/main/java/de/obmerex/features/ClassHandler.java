package de.obmerex.features;

import de.obmerex.features.annotation.Annotation;

import java.io.IOException;
import java.util.Iterator;

/**
 * Describes one class: its names, its superclasses and its declared fields and methods, and
 * creates, deletes and (de)serializes its instances where the kind of class allows it.
 */
public interface ClassHandler {

   FeatureAccessModule getFeatureAccessModule();

   /**
    * @return the full name, by which {@link FeatureAccessModule#getClassHandler(String)} finds
    *         the class
    */
   String getName();

   String getSimpleName();

   /**
    * @return the package name, empty for the default package
    */
   String getPackage();

   /**
    * @return the enclosing class of a nested class, or null
    */
   ClassHandler getDeclaringClass();

   boolean isInterface();

   boolean isAbstract();

   /**
    * @return whether the instances are plain values, such as those of a primitive type
    */
   boolean isPlain();

   boolean isSingleton();

   boolean isInstance(Object probableInstance);

   Object newInstance() throws IllegalAccessException, InstantiationException,
         NoSuchMethodException;

   void deleteInstance(Object instance) throws ClassCastException, IllegalStateException;

   void serialize(Object object, Appendable out) throws IOException;

   Object deserialize(String data);

   ConstructorHandler getConstructor(String... parameterTypes) throws NoSuchMethodException,
         ClassNotFoundException;

   FieldHandler getField(String fieldName) throws NoSuchFieldException;

   MethodHandler getMethod(String methodName, String... parameterTypes)
         throws NoSuchMethodException, ClassNotFoundException;

   Iterator<FieldHandler> iteratorOfDeclaredFields();

   Iterator<MethodHandler> iteratorOfDeclaredMethods();

   /**
    * @return the direct superclass and the interfaces of the class
    */
   Iterator<ClassHandler> iteratorOfSuperClasses();

   Iterator<Annotation> iteratorOfAnnotations();

   Iterator<Annotation> iteratorOfDeclaredAnnotations();
}
