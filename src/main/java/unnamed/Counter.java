/*
 * Mutable holder of one int, count, with no accessors or synchronization.
 */
package unnamed;

public final class Counter {
    public int count;
}
