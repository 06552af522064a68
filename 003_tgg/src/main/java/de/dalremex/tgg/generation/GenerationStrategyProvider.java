package de.dalremex.tgg.generation;

import de.dalremex.tools.fca.FEmptyIterator;
import de.dalremex.tools.fca.FHashMap;

import java.util.Iterator;

/**
 * This class manages generation strategies.
 * 
 */

public class GenerationStrategyProvider {

	/**
	 * Created on the first call to get().
	 */
	protected static GenerationStrategyProvider providerInstance;


	public static GenerationStrategyProvider get() {
		if (providerInstance == null) {
			providerInstance = new GenerationStrategyProvider();
		}
		return providerInstance;
	}

	/**
	 * Maps strategy name to strategy. It stays null until the first successful add, and null is
	 * treated as empty everywhere.
	 */
	private FHashMap strategies;

	public GenerationStrategyProvider() {
		super();
	}


	/*
	 * reference attribute: strategies *******************************************************
	 */

	/**
	 * Add a new element to this reference attribute set.
	 * 
	 * @param value
	 *            the element to be added.
	 * @return true if the reference attribute set was changed.
	 */
	public boolean addToStrategies(GenerationStrategy value) {
		boolean changed = false;
		// Null strategies and null names are ignored. A strategy with the same name as an existing
		// entry replaces it. Returns false only when that same instance was already registered.
		if ((value != null) && (value.getStrategyName() != null)) {
			if (strategies == null) {
				this.strategies = new FHashMap();
			}
			Object oldValue = this.strategies.put(value.getStrategyName(), value);
			if (oldValue != value) {
				changed = true;
			}
		}
		return changed;
	}


	/**
	 * Get an element of the reference attribute set by key.
	 * 
	 * @param key
	 *            the key of the element to be searched for.
	 * @return the element, if found, otherwise null.
	 */
	public GenerationStrategy getFromStrategies(String key) {
		GenerationStrategy result = null;
		if ((strategies != null) && (key != null)) {
			result = (GenerationStrategy) this.strategies.get(key);
		}
		return result;
	}


	/**
	 * Get an iterator over the reference attribute set.
	 * 
	 * @return an iterator over the elements of the set.
	 */
	public Iterator iteratorOfStrategies() {
		// When no strategy was ever added, these accessors return an empty iterator instead of
		// creating the map.
		return (strategies == null ? FEmptyIterator.get() : strategies.values().iterator());
	}


	/**
	 * Get an iterator over the entries of the reference attribute set.
	 * 
	 * @return an iterator over the entries of the set.
	 */
	public Iterator entriesOfStrategies() {
		return (strategies == null ? FEmptyIterator.get() : strategies.entrySet().iterator());
	}


	/**
	 * Get an iterator over the keys of the reference attribute set.
	 * 
	 * @return an iterator over the keys of the set.
	 */
	public Iterator keysOfStrategies() {
		return (strategies == null ? FEmptyIterator.get() : strategies.keySet().iterator());
	}


	/**
	 * Get the size of the reference attribute set.
	 * 
	 * @return the size of the set.
	 */
	public int sizeOfStrategies() {
		return (strategies == null ? 0 : this.strategies.size());
	}


	/**
	 * Check, if the reference attribute set has an entry with the given key.
	 * 
	 * @param key
	 *            the key to be searched for.
	 * @return true if the reference attribute set has an element with given key.
	 */
	public boolean hasKeyInStrategies(String key) {
		if ((strategies != null) && (key != null) && (strategies.containsKey(key))) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Check, if the reference attribute set has the given element.
	 * 
	 * @param value
	 *            the element to be searched for.
	 * @return true if the reference attribute set has the given element.
	 */
	public boolean hasInStrategies(GenerationStrategy value) {
		if ((strategies != null) && (value != null) && (value.getStrategyName() != null)) {
			Object tmpValue = strategies.get(value.getStrategyName());
			// Compared by identity, so a different strategy with the same name gives false.
			if (tmpValue == value) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Remove an element from the reference attribute set.
	 * 
	 * @param key
	 *            the key of the element to be removed.
	 * @return true if the model was changed.
	 */
	public boolean removeKeyFromStrategies(String key) {
		boolean changed = false;
		if ((strategies != null) && (key != null)) {
			Object tmpValue = strategies.get(key);
			// put is only reached with a non-null value, so a null lookup here means the key is
			// absent.
			if (tmpValue != null) {
				strategies.remove(key);
				changed = true;
			}
		}
		return changed;
	}


	/**
	 * Remove an element from the reference attribute set.
	 * 
	 * @param value
	 *            the element to be removed.
	 * @return true if the model was changed.
	 */
	public boolean removeFromStrategies(GenerationStrategy value) {
		boolean changed = false;
		if ((strategies != null) && (value != null) && (value.getStrategyName() != null)) {
			Object oldValue = strategies.get(value.getStrategyName());
			// Removes the entry only if the registered instance is this one. A different strategy
			// under the same name stays.
			if (oldValue == value) {
				strategies.remove(value.getStrategyName());
				changed = true;
			}
		}
		return changed;
	}


	/**
	 * Remove all elements from the reference attribute set.
	 */
	public void removeAllFromStrategies() {
		Iterator iter = iteratorOfStrategies();
		while (iter.hasNext()) {
			Object tmpValue = iter.next();
			removeFromStrategies((GenerationStrategy) tmpValue);
		}
	}


	/*
	 * end of reference attribute: strategies *******************************************************
	 */

	/**
	 * Removes all strategies from this provider.
	 */
	public void removeYou() {
		removeAllFromStrategies();
	}
}
