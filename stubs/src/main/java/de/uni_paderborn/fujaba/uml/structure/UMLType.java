/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.metamodel.structure.FType;

/**
 * A type of the UML model: a class or a base type.
 */
public interface UMLType extends FType
{
}
