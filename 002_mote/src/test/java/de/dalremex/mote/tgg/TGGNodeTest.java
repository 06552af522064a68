/*
 * Checks that TGGNode keeps each of its links mutual, whichever side changes them: next and prev
 * between nodes, the engine's root and the creation rule. It also checks that removeYou undoes all
 * of these links, along with the node's sources and targets.
 */
package de.dalremex.mote.tgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.dalremex.tools.fca.FLinkedList;

import org.junit.Test;

public class TGGNodeTest {

    /**
     * A concrete TGGRule whose three methods return the node they get; the tests use it only as
     * the partner of the creation-rule link.
     */
    private static class Rule extends TGGRule {
        public TGGNode forward(TGGNode n, boolean b, boolean d, boolean t, boolean w) { return n; }
        public TGGNode reverse(TGGNode n, boolean b, boolean d, boolean t, boolean w) { return n; }
        public TGGNode mapping(TGGNode n, boolean b, boolean d, boolean t, boolean w) { return n; }
    }

    @Test
    public void nextAndPrevStayMutual() {
        TGGNode a = new TGGNode();
        TGGNode b = new TGGNode();
        // A fresh node has no successor list yet, not an empty one.
        assertNull(a.getSuccessors());
        assertTrue(a.addToNext(b));
        assertFalse(a.addToNext(b));
        assertTrue(b.hasInPrev(a));
        FLinkedList successors = a.getSuccessors();
        assertEquals(1, successors.size());
        // Clearing the list from getSuccessors leaves the node with one next link, so that list is
        // separate from the links themselves.
        successors.clear();
        assertEquals(1, a.sizeOfNext());
        // Removing the link from the prev side alone also drops the matching next link.
        b.removeFromPrev(a);
        assertFalse(a.hasInNext(b));
        assertEquals(0, b.sizeOfPrev());
    }

    @Test
    public void engineAndCreationRuleStayInStepFromBothSides() {
        TGGNode a = new TGGNode();
        TGGNode b = new TGGNode();
        TGGEngine engine = new TGGEngine();
        a.setEngine(engine);
        assertSame(a, engine.getRoot());
        // Moving the root to b detaches a, because setRoot clears the old root's engine.
        engine.setRoot(b);
        assertNull(a.getEngine());
        assertSame(engine, b.getEngine());

        Rule first = new Rule();
        Rule second = new Rule();
        first.addToCreatedCorrNodes(a);
        assertSame(first, a.getCreationRule());
        // Setting another rule takes the node out of the first rule's created set.
        a.setCreationRule(second);
        assertFalse(first.hasInCreatedCorrNodes(a));
        assertTrue(second.hasInCreatedCorrNodes(a));
        second.removeFromCreatedCorrNodes(a);
        assertNull(a.getCreationRule());
    }

    @Test
    public void removeYouDetachesEverything() {
        TGGNode a = new TGGNode();
        TGGNode b = new TGGNode();
        TGGNode c = new TGGNode();
        TGGNode d = new TGGNode();
        TGGNode e = new TGGNode();
        TGGNode f = new TGGNode();
        TGGEngine engine = new TGGEngine();
        Rule rule = new Rule();
        a.addToNext(b);
        a.addToNext(d);
        a.addToNext(e);
        c.addToNext(a);
        f.addToNext(a);
        a.setEngine(engine);
        a.setCreationRule(rule);
        assertTrue(a.addToSources("s"));
        // A null source is refused.
        assertFalse(a.addToSources(null));
        a.addToTargets("t");
        a.removeYou();
        assertEquals(0, a.sizeOfNext() + a.sizeOfPrev());
        assertEquals(0, b.sizeOfPrev() + d.sizeOfPrev() + e.sizeOfPrev());
        assertEquals(0, c.sizeOfNext() + f.sizeOfNext());
        assertNull(engine.getRoot());
        assertFalse(rule.hasInCreatedCorrNodes(a));
        assertEquals(0, a.sizeOfSources() + a.sizeOfTargets());
    }
}
