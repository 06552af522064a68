/*
 * Plain stand-in for the modelling host: builds the figure of a path.
 */
package de.uni_paderborn.fujaba.uml.behavior.unparse;

import de.uni_paderborn.fujaba.fsa.unparse.AbstractUnparseModule;

/**
 * Builds the figure of a path as the plain panel of its base class.
 */
public class UMPath extends AbstractUnparseModule
{
}
