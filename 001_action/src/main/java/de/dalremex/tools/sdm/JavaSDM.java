package de.dalremex.tools.sdm;

/**
 * Helpers that the code generated from story patterns calls.
 */
public class JavaSDM
{

    /**
     * Fails the current pattern unless the condition holds.
     *
     * @param condition  the condition to hold
     * @throws JavaSDMException  if the condition is false
     */
    public static void ensure(boolean condition)
    {
        if (!condition)
        {
            throw new JavaSDMException();
        }
    }

    /**
     * Compares two strings like {@link String#compareTo(String)}; null is less than any string
     * and equal to null.
     *
     * @param left   the first string, may be null
     * @param right  the second string, may be null
     * @return       0 if both are equal, a negative number if left is less, else a positive one
     */
    public static int stringCompare(String left, String right)
    {
        if (left == null)
        {
            return (right == null) ? 0 : -1;
        }
        if (right == null)
        {
            return 1;
        }
        return left.compareTo(right);
    }
}
