/*
 * Presents a MOF class through the generic class-handler contract. Its name comes from walking the
 * enclosing packages, and instance checks go through JMI's refIsInstanceOf. Field and method
 * handlers are created on demand by the inherited getField and getMethod, which cache them. The
 * search methods walk the owned attributes and operations and call those same getters, so searched
 * and requested features share one cache. Superclasses are resolved through the factory, so they
 * are MOF handlers as well.
 */
package de.obmerex.features.mof;

import de.obmerex.features.AbstractClassHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.FieldHandler;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.util.EmptyIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameter;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameterDirectionKindEnum;
import org.meltara.infrastructurelibrary.core.constructs.MOFPrimitiveType;
import org.meltara.infrastructurelibrary.core.constructs.MOFProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFType;

/**
 * Presents a MOF class as a class whose fields are its owned attributes and whose methods are
 * its owned operations. Its instances are the JMI objects of the class.
 */
public class MOFClassHandler extends AbstractClassHandler {
   private final MOFClass mofClass;

   /**
    * Package-private, so handlers are made only by code in this package, such as the factory whose
    * type this constructor requires.
    */
   MOFClassHandler(final MOFClass mofClass, final FeatureAccessModule featureAccessModule,
         final MOFClassHandlerFactory factory) {
      super(featureAccessModule, factory);
      this.mofClass = mofClass;
   }

   public MOFClass getMOFClass() {
      return mofClass;
   }

   /** {@inheritDoc} */
   @Override
   public MOFClassHandlerFactory getClassHandlerFactory() {
      // The cast holds because the constructor accepts only a MOFClassHandlerFactory and hands it
      // to the superclass.
      return (MOFClassHandlerFactory) super.getClassHandlerFactory();
   }

   /**
    * The names of the enclosing packages and the type's name, joined with dots, e.g.
    * "shop.Order". A primitive type is named as the Java class in java.lang, e.g.
    * "java.lang.String".
    */
   public static String computeClassName(final MOFType type) {
      if (type instanceof MOFPrimitiveType) {
         // A primitive type named "String" becomes "java.lang.String"; its packages are ignored.
         return "java.lang." + type.getName();
      }
      final StringBuilder name = new StringBuilder(type.getName());
      // Each enclosing package is prepended while walking outward. For example, Order in shop
      // nested in top gives "Order", then "shop.Order", then "top.shop.Order". A type with no
      // package keeps its bare name.
      for (MOFPackage pkg = type.getPackage(); pkg != null; pkg = pkg.getNestingPackage()) {
         name.insert(0, pkg.getName() + ".");
      }
      return name.toString();
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return computeClassName(mofClass);
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getDeclaringClass() {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isAbstract() {
      return mofClass.isAbstract();
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInterface() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isInstance(final Object probableInstance) {
      // instanceof is false for null and for non-JMI objects, which guards the cast. The true
      // argument also accepts instances of subclasses.
      return probableInstance instanceof RefObject
            && ((RefObject) probableInstance).refIsInstanceOf(mofClass, true);
   }

   /** {@inheritDoc} */
   @Override
   protected FieldHandler createFieldHandler(final String fieldName)
         throws NoSuchFieldException {
      // getField stores the returned handler under fieldName, so each name is created once.
      return new MOFFieldHandler(this, fieldName);
   }

   /** {@inheritDoc} */
   @Override
   protected MethodHandler createMethodHandler(final String methodName,
         final String... parameterTypes) throws NoSuchMethodException, ClassNotFoundException {
      return new MOFMethodHandler(this, methodName, parameterTypes);
   }

   /** {@inheritDoc} */
   @Override
   protected void searchForFields() {
      try {
         for (final Object attribute : mofClass.getOwnedAttribute()) {
            getField(((MOFProperty) attribute).getName());
         }
      } catch (final NoSuchFieldException e) {
         // searchForFields declares no checked exceptions, so failures are rethrown unchecked.
         throw new IllegalStateException(e);
      }
   }

   /**
    * Registers each owned operation under the types of its parameters other than the return
    * parameter; an operation with an untyped parameter cannot be matched and is left out.
    */
   @Override
   protected void searchForMethods() {
      try {
         operations: for (final Object item : mofClass.getOwnedOperation()) {
            final MOFOperation operation = (MOFOperation) item;
            final List<String> parameterTypes = new ArrayList<String>();
            for (final Object parameterItem : operation.getOwnedParameter()) {
               final MOFParameter parameter = (MOFParameter) parameterItem;
               // The return parameter is skipped so that the registered types match the arguments
               // a caller passes.
               if (MOFParameterDirectionKindEnum.RETURN.equals(parameter.getDirection()))
                  continue;
               // The labelled continue drops the whole operation, not just this parameter.
               if (parameter.getType() == null)
                  continue operations;
               parameterTypes.add(computeClassName(parameter.getType()));
            }
            // The inherited getMethod keys the handler by name plus type list, e.g.
            // "total[shop.Order]"; overloads with different parameter types are kept apart.
            getMethod(operation.getName(), parameterTypes.toArray(new String[0]));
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
      try {
         for (final Object superClass : mofClass.getSuperClass()) {
            // Resolving through this handler's own factory keeps superclasses of the same MOF
            // kind.
            addToSuperClasses(getClassHandlerFactory().getClassHandler((MOFType) superClass));
         }
      } catch (final ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfAnnotations() {
      // No annotations are read from the MOF model, so both annotation iterators are empty.
      return EmptyIterator.get();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations() {
      return EmptyIterator.get();
   }
}
