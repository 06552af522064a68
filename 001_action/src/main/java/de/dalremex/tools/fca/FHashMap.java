package de.dalremex.tools.fca;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The {@link HashMap} that generated qualified associations keep their partners in. The iterator
 * of its values survives the removal of entries during the walk.
 */
public class FHashMap extends HashMap {

    private static final long serialVersionUID = 1L;

    public Collection values() {
        final Collection values = super.values();
        return new AbstractCollection() {
            public Iterator iterator() {
                return new FCopyIterator(values);
            }

            public int size() {
                return values.size();
            }
        };
    }
}
