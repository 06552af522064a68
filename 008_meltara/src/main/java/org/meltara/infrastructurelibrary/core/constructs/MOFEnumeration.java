package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF GeneralizableElementClass "MOFEnumeration: Enumeration" 
 * 
 * Structural features:
 * {
 * ownedLiteral : EnumerationLiteral [*] [ordered]
 * } 
 */
public interface MOFEnumeration
    extends MOFDataType
{

    /**
     * A List, because literals are ordered and their position is meaningful.
     */
    java.util.List getOwnedLiteral() throws javax.jmi.reflect.JmiException;

}
