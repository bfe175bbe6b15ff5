/*
 * Path command that moves by dx horizontally, relative to the current point; equality and hash
 * depend only on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo node = (RelativeHorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return Float.compare(dx, node.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ")";
    }
}
