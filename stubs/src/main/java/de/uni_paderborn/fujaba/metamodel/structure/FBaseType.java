/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

/**
 * A predefined type such as Integer or StringArray.
 */
public interface FBaseType extends FType
{
}
