/*
 * Holds a clock and a map from schedule keys to delay entries, and computes a delay that grows by
 * powers of three with the number of entries ahead. The result is never less than the time left
 * until a target time and never more than the entry's limit. Equality and hashing cover both the
 * clock and the map.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final StrategyHolder clock;
    public final HashMap values;

    public SchedulerConfig(StrategyHolder strategyHolder, HashMap hashMap) {
        this.clock = strategyHolder;
        this.values = hashMap;
    }

    /**
     * The key must be present in values; otherwise delayConfig is null and reading base throws.
     * Example: base 1000 and numOrderBehind 3 give orderAfter 2 and logFactor log(10000)/log(2000)
     * ≈ 1.21, so about 1000·9·1.21 ≈ 10906. That is raised to the remaining time if larger, then
     * cut to limit.
     */
    public final long computeDelay(ScheduleKey schedulePriority, long timeInMillis, int numOrderBehind) {
        long absoluteDeadline = timeInMillis - this.clock.currentTimeMillis();
        SchedulerEntry delayConfig = (SchedulerEntry) this.values.get(schedulePriority);
        long base = delayConfig.base;
        
        int orderAfter = numOrderBehind - 1;
        
        // A base of 0 or 1 is replaced by 2 only inside the logarithm; the product below still
        // uses the real base.
        long logBaseInput = base > 1 ? base : 2;
        double logBase = Math.log((double) (logBaseInput * orderAfter));
        double logOfMaxDelay = Math.log(10000.0);
        double logFactor = logOfMaxDelay / logBase;
        // With numOrderBehind 1 the log argument is 0, the log is negative infinity and the ratio
        // is -0.0. This floor turns it into 1, so the product is exactly base.
        logFactor = Math.max(1.0, logFactor);
        
        long calculatedDelay = Math.max(
            (long) (base * Math.pow(3.0, orderAfter) * logFactor),
            absoluteDeadline
        );
        return Math.min(calculatedDelay, delayConfig.limit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        return (((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode());
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
