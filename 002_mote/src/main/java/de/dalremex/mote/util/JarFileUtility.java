/*
 * Opens a jar file and returns a stream over one named entry. It returns null, after logging, when
 * the file cannot be opened, the entry is absent or the entry's stream cannot be obtained.
 */
package de.dalremex.mote.util;

import de.dalremex.mote.tgg.TGGManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

public class JarFileUtility {
    
    private static final transient Logger log = Logger.getLogger( TGGManager.class );
    
    public static InputStream getInputStream(File file, String jarEntry) {
        InputStream entryInputStream = null;
        try {
            JarFile jar = new JarFile(file);
            log.info(file.getName() + " opened.");
            JarEntry entry = jar.getJarEntry(jarEntry);
            if (entry != null) {
                try {
                    entryInputStream = jar.getInputStream(entry);
                } catch (Exception exception) {
                    log.error("Problems reading input stream.");
                }
            } else {
                log.error(jarEntry + " not found.");
            }
            // The jar stays open only while the returned entry stream reads from it.
            if (entryInputStream == null) {
                jar.close();
            }
        } catch (IOException exception) {
            // Every IOException, including one thrown while closing the jar, is logged as the file
            // not being found.
            log.error(file.getName() + " not found.");
        }
        return entryInputStream;
    }

}
