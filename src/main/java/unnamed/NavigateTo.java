/*
 * Navigation event wrapping a Destination. equals compares destinations through
 * Objects2.nullSafeEquals, while hashCode calls the destination's own hashCode directly. toString
 * labels the event Navigate.
 */
package unnamed;

public final class NavigateTo extends NavigationEvent {

    public final Destination destination;

    public NavigateTo(final Destination destination) {
        this.destination = destination;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateTo)) {
            return false;
        }
        final NavigateTo navigate = (NavigateTo)o;
        return Objects2.nullSafeEquals(this.destination, navigate.destination);
    }

    @Override
    public int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public String toString() {
        return "Navigate(destination=" + this.destination + ")";
    }
}
