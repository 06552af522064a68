/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

/**
 * The style code is generated in for a class, named by its name.
 */
public interface FCodeStyle extends FElement
{
}
