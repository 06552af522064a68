/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

/**
 * A cardinality, named as it reads, e.g. "0..*".
 */
public interface FCardinality extends FElement
{
}
