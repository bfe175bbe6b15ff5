/*
 * Timeout whose timeout and deadline setters change nothing and return this so calls still chain;
 * throwIfReached returns without checking.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimer extends Timeout {
    @Override
    public final Timeout timeout(long duration) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }

    @Override
    public final Timeout deadline(long duration) {
        return this;
    }

    @Override
    public final void throwIfReached() {
        return;
    }
}
