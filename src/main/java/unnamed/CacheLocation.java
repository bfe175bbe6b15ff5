/*
 * Lists four locations a value may be served from; ordinals run 0 to 3 in declared order.
 */
package unnamed;

public enum CacheLocation {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
