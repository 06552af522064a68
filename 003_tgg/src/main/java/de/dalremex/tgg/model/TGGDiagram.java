package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.behavior.UMLObjectDiagram;

/**
 * This class is an object diagram for tggs.
 */
public class TGGDiagram extends UMLObjectDiagram
{
   /**
   * Constructs a new tgg diagram
   * 
   * @pre true
   * @post true
   */
   protected TGGDiagram(FProject project, boolean bRegister) 
   {
      super(project, bRegister);
   }

	/** 
	* just returns the name of this TGG diagram.
	* @pre true
	* @post true
	*/
	public String toString()
	{
		// Lists and trees that call toString show the diagram under its name rather than an object
		// identity.
		return this.getName();
	}

}
