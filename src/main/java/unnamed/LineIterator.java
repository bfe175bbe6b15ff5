/*
 * Iterates over the lines of a character sequence, splitting on \r\n, a lone \n or a lone \r and
 * yielding each line without its terminator. hasNext scans ahead from lineStart and caches the
 * line end and terminator length, and next consumes that cached line and moves lineStart past the
 * terminator. The segment after the last terminator is always yielded, so text ending in a
 * terminator, or empty text, produces a final empty line; delimiterLength -1 marks that this last
 * segment has been cached.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, KMarkerIterator {
    public final CharSequence text;
    // 0: next line not yet looked up, 1: a line is ready, 2: no more lines
    public int state;
    public int lineEnd;
    public int lineStart;
    /**
     * Length of the terminator after the cached line: 2 for \r\n, 1 for a lone \n or \r, and -1
     * once the final unterminated segment is cached; its initial 0 lets the first scan run.
     */
    public int delimiterLength;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int current = this.state;
        if (current != 0) {
            return current == 1;
        }
        int previousDelimiter = this.delimiterLength;
        int delimiter = 2;
        if (previousDelimiter < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int pos = this.lineStart;
        int length = charSequence.length();
        while (true) {
            if (pos < length) {
                char charAt = charSequence.charAt(pos);
                if (charAt == '\n' || charAt == '\r') {
                    // Keeps length 2 only for a \r directly followed by \n.
                    if (charAt != '\r' || pos + 1 >= charSequence.length() || charSequence.charAt(pos + 1) != '\n') {
                        delimiter = 1;
                    }
                    end = pos;
                    break;
                }
                pos++;
            } else {
                delimiter = -1;
                break;
            }
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.lineEnd = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.lineStart;
            // Skips the terminator so the next scan starts at the following line.
            this.lineStart = this.delimiterLength + end;
            return this.text.subSequence(start, end).toString();
        }
        Failure.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
