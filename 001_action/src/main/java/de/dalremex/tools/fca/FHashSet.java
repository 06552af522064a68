package de.dalremex.tools.fca;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The {@link HashSet} that generated to-many associations keep their partners in. Its iterator
 * survives the removal of elements during the walk.
 */
public class FHashSet extends HashSet {

    private static final long serialVersionUID = 1L;

    public Iterator iterator() {
        return new FCopyIterator(this);
    }
}
