/*
 * Immutable navigation event that carries one destination and is compared, hashed and printed by
 * that destination alone.
 */
package unnamed;

public final class OnNavigate extends TrackingToggle {
    public final Destination destination;

    public OnNavigate(Destination destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNavigate)) {
            return false;
        }
        OnNavigate other = (OnNavigate) obj;
        // Objects2.areEqual is the only comparison, so two events with equal destinations are
        // equal whatever other state the base class holds.
        if (!Objects2.areEqual(this.destination, other.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this reads the destination directly, so an event built with a null
        // destination throws when hashed.
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNavigate(destination=" + this.destination + ")";
    }
}
