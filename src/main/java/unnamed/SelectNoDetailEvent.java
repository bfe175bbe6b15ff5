/*
 * Memberless ReceivingEvent: all instances are equal to each other, share hash 0, and print as
 * OnSelectDetail with a null detail.
 */
package unnamed;

public final class SelectNoDetailEvent extends ReceivingEvent {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SelectNoDetailEvent);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "OnSelectDetail(detail=null)";
    }
}
