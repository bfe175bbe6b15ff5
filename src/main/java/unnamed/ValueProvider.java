/*
 * Single-method interface whose provide call returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
