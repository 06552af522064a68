package de.dalremex.tgg.generation;

import de.dalremex.tgg.model.TGGDiagram;

/**
 * 
 * Interface for generation strategies of tgg plugin
 * 
 */
public interface GenerationStrategy {

	/** extension point id for tgg generator plugins */
	public static final String GENERATIONSTRATEGY_EXTENSION_POINT_ID = "de.dalremex.tgg.editor.sdgenerators";


	/**
	 * Used as the registration key in GenerationStrategyProvider. A null name keeps the strategy
	 * from being registered.
	 */
	public abstract String getStrategyName();


	public abstract void execute(TGGDiagram currentDiagram);

}
