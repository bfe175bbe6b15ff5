/*
 * Holds a scale factor, a transform origin packed into a long, and an animation spec, with
 * value-based equality and hashing.
 */
package unnamed;

public final class Scale {

    public final float scale;
    public final AnchorAnimation animationSpec;
    public final long transformOrigin;

    public Scale(float scale, long transformOrigin, AnchorAnimation animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scale)) {
            return false;
        }
        Scale that = (Scale) other;
        // Float.compare treats NaN as equal to itself and treats 0.0f and -0.0f as different,
        // unlike ==.
        if (Float.compare(this.scale, that.scale) != 0) {
            return false;
        }
        // The packed origin is compared through TransformOriginHelper and the spec through
        // nullSafeEquals.
        return TransformOriginHelper.equalsPacked(this.transformOrigin, that.transformOrigin) && CollectionsHelper.nullSafeEquals(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.scale) * 31;
        int combined = HashHelper.hashLong(hash, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The origin is printed through TransformOriginHelper rather than as the raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOriginHelper.toPackedString(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ')';
    }
}
