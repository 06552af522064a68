package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.uml.behavior.unparse.UMLink;

/**
 * This class is an unparser for TGGLinks.
 *
 */

public class UMTGGLink extends UMLink
{
}
