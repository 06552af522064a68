/*
 * Plain stand-in for the modelling host: builds the figure of a diagram.
 */
package de.uni_paderborn.fujaba.uml.common.unparse;

import de.uni_paderborn.fujaba.fsa.unparse.AbstractUnparseModule;

/**
 * Builds the figure of a diagram as the plain panel of its base class.
 */
public class UMDiagram extends AbstractUnparseModule
{
}
