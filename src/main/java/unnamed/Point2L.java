/*
 * An immutable pair of long coordinates, with a shared ZERO instance.
 */
package unnamed;

public final class Point2L {
    public static final Point2L ZERO = new Point2L(0, 0);
    public final long x;
    public final long y;

    public Point2L(long x, long y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point2L)) {
            return false;
        }
        Point2L point2L = (Point2L) other;
        // x is compared through SheetDragInfo.valuesEqual and y with plain ==; hashCode combines
        // them as 31 times x's hash plus y's hash.
        return SheetDragInfo.valuesEqual(this.x, point2L.x) && this.y == point2L.y;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.y) + (Long.hashCode(this.x) * 31);
    }
}
