/*
 * Mutable holder for a single checked flag, false until a caller sets it.
 */
package unnamed;

public final class ToggleState2 {
    public boolean checked;
}
