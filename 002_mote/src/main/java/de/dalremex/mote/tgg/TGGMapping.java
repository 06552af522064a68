package de.dalremex.mote.tgg;

import de.dalremex.tools.fca.FHashSet;

/**
 * Base of the rules: keeps the correspondence nodes a rule has created. The link is kept mutual
 * with {@link TGGNode#setCreationRule(TGGMapping)}.
 */
public abstract class TGGMapping {
    private FHashSet createdCorrNodes;

    public boolean addToCreatedCorrNodes(TGGNode aValue) {
        boolean result = false;
        // The duplicate check ends the mutual recursion with setCreationRule.
        if (aValue == null || this.hasInCreatedCorrNodes(aValue)) {
            return false;
        }
        if (this.createdCorrNodes == null) {
            this.createdCorrNodes = new FHashSet();
        }
        result = this.createdCorrNodes.add(aValue);
        if (result) {
            aValue.setCreationRule(this);
        }
        return result;
    }

    public boolean hasInCreatedCorrNodes(TGGNode aValue) {
        if (this.createdCorrNodes == null || aValue == null) {
            return false;
        }
        return this.createdCorrNodes.contains(aValue);
    }

    public boolean removeFromCreatedCorrNodes(TGGNode aValue) {
        boolean result = false;
        if (this.createdCorrNodes == null || aValue == null) {
            return false;
        }
        result = this.createdCorrNodes.remove(aValue);
        if (result) {
            aValue.setCreationRule(null);
        }
        return result;
    }
}
