/*
 * Wraps one packed long; equality, hash and text all come from it. Static a and b give the same
 * comparison and text for a bare long, and Center is 0.5f and 0.5f packed through
 * ComposerSlots.packPair.
 */
package unnamed;

public final class TransformOrigin {
    public static final int c = 0;
    public static final long Center = ComposerSlots.packPair(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Plain long equality, matching what equals does for wrapped values.
     */
    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    public static String b(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return b(this.packedValue);
    }
}
