/*
 * Wraps a possibly null Source together with a CallFactory, which getTimeout returns, behind a
 * closed flag. close and getSource both synchronize on the instance, so once close has run,
 * getSource throws IllegalStateException("closed"). close sets the flag and closes the wrapped
 * source quietly when one is present, and calling it again repeats those steps.
 */
package unnamed;

public final class SourceWrapper extends SourceBase {

    public final CallFactory callFactory;

    public final Source source;

    public boolean closed;

    public SourceWrapper(Source source, CallFactory callFactory) {
        this.callFactory = callFactory;
        this.source = source;
    }

    @Override
    public final CallFactory getTimeout() {
        return this.callFactory;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        Source source = this.source;
        if (source != null) {
            Sentinel.closeQuietly(source);
        }
    }

    @Override
    public final synchronized Source getSource() {
        if (!this.closed) {
            Source source = this.source;
            if (source == null) {
                SystemHandle system = Defaults3.system;
                throw null;
            }
            return source;
        }
        throw new IllegalStateException("closed");
    }
}
