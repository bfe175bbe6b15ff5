/*
 * Immutable event record holding a transport name, an optional integer code, an encoded payload,
 * event and uptime times in milliseconds, and a metadata map. The metadata getters read values as
 * strings and fall back to a default. toEventBuilder copies every field into a new builder.
 * equals, hashCode and toString all cover the same six fields, so equal events hash alike.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final PayloadData encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public EventInternal(
            String transportName,
            Integer code,
            PayloadData encodedPayload,
            long eventMillis,
            long uptimeMillis,
            HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getMetadataString(String keyName) {
        // Each value is cast to String. A missing key gives an empty string.
        String val = (String) autoMetadata.get(keyName);
        return val == null ? "" : val;
    }

    public final int getMetadataInt(String keyName) {
        String val = (String) autoMetadata.get(keyName);
        // A missing key gives 0. A present value goes through Integer.valueOf, so "42" gives 42
        // and non-numeric text throws NumberFormatException.
        return val == null ? 0 : Integer.valueOf(val);
    }

    public final EventBuilder toEventBuilder() {
        EventBuilder builder = new EventBuilder(2);
        String transportName = this.transportName;
        // transportName and encodedPayload are required. code may be null and is copied as it is.
        if (transportName != null) {
            builder.transportName = transportName;
            Integer code = this.code;
            builder.code = code;
            PayloadData encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                builder.encodedPayload = encodedPayload;
                builder.eventMillis = this.eventMillis;
                builder.uptimeMillis = this.uptimeMillis;
                // The metadata map is copied, so changes made through the builder leave this
                // event's map unchanged.
                builder.autoMetadata = new HashMap(this.autoMetadata);
                return builder;
            } else {
                Failure.raise("Null encodedPayload");
            }
        } else {
            Failure.raise("Null transportName");
        }
        // Reached only if Failure.raise returns instead of throwing; the method then returns null.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof EventInternal) {
            EventInternal other = (EventInternal) obj;
            if (this.transportName.equals(other.transportName)) {
                Integer otherCode = other.code;
                Integer myCode = this.code;
                // code is the only field compared in a null-safe way; two null codes match.
                if ((myCode == null ? otherCode == null : myCode.equals(otherCode))) {
                    if (this.encodedPayload.equals(other.encodedPayload) &&
                            this.eventMillis == other.eventMillis &&
                            this.uptimeMillis == other.uptimeMillis &&
                            this.autoMetadata.equals(other.autoMetadata)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is combined by xor and then multiplied by 1000003, in the same field order as
        // equals. The long fields are folded to int by xoring their high and low halves.
        int hash = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        hash = ((hash ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;

        long millis = this.eventMillis;
        hash = (hash ^ (int)(millis ^ (millis >>> 32))) * 1000003;

        long uptime = this.uptimeMillis;
        hash = hash ^ (int)(uptime ^ (uptime >>> 32));

        hash = (hash * 1000003) ^ this.autoMetadata.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "EventInternal{" +
                "transportName=" + this.transportName +
                ", code=" + this.code +
                ", encodedPayload=" + this.encodedPayload +
                ", eventMillis=" + this.eventMillis +
                ", uptimeMillis=" + this.uptimeMillis +
                ", autoMetadata=" + this.autoMetadata +
                "}";
    }
}
