/*
 * Marker interface that extends FunctionMarker and declares no members of its own.
 */
package unnamed;

public interface Action3 extends FunctionMarker {
}
