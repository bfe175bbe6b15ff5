/*
 * Path command holding one y coordinate, with value-based equality and hashing.
 */
package unnamed;

/** Line to vertical coordinate command */
public final class VerticalTo extends PathCommand {
    public final float y;

    public VerticalTo(float y) {
        // Passes the constant 3 to the PathCommand constructor.
        super(3);
        this.y = y;
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalTo)) return false;
        final VerticalTo that = (VerticalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.y, that.y) == 0;
    }
}
