package de.dalremex.tools.fca;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The {@link LinkedList} that generated ordered to-many associations keep their partners in. Its
 * clone is an FLinkedList too; its iterator survives the removal of elements during the walk.
 */
public class FLinkedList extends LinkedList {

    private static final long serialVersionUID = 1L;

    public Iterator iterator() {
        return new FCopyIterator(this);
    }
}
