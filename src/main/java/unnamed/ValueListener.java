/*
 * Adds no members to ListenerBase; it only names a separate listener type.
 */
package unnamed;

public interface ValueListener extends ListenerBase {
}
