package de.dalremex.tools.fca;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Walks a copy of a container's elements, so the walk survives partners being removed from the
 * container meanwhile, as the removeAllFromX loops of generated associations do. Remove takes the
 * last element handed out from the container itself.
 */
class FCopyIterator implements Iterator {

    private Collection container;

    private Iterator copy;

    private Object last;

    FCopyIterator(Collection container) {
        this.container = container;
        this.copy = Arrays.asList(container.toArray()).iterator();
    }

    public boolean hasNext() {
        return this.copy.hasNext();
    }

    public Object next() {
        this.last = this.copy.next();
        return this.last;
    }

    public void remove() {
        this.container.remove(this.last);
    }
}
