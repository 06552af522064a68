package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.uml.behavior.unparse.UMPath;

/**
 * This class is an unparser for TGGPaths
 *
 */
public class UMTGGPath extends UMPath
{
}
