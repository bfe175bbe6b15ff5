/*
 * Wraps a DataSink so that I/O failures go to onError instead of being thrown, and latches the
 * failed flag on the first failure. Once failed, writes discard their bytes and flushes do
 * nothing, while close is still attempted.
 */
package unnamed;

import java.io.IOException;

public final class ErrorLatchingSink extends DelegatingSink {

    public final ErrorCallback onError;
    public boolean failed;

    public ErrorLatchingSink(DataSink sink, ErrorCallback onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            // close runs even after a failure, so the underlying sink still gets closed.
            super.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void write(DataBuffer buffer, long byteCount) {
        if (failed) {
            // Skipping byteCount consumes the data as a write would, so the caller's buffer
            // advances the same way.
            buffer.skip(byteCount);
            return;
        }
        try {
            delegate.write(buffer, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
