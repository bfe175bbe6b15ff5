/*
 * Holds one Source reference, set once by the constructor and never changed.
 */
package unnamed;

public final class DismissAnimationSpec {
    public final Source source;

    public DismissAnimationSpec(Source source) {
        this.source = source;
    }
}
