/*
 * IoTimeout that forwards every overridden operation to a delegate that can be replaced, so
 * callers holding this wrapper get whatever the delegate currently does. Methods that return an
 * IoTimeout return the delegate's result, not this wrapper, so chained calls carry on against the
 * delegate.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingIoTimeout extends IoTimeout {
    /**
     * Public and mutable. Assigning a new delegate redirects all later calls, and a null delegate
     * makes every method throw NullPointerException.
     */
    public IoTimeout delegate;

    public ForwardingIoTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long getDeadlineNanos() {
        return this.delegate.getDeadlineNanos();
    }

    @Override
    public final IoTimeout deadline(long deadlineNanos) {
        return this.delegate.deadline(deadlineNanos);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout timeout(long timeoutMillis) {
        return this.delegate.timeout(timeoutMillis);
    }
}
