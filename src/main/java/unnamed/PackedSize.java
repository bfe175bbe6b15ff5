/*
 * Wraps a long that packs two floats as raw bits: getHeight reads the high 32 bits and getWidth
 * the low 32. Static helpers work on the bare long. equals and hashCode compare raw bits, so
 * halves of 0.0 and -0.0 count as different sizes.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // Unspecified, or any non-positive dimension, counts as empty
    public static final boolean isEmpty(long width) {
        // The non-short-circuit | evaluates all three tests. Example: a low half holding -1.0f
        // makes the size empty whatever the high half is.
        return width == 9205357640488583168L | Float.intBitsToFloat((int) (width >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (width & 4294967295L)) <= 0.0f;
    }

    public static final float getHeight(long width) {
        return Float.intBitsToFloat((int) (width >> 32));
    }

    public static final float getWidth(long widht) {
        return Float.intBitsToFloat((int) (widht & 4294967295L));
    }

    public static final float minDimension(long width) {
        // Masking with Integer.MAX_VALUE clears each sign bit, so absolute values are compared:
        // halves of -3.0 and 2.0 give 2.0.
        return Math.min(Float.intBitsToFloat((int) (width >> 32) & Integer.MAX_VALUE),
                Float.intBitsToFloat((int) (width & 4294967295L) & Integer.MAX_VALUE));
    }

    public static String formatSize(long width) {
        String firstArg;
        if (width == 9205357640488583168L) {
            firstArg = "Size.Unspecified";
        } else {
            firstArg = "Size(" + ColumnBuilder.formatDecimal(Float.intBitsToFloat((int) (width >> 32))) + ", "
                    + ColumnBuilder.formatDecimal(Float.intBitsToFloat((int) (width & 4294967295L))) + ")";
        }

        return firstArg;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedSize) {
            long other = ((PackedSize) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return formatSize(packedValue);
    }
}
