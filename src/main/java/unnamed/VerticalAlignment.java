/*
 * Computes an item's offset within the available length, placing it by the held alignment between
 * margins of margin on each side.
 */
package unnamed;

public final class VerticalAlignment implements Alignment {
    public final ColorKey alignment;
    public final int margin;

    public VerticalAlignment(ColorKey alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override // unnamed.Alignment
    public final int measure(MeasureContext measureContext, long packedSize, int size) {
        // The available length is the low 32 bits of packedSize; the high bits are not used here.
        int available = (int) (packedSize & 4294967295L);
        int margin = this.margin;
        // Too little room for both margins: center the item instead
        if (size >= available - (margin * 2)) {
            // With available 100, margin 10 and size 85, 85 >= 80, so the offset is round(15 /
            // 2.0) = 8.
            return Math.round((available - size) / 2.0f);
        }
        // The alignment's offset is passed to clamp with bounds margin and available - margin -
        // size; with available 100, margin 10 and size 30 those are 10 and 60.
        return ShippingDetailSerialContent.clamp(this.alignment.align(size, available), margin, (available - margin) - size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
        return this.alignment.equals(verticalAlignment.alignment) && this.margin == verticalAlignment.margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
