package de.obmerex.features.reflect;

import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.PrimitiveClassHandler;

import java.lang.invoke.MethodType;

/**
 * Describes a primitive type or void; its partner is the class that wraps its values, e.g.
 * java.lang.Integer for int and java.lang.Void for void.
 */
public class DefaultPrimitiveClassHandler extends DefaultClassHandler implements
      PrimitiveClassHandler {

   public DefaultPrimitiveClassHandler(final FeatureAccessModule featureAccessModule,
         final Class<?> clazz) {
      super(featureAccessModule, clazz);
   }

   /**
    * @return the handler of the wrapper class
    */
   public ClassHandler getPartner() {
      // wrap() turns the primitive result type of a method type into its wrapper class
      return getFeatureAccessModule().getClassHandler(MethodType.methodType(clazz).wrap()
            .returnType());
   }

   /** {@inheritDoc} */
   @Override
   public boolean isPlain() {
      return true;
   }
}
