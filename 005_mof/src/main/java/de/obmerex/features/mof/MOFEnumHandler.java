/*
 * Exposes a JMI enumeration type, identified by its qualified name, to the feature-access layer as
 * a class handler with one read-only String field named literal and one String constructor.
 * serialize writes an instance as its toString text, and deserialize hands that text to the shared
 * constructor handler. Methods, annotations, superclasses, parameterless creation and deletion are
 * refused or empty. isInstance matches JMI enum values by rebuilding their dotted type name and
 * comparing it with this handler's name.
 */
package de.obmerex.features.mof;

import de.obmerex.features.AbstractClassHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.ClassHandlerFactory;
import de.obmerex.features.ConstructorHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.FieldHandler;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.util.EmptyIterator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefPackage;

public class MOFEnumHandler extends AbstractClassHandler {
   final RefPackage pkg;
   private final String name;
   static final String[] EMPTY_STRING_ARRAY = new String[0];
   /**
    * Created once in the constructor and returned for every accepted constructor lookup and by
    * deserialize, so all values of this enum type go through one handler.
    */
   private final MOFEnumConstructorHandler defaultCtor;
   final String unqualifiedName;
   public static final String LITERAL_FIELD_NAME = "literal";

   MOFEnumHandler(final RefPackage pkg,
         final String unqualifiedName, final String qualifiedTypeName,
         final FeatureAccessModule featureAccessModule, final ClassHandlerFactory factory) {
      super(featureAccessModule, factory);

      this.pkg = pkg;
      // Qualified dotted type name; getName returns it and isInstance compares against it.
      name = qualifiedTypeName;
      this.unqualifiedName = unqualifiedName;

      defaultCtor = new MOFEnumConstructorHandler(this);
   }

   /** {@inheritDoc} */
   @Override
   protected ConstructorHandler createConstructorHandler(final String... parameterTypes)
         throws NoSuchMethodException, ClassNotFoundException {
      // Accepts only the signature (java.lang.String): a lookup with ["java.lang.String"] gets
      // defaultCtor, while [] or ["int"] end in NoSuchMethodException.
      if (parameterTypes.length != 1)
         throw new NoSuchMethodException(
               "Enum Constructor can only have exactly one parameter.");
      if (!String.class.getName().equals(parameterTypes[0]))
         throw new NoSuchMethodException("Enum Constructor has String parameter type.");
      return defaultCtor;
   }

   @Override
   public Object newInstance() throws IllegalAccessException, InstantiationException, NoSuchMethodException {
      throw new NoSuchMethodException(
            "Enum instances cannot be created without parameter.");
   }

   @Override
   public void deleteInstance(Object instance) throws ClassCastException,
         IllegalStateException {
      throw new UnsupportedOperationException("enum instances cannot be deleted");
   }

   /** {@inheritDoc} */
   @Override
   protected FieldHandler createFieldHandler(final String fieldName)
         throws NoSuchFieldException {
      // Only the name held in LITERAL_FIELD_NAME resolves, and each call builds a fresh
      // MOFEnumLiteralHandler; any other name is reported with that name as the message.
      if (LITERAL_FIELD_NAME.equals(fieldName)) {
         return new MOFEnumLiteralHandler(this, LITERAL_FIELD_NAME);
      }
      throw new NoSuchFieldException(fieldName);
   }

   /** {@inheritDoc} */
   @Override
   protected MethodHandler createMethodHandler(final String methodName,
         final String... parameterTypes) throws NoSuchMethodException,
         ClassNotFoundException {
      throw new NoSuchMethodException("enum has no methods");
   }

   @Override
   public Object deserialize(String data) {
      // Pairs with serialize, which writes object.toString(), so the literal text produced there
      // is what arrives here.
      return defaultCtor.newInstance(data);
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getDeclaringClass() {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return name;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isAbstract() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInstance(final Object probableInstance) {
      // Values that are not RefEnum, including null, are never instances.
      if (!(probableInstance instanceof RefEnum))
         return false;
      final RefEnum refEnum = (RefEnum) probableInstance;
      // The type name parts are joined with dots, e.g. ["Core", "Color"] becomes "Core.Color" with
      // no dot after the last part, and a one-part list yields that part alone.
      final List<String> qualifiedNameList = refEnum.refTypeName();
      final StringBuilder qualifiedName = new StringBuilder();
      for (final Iterator<String> it = qualifiedNameList.iterator(); it.hasNext();) {
         final String part = it.next();
         qualifiedName.append(part);
         if (it.hasNext()) {
            qualifiedName.append("."); // $NON-NLS-1$
         }
      }
      return name.equals(qualifiedName.toString());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInterface() {
      return true;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isSingleton() {
      return false;
   }

   @Override
   protected void searchForConstructors() {
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForFields() {
      try
      {
         // Requests the field through getField with the only name createFieldHandler accepts; a
         // NoSuchFieldException here is printed rather than rethrown.
         getField(LITERAL_FIELD_NAME);
      }
      catch (NoSuchFieldException e)
      {
         e.printStackTrace();
      }
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForMethods() {
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForSuperClasses() {
   }

   @Override
   public void serialize(Object object, Appendable out) throws IOException {
      out.append(object.toString());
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
