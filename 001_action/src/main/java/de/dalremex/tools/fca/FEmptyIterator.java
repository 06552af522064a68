package de.dalremex.tools.fca;

import java.util.Collections;
import java.util.Iterator;

/**
 * Hands out the iterator over an empty association.
 */
public class FEmptyIterator {

    private FEmptyIterator() {
    }

    /**
     * @return an iterator without elements
     */
    public static Iterator get() {
        return Collections.emptyIterator();
    }
}
