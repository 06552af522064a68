package de.obmerex.features;

/**
 * A field that holds a collection of values; its type is the type of the elements.
 */
public interface CollectionFieldHandler extends FieldHandler {
}
