package org.meltara.infrastructurelibrary.core.constructs;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

/**
 * Interface to represent the MOF class PrimitiveType.
 */
public interface MOFPrimitiveTypeClass extends RefClass
{

	/**
	 * Returns a new instance of PrimitiveType.
	 */
	public MOFPrimitiveType createMOFPrimitiveType() throws JmiException;

	/**
	 * Returns a new instance of PrimitiveType.
	 */
	public MOFPrimitiveType createMOFPrimitiveType(
			Collection taggedValues,
			Collection constraints,
			Collection annotations,
			Collection ownedElements,
			Collection ownedComments,
			Collection ownedRules,
			Collection templateBindings,
			Collection parameterableElementTemplateBindings,
			MOFElement owner,
			Collection ownedTemplateSignatures,
			String name,
			MOFVisibilityKind visibility,
			MOFNamespace namespace,
			MOFPackage owningPackage,
			MOFPackage inPackage,
			Collection generalization,
			Collection specialisation,
			Collection redefinitionContext,
			Collection redefinedElement,
			List operation,
			List feature) throws JmiException;

}
