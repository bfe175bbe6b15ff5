package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds one global map, ENTRIES, that keeps its insertion order.
 */
public abstract class Registry {
    public static final LinkedHashMap ENTRIES = new LinkedHashMap();
}
