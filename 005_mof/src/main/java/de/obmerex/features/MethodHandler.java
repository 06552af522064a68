package de.obmerex.features;

import java.util.Iterator;

/**
 * Invokes one method of the instances of a class.
 */
public interface MethodHandler extends FeatureHandler {

   Object invoke(Object instance, Object... parameters) throws InvocationException;

   boolean isAbstract();

   /**
    * @return the field of the class that this method reads or alters as its accessor, or null
    */
   FieldHandler getAccessedField();

   int sizeOfParameterTypes();

   Iterator<ClassHandler> iteratorOfParameterTypes() throws ClassNotFoundException;

   /**
    * @throws UnsupportedOperationException
    *            if the parameter names are not known
    */
   Iterator<String> iteratorOfParameterNames() throws UnsupportedOperationException;
}
