package org.meltara.infrastructurelibrary.core.constructs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class to represent the MOF enumeration VisibilityKind.
 */
public final class MOFVisibilityKindEnum implements MOFVisibilityKind
{

	// Enumeration of visibilityKind

	/**
	 * This represents the enumeration literal PUBLIC.
	 */
	public static final MOFVisibilityKindEnum PUBLIC 
		= new MOFVisibilityKindEnum("public");

	/**
	 * This represents the enumeration literal PRIVATE.
	 */
	public static final MOFVisibilityKindEnum PRIVATE 
		= new MOFVisibilityKindEnum("private");

	/**
	 * This represents the enumeration literal UNDEFINED.
	 */
	public static final MOFVisibilityKindEnum UNDEFINED 
		= new MOFVisibilityKindEnum("undefined");

	/**
	 * This contains the qualified name of visibilityKind.
	 */
	private static final List typeName;
	/**
	 * Splits the qualified name at each dot, giving [InfrastructureLibrary, Core, Constructs,
	 * VisibilityKind]. refTypeName returns this list.
	 */
	static
	{
		ArrayList temp = new ArrayList();
		String qualifiedName = "InfrastructureLibrary.Core.Constructs.VisibilityKind";
		while (qualifiedName.length() > 0)
		{
			int i = qualifiedName.indexOf('.');
			if (i > -1)
			{
				temp.add(qualifiedName.substring(0, i));
				qualifiedName = qualifiedName.substring(i + 1);
			} else {
				temp.add(qualifiedName);
				qualifiedName = "";
			}
		}
		// Every caller of refTypeName gets this one shared list, so it is wrapped to reject
		// changes.
		typeName=Collections.unmodifiableList(temp);
	}

	/**
	 * This is the literal name of this enumeration literal.
	 */
	private final String literalName;

	/**
	 * Do not allow public creation.
	 * 
	 * @param literalName The literal name.
	 */
	private MOFVisibilityKindEnum(String literalName)
	{
		this.literalName = literalName;
	}

	/** 
	 * Returns the string representation of the given value.
	 * 
	 * @return Returns the literal name of this enumeration literal.
	 */
	public String toString()
	{
		return literalName;
	}

	/**
	 * This method gets the type name of this enumeration.
	 * 
	 * @return Returns the list of strings representing the type name. The type
	 *         name contains the unqualified names of the enclosing packages.
	 *         The innermost name is the type name.
	 */
	public java.util.List refTypeName()
	{
		return typeName;
	}
}
