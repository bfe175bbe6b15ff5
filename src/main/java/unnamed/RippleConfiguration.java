/*
 * Holds a single color, always ColorTokens.DEFAULT_COLOR, and gives it value semantics.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorTokens.DEFAULT_COLOR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleConfiguration) {
            // Colors are compared through LongValues.areEqual rather than with ==.
            if (LongValues.areEqual(this.color, ((RippleConfiguration) obj).color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the color feeds the hash.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha has no field here and is always printed as null.
        return "RippleConfiguration(color=" + ((Object) ColorTokens.formatColor(this.color)) + ", rippleAlpha=null)";
    }
}
