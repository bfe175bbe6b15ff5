/*
 * Wraps a Source, counts the bytes read through it and reports the end of the body to its
 * BodyExchange at most once, passing any IOException along. Reading more than expectedLength
 * raises a ProtocolException unless the length is -1. The body is reported complete at end of
 * stream, on reaching the expected length, on close, or on failure, and a zero length completes it
 * during construction.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class LengthCheckingSource extends ForwardingSource {
    public boolean awaitingFirstRead;
    public boolean closed;
    public boolean errorReported;
    public final long expectedLength;
    public final boolean forRequest;
    public final BodyExchange exchange;
    public long bytesReceived;

    public LengthCheckingSource(BodyExchange exchange, Source delegate, long expectedLength, boolean forRequest) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.forRequest = forRequest;
        this.awaitingFirstRead = true;
        if (expectedLength == 0L) {
            complete(null);
        }
    }

    public final IOException complete(IOException e) {
        // Only the first call reaches bodyComplete; later ones, including failures after a clean
        // finish, hand back the exception unchanged.
        if (this.errorReported) {
            return e;
        }
        this.errorReported = true;
        if (e == null && this.awaitingFirstRead) {
            this.awaitingFirstRead = false;
        }
        boolean forRequest = this.forRequest;
        BodyExchange exchange = this.exchange;
        return BodyExchange.bodyComplete(exchange, forRequest, e, 8);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            // A failure while closing still goes through complete and is rethrown unchecked, since
            // close declares no checked exception.
            IOException completed = complete(e);
            throw sneakyThrow(completed);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (this.closed) {
            IllegalStateHelper.throwIllegalState("closed");
            return 0L;
        }

        long bytesRead = 0L;
        try {
            bytesRead = this.delegate.read(sink, byteCount);

            if (this.awaitingFirstRead) {
                this.awaitingFirstRead = false;
            }

            if (bytesRead == -1L) {
                complete(null);
                return -1L;
            }

            long totalRead = bytesReceived + bytesRead;
            long expectedLength = this.expectedLength;
            // With 100 expected and 60 already read, a 50-byte read makes 110 and fails;
            // ProtocolException is an IOException, so the catch below reports it through complete.
            if (expectedLength != -1L && totalRead > expectedLength) {
                throw new ProtocolException("expected " + expectedLength + " bytes but received " + totalRead);
            }

            this.bytesReceived = totalRead;

            RequestCodec codec = (RequestCodec) this.exchange.codec;
            // Once all expected bytes have arrived, completion is reported before end of stream.
            if (totalRead == expectedLength) {
                complete(null);
            }

            return bytesRead;
        } catch (IOException e) {
            IOException completed = complete(e);
            throw sneakyThrow(completed);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
