package org.meltara.infrastructurelibrary.core.constructs;

/**
 * MOF Class "MOFEnumerationLiteralClass: Enumeration literal class" 
 * 
 * Structural features:
 * {
 * }
 * 
 * MOF NamedElement "MOFEnumerationLiteralClass: Enumeration literal class"
 * 
 * Operations:
 * {
 * createMOFEnumerationLiteral : MOFEnumerationLiteral
 * createMOFEnumerationLiteral : MOFEnumerationLiteral
 * } 
 */
public interface MOFEnumerationLiteralClass
    extends javax.jmi.reflect.RefClass
{

    /**
     * Create instance of MOFEnumerationLiteral with default values for
     * arguments: "MOFEnumerationLiteral: Enumeration literal".
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral createMOFEnumerationLiteral() throws javax.jmi.reflect.JmiException;
    /**
     * Create instance of MOFEnumerationLiteral.
     * "MOFEnumerationLiteral: Enumeration literal".
     * 
     * @param constraint
     * @param clientDependency
     * @param owner
     * @param taggedValue
     * @param name
     * @param visibility
     * @param namespace
     * @param enumeration
     */
    org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral createMOFEnumerationLiteral(
        java.util.Collection constraint, 
        java.util.Collection clientDependency, 
        org.meltara.infrastructurelibrary.core.constructs.MOFElement owner, 
        java.util.Collection taggedValue, 
        java.lang.String name, 
        org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKind visibility, 
        org.meltara.infrastructurelibrary.core.constructs.MOFNamespace namespace, 
        org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration enumeration
        ) throws javax.jmi.reflect.JmiException;

}
