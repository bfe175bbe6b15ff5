/*
 * Value object wrapping one enable flag. Two instances are equal exactly when their flags match,
 * and the hash is Boolean.hashCode of the flag. toString places the flag between an EnableScanner
 * prefix and a closing parenthesis.
 */
package unnamed;

public final class ScannerValue extends TrackingToggle {
    public final boolean enable;

    public ScannerValue(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ScannerValue))
            return false;

        ScannerValue other = (ScannerValue) o;
        return this.enable == other.enable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrapWith("EnableScanner(enable=", ")", this.enable);
    }
}
