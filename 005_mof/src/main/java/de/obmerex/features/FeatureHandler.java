package de.obmerex.features;

import de.obmerex.features.annotation.Annotation;

import java.util.Iterator;

/**
 * A feature (field or method) of the class that a {@link ClassHandler} describes.
 */
public interface FeatureHandler {

   /**
    * Visibility of a feature; UNKNOWN where the model does not say.
    */
   enum Visibility {
      PUBLIC, PROTECTED, PACKAGE, PRIVATE, UNKNOWN
   }

   ClassHandler getClassHandler();

   String getName();

   /**
    * @return the type of a field, or the result type of a method
    */
   ClassHandler getType();

   Visibility getVisibility();

   boolean isStatic();

   Iterator<Annotation> iteratorOfDeclaredAnnotations();
}
