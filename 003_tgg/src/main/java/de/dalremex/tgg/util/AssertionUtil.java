package de.dalremex.tgg.util;

import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;

/**
 * Helpers for the attribute assertions of TGG objects.
 */
public class AssertionUtil
{
    /**
     * Adds the inverse of the given assertion to the same object: the same attribute, operation
     * and expression with the other qualifier, i.e. a check (1) becomes an assignment (2) and
     * any other qualifier becomes a check.
     *
     * @param source  the assertion to invert
     */
    public static void addInverseAssertion(UMLAttrExprPair source)
    {
        UMLAttrExprPair inverse = source.getProject().getFromFactories(UMLAttrExprPair.class).create();
        inverse.setName(source.getName());
        inverse.setInstanceOf(source.getInstanceOf());
        inverse.setOperation(source.getOperation());
        inverse.setExpression(source.getExpression());
        inverse.setQualifier(source.getQualifier() == 1 ? 2 : 1);
        inverse.setRevAttrs(source.getRevAttrs());
    }
}
