package de.obmerex.features;

/**
 * The handler of a primitive type or void.
 */
public interface PrimitiveClassHandler extends ClassHandler {
}
