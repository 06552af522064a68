package org.meltara.infrastructurelibrary.core.constructs;

/**
 * Instances of this class are used to represent the element PrimitiveType.
 */
public interface MOFPrimitiveType extends MOFClassifier, MOFDataType
{
}
