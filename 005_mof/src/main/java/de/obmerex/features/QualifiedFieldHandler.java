package de.obmerex.features;

/**
 * A field whose values are held under keys.
 */
public interface QualifiedFieldHandler extends FieldHandler {

   ClassHandler getKeyType();

   /**
    * @throws UnsupportedOperationException
    *            if the key has no name
    */
   String getKeyName() throws UnsupportedOperationException;
}
