package de.dalremex.tgg.generation;

/**
 * 
 * Constants for MoTE story driven generation
 * 
 */
public class MoTEConstants {

	/** Name of ClassDiagram containing all MoTE rules */
	public static final String RULE_CLASSDIAGRAM_NAME = "MoTE Rules";

	/** Package name where all MoTE rules are contained */
	public static final String RULE_PACKAGE_NAME = "de.dalremex.mote.rules";

	/** MoTE tgg engine package */
	public static final String TGGENGINE_PACKAGE_NAME = "de.dalremex.mote.tgg";

	/** MoTE TGG engine class name */
	public static final String TGG_ENGINE_CLASS = "TGGEngine";

	/** MoTE mapping class name */
	public static final String TGG_MAPPING_CLASS = "TGGMapping";
   
    /** MoTE axiom rule class name */
    public static final String TGG_AXIOM_CLASS = "TGGAxiom";
    
    /** MoTE non-axiomatic rule class name */
    public static final String TGG_RULE_CLASS = "TGGRule";
    
    /** MoTE correspondence node class name */
    public static final String TGG_CORRNODE_CLASS = "TGGNode";
	
	/** MoTE parameter name of the source object */
	public static final String PARAMETER_NAME_SOURCE = "source";
	
	 /** MoTE parameter name of the correspondence node */
    public static final String PARAMETER_NAME_CORRNODE = "corr";
   
    /** MoTE parameter name of the target object */
    public static final String PARAMETER_NAME_TARGET = "target";

	/**
	 * Returned by MoTEGenerationStrategy.getStrategyName, so it is the key under which that
	 * strategy is registered in GenerationStrategyProvider.
	 */
	public static final String GENERATION_STRATEGE_NAME = "Simple MoTE Generation";

}
