/*
 * Action carrying the InputField for a location change; equality and hash depend only on that
 * field, and toString renders OnLocationChange(location=...).
 */
package unnamed;

public final class LocationChanged extends Action {
    public final InputField location;

    public LocationChanged(InputField inputField) {
        this.location = inputField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationChanged)) {
            return false;
        }
        // location must be non-null, since equals and hashCode call it directly.
        return this.location.equals(((LocationChanged) obj).location);
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return CurrencyFormatter.wrap(this.location, "OnLocationChange(location=", ")");
    }
}
