package de.obmerex.fujaba.codegen.classdiag.engine;

import de.obmerex.fujaba.codegen.rules.Token;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Token creator for classes: each class it is responsible for gets one token, which is handed
 * out again on every later request for the same class.
 */
public class ClassEngine
{
	private final Map<FElement, Token> tokens = new HashMap<FElement, Token>();

	public boolean isResponsible(FElement modelElem)
	{
		return modelElem instanceof FClass;
	}

	/**
	 * @return the token of the given class, or null if this engine is not responsible for it.
	 */
	public Token createToken(FElement modelElem)
	{
		if (!this.isResponsible(modelElem))
		{
			return null;
		}
		Token token = this.tokens.get(modelElem);
		if (token == null)
		{
			token = new Token();
			this.tokens.put(modelElem, token);
		}
		return token;
	}
}
