package org.meltara.infrastructurelibrary.core.constructs;

/**
 * Instances of this class are used to represent the element
 * StructuralFeature.
 */
public interface MOFStructuralFeature
	extends
		MOFFeature,
		MOFRedefinableElement,
		MOFMultiplicityElement,
		MOFTypedElement
{
}
