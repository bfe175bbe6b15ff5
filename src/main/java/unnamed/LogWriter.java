/*
 * Writer that sends text to the Android log one line at a time under the tag FragmentManager,
 * buffering characters until a newline arrives.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public final void close() {
        flushBuffer();
    }

    /**
     * Logs and clears the buffer only when it holds text, so an empty line or a repeated flush
     * logs nothing.
     */
    public final void flushBuffer() {
        StringBuilder internalBuffer = this.buffer;
        if (internalBuffer.length() > 0) {
            Log.d("FragmentManager", internalBuffer.toString());
            internalBuffer.delete(0, internalBuffer.length());
        }
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] charArray, int offset, int length) {
        int i = 0;
        // Newlines are never stored: writing a, newline, b logs a and keeps b until the next
        // newline, flush or close.
        while (i < length) {
            char ch = charArray[offset + i];
            if (ch == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(ch);
            }
            i++;
        }
    }
}
