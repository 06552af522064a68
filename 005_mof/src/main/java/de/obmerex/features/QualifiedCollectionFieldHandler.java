package de.obmerex.features;

/**
 * A field that holds a collection of values under each key.
 */
public interface QualifiedCollectionFieldHandler extends QualifiedFieldHandler,
      CollectionFieldHandler {
}
