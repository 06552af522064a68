/*
 * Plain stand-in for the modelling host: builds the figure of a link.
 */
package de.uni_paderborn.fujaba.uml.behavior.unparse;

import de.uni_paderborn.fujaba.fsa.unparse.AbstractUnparseModule;

/**
 * Builds the figure of a link as the plain panel of its base class.
 */
public class UMLink extends AbstractUnparseModule
{
}
