package de.obmerex.edobs;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.equinox.launcher.Main;

public class DobsApp {

	static private boolean _started = false;
		
	static private String _installDir = "eclipse";
	
	/**
	 * need to be invoked before use of the application
	 */
	public static void start() {
		start(new String[] { "-vmargs", "-mx1g"});
	}
	
	/**
	 * need to be invoked before use of the application
	 */
	public static void start(final String[] args) {
		if (!_started) {
			_started = true;
			// Launches on a background thread so the caller is not blocked; _started is reset
			// afterwards so a later start() can launch again.
			new Thread() { public void run() {
				try {
					DobsApp.start(args, false);
				} finally {
					_started = false;
				}
			}}.start();
		}
	}

	public static void start(String[] args, boolean exitEdobsWithApplication) {
		ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
		Field urlFactoryF = null;
		Object urlFactoryV = null;
		Field connFactoryF = null;
		Object connFactoryV = null;
		Field urlHandlersF = null;
		Object urlHandlersV = null;
		// A -install without a value after it is left to the launcher.
		for (int i = 0; i < args.length - 1; i++) {
			if ("-install".equals(args[i])) {
				String s = args[i + 1].trim();
				if (s.startsWith("\"")) {
					// strip surrounding quotes
					s = s.substring(1, s.length() - 1);
				}
				// Only the first -install is used.
				_installDir = s;
				break;
			}
		}
		// Insertion order is kept, so the parameters are passed in the order they are put here.
		Map<String, String> myParams = new java.util.LinkedHashMap<String, String>();
		String osname = System.getProperty("os.name").toLowerCase();
		if (osname.equals("linux")) {
			myParams.put("-ws", "gtk");
		}
		myParams.put("-product", "de.obmerex.edobs.product");
		if (!exitEdobsWithApplication) {
			// Emitted as a bare flag without a value; it keeps the launcher from ending the VM
			// when eDOBS closes.
			myParams.put("-noExit", null);
		}
		myParams.put("-install", _installDir);
		myParams.put("-data", _installDir + "/workspace");
		String launcher = _installDir + "/eDOBS";
		if (osname.startsWith("windows")) {
			launcher += ".exe";
		} else if (!osname.equals("linux")) {
			// Any OS other than Windows or Linux is treated as macOS and points into the app
			// bundle.
			launcher += ".app/Contents/Resources/Splash.app/Contents/MacOS/eDOBS";
		}
		myParams.put("-launcher", launcher);
		myParams.put("-name", "eDOBS");
		myParams.put("-showsplash", "600");

		// A user argument equal to a default key drops that default, so the user's own value,
		// appended later, is the only one.
		if (args != null) {
			for (String arg: args) {
				if (myParams.containsKey(arg))
					myParams.remove(arg);
			}
		}

		List<String> params = new ArrayList<String>();
		for (String key: myParams.keySet()) {
			String value = myParams.get(key);
			params.add(key);
			if (value != null)
				params.add(value);
		}
		params.addAll(java.util.Arrays.asList(args));
		try {
			Thread.currentThread().setContextClassLoader(Main.class.getClassLoader());

			// reset the global URL factories and handlers so the launched framework can install its own;
			// the old values are restored afterwards
			urlFactoryF = URL.class.getDeclaredField("factory");
			urlFactoryF.setAccessible(true);
			urlFactoryV = urlFactoryF.get(null);
			urlFactoryF.set(null, null);
			
			connFactoryF = URLConnection.class.getDeclaredField("factory");
			connFactoryF.setAccessible(true);
			connFactoryV = connFactoryF.get(null);
			connFactoryF.set(null, null);

			urlHandlersF = URL.class.getDeclaredField("handlers");
			urlHandlersF.setAccessible(true);
			urlHandlersV = urlHandlersF.get(null);
			urlHandlersF.set(null, new java.util.Hashtable<String, URLStreamHandler>() );

			System.out.println("Starting eDOBS with params " + params.toString() + ".");
			Main.main(params.toArray(new String[params.size()]));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Thread.currentThread().setContextClassLoader(oldLoader);
			try {
				// Only fields that were reached before a failure are restored; the rest are still
				// null and skipped.
				if (urlFactoryF != null) urlFactoryF.set(null, urlFactoryV);
				if (connFactoryF != null) connFactoryF.set(null, connFactoryV);
				if (urlHandlersF != null) urlHandlersF.set(null, urlHandlersV);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Lets the application browse an object.
	 * 
	 * @param obj the object to be browsed
	 */
	public static void browseObject(Object obj) {
		BrowserCache.get().browseObject(obj);
	}
	
	/**
	 * Looks for the eclipse install dir in a folder "eclipse" next to the
	 * jar file containing this class.
	 * 
	 * @return True if the eclipse install is found.
	 */
	public static boolean guessInstallDir() {
		URL url = DobsApp.class.getClassLoader().getResource("de/obmerex/edobs/DobsApp.class");
		if (url != null) {
			String file = url.getFile();
			int i = file.indexOf("!");
			if (i > 0) {
				// The URL file looks like "file:/home/x/a.jar!/de/..." or "file:/C:/x/a.jar!/de/...":
				// 5 cuts "file:", and a slash before a drive letter goes too.
				file = file.substring(5, i);
				if (file.matches("/[A-Za-z]:.*")) file = file.substring(1);
				try {
					File f = new File(java.net.URLDecoder.decode(file, "UTF-8"));
					String dir = f.getParent();
					_installDir = dir + File.separator + "eclipse";
					return new File(_installDir).exists();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	public static void main(String[] args) {
		start(args, true);
	}

	public static void setInstallDir(String dir) {
		_installDir = dir;
	}
	
	public static String getInstallDir() {
		return _installDir;
	}
}
