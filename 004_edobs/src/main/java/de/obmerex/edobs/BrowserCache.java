/*
 * Holds one shared set of objects to display, built with this instance and the property name
 * objectsToShow; browseObject adds to it and clear empties it.
 */
package de.obmerex.edobs;

import de.dalremex.tools.fca.FPropHashSet;
import de.dalremex.tools.pcs.PropertyChangeInterfaceImpl;

import java.beans.PropertyChangeListener;

public class BrowserCache extends PropertyChangeInterfaceImpl {
	
	private static BrowserCache instance = null;
	
	private FPropHashSet _objectsToShow = new FPropHashSet(this, "objectsToShow");

	/**
	 * Lazily creates the single instance; synchronized so that concurrent first calls cannot
	 * create two.
	 */
	public static synchronized BrowserCache get() {
		if (instance == null) {
			instance = new BrowserCache();
		}
		return instance;
	}

	public void browseObject(Object obj) {
		_objectsToShow.add(obj);
	}

	public void clear() {
		_objectsToShow.clear();
	}
	
	@Override
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		super.addPropertyChangeListener(pcl);
	}

}
