/*
 * Corner size held as a fixed dp value whose pixel size depends only on size and density, never on
 * shapeSize.
 */
package unnamed;

public final class FixedCornerSize implements CornerSizeProvider {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.w(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality goes through DpValues.equalsValue, while hashCode uses Float.hashCode.
            return (obj instanceof FixedCornerSize) && DpValues.equalsValue(this.size, ((FixedCornerSize) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        // A size of 4 prints as CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
