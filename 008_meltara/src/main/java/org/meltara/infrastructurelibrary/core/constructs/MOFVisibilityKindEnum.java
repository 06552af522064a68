package org.meltara.infrastructurelibrary.core.constructs;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmi.reflect.RefEnum;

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
	 * VisibilityKind]. refTypeName returns this list, and equals compares foreign RefEnum
	 * values against it.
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
	 * Returns the enumeration constant for the given name.
	 * 
	 * @param value The name of the enumeration literal.
	 * @return Returns the MOFVisibilityKindEnum object.
	 * @exception IllegalArgumentException if there is no enumeration literal for
	 *            the given name.
	 */
	public static MOFVisibilityKind forName(String value)
	{
		// Case is ignored, so "Public" returns PUBLIC. Any other name throws
		// IllegalArgumentException.
		if(value.toUpperCase().equals("PUBLIC"))
			return PUBLIC;
		if(value.toUpperCase().equals("PRIVATE"))
			return PRIVATE;
		if(value.toUpperCase().equals("UNDEFINED"))
			return UNDEFINED;
		throw new IllegalArgumentException("MOFVisibilityKind does not contain an enumeration literal " + value);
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

	/**
	 * This returns the hash code of the enumeration instance.
	 * 
	 * @return Returns the hashcode.
	 */
	public int hashCode()
	{
		// Hashes only the literal name, so values that equals accepts from other implementations
		// with the same name hash alike.
		return literalName.hashCode();
	}

	/**
	 * This checks for equality of this object.
	 * 
	 * @param object The object to check.
	 * @return Returns <code>true</code> if the object is of the same type and
	 *         represents the same enumeration literal, <code>false</code>
	 *         otherwise.
	 */
	public boolean equals(Object
			object)
	{
		// The literals of this class are singletons, so identity decides here. Another
		// MOFVisibilityKind matches by literal name alone. Any other RefEnum must also
		// report the same type name.
		if (object instanceof MOFVisibilityKindEnum)
		{
			return object == this;
		} else 
			if (object instanceof MOFVisibilityKind)
			{
				return object.toString().equals(literalName);
			}
		else if(object instanceof RefEnum)
		{
			return ( ((RefEnum)object).refTypeName().equals(typeName) 
					&& object.toString().equals(literalName));
		}
		else
		{
			return false;	
		}
	} 

	/**
	 * Called after deserialization to get the Serializable instance.
	 */
	protected Object readResolve() throws ObjectStreamException
	{
		try
		{
			// Maps a deserialized copy back onto PUBLIC, PRIVATE or UNDEFINED, so the identity test in
			// equals keeps holding. An unknown name becomes an InvalidObjectException.
			return forName(literalName);
		}
		catch (IllegalArgumentException iae)
		{
			throw new InvalidObjectException(iae.getMessage());
		}
	}

}
