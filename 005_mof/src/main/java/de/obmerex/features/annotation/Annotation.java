package de.obmerex.features.annotation;

/**
 * An annotation found on a class or a feature, known by its name.
 */
public class Annotation {
   private final String name;

   public Annotation(String name) {
      this.name = name;
   }

   /**
    * @return the annotation's name, e.g. "pluralized"
    */
   public String getName() {
      return name;
   }
}
