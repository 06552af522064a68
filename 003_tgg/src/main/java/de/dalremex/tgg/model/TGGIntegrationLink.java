package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;

/**
 * This class represents a link in a tgg model (i.e. the connection of
 * two objects).
 *
 */
public class TGGIntegrationLink extends TGGLink
{
	/**
	* Constructs a new TGG Integration Link
	* 
	* @pre true
	* @post true
	*/
	protected TGGIntegrationLink(FProject project, boolean bRegister) 
	{
		super(project, bRegister);
	}

	// name
	private String name;
	/** 
	* sets a new value to the name (and notifies the listeners, if any).
	* @pre true
	* @post true
	*/
	public void setName(String newName)
	{
		// Fires only on a real change. Null to null and equal strings are ignored, while null to a
		// value or a value to null both fire.
		if ( ((name != null) && (!name.equals(newName)))
		  || ((name == null) && (newName != null)) )
		{
			String oldName = name;
			name = newName;
			firePropertyChange("name", oldName, newName);
		}
	}

	/** 
	* just returns the current value of the name.
	* @pre true
	* @post true
	*/
	public String getName()
	{
		return name;
	}

	// instanceOf
	private FAssoc instanceOf;

	/** 
	* sets a new value to the instanceOf (and notifies the listeners, if 
	* any).
	* @pre true
	* @post true
	*/
	public void setInstanceOf(FAssoc newInstanceOf)
	{
		// Compares with equals, unlike TGGLink which compares references, so setting an equal but
		// distinct association fires nothing.
		if ((instanceOf != null && !instanceOf.equals(newInstanceOf)) ||
		  (instanceOf == null && newInstanceOf != null))
		{
			FAssoc oldInstanceOf = instanceOf;
			instanceOf = newInstanceOf;
			firePropertyChange("instanceOf", oldInstanceOf, newInstanceOf);
		}
	}

	/** 
	* just returns the current value of the instanceOf.
	* @pre true
	* @post true
	*/
	public FAssoc getInstanceOf()
	{
		return instanceOf;
	}

    /** because we have assoc classes, we have to take care that we happen to change source with
    * the target or as source we must only connect left side
    * @pre true
    * @post true
    */
    public boolean setSource(UMLObject source)
    {
        // The cast throws ClassCastException for any UMLObject that is not a TGGObject.
        TGGObject tggObject = (TGGObject) source;
        if (tggObject != null)
        {
            // Only a left-side object becomes the source. Map, right and none objects are stored
            // as the target instead.
            if (tggObject.getSide() == TGGObject.SIDE_LEFT)
            {
               return super.setSource(source);
            }
            else
            {
               return super.setTarget(source);
            }
        }
        // A null source goes straight to the superclass source setter.
        return super.setSource(source);
    }

    /* because we have assoc classes, we have to take care that we happen to change source with
    * the target or as target we must not connect left side
    * @pre true
    * @post true
    */
    public boolean setTarget(UMLObject target)
    {
        TGGObject tggObject = (TGGObject) target;
        if (tggObject != null)
        {
            // A left-side object is stored as the source, so swapped arguments still keep the left
            // object at the source end. Map, right and none objects become the target.
            if (tggObject.getSide() != TGGObject.SIDE_LEFT)
            {
               return super.setTarget(target);
            }
            else
            {
               return super.setSource(target);
            }
        }
        return super.setTarget(target);
    }

}
