package de.dalremex.tools.fca;

import java.util.HashMap;

/**
 * The {@link HashMap} that generated qualified associations keep their partners in.
 */
public class FHashMap extends HashMap {

    private static final long serialVersionUID = 1L;
}
