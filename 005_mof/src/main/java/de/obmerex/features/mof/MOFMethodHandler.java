/*
 * Binds a named operation of a MOF class, chosen by its non-return parameter types, to the
 * method-handler interface and invokes it reflectively on JMI RefObject instances. The constructor
 * first picks the operation with lookupOperation, then derives the return type from its typed
 * return parameter, falling back to the void class handler. Parameter types and names are read
 * from the chosen operation afterwards, and the names are computed on first request and cached in
 * parameterNames.
 */
package de.obmerex.features.mof;

import de.obmerex.features.AbstractMethodHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureHandler.Visibility;
import de.obmerex.features.InvocationException;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.util.EmptyIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.jmi.model.NameNotFoundException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefObject;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameter;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameterDirectionKindEnum;

public class MOFMethodHandler extends AbstractMethodHandler {

   private MOFOperation mofOperation;

   private ClassHandler mofType;

   private List<String> parameterNames;

   /**
    * Returns the first owned operation whose name matches and whose non-return parameters, in
    * order, have class names from MOFClassHandler.computeClassName equal to parameterTypes. Return
    * parameters are skipped without advancing i. Example: given ["java.lang.String"], an operation
    * (return: Integer, s: String) skips the return, compares s, ends with i = 1 and nothing left,
    * so it matches. With no given types the compare loop never runs, so only an operation with no
    * parameters or only return parameters can match.
    */
   private static MOFOperation lookupOperation(MOFClass mofClass, String name,
         String[] parameterTypes) throws NameNotFoundException {
      Iterator<MOFOperation> iterOperation = mofClass.getOwnedOperation().iterator();
      operations:
      while (iterOperation.hasNext()) {
         MOFOperation mofOperation = iterOperation.next();
         if (!mofOperation.getName().equals(name)) {
            continue;
         }
         boolean parameterValid = true;
         int i = 0;
         Iterator<MOFParameter> iterParameter = mofOperation.getOwnedParameter()
               .iterator();
         while (iterParameter.hasNext() && i < parameterTypes.length) {
            MOFParameter mofParameter = iterParameter.next();
            if (MOFParameterDirectionKindEnum.RETURN.equals(mofParameter.getDirection()))
               continue;
            // an untyped parameter disqualifies the whole operation
            if (mofParameter.getType() == null)
               continue operations;
            if (!MOFClassHandler.computeClassName(mofParameter.getType()).equals(
                  parameterTypes[i]))
               parameterValid = false;
            i++;
         }
         if (parameterValid) {
            // Every parameter after the last compared one must be a return parameter, and all
            // given types must have been consumed. Example: (in a: Integer, return: String)
            // matches one given type. With two in parameters and one given type, it does not match.
            while (parameterValid && iterParameter.hasNext())
               parameterValid = MOFParameterDirectionKindEnum.RETURN.equals(iterParameter.next()
                     .getDirection());
            if (parameterValid && i == parameterTypes.length)
               return mofOperation;
         }
      }
      // The message lists the requested types, e.g. "foo ([java.lang.String])".
      throw new NameNotFoundException(name + " (" + Arrays.toString(parameterTypes) + ")");
   }

   public MOFMethodHandler(MOFClassHandler handler, String methodName,
         String[] parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
      super(handler, methodName, parameterTypes);
      try {
         mofOperation = lookupOperation(handler.getMOFClass(), methodName, parameterTypes);

         Iterator<MOFParameter> iterParameter = mofOperation.getOwnedParameter()
               .iterator();
         // If several return parameters exist, the last typed one sets the type.
         while (iterParameter.hasNext()) {
            MOFParameter mofParameter = iterParameter.next();
            // Return parameters with no type are passed over, so mofType stays null when none is
            // typed.
            if (MOFParameterDirectionKindEnum.RETURN.equals(mofParameter.getDirection())
                  && mofParameter.getType() != null)
               mofType = handler.getClassHandlerFactory().getClassHandler(
                     mofParameter.getType());
         }

      } catch (NameNotFoundException e) {
         // A failed lookup becomes the reflective NoSuchMethodException, while a
         // ClassNotFoundException from the factory propagates unchanged.
         throw new NoSuchMethodException("Method not found " + methodName);
      }
      // Operations without a typed return parameter report void.
      if (mofType == null)
         mofType = handler.getFeatureAccessModule().getClassHandler(void.class.getName());
   }

   @Override
   public MOFClassHandler getClassHandler() {
      return (MOFClassHandler) super.getClassHandler();
   }

   /** {@inheritDoc} */
   @Override
   public Object invoke(Object instance, Object... parameters) throws InvocationException {
      try {
         // Arguments go to JMI as a list in the given order and the operation is addressed by name
         // only, so the types used in lookupOperation play no part here. A RefException is wrapped
         // in InvocationException; an InvalidNameException is reported on standard error and null
         // is returned.
         return ((RefObject) instance).refInvokeOperation(getName(), Arrays
               .asList(parameters));
      } catch (RefException e) {
         throw new InvocationException(e);
      } catch (InvalidNameException e) {
         System.err.println("Can not find method " + getName());
         return null;
      }
   }

   /**
    * The parameter types resolve through the MOF factory, as the return type does.
    */
   @Override
   public Iterator<ClassHandler> iteratorOfParameterTypes() throws ClassNotFoundException {
      List<ClassHandler> types = new ArrayList<ClassHandler>();
      for (Object item : mofOperation.getOwnedParameter()) {
         MOFParameter parameter = (MOFParameter) item;
         // Return parameters are left out, so the list holds only the types that lookupOperation
         // compared.
         if (!MOFParameterDirectionKindEnum.RETURN.equals(parameter.getDirection()))
            types.add(getClassHandler().getClassHandlerFactory().getClassHandler(parameter.getType()));
      }
      return types.iterator();
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getType() {
      return mofType;
   }

   /** {@inheritDoc} */
   @Override
   public Visibility getVisibility() {
      return MOFFieldHandler.computeVisibility(mofOperation);
   }

   /** {@inheritDoc} */
   @Override
   public boolean isStatic() {
      return false;
   }

   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations()
   {
      return EmptyIterator.get();
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<String> iteratorOfParameterNames() throws UnsupportedOperationException {
      // Filled on the first call and reused afterwards; unlike iteratorOfParameterTypes it
      // includes return parameters, so an operation (a: Integer, return: String) yields both
      // names.
      if (parameterNames == null) {
         @SuppressWarnings("unchecked")
         List<MOFParameter> list = mofOperation.getOwnedParameter();
         parameterNames = new ArrayList<String>(list.size());
         for (MOFParameter parameter : list) {
            parameterNames.add(parameter.getName());
         }
      }
      return parameterNames.iterator();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }
}
