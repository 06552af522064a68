package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;

/**
 * This class represents a class in a TGG model. Each TGGObject has a side
 * (left, right, or map).
 *
 */

public class TGGObject extends UMLObject
{
    /**
    * Constructs a new TGGObject
    * 
    * @pre true
    * @post true
    */
    protected TGGObject(FProject project, boolean bRegister) 
    {
         super(project, bRegister);
    }
    /**
     * Side codes index sideString, so they must stay in the range 0 to 3 and in this order.
     */
    public static final int SIDE_NONE = 0;
    public static final int SIDE_LEFT = 1 ;
    public static final int SIDE_MAP = 2;
    public static final int SIDE_RIGHT = 3;

    /**
     * Parameter codes are bit flags. Input and output combine to 3, and map input uses the
     * separate bit 4.
     */
    public static final int PARAMETER_NONE = 0;
    public static final int PARAMETER_INPUT = 1 ;
    public static final int PARAMETER_OUTPUT = 2;
    public static final int PARAMETER_MAP_INPUT = 4;


    /**
     * Indexed by side code. Entry 0 is the empty text for SIDE_NONE.
     */
    private static final String sideString[] =
    { "", "source", "map", "target" };

    /** side of object tgg object belongs to */
    private int side = SIDE_LEFT;

    /** sets a new value to the side (and notifies the listeners, if any).
    *
    *
    * @see #getSide
    * @pre true
    * @post true
    */
    public void setSide(int side)
    {
        // Fires only when the value changes. Any int is accepted, including codes outside the SIDE
        // constants.
        if (this.side != side)
        {
            int oldSide = this.side;
            this.side = side;
            firePropertyChange("side", oldSide, side);
        }
    }

    /** just returns the current value of the side.
    *
    *
    * @see #setSide
    * @pre true
    * @post true
    */
    public int getSide()
    {
        return side;
    }

    /** same as getSide but returns a String
    * @pre true
    * @post true
    * @see #getSide
    */
    public String getSideAsString()
    {
    	// A side outside 0 to 3 throws ArrayIndexOutOfBoundsException, since setSide does no range
    	// check.
    	return sideString[getSide()];
    }

   /** is this TGGObject used as Parameter?
   * @pre true
   * @post true
   */
   private int parameter = PARAMETER_NONE;

    /** sets a new value to the parameter  (and notifies the listeners, if any).
    *
    *
    * @see #getParameter
    * @pre true
    * @post true
    */
   public void setParameter(int parameter)
   {
       if (this.parameter != parameter)
       {
           int oldParameter = this.parameter;
           this.parameter = parameter;
           firePropertyChange("parameter", oldParameter, parameter);
       }
   }

	/** just returns the current value of the parameter.
	*
	*
	* @see #setParameter
	* @pre true
	* @post true
	*/
    public int getParameter()
    {
        return parameter;
    }

	/** just returns true, if the object is used as input parameter
	* @see #getParameter
	* @pre true
	* @post true
	*/
    public boolean isUsedAsInputParameter()
    {
        // Tests one bit, so a value of 3 counts as both an input and an output parameter.
        return ((parameter & PARAMETER_INPUT) == PARAMETER_INPUT);
    }

	/** just returns true, if the object is used as output parameter
	* @see #getParameter
	* @pre true
	* @post true
	*/
    public boolean isUsedAsOutputParameter()
    {
        return ((parameter & PARAMETER_OUTPUT) == PARAMETER_OUTPUT);
    }

    /** just returns true, if the object is used as parameter
	* @see #getParameter
	* @pre true
	* @post true
	*/
    public boolean isUsedAsParameter()
    {
        // True when the input or output bit is set. The map input bit alone, value 4, gives false.
        if ( isUsedAsInputParameter() || isUsedAsOutputParameter())
        {
            return true;
        }
        return false;
    }


	/** just returns true, if the object is used as input parameter for mapping
	* @see #getParameter
	* @pre true
	* @post true
	*/
	public boolean isUsedAsMapInputParameter()
	{
		// Independent of the other bits, so 5 is both input and map input.
		return ((parameter & PARAMETER_MAP_INPUT) == PARAMETER_MAP_INPUT);
	}

}
