/*
 * Represents a node in a graph of correspondence nodes: it links to successor and predecessor
 * nodes, holds source and target objects, and is tied to one engine and one creation rule. Each
 * link operation keeps both ends in step: adding or removing on one side calls the matching method
 * on the peer. The peer's call back then finds the work already done and stops. Collections are
 * created on first add, so queries on an empty side return zero, false or an empty iterator.
 * removeYou detaches the node from every link it holds.
 */
package de.dalremex.mote.tgg;

import de.dalremex.tools.fca.FEmptyIterator;
import de.dalremex.tools.fca.FHashSet;
import de.dalremex.tools.fca.FLinkedList;

import java.util.Iterator;

public class TGGNode {
    /**
     * Successors of this node. The list is null until the first addToNext here, or addToPrev on a
     * peer, and it is mirrored by each successor's prev list.
     */
    private FLinkedList next;
    private FLinkedList prev;
    /**
     * Sources and targets are one-way: adding an object here does not tell that object, and a null
     * value is rejected with false.
     */
    private FHashSet sources;
    private FHashSet targets;
    private TGGMapping creationRule;
    private TGGEngine engine;
    
    public TGGNode() {
        super();
    }
    
    public TGGEngine getEngine() {
        return this.engine;
    }
    
    /**
     * Keeps the link with the engine's root in step. The field is cleared before
     * oldValue.setRoot(null), so a call back into setEngine(null) finds no change and returns
     * false instead of recursing. Returns true only when the engine really changed.
     */
    public boolean setEngine(TGGEngine aValue) {
        boolean result = false;
        if (this.engine != aValue) {
            TGGEngine oldValue = this.engine;
            if (this.engine != null) {
                this.engine = null;
                oldValue.setRoot(null);
            }
            this.engine = aValue;
            if (aValue != null) {
                aValue.setRoot(this);
            }
            result = true;
        }
        return result;
    }
    
    public boolean addToNext(TGGNode aValue) {
        boolean result = false;
        // Refusing an existing successor is what ends the mutual recursion. For a.addToNext(b),
        // b.addToPrev(a) adds a and calls a.addToNext(b) again, which returns false at this check.
        if (aValue == null || this.hasInNext(aValue)) {
            return false;
        }
        if (this.next == null) {
            this.next = new FLinkedList();
        }
        result = this.next.add(aValue);
        if (result) {
            aValue.addToPrev(this);
        }
        return result;
    }
    
    public boolean hasInNext(TGGNode aValue) {
        if (this.next == null || aValue == null) {
            return false;
        }
        return this.next.contains(aValue);
    }
    
    public Iterator iteratorOfNext() {
        if (this.next == null) {
            return FEmptyIterator.get();
        }
        return this.next.iterator();
    }
    
    /**
     * Removes each successor through removeFromNext, so each one also drops this node from its
     * predecessors.
     */
    public void removeAllFromNext() {
        Iterator iter = this.iteratorOfNext();
        while (iter.hasNext()) {
            TGGNode tmpValue = (TGGNode)iter.next();
            this.removeFromNext(tmpValue);
        }
    }

    public int sizeOfNext() {
        return (this.next == null) ? 0 : this.next.size();
    }
    
    /**
     * Unlike iteratorOfNext, returns null when no successor was ever added. Otherwise it returns a
     * clone of the successor list rather than the list itself.
     */
    public FLinkedList getSuccessors() {
       if (this.next == null) 
           return null;
          
       return (FLinkedList) this.next.clone();
    }
    
    public boolean removeFromNext(TGGNode aValue) {
        boolean result = false;
        if (this.next == null || aValue == null) {
            return false;
        }
        // The peer is told only if something was removed. Its removeFromPrev calls back here,
        // finds nothing left to remove and stops.
        result = this.next.remove(aValue);
        if (result) {
            aValue.removeFromPrev(this);
        }
        return result;
    }
    
    /**
     * Mirror of addToNext: b.addToPrev(a) also makes b a successor of a.
     */
    public boolean addToPrev(TGGNode aValue) {
        boolean result = false;
        if (aValue == null || this.hasInPrev(aValue)) {
            return false;
        }
        if (this.prev == null) {
            this.prev = new FLinkedList();
        }
        result = this.prev.add(aValue);
        if (result) {
            aValue.addToNext(this);
        }
        return result;
    }
    
    public boolean hasInPrev(TGGNode aValue) {
        if (this.prev == null || aValue == null) {
            return false;
        }
        return this.prev.contains(aValue);
    }
    
    public Iterator iteratorOfPrev() {
        if (this.prev == null) {
            return FEmptyIterator.get();
        }
        return this.prev.iterator();
    }
    
    public void removeAllFromPrev() {
        Iterator iter = this.iteratorOfPrev();
        while (iter.hasNext()) {
            TGGNode tmpValue = (TGGNode)iter.next();
            this.removeFromPrev(tmpValue);
        }
    }
    
    public boolean removeFromPrev(TGGNode aValue) {
        boolean result = false;
        if (this.prev == null || aValue == null) {
            return false;
        }
        result = this.prev.remove(aValue);
        if (result) {
            aValue.removeFromNext(this);
        }
        return result;
    }

    public int sizeOfPrev() {
        return (this.prev == null) ? 0 : this.prev.size();
    }
    
    public boolean addToSources(Object aValue) {
        boolean result = false;
        if (aValue == null) {
            return false;
        }
        if (this.sources == null) {
            this.sources = new FHashSet();
        }
        result = this.sources.add(aValue);
        return result;
    }
    
    public boolean hasInSources(Object aValue) {
        if (this.sources == null || aValue == null) {
            return false;
        }
        return this.sources.contains(aValue);
    }
    
    public Iterator iteratorOfSources() {
        if (this.sources == null) {
            return FEmptyIterator.get();
        }
        return this.sources.iterator();
    }

    /**
     * Clears the set in place without telling the removed objects, since sources keep no back-link
     * to this node.
     */
    public void removeAllFromSources() {
        if (this.sources != null && this.sources.size() > 0) {
            this.sources.clear();
        }
    }
    
    public boolean removeFromSources(Object aValue) {
        boolean result = false;
        if (this.sources == null || aValue == null) {
            return false;
        }
        result = this.sources.remove(aValue);
        return result;
    }
    
    public int sizeOfSources() {
        return (this.sources == null) ? 0 : this.sources.size();
    }
    
    public boolean addToTargets(Object aValue) {
        boolean result = false;
        if (aValue == null) {
            return false;
        }
        if (this.targets == null) {
            this.targets = new FHashSet();
        }
        result = this.targets.add(aValue);
        return result;
    }
    
    public boolean hasInTargets(Object aValue) {
        if (this.targets == null || aValue == null) {
            return false;
        }
        return this.targets.contains(aValue);
    }
    
    public Iterator iteratorOfTargets() {
        if (this.targets == null) {
            return FEmptyIterator.get();
        }
        return this.targets.iterator();
    }

    public void removeAllFromTargets() {
        if (this.targets != null && this.targets.size() > 0) {
            this.targets.clear();
        }
    }
    
    public boolean removeFromTargets(Object aValue) {
        boolean result = false;
        if (this.targets == null || aValue == null) {
            return false;
        }
        result = this.targets.remove(aValue);
        return result;
    }
    
    public int sizeOfTargets() {
        return (this.targets == null) ? 0 : this.targets.size();
    }
    
    public TGGMapping getCreationRule() {
        return this.creationRule;
    }
    
    /**
     * Uses the same guarded two-way update as setEngine, paired with the mapping's created
     * correspondence nodes. Clearing the field first lets a call back from
     * removeFromCreatedCorrNodes end without recursing.
     */
    public boolean setCreationRule(TGGMapping aValue) {
        boolean result = false;
        if (this.creationRule != aValue) {
            TGGMapping oldValue = this.creationRule;
            if (this.creationRule != null) {
                this.creationRule = null;
                oldValue.removeFromCreatedCorrNodes(this);
            }
            this.creationRule = aValue;
            if (aValue != null) {
                aValue.addToCreatedCorrNodes(this);
            }
            result = true;
        }
        return result;
    }
    /**
     * Successors and predecessors are unlinked first, so each peer drops this node. The engine and
     * creation rule are cleared through their setters so that those sides are updated too. Sources
     * and targets are simply cleared.
     */
    public void removeYou() {
        this.removeAllFromNext();
        this.removeAllFromPrev();
        TGGEngine tmpEngine = this.getEngine();
        if (tmpEngine != null) {
            this.setEngine(null);
        }
        this.removeAllFromSources();
        this.removeAllFromTargets();
        TGGMapping tmpCreationRule = this.getCreationRule();
        if (tmpCreationRule != null) {
            this.setCreationRule(null);
        }
    }
}
