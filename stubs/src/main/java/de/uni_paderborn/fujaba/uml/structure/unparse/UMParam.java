/*
 * Plain stand-in for the modelling host: builds the figure of a parameter.
 */
package de.uni_paderborn.fujaba.uml.structure.unparse;

import de.uni_paderborn.fujaba.fsa.unparse.AbstractUnparseModule;

/**
 * Builds the figure of a parameter as the plain panel of its base class.
 */
public class UMParam extends AbstractUnparseModule
{
}
