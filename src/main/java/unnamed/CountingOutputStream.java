/*
 * Byte sink that stores nothing and only adds the number of bytes written to bytesWritten.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long bytesWritten;

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // A bad range throws before anything is counted, and end < 0 catches an off + len that
        // overflows int; for example, length 10, off 8 and len 3 give end 11 and throw.
        if (off >= 0 && off <= bytes.length && len >= 0) {
            int end = off + len;
            if (end <= bytes.length && end >= 0) {
                this.bytesWritten += len;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bytes) {
        this.bytesWritten += bytes.length;
    }

    @Override
    public final void write(int b) {
        ++this.bytesWritten;
    }
}
