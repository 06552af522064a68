/*
 * Registers a property listener on the shared BrowserCache and checks which objectsToShow events
 * it receives for browse calls and for clear. Because the cache is a single shared instance,
 * events from other tests could reach this listener.
 */
package de.obmerex.edobs;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BrowserCacheTest {

    @Test
    public void browsedObjectsReachTheListenersAndClearEmptiesTheCache() {
        final List<String> events = new ArrayList<String>();
        BrowserCache.get().addPropertyChangeListener((PropertyChangeEvent e) ->
                events.add(e.getPropertyName() + ":" + e.getOldValue() + "->" + e.getNewValue()));
        DobsApp.browseObject("a");
        BrowserCache.get().browseObject("a");
        BrowserCache.get().browseObject("b");
        // Three browse calls produce only two events, one per distinct object.
        assertEquals("[objectsToShow:null->a, objectsToShow:null->b]", events.toString());
        events.clear();
        BrowserCache.get().clear();
        assertEquals(2, events.size());
        // The event that mentions "a" is picked by content, so the test does not depend on the
        // order in which clear reports the two removals.
        assertEquals("objectsToShow:a->null", events.get(events.get(0).contains("a") ? 0 : 1));
        BrowserCache.get().browseObject("a");
        // After clear, browsing "a" again raises a fresh event.
        assertEquals(3, events.size());
    }
}
