/*
 * Writes a one-entry jar to a temporary file and checks that getInputStream returns that entry's
 * bytes. For an absent entry or an absent jar it returns null rather than throwing.
 */
package de.dalremex.mote.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;

public class JarFileUtilityTest {

    @Test
    public void opensAnEntryAndGivesNullForWhatIsMissing() throws Exception {
        File jar = File.createTempFile("rules", ".jar");
        jar.deleteOnExit();
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry("config/rules.xml"));
        out.write("<rules/>".getBytes());
        out.close();
        // The entry is named by the slash-separated path it was written under.
        InputStream in = JarFileUtility.getInputStream(jar, "config/rules.xml");
        assertEquals("<rules/>", new String(in.readAllBytes()));
        // The caller closes the returned stream.
        in.close();
        assertNull(JarFileUtility.getInputStream(jar, "config/other.xml"));
        assertNull(JarFileUtility.getInputStream(new File("no/such.jar"), "config/rules.xml"));
    }
}
