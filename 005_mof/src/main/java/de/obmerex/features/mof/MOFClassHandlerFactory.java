package de.obmerex.features.mof;

import de.obmerex.features.ClassHandler;
import de.obmerex.features.ClassHandlerFactory;
import de.obmerex.features.FeatureAccessModule;

import java.util.HashMap;
import java.util.Map;

import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFPrimitiveType;
import org.meltara.infrastructurelibrary.core.constructs.MOFType;

/**
 * Gives the class handlers of the types of a MOF model whose instances live in one JMI package
 * extent: a MOF class becomes a {@link MOFClassHandler}, an enumeration a {@link MOFEnumHandler},
 * and a primitive type the Java class of the same name in java.lang (see
 * {@link MOFClassHandler#computeClassName(MOFType)}). Each type gets one handler.
 */
public class MOFClassHandlerFactory implements ClassHandlerFactory {
   private final FeatureAccessModule featureAccessModule;

   private final RefPackage outermostPackage;

   private final Map<MOFType, ClassHandler> classHandlers = new HashMap<MOFType, ClassHandler>();

   /**
    * @param outermostPackage
    *           the package proxy of the extent, for the model's outermost package
    */
   public MOFClassHandlerFactory(final FeatureAccessModule featureAccessModule,
         final RefPackage outermostPackage) {
      this.featureAccessModule = featureAccessModule;
      this.outermostPackage = outermostPackage;
   }

   /**
    * @throws ClassNotFoundException
    *            if the type is neither a class, an enumeration nor a primitive type known in
    *            java.lang
    */
   public ClassHandler getClassHandler(final MOFType type) throws ClassNotFoundException {
      final String name = MOFClassHandler.computeClassName(type);
      if (type instanceof MOFPrimitiveType) {
         return featureAccessModule.getClassHandler(name);
      }
      ClassHandler handler = classHandlers.get(type);
      if (handler == null) {
         if (type instanceof MOFClass) {
            handler = new MOFClassHandler((MOFClass) type, featureAccessModule, this);
         } else if (type instanceof MOFEnumeration) {
            handler = new MOFEnumHandler(refPackage(type.getPackage()), type.getName(), name,
                  featureAccessModule, this);
         } else {
            throw new ClassNotFoundException(name);
         }
         classHandlers.put(type, handler);
      }
      return handler;
   }

   /**
    * @return the package proxy in the extent for the given package of the model
    */
   private RefPackage refPackage(final MOFPackage mofPackage) {
      if (mofPackage.getNestingPackage() == null) {
         return outermostPackage;
      }
      return refPackage(mofPackage.getNestingPackage()).refPackage(mofPackage.getName());
   }
}
