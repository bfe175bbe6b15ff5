/*
 * Combines ValueHolder2 and FlagHolder into one type with no members of its own.
 */
package unnamed;

public interface SyncFlag extends ValueHolder2, FlagHolder {
}
