/*
 * Color space with two behaviors chosen by variant: variant 0 converts between CIE L*a*b* and XYZ
 * against ColorMath.whitePoint, while other variants pass components through. toXy and toZ turn
 * this space's three components into XYZ. toColor turns XYZ into this space's components and hands
 * them, with the fourth value, to ColorMath.toColor. minValue and maxValue report the same ranges
 * the conversions clamp to.
 */
package unnamed;

// Variant 0 converts CIE Lab values; any other variant clamps every component to [-2, 2].
public final class LabColorSpace extends ColorSpace2 {
    /**
     * 0 selects the Lab conversion; any other value selects the clamped pass-through.
     */
    public final int variant;

    public LabColorSpace(int id, int variant, long minValue, String colorSpace) {
        super(id, minValue, colorSpace);
        this.variant = variant;
    }

    @Override
    public final float maxValue(int component) {
        switch (variant) {
            // Component 0 (L) spans 0 to 100; any other index, including an out-of-range one,
            // reports the a/b bound 128.
            case 0: return component == 0 ? 100.0f : 128.0f;
            default: return 2.0f;
        }
    }

    @Override
    public final float minValue(int component) {
        switch (variant) {
            case 0: return component == 0 ? 0.0f : -128.0f;
            default: return -2.0f;
        }
    }

    // Returns x and y packed into one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final long toXy(float value1, float value2, float value3) {
        switch (variant) {
            case 0: {
                // Only L and a feed X and Y, so b is neither clamped nor read here.
                if (value1 < 0.0f) value1 = 0.0f;
                if (value1 > 100.0f) value1 = 100.0f;
                if (value2 < -128.0f) value2 = -128.0f;
                if (value2 > 128.0f) value2 = 128.0f;
                // Example with L = 50, a = 0: fy = 66 / 116 ≈ 0.5690 and fx = fy. Both exceed
                // 0.20689656, so x = y ≈ 0.5690³ ≈ 0.1842 before the white point scaling.
                float fy = (value1 + 16.0f) / 116.0f;
                float fx = fy + value2 * 0.002f;
                float x, y;
                // At or below the threshold the linear segment replaces the cube. For L = 0, a =
                // 0, fy ≈ 0.13793103, so y comes out at about 0.
                if (fx > 0.20689656f) x = fx * fx * fx;
                else x = (fx - 0.13793103f) * 0.12841855f;
                if (fy > 0.20689656f) y = fy * fy * fy;
                else y = (fy - 0.13793103f) * 0.12841855f;
                x *= ColorMath.whitePoint[0];
                y *= ColorMath.whitePoint[1];
                int xi = Float.floatToRawIntBits(x);
                int yi = Float.floatToRawIntBits(y);
                long high = ((long) xi) << 32;
                // The low word is masked with 4294967295L so that a negative y's sign extension
                // cannot set the high 32 bits that hold x.
                long low = ((long) yi) & 4294967295L;
                return high | low;
            }
            default: {
                if (value1 < -2.0f) value1 = -2.0f;
                if (value1 > 2.0f) value1 = 2.0f;
                if (value2 < -2.0f) value2 = -2.0f;
                if (value2 > 2.0f) value2 = 2.0f;
                // Other variants pack the clamped inputs directly, with the same x-high, y-low
                // layout as variant 0.
                int xBits = Float.floatToRawIntBits(value1);
                int yBits = Float.floatToRawIntBits(value2);
                long high = ((long) xBits) << 32;
                long low = ((long) yBits) & 4294967295L;
                return high | low;
            }
        }
    }

    @Override
    public final float toZ(float value1, float value2, float value3) {
        switch (variant) {
            case 0: {
                if (value1 < 0.0f) value1 = 0.0f;
                if (value1 > 100.0f) value1 = 100.0f;
                if (value3 < -128.0f) value3 = -128.0f;
                if (value3 > 128.0f) value3 = 128.0f;
                // Z needs only L and b, so a is neither clamped nor read.
                float fz = ((value1 + 16.0f) / 116.0f) - (value3 * 0.005f);
                float z;
                if (fz > 0.20689656f) z = fz * fz * fz;
                else z = (fz - 0.13793103f) * 0.12841855f;
                return z * ColorMath.whitePoint[2];
            }
            default: {
                if (value3 < -2.0f) value3 = -2.0f;
                if (value3 > 2.0f) value3 = 2.0f;
                return value3;
            }
        }
    }

    @Override
    public final long toColor(float value1, float value2, float value3, float value4, ColorSpace2 colorSpace) {
        switch (variant) {
            case 0: {
                float[] whitePoint = ColorMath.whitePoint;
                // Dividing by the white point maps reference white to 1, 1, 1, which gives fx = fy
                // = fz = 1 and then L = 100 and a = b = 0.
                float scaledX = value1 / whitePoint[0];
                float scaledY = value2 / whitePoint[1];
                float scaledZ = value3 / whitePoint[2];
                float fx;
                // Ratios at or below 0.008856452 use the linear segment; scaledY = 0 gives fy =
                // 0.13793103 and L ≈ 0.
                if (scaledX > 0.008856452f) fx = (float) Math.cbrt((double) scaledX);
                else fx = scaledX * 7.787037f + 0.13793103f;
                float fy;
                if (scaledY > 0.008856452f) fy = (float) Math.cbrt((double) scaledY);
                else fy = scaledY * 7.787037f + 0.13793103f;
                float fz;
                if (scaledZ > 0.008856452f) fz = (float) Math.cbrt((double) scaledZ);
                else fz = scaledZ * 7.787037f + 0.13793103f;
                float ll = (116.0f * fy) - 16.0f;
                float aa = (fx - fy) * 500.0f;
                float bb = (fy - fz) * 200.0f;
                // Results are clamped to the minValue and maxValue ranges before the call to
                // ColorMath.toColor.
                if (ll < 0.0f) ll = 0.0f;
                if (ll > 100.0f) ll = 100.0f;
                if (aa < -128.0f) aa = -128.0f;
                if (aa > 128.0f) aa = 128.0f;
                if (bb < -128.0f) bb = -128.0f;
                if (bb > 128.0f) bb = 128.0f;
                return ColorMath.toColor(ll, aa, bb, value4, colorSpace);
            }
            default: {
                if (value1 < -2.0f) value1 = -2.0f;
                if (value1 > 2.0f) value1 = 2.0f;
                if (value2 < -2.0f) value2 = -2.0f;
                if (value2 > 2.0f) value2 = 2.0f;
                if (value3 < -2.0f) value3 = -2.0f;
                if (value3 > 2.0f) value3 = 2.0f;
                // value4 reaches ColorMath.toColor unclamped in both variants.
                return ColorMath.toColor(value1, value2, value3, value4, colorSpace);
            }
        }
    }
}
