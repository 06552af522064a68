package de.dalremex.mote.tgg;

/**
 * Subclasses implement the three application modes. Each starts at the given correspondence node
 * and returns a TGGNode.
 */
public abstract class TGGRule extends TGGMapping {

    /** Applies this rule on a triple graph in forward mode,
     *  starting at the provided correspondence node.
     */
    public abstract TGGNode forward(TGGNode n, boolean backtrack, boolean useDeltaRules, boolean translateAttributes, boolean wobuc);

    /** Applies this rule on a triple graph in reverse mode,
     *  starting at the provided correspondence node.
     */
    public abstract TGGNode reverse(TGGNode n, boolean backtrack, boolean useDeltaRules, boolean translateAttributes, boolean wobuc);
    
    /** Applies this rule on a triple graph in mapping mode,
     *  starting at the provided correspondence node.
     */
    public abstract TGGNode mapping(TGGNode n, boolean backtrack, boolean useDeltaRules, boolean translateAttributes, boolean wobuc);
    
   
}
