package de.obmerex.features;

/**
 * Creates instances of a class from the parameters of one signature.
 */
public interface ConstructorHandler {

   Object newInstance(Object... parameters) throws InvocationException;
}
