package de.obmerex.features;

/**
 * Makes the class handlers of one kind of class, e.g. Java classes or the types of a MOF
 * repository. A class handler keeps the factory that made it, so that its features resolve their
 * types of the same kind.
 */
public interface ClassHandlerFactory {
}
