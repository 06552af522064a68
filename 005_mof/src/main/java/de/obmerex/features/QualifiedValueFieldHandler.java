package de.obmerex.features;

/**
 * A field that holds one value under each key.
 */
public interface QualifiedValueFieldHandler extends QualifiedFieldHandler {
}
