package de.dalremex.mote.tgg;

/**
 * Runs the rules on a triple graph that starts at its root correspondence node. The root link is
 * kept mutual with {@link TGGNode#setEngine(TGGEngine)}.
 */
public class TGGEngine {
    private TGGNode root;

    public TGGNode getRoot() {
        return this.root;
    }

    public boolean setRoot(TGGNode aValue) {
        boolean result = false;
        if (this.root != aValue) {
            TGGNode oldValue = this.root;
            if (this.root != null) {
                // Cleared before the old root is told, so its call back finds the values equal.
                this.root = null;
                oldValue.setEngine(null);
            }
            this.root = aValue;
            if (aValue != null) {
                aValue.setEngine(this);
            }
            result = true;
        }
        return result;
    }
}
