/*
 * A ComposeScreens subtype that carries one fixed int position.
 */
package unnamed;

public final class PositionHolder extends ComposeScreens {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
