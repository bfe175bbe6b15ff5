/*
 * Lists three modes: ignore, respect performance only, or respect all.
 */
package unnamed;

public enum PerformanceRespectMode {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
