package de.dalremex.tools.sdm;

/**
 * Thrown by {@link JavaSDM#ensure(boolean)} when a condition of a story pattern does not hold.
 * It is unchecked, so generated code can catch it around calls that declare nothing.
 */
public class JavaSDMException extends RuntimeException
{

    private static final long serialVersionUID = 1L;
}
