/*
 * Checks which property names TGGTask's setters fire once a listener is registered, and that
 * toString gives the task name.
 */
package de.dalremex.mote.tgg;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TGGTaskTest {

    @Test
    public void settersFireUnderTheCodesNamesOnceAListenerIsThere() {
        TGGTask task = new TGGTask();
        // This call fires before any listener exists. The later setName with the same value then
        // fires nothing, because the values are equal.
        task.setName("silent");
        final List<String> names = new ArrayList<String>();
        task.addPropertyChangeListener((PropertyChangeEvent e) -> names.add(e.getPropertyName()));
        task.setCatalogFile(new File("catalog.xml"));
        task.setAutomatic(true);
        task.setForward(true);
        task.setMapping(true);
        task.setReverse(true);
        task.setSource("s");
        task.setTarget("t");
        task.setName("silent");
        task.setName("task");
        task.setEngine(new TGGEngine());
        // setCatalogFile fires as catalog and setAutomatic as incremental; setEngine adds no name.
        assertEquals("[catalog, incremental, forward, mapping, reverse, source, target, name]", names.toString());
        assertEquals("task", task.toString());
    }
}
