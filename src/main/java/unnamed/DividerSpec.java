/*
 * Describes a divider by an integer key, an index array and two segments that share one extent.
 * Identity rests on the key alone.
 */
package unnamed;

public final class DividerSpec {
    public final int key;
    public final int[] indices;
    public final Segment[] segments;

    public DividerSpec(int key, int[] indices, int first, int second, int extent) {
        this.key = key;
        this.indices = indices;
        // The extent is widened to float once and used for both segments, so first and second
        // always get the same length.
        float f = extent;
        this.segments = new Segment[]{new Segment(first, f), new Segment(second, f)};
    }

    /**
     * indices and segments are ignored, so two specs with the same key collide in sets and maps
     * even when their layout differs. This also makes a non-DividerSpec or null argument unequal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof DividerSpec)) {
            return false;
        }
        return this.key == ((DividerSpec) obj).key;
    }

    public final int hashCode() {
        return this.key;
    }
}
