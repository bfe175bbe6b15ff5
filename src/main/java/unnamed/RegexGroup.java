/*
 * Runs a sequence of child printer-parsers as one group for both parsing and formatting. A
 * capturing group parses against a copied ParseState pushed onto the context's results list and
 * keeps that copy only if every child succeeds; a non-capturing group just chains the children and
 * passes a failure straight back. When formatting, any output from a run in which a child fails is
 * cut back to where the group began.
 */
package unnamed;

import java.util.ArrayList;

public final class RegexGroup implements PrinterParser {
    public final boolean capturing;
    public final PrinterParser[] children;

    public RegexGroup(ArrayList printerParsers, boolean capturing) {
        this((PrinterParser[]) printerParsers.toArray(new PrinterParser[printerParsers.size()]), capturing);
    }

    public RegexGroup(PrinterParser[] printerParsers, boolean capturing) {
        this.children = printerParsers;
        this.capturing = capturing;
    }

    @Override
    public final int parse(ParseContext parseContext, CharSequence charSequence, int position) {
        ArrayList results = (ArrayList) parseContext.results;
        boolean capturing = this.capturing;
        PrinterParser[] children = this.children;
        if (capturing) {
            // Parse into a copy of the current state; drop the copy again if any child fails.
            ParseState current = parseContext.snapshot();
            // The copy carries primary, secondary and all field values, so children can change it
            // without touching the state it came from.
            ParseState copy = new ParseState(current.owner);
            copy.primary = current.primary;
            copy.fieldValues.putAll(current.fieldValues);
            copy.secondary = current.secondary;
            results.add(copy);
            int length = children.length;
            int i = position;
            for (int index = 0; index < length; index++) {
                i = children[index].parse(parseContext, charSequence, i);
                if (i < 0) {
                    // On failure the copy is dropped and the starting position returned, so the
                    // group matches nothing rather than failing its parent.
                    results.remove(results.size() - 1);
                    return position;
                }
            }
            // On success the entry just below the copy is removed, leaving the copy with the
            // children's values in its place.
            results.remove(results.size() - 2);
            return i;
        } else {
            int length = children.length;
            for (int index = 0; index < length; index++) {
                position = children[index].parse(parseContext, charSequence, position);
                // A negative position means failure and is returned unchanged.
                if (position < 0) {
                    return position;
                }
            }
            return position;
        }
    }

    @Override
    public final boolean format(FormatContext formatContext, StringBuilder stringBuilder) {
        // Remembers the builder length so that a failing child can truncate everything this group
        // appended.
        int length0 = stringBuilder.length();
        boolean capturing = this.capturing;
        if (capturing) {
            // depth is raised only for capturing groups and lowered again in finally, even if a
            // child throws.
            formatContext.depth++;
        }

        try {
            PrinterParser[] children = this.children;
            int length = children.length;
            int index = 0;
            while (index < length) {
                PrinterParser child = children[index];
                if (!child.format(formatContext, stringBuilder)) {
                    stringBuilder.setLength(length0);
                    break;
                }
                index++;
            }
        } finally {
            if (capturing) {
                formatContext.depth--;
            }
        }

        // Returns true even after a child fails, so a failed group prints nothing but does not
        // fail its parent.
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        PrinterParser[] children = this.children;
        if (children != null) {
            boolean capturing = this.capturing;
            // Capturing groups print in square brackets and others in parentheses, e.g. [ab]
            // versus (ab); a null children array gives an empty string.
            String begin = capturing ? "[" : "(";
            String end = capturing ? "]" : ")";
            builder.append(begin);
            for (PrinterParser child : children) {
                builder.append(child);
            }
            builder.append(end);
        }
        return builder.toString();
    }
}
