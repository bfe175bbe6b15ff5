/*
 * Immutable record tying a numeric event id to the transport context and event it belongs to.
 * Equality requires all three parts to match. hashCode mixes the same three parts in order with
 * the multiplier 1000003, so equal instances hash equally.
 */
package unnamed;

public final class PersistedEvent {
   public final long eventId;
   public final TransportContext transportContext;
   public final EventInternal event;

   public PersistedEvent(long eventId, TransportContext transportContext, EventInternal eventInternal) {
      this.eventId = eventId;
      this.transportContext = transportContext;
      this.event = eventInternal;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) o;
            // transportContext and event are dereferenced directly, so both must be non-null.
            if (this.eventId == other.eventId && this.transportContext.equals(other.transportContext) && this.event.equals(other.event)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long id = this.eventId;
      // The long id is folded to an int by XOR of its high and low halves, the same as
      // Long.hashCode. Each step then XORs in the next part and multiplies by 1000003, with the
      // event hash XORed in last.
      int hash = (((int)(id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003;
      return this.event.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
   }
}
