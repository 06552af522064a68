package de.dalremex.tgg.model;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * A constraint that is bound to a side of a tgg rule.
 *
 */
public class TGGSideConstraint extends UMLDiagramItem
{

	/**
	* Constructs a new TGG side constraint
	* 
	* @pre true
	* @post true
	*/
   protected TGGSideConstraint(FProject project, boolean bRegister) 
   {
      super(project, bRegister);
   }

	/**
	 * a constant for a side.
	 */
	public final static transient int LEFT = 1;

	/**
	 * a constant for a side.
	 */
	public final static transient int MAP = 2;

	/**
	 * a constant for a side.
	 */
	public final static transient int RIGHT = 3;

	/**
	 * a constant for a side.
	 */
	public final static transient String LEFT_TEXT = "left";

	/**
	 * a constant for a side.
	 */
	public final static transient String MAP_TEXT = "map";

	/**
	 * a constant for a side.
	 */
	public final static transient String RIGHT_TEXT = "right";

	/**
	 * a constant for a side.
	 */
	public final static transient String LEFT_MAP_TEXT = "left/map";

	/**
	 * a constant for a side.
	 */
	public final static transient String RIGHT_MAP_TEXT = "right/map";

	/**
	 * a constant for a side.
	 */
	public final static transient String LEFT_RIGHT_TEXT = "left/right";

	/**
	 * a constant for a side.
	 */
	public final static transient String ALL_TEXT = "left/map/right";


	// ruleSide
	private int ruleSide = MAP;


	/** 
	* just returns the current value of the ruleSide.
	* @pre true
	* @post true
	*/
	public int getRuleSide()
	{
		return ruleSide;
	}

	/**
	 * Fires a change event only when the side differs. The value is not checked against the
	 * constants.
	 */
	public void setRuleSide(int newRuleSide)
	{
		if (ruleSide != newRuleSide)
		{
			int oldRuleSide = ruleSide;
			ruleSide = newRuleSide;

			firePropertyChange("ruleSide", oldRuleSide, newRuleSide);
		}
	}

	/**
	 * Codes 1 to 3 map to single sides, and 6, 8, 10 and 12 map to the combined texts. Any other
	 * code returns the empty string.
	 */
	public final static String getRuleSideText(int ruleSide)
	{
		String ruleSideText = "";
		if (LEFT == ruleSide) ruleSideText = LEFT_TEXT;
		if (MAP == ruleSide) ruleSideText = MAP_TEXT;
		if (RIGHT == ruleSide) ruleSideText = RIGHT_TEXT;
		if (6 == ruleSide) ruleSideText = LEFT_MAP_TEXT;
		if (10 == ruleSide) ruleSideText = RIGHT_MAP_TEXT;
		if (8 == ruleSide) ruleSideText = LEFT_RIGHT_TEXT;
		if (12 == ruleSide) ruleSideText = ALL_TEXT;

		return ruleSideText;
	}

	/**
	 * Starts as the empty string rather than null.
	 */
	private String text = "";
	public String getText()
	{
		return text;
	} 
	public void setText( String newText)
	{
		// While the current text is null every call fires, even null to null. Otherwise equal
		// strings are skipped and a change to null fires.
		if ( (text==null) || ( (text !=null) && (!text.equals(newText)) ))
		{
			String oldText = this.text;
			this.text=newText;
			firePropertyChange("text",oldText,newText);
		} 
	} 

}
