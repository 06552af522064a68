package de.obmerex.features;

/**
 * Base of the field handlers: the field's class and name.
 */
public abstract class AbstractFieldHandler implements FieldHandler {
   private final ClassHandler classHandler;
   private final String name;

   protected AbstractFieldHandler(final ClassHandler classHandler, final String name) {
      this.classHandler = classHandler;
      this.name = name;
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getClassHandler() {
      return classHandler;
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return name;
   }
}
