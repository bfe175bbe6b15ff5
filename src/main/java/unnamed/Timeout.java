/*
 * Holds an optional deadline on the System.nanoTime clock and a timeout duration in nanoseconds;
 * the setters return this so calls can be chained.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoOpTimer NONE = new NoOpTimer();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long getDeadlineNanos() {
        long deadlineNanos;
        // Asking for the deadline when none is set reports a state error.
        if (this.hasDeadline) {
            deadlineNanos = this.deadlineNanos;
        } else {
            IllegalStateHelper.stateError("No deadline");
            deadlineNanos = 0L;
        }

        return deadlineNanos;
    }

    public Timeout deadline(long l) {
        this.hasDeadline = true;
        this.deadlineNanos = l;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        // Interruption is checked first. The deadline check compares by subtraction, which stays
        // correct when nanoTime wraps around.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        } else if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long l) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Timeout timeout = null;
        timeUnit.getClass();
        // The value is in milliseconds, so 1500 becomes 1500000000 nanoseconds. Zero is accepted;
        // a negative value reports an argument error and leaves the timeout unchanged.
        if (l >= 0) {
            this.timeoutNanos = timeUnit.toNanos(l);
            timeout = this;
        } else {
            IllegalStateHelper.argumentError(StringUtils.withNumber(l, "timeout < 0: "));
        }

        return timeout;
    }
}
