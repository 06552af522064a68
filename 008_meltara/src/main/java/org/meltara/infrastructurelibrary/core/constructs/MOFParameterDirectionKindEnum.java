package org.meltara.infrastructurelibrary.core.constructs;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmi.reflect.RefEnum;

/**
 * Class to represent the MOF enumeration ParameterDirectionKind.
 */
public final class MOFParameterDirectionKindEnum implements MOFParameterDirectionKind
{

	// Enumeration of parameterDirectionKind

	/**
	 * This represents the enumeration literal IN.
	 */
	public static final MOFParameterDirectionKindEnum IN 
		= new MOFParameterDirectionKindEnum("in");

	/**
	 * This represents the enumeration literal INOUT.
	 */
	public static final MOFParameterDirectionKindEnum INOUT 
		= new MOFParameterDirectionKindEnum("inout");

	/**
	 * This represents the enumeration literal OUT.
	 */
	public static final MOFParameterDirectionKindEnum OUT 
		= new MOFParameterDirectionKindEnum("out");

	/**
	 * This represents the enumeration literal RETURN.
	 */
	public static final MOFParameterDirectionKindEnum RETURN 
		= new MOFParameterDirectionKindEnum("return");

	/**
	 * This contains the qualified name of parameterDirectionKind.
	 */
	private static final List typeName;
	/**
	 * Splits the qualified name at each dot, giving [InfrastructureLibrary, Core, Constructs,
	 * ParameterDirectionKind]. refTypeName returns this list, and equals compares foreign RefEnum
	 * values against it.
	 */
	static
	{
		ArrayList temp = new ArrayList();
		String qualifiedName = "InfrastructureLibrary.Core.Constructs.ParameterDirectionKind";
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
	private MOFParameterDirectionKindEnum(String literalName)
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
	 * @return Returns the MOFParameterDirectionKindEnum object.
	 * @exception IllegalArgumentException if there is no enumeration literal for
	 *            the given name.
	 */
	public static MOFParameterDirectionKind forName(String value)
	{
		// Case is ignored, so "InOut" returns INOUT. Each test compares the whole upper-cased
		// string, so "inout" never matches IN and the order of the tests does not matter. Any
		// other name throws IllegalArgumentException.
		if(value.toUpperCase().equals("IN"))
			return IN;
		if(value.toUpperCase().equals("INOUT"))
			return INOUT;
		if(value.toUpperCase().equals("OUT"))
			return OUT;
		if(value.toUpperCase().equals("RETURN"))
			return RETURN;
		throw new IllegalArgumentException("MOFParameterDirectionKind does not contain an enumeration literal " + value);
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
		// MOFParameterDirectionKind matches by literal name alone. Any other RefEnum must also
		// report the same type name.
		if (object instanceof MOFParameterDirectionKindEnum)
		{
			return object == this;
		} else 
			if (object instanceof MOFParameterDirectionKind)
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
			// Maps a deserialized copy back onto IN, INOUT, OUT or RETURN, so the identity test in
			// equals keeps holding. An unknown name becomes an InvalidObjectException.
			return forName(literalName);
		}
		catch (IllegalArgumentException iae)
		{
			throw new InvalidObjectException(iae.getMessage());
		}
	}

}
