package de.obmerex.features;

/**
 * A field that holds one value.
 */
public interface PlainFieldHandler extends FieldHandler {
}
