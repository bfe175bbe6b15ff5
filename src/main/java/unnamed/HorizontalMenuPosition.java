/*
 * Computes the horizontal start of a menu from an anchor's bounds and two alignments, plus a fixed
 * offset that is mirrored for right-to-left layout. Equality, hashing and text output all cover
 * the same three fields.
 */
package unnamed;

public final class HorizontalMenuPosition implements Decoder {
    public final VerticalAlignment anchorAlignment;
    public final VerticalAlignment menuAlignment;
    public final int offset;

    public HorizontalMenuPosition(VerticalAlignment menuAlignment, VerticalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override // unnamed.Decoder
    public final int read(Value anchorBounds, long windowSize, int menuWidth, v02 layoutDirection) {
        // The anchor alignment gives a point inside the anchor's width, and the menu alignment's
        // point inside the menu's width is subtracted, which lines the two points up.
        int anchorV = this.anchorAlignment.align(0, anchorBounds.getWidth(), layoutDirection);
        int menuV = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        v02 layoutDirection2 = v02.Ltr;
        int offset = this.offset;
        // For any direction other than Ltr the offset is negated, so a positive offset always
        // points toward the reading direction's end.
        if (layoutDirection != layoutDirection2) {
            offset = -offset;
        }
        // For example, with anchor left 100, an anchor point of 200, a menu point of 80 and offset
        // 8 in Ltr, the result is 100 + 200 - 80 + 8 = 228.
        return anchorBounds.left + anchorV + menuV + offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalMenuPosition) {
            HorizontalMenuPosition horizontalMenuPosition = (HorizontalMenuPosition) obj;
            if (this.menuAlignment.equals(horizontalMenuPosition.menuAlignment) && this.anchorAlignment.equals(horizontalMenuPosition.anchorAlignment) && this.offset == horizontalMenuPosition.offset) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the offset and each alignment's bias with the usual multiply-by-31 chaining.
        return Integer.hashCode(this.offset) + HashMath.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
