/*
 * Value object that pairs a user-agent string with a list of used dates, with equality and hashing
 * over both fields. The constructor rejects a null userAgent through ErrorHelper.nullPointer and
 * stores usedDates as given.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        super();
        if (userAgent == null) {
            ErrorHelper.nullPointer("Null userAgent");
            // If the helper returns, throw null still raises a NullPointerException, so a null
            // userAgent never reaches the field.
            throw null;
        }

        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with the prime 1000003; usedDates is dereferenced here
        // and in equals, so it must be non-null for these to work.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) object;
            if (this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates)) {
                return true;
            }

            return false;
        }

        return false;
    }
}
