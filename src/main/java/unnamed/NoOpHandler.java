/*
 * Stateless implementation of Marker with no members of its own.
 */
package unnamed;

public final class NoOpHandler implements Marker {
}
