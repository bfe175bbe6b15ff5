/*
 * Immutable event wrapping one CultureHolder; equals compares the holder by reference, while
 * hashCode delegates to the holder's own hashCode.
 */
package unnamed;

public final class ChangeCulture extends TrackingToggle {
    public final CultureHolder culture;

    public ChangeCulture(CultureHolder culture) {
        this.culture = culture;
    }

    @Override
    public final String toString() {
        return "ChangeCulture(culture=" + ChangeCulture.this.culture + ")";
    }

    @Override
    public final int hashCode() {
        return this.culture.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeCulture)) return false;
        final ChangeCulture other = (ChangeCulture) o;
        // Two holders that are equal but distinct instances make the events unequal.
        if (this.culture != other.culture) return false;
        return true;
    }
}
