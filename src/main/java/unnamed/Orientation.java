/*
 * Enum of the two orientations, Horizontal and Vertical.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
