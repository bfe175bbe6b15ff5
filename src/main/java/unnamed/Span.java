/*
 * Immutable pair of long start and end positions plus a closed flag.
 */
package unnamed;

public final class Span {

    public final long start;
    public final long end;
    public final boolean closed;

    public Span(long start, long end, boolean closed) {
        this.start = start;
        this.end = end;
        this.closed = closed;
    }

}
