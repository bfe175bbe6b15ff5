package unnamed;

/**
 * Contract that pairs parse, which returns an int from a position, with print, which appends to a
 * buffer.
 */
public interface PrinterParser {
    int parse(ParseContext context, CharSequence text, int position);

    boolean print(PrintContext context, StringBuilder buf);
}
