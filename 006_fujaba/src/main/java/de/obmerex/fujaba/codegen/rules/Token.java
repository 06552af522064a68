package de.obmerex.fujaba.codegen.rules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of the token tree that the token creators build from the model and the code writers
 * turn into code. Its children are kept in the order they were added, each one once.
 */
public class Token
{
	private final List<Token> children = new ArrayList<Token>();

	/**
	 * @return true if the token was added, false if it is null or already a child.
	 */
	public boolean addToChildren(Token value)
	{
		if ((value == null) || this.children.contains(value))
		{
			return false;
		}
		return this.children.add(value);
	}

	public Iterator<Token> iteratorOfChildren()
	{
		return this.children.iterator();
	}
}
