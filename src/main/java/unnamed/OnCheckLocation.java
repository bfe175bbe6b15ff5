/*
 * Value object pairing a ManualPutawayDetailRow with a location string; both must be non-null, and
 * equals, hashCode and toString are built from exactly those two fields.
 */
package unnamed;

import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow;

public final class OnCheckLocation extends BaseCalendarSource {
    public final ManualPutawayDetailRow detail;
    public final String location;

    public OnCheckLocation(ManualPutawayDetailRow detail, String location) {
        super();
        // The getClass() calls reject a null detail or a null location with NullPointerException
        // before either field is set.
        detail.getClass();
        location.getClass();
        this.detail = detail;
        this.location = location;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if( !(other instanceof OnCheckLocation) ) {
                return false;
            } else {
                OnCheckLocation otherPolicy = (OnCheckLocation) other;
                // Equal only when both detail and location match; detail is compared first, and a
                // mismatch there skips the location check.
                boolean detailsMatch = CollectionsHelper.nullSafeEquals(this.detail, otherPolicy.detail);
                if( detailsMatch ) {
                    boolean locationsMatch = CollectionsHelper.nullSafeEquals(this.location, ((OnCheckLocation) other).location);
                    if( locationsMatch ) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public final int hashCode() {
        // Computed as 31 * detail hash + location hash, consistent with equals because both fields
        // take part.
        return (this.detail.hashCode() * 31) + this.location.hashCode();
    }

    public final String toString() {
        return "OnCheckLocation(detail=" + this.detail + ", location=" + this.location + ")";
    }
}
