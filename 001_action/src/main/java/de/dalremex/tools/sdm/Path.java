package de.dalremex.tools.sdm;

/**
 * Helpers for the role names of path expressions.
 */
public class Path
{

    /**
     * Returns the given name with its first character raised to upper case,
     * e.g. "role2" gives "Role2". Null and the empty string are returned as they are.
     *
     * @param name  the name
     * @return      the name with an upper-case first character
     */
    public static String upFirstChar(String name)
    {
        if (name == null || name.length() == 0)
        {
            return name;
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
