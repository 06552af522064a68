package de.dalremex.tools.fca;

import java.util.HashSet;

/**
 * The {@link HashSet} that generated to-many associations keep their partners in.
 */
public class FHashSet extends HashSet {

    private static final long serialVersionUID = 1L;
}
