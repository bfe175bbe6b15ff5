/*
 * Path command holding a relative line offset (dx, dy), built with 3 passed to PathCommand. equals
 * uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode combines the two
 * Float hashes with multiplier 31, which keeps it consistent with equals.
 */
package unnamed;

public final class RelativeLineCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeLineCommand(final float dx, final float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeLineCommand)) {
            return false;
        }
        final RelativeLineCommand relativeLineTo = (RelativeLineCommand)o;
        return Float.compare(this.dx, relativeLineTo.dx) == 0 && Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
