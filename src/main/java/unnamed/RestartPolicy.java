/*
 * Enum with exactly two constants, Restart then Reverse, in ordinal order.
 */
package unnamed;

public enum RestartPolicy {
    Restart,
    Reverse
}
