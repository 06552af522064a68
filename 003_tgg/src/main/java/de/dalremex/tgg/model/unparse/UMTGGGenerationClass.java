package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.uml.structure.unparse.UMClass;

/**
 * Unparser for classes in tgg generation.
 */
public class UMTGGGenerationClass extends UMClass
{
}
