package de.obmerex.features;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the class handlers. Each field and method is created once through the create methods
 * and kept; the declared features and the superclasses are searched once, when they are first
 * listed. By default the instances cannot be created, deleted or (de)serialized through the
 * handler.
 */
public abstract class AbstractClassHandler implements ClassHandler {
   private final FeatureAccessModule featureAccessModule;
   private final ClassHandlerFactory classHandlerFactory;
   private final Map<String, FieldHandler> fields = new LinkedHashMap<String, FieldHandler>();
   private final Map<String, MethodHandler> methods = new LinkedHashMap<String, MethodHandler>();
   private List<ClassHandler> superClasses;
   private boolean fieldsSearched;
   private boolean methodsSearched;

   protected AbstractClassHandler(final FeatureAccessModule featureAccessModule,
         final ClassHandlerFactory classHandlerFactory) {
      this.featureAccessModule = featureAccessModule;
      this.classHandlerFactory = classHandlerFactory;
   }

   /** {@inheritDoc} */
   @Override
   public FeatureAccessModule getFeatureAccessModule() {
      return featureAccessModule;
   }

   /**
    * @return the factory that made this handler
    */
   public ClassHandlerFactory getClassHandlerFactory() {
      return classHandlerFactory;
   }

   /** {@inheritDoc} */
   @Override
   public String getSimpleName() {
      return getName().substring(getName().lastIndexOf('.') + 1);
   }

   /** {@inheritDoc} */
   @Override
   public String getPackage() {
      final int end = getName().lastIndexOf('.');
      return end < 0 ? "" : getName().substring(0, end);
   }

   /** {@inheritDoc} */
   @Override
   public boolean isPlain() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isSingleton() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public Object newInstance() throws IllegalAccessException, InstantiationException,
         NoSuchMethodException {
      throw new InstantiationException(getName());
   }

   /** {@inheritDoc} */
   @Override
   public void deleteInstance(final Object instance) throws ClassCastException,
         IllegalStateException {
      throw new UnsupportedOperationException(getName());
   }

   /** {@inheritDoc} */
   @Override
   public void serialize(final Object object, final Appendable out) throws IOException {
      throw new UnsupportedOperationException(getName());
   }

   /** {@inheritDoc} */
   @Override
   public Object deserialize(final String data) {
      throw new UnsupportedOperationException(getName());
   }

   /** {@inheritDoc} */
   @Override
   public ConstructorHandler getConstructor(final String... parameterTypes)
         throws NoSuchMethodException, ClassNotFoundException {
      return createConstructorHandler(parameterTypes);
   }

   /** {@inheritDoc} */
   @Override
   public FieldHandler getField(final String fieldName) throws NoSuchFieldException {
      FieldHandler field = fields.get(fieldName);
      if (field == null) {
         field = createFieldHandler(fieldName);
         fields.put(fieldName, field);
      }
      return field;
   }

   /** {@inheritDoc} */
   @Override
   public MethodHandler getMethod(final String methodName, final String... parameterTypes)
         throws NoSuchMethodException, ClassNotFoundException {
      final String key = methodName + Arrays.asList(parameterTypes);
      MethodHandler method = methods.get(key);
      if (method == null) {
         method = createMethodHandler(methodName, parameterTypes);
         methods.put(key, method);
      }
      return method;
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<FieldHandler> iteratorOfDeclaredFields() {
      if (!fieldsSearched) {
         fieldsSearched = true;
         searchForFields();
      }
      return fields.values().iterator();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<MethodHandler> iteratorOfDeclaredMethods() {
      if (!methodsSearched) {
         methodsSearched = true;
         searchForMethods();
      }
      return methods.values().iterator();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<ClassHandler> iteratorOfSuperClasses() {
      if (superClasses == null) {
         superClasses = new ArrayList<ClassHandler>();
         searchForSuperClasses();
      }
      return superClasses.iterator();
   }

   /**
    * Called by {@link #searchForSuperClasses()} for each superclass found.
    */
   protected void addToSuperClasses(final ClassHandler superClass) {
      superClasses.add(superClass);
   }

   /**
    * @throws NoSuchMethodException
    *            if the class has no constructor of that signature, which is the default
    */
   protected ConstructorHandler createConstructorHandler(final String... parameterTypes)
         throws NoSuchMethodException, ClassNotFoundException {
      throw new NoSuchMethodException(getName() + Arrays.asList(parameterTypes));
   }

   /**
    * Registers the declared constructors; there are none by default.
    */
   protected void searchForConstructors() {
   }

   protected abstract FieldHandler createFieldHandler(String fieldName)
         throws NoSuchFieldException;

   protected abstract MethodHandler createMethodHandler(String methodName,
         String... parameterTypes) throws NoSuchMethodException, ClassNotFoundException;

   /**
    * Registers the declared fields, by calling {@link #getField(String)} for each.
    */
   protected abstract void searchForFields();

   /**
    * Registers the declared methods, by calling {@link #getMethod(String, String...)} for each.
    */
   protected abstract void searchForMethods();

   /**
    * Registers the superclasses, by calling {@link #addToSuperClasses(ClassHandler)} for each.
    */
   protected abstract void searchForSuperClasses();
}
