package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;
import de.uni_paderborn.fujaba.uml.common.unparse.UMDiagram;

/**
 * Unparser for TGG diagrams.
 */
public class UMTGGDiagram extends UMDiagram
{
	/**
	* creates the container for the object diagram, that is the internally framework.
	* @pre true
	* @post true
	*/
	public FSAObject create(FSAObject parent, LogicUnparseInterface incr)
	{
		// Builds the same container as UMDiagram and adds nothing to it.
		return super.create(parent, incr);
	} 

}
