/*
 * Mutable column options that add a style, a timestamp, and a margin-query flag that starts false.
 */
package unnamed;

public final class TimedOptions extends ColumnBuilder {
    public StyleSpec style;
    public long timestamp;
    public boolean hasMarginQuery = false;
}
