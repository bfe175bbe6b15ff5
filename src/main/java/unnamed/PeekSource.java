/*
 * Reads bytes already buffered by an upstream source without consuming them, keeping its own
 * offset pos into the shared buffer. It remembers the buffer's head segment and that segment's
 * position. If either changes, upstream has been read and further peeks fail. close only marks
 * this source closed, and timeout is upstream's.
 */
package unnamed;

public final class PeekSource implements Source {
    public final Buffer buffer;
    public boolean closed;
    public Segment expectedSegment;
    public int expectedPos;
    public long pos;
    public final Upstream upstream;

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    public PeekSource(Upstream upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment head = this.buffer.head;
        this.expectedSegment = head;
        // An empty buffer has no head yet; in that case the expected segment is captured after the
        // first successful request instead.
        this.expectedPos = head != null ? head.pos : -1;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (byteCount >= 0) {
            if (this.closed) {
                ErrorLog.throwIllegalState("closed");
                return 0;
            }
            if (this.expectedSegment != null) {
                Segment head = this.buffer.head;
                if (this.expectedSegment != head) {
                    ErrorLog.throwIllegalState("Peek source is invalid because upstream source was used");
                    return 0;
                }
                if (this.expectedPos != head.pos) {
                    ErrorLog.throwIllegalState("Peek source is invalid because upstream source was used");
                    return 0;
                }
            }
            // A zero-byte read returns 0 after the validity checks, without asking upstream for
            // data.
            if (byteCount == 0) {
                return 0;
            }
            // Asks for one byte past what has already been peeked; a false answer returns -1.
            if (!this.upstream.request(this.pos + ((long) 1))) {
                return -1;
            }
            if (this.expectedSegment == null && this.buffer.head != null) {
                this.expectedSegment = this.buffer.head;
                this.expectedPos = this.buffer.head.pos;
            }
            // Copies from offset pos without removing anything from the buffer. Example: size 10,
            // pos 4 and byteCount 100 copy 6 bytes and leave pos at 10.
            long toCopy = Math.min(byteCount, this.buffer.size - this.pos);
            this.buffer.copyTo(sink, this.pos, toCopy);
            this.pos += toCopy;
            return toCopy;
        }
        ErrorLog.throwIllegalArgument(HashMath.withPrefix(byteCount, "byteCount < 0: "));
        return 0;
    }
}
