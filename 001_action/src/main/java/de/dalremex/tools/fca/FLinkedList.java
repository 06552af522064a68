package de.dalremex.tools.fca;

import java.util.LinkedList;

/**
 * The {@link LinkedList} that generated ordered to-many associations keep their partners in. Its
 * clone is an FLinkedList too.
 */
public class FLinkedList extends LinkedList {

    private static final long serialVersionUID = 1L;
}
