/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

/**
 * A stereotype, named by its name.
 */
public interface FStereotype extends FElement
{
}
