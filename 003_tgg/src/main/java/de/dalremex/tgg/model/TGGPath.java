package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.behavior.UMLPath;

/**
 * A path in a tgg model.
 *
 */
public class TGGPath extends UMLPath
{
	/**
	* Constructs a new TGG Path
	* 
	* @pre true
	* @post true
	*/
	protected TGGPath(FProject project, boolean bRegister) 
	{
		// Only forwards to UMLPath, and the subclass adds no state.
		super(project, bRegister);
	}
   

}
