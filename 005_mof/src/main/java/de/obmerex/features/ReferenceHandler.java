package de.obmerex.features;

/**
 * A field that refers to instances of another class: one end of an association.
 */
public interface ReferenceHandler extends FieldHandler {

   enum Adornment {
      NONE, AGGREGATION, COMPOSITION, USAGE, PARENT
   }

   /**
    * UNKNOWN leaves the kind to be inferred from the kind of field handler.
    */
   enum ReferenceKind {
      UNKNOWN, ATTRIBUTE, TO_ONE, TO_MANY, QUALIFIED_TO_ONE, QUALIFIED_TO_MANY
   }

   /**
    * @return the reference at the other end of the association, or null
    */
   ReferenceHandler getAssociatedReference();

   Adornment getAdornment();

   ReferenceKind getReferenceKind();
}
