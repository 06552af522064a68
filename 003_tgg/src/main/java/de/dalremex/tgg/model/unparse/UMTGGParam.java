package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.uml.structure.unparse.UMParam;

/**
 * This class is an unparser for TGGParams.
 *
 */
public class UMTGGParam extends UMParam
{
}
