/*
 * Value wrapper around one BoundsRect exposed through getPoint, with equality and hash code taken
 * only from that rect, so holders of equal rects compare equal.
 */
package unnamed;

public final class RectHolder extends ComposeTextField {

    public final BoundsRect point;

    public RectHolder(BoundsRect point) {
        this.point = point;
    }

    @Override
    public final BoundsRect getPoint() {
        return this.point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof RectHolder && point.equals(((RectHolder) other).point);
    }

    @Override
    public final int hashCode() {
        return point.hashCode();
    }
}
