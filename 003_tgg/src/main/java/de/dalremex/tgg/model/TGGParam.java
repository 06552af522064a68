package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.structure.UMLParam;

/**
 * A parameter in a tgg model.
 *
 */
public class TGGParam extends UMLParam
{

	/**
	* Constructs a new TGG param
	* 
	* @pre true
	* @post true
	*/
   protected TGGParam(FProject project, boolean bRegister) 
   {
      // Only forwards to UMLParam, and this type adds no state of its own.
      super(project, bRegister);
   }

}
