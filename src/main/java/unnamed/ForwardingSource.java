/*
 * Base for sources that wrap another Source. Reads, timeout and close are forwarded, so subclasses
 * override only what they change.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        // A null delegate is rejected here, so no later call needs a null check.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public long read(OkioBuffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        // Whatever close throws, checked or unchecked, is rethrown unchanged through sneakyThrow.
        try {
            delegate.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Prints as the subclass's simple name followed by the delegate in parentheses.
        return getClass().getSimpleName() + '(' + delegate + ')';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
