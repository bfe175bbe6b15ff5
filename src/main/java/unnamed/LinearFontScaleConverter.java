/*
 * Converts between sp and dp with one constant factor, multiplying in spToDp and dividing in
 * dpToSp.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaling {
    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float spToDp(float f) {
        return this.fontScale * f;
    }

    @Override
    public final float dpToSp(float f) {
        // Inverse of spToDp: with fontScale 1.5, 24 dp becomes 16 sp, and 16 sp maps back to 24
        // dp.
        return f / this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }

    public final float fontScale;
}
