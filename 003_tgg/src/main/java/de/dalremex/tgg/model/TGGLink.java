package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;

/**
 * This class represents a link in a tgg model (i.e. the connection of
 * two objects).
 *
 */
public class TGGLink extends UMLLink
{

	/**
	* Constructs a new TGG Link
	* 
	* @pre true
	* @post true
	*/
	protected TGGLink(FProject project, boolean bRegister) 
	{
		super(project, bRegister);
	}

	// instanceOf
	private FAssoc instanceOf;

	 /**
	 * sets a new value to the instanceOf (and notifies the listeners, if any).
	  *
	 *
	 * @see #getInstanceOf
	 * @pre true
	 * @post true
	 */
	public void setInstanceOf(FAssoc p_InstanceOf)
	{
		// Compares references, not equals, so a different but equal association still fires a
		// change.
		if(instanceOf != p_InstanceOf)
		{
			FAssoc oldInstanceOf=this.instanceOf;
			this.instanceOf=p_InstanceOf;
			// Listeners see the old and new association, either of which may be null.
			this.firePropertyChange("instanceOf",oldInstanceOf,p_InstanceOf);
		}
	}

	 /**
	 * just returns the current value of the instanceOf.
	  *
	 *
	 * @see #setInstanceOf
	 * @pre true
	 * @post true
	 */
	public FAssoc getInstanceOf()
	{
		return this.instanceOf;
	}

}
