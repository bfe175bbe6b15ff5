/*
 * Mutable record of a weight, a fill flag and an optional cross-axis alignment, compared, hashed
 * and printed by value over all three.
 */
package unnamed;

public final class RowColumnParentData {
    /**
     * Defaults are weight 0, fill true and no alignment.
     */
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RowColumnParentData) {
            RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==.
            if (Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && EqualityUtils.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combine = HashUtil.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment alignment = this.crossAxisAlignment;
        // A null alignment adds 0; otherwise only its value's hash is used. The trailing + 0 adds
        // nothing beyond the multiply.
        return ((combine + (alignment == null ? 0 : alignment.value.hashCode())) * 31) + 0;
    }

    @Override
    public final String toString() {
        // flowLayoutData is not a field and always prints as null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
