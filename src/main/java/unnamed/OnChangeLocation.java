/*
 * Carries an InputField as a location-change event. Equality and hash depend only on that field,
 * and toString renders "OnChangeLocation(location=...)" through RequestBuilder.wrap.
 */
package unnamed;

public final class OnChangeLocation extends LocationEvent {
    public final InputField location;

    public OnChangeLocation(InputField location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OnChangeLocation)) {
                return false;
            }
            OnChangeLocation other = (OnChangeLocation) o;
            // A null location makes equals and hashCode throw NullPointerException, so the field
            // must be set.
            if (!location.equals(other.location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrap(this.location, "OnChangeLocation(location=", ")");
    }
}
