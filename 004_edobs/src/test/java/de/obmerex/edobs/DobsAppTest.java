/*
 * Runs the launcher with user arguments while capturing System.out, then checks the printed
 * argument line, the configuration folder and that the test's own URL handler factory is still in
 * force. A second test copies DobsApp.class into a jar in a fresh folder and loads it with a
 * loader of its own. This lets the static install-folder guess find the "eclipse" folder beside
 * that jar.
 */
package de.obmerex.edobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;

public class DobsAppTest {

    @Test
    public void startPassesTheArgumentsAndReachesTheFramework() throws Exception {
        File config = Files.createTempDirectory("config").toFile();
        // a URL factory of the test's own, that must be in force again after the launcher returns
        URL.setURLStreamHandlerFactory(protocol -> !"dobstest".equals(protocol) ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) {
                return null;
            }
        });
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Output is swapped only around start, and the finally block restores it even if the
        // launcher throws.
        System.setOut(new PrintStream(printed, true));
        try {
            DobsApp.start(new String[] {"-install", "target/eclipse", "-name", "Browser",
                    "-configuration", config.getPath()}, false);
        } finally {
            System.setOut(out);
        }
        String line = printed.toString();
        // the user's -install and -name replace the defaults and come last
        assertTrue(line, line.contains("-product, de.obmerex.edobs.product, -noExit, -data, target/eclipse/workspace, "
                + "-launcher, target/eclipse/eDOBS, -showsplash, 600, -install, target/eclipse, -name, Browser, "));
        // the framework ran from the install folder and logged that the application is missing
        assertTrue(config.list().length > 0);
        // Constructing a URL with an unknown protocol throws MalformedURLException, so this
        // succeeds only while the test's factory is still registered.
        assertEquals("dobstest", new URL("dobstest:restored").getProtocol());
    }

    @Test
    public void guessInstallDirFindsTheEclipseFolderBesideTheJar() throws Exception {
        // The space in the folder name puts a space in the jar's path, which toURI encodes as %20
        // in the URL given to the loader.
        File dir = Files.createTempDirectory("dobs dir").toFile();
        new File(dir, "eclipse").mkdir();
        File jar = new File(dir, "edobs.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry("de/obmerex/edobs/DobsApp.class"));
        InputStream in = DobsApp.class.getResourceAsStream("DobsApp.class");
        out.write(in.readAllBytes());
        in.close();
        out.close();
        // A null parent keeps the test classpath out, so DobsApp is defined from the jar and
        // locates itself there rather than in the build output.
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, null);
        Class<?> fromJar = loader.loadClass("de.obmerex.edobs.DobsApp");
        // The methods are static, hence the null target of invoke.
        assertEquals(Boolean.TRUE, fromJar.getMethod("guessInstallDir").invoke(null));
        assertEquals(new File(dir, "eclipse").getPath(), fromJar.getMethod("getInstallDir").invoke(null));
        loader.close();
    }
}
