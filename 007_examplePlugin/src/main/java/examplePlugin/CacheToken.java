package examplePlugin;

import de.obmerex.fujaba.codegen.rules.Token;

/**
 * This is a dummy token that is used to alter the standard code generation.
 * @see CachedMethodEngine
 */
public class CacheToken extends Token
{

}
