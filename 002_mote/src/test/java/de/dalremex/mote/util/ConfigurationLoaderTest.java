/*
 * Runs ConfigurationLoader on one small configuration, with two trigger-table entries, one plugin
 * and one lib, read from a temporary file and from a stream. It checks the parsed results, and
 * that the getters return null after broken or absent input.
 */
package de.dalremex.mote.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.Set;

import org.junit.Test;

public class ConfigurationLoaderTest {

    private static final String XML = "<configuration><triggertable>"
            + "<entry trigger=\"Class\" rule=\"ClassRule\"/><entry trigger=\"Attr\" rule=\"AttrRule\"/>"
            + "</triggertable><dependencies><plugin class=\"a.Plugin\"/><lib path=\"lib/x.jar\"/>"
            + "</dependencies></configuration>";

    @Test
    public void readsAFileAndHandsBackCopies() throws Exception {
        File file = File.createTempFile("config", ".xml");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write(XML);
        writer.close();
        ConfigurationLoader loader = new ConfigurationLoader(file);
        loader.load();
        Set rules = loader.getProvidedRules();
        assertEquals(2, rules.size());
        ConfigurationLoader.Entry entry = (ConfigurationLoader.Entry) rules.iterator().next();
        // Set order is not fixed, so the expected rule is picked by the entry's trigger.
        assertEquals(entry.trigger.equals("Class") ? "ClassRule" : "AttrRule", entry.rule);
        // Clearing the returned set leaves the loader's count at two, so each call hands out its
        // own set.
        rules.clear();
        assertEquals(2, loader.getProvidedRules().size());
        assertEquals("[a.Plugin]", loader.getRequiredPlugins().toString());
        assertEquals("[lib/x.jar]", loader.getRequiredLibs().toString());
    }

    @Test
    public void readsAStreamAndLogsBrokenInput() {
        ConfigurationLoader loader = new ConfigurationLoader(new ByteArrayInputStream(XML.getBytes()));
        loader.load();
        assertEquals(1, loader.getRequiredLibs().size());

        // An unclosed root element makes load return without throwing, and the getters stay null.
        ConfigurationLoader broken = new ConfigurationLoader(new ByteArrayInputStream("<configuration>".getBytes()));
        broken.load();
        assertNull(broken.getProvidedRules());
        // A file that does not exist ends the same way.
        ConfigurationLoader missing = new ConfigurationLoader(new File("no/such/config.xml"));
        missing.load();
        assertNull(missing.getRequiredPlugins());
    }
}
