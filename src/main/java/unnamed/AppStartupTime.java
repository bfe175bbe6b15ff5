/*
 * Immutable value holding three clock readings taken together: a wall-clock epoch time, an
 * elapsed-realtime reading and an uptime reading. equals compares all three longs, and hashCode
 * folds each long to an int and mixes them with the multiplier 1000003, so equal instances always
 * hash alike.
 */
package unnamed;

public final class AppStartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public AppStartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppStartupTime) {
            AppStartupTime startupTime = (AppStartupTime) obj;
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        // Each long is folded by XOR of its high and low 32-bit halves. The first fold is XORed
        // with 1000003 and multiplied, the second is XORed in and multiplied again, and the third
        // is XORed in last, so swapping two readings usually changes the hash.
        return ((int) (j3 ^ (j3 >>> 32))) ^ ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003);
    }
}
