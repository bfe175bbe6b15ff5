/*
 * Holds a run of laid-out lines together with their widest main-axis size, and places each line at
 * the column start read from the span layout's offsets.
 */
package unnamed;

import java.util.List;

public final class TextLayoutLines {
    public final int maxWidth;
    public final int paddedWidth;
    public final int padding;
    public final SpanLayout layoutInfo;
    public final LineItem[] lines;
    public final List runInfos;
    public final int startOffset;

    public final LineItem[] positionLines(int mainOffset, int width, int height) {
        int start = this.startOffset;
        int index = 0;
        int column = 0;
        for (LineItem lineItem : this.lines) {
            List list = this.runInfos;
            int next = index + 1;
            // Each line covers as many columns as the low 32 bits of its run info say, so spans 1,
            // 2 and 1 place the lines at columns 0, 1 and 3. runInfos needs one entry per line.
            int span = (int) ((SpanValue) list.get(index)).packed;
            lineItem.position(mainOffset, ((int[]) this.layoutInfo.offsets)[column], width, height, start, column);
            column += span;
            index = next;
        }
        return this.lines;
    }

    public TextLayoutLines(int startOffset, LineItem[] lines, SpanLayout layoutInfo, List runInfos, int padding) {
        this.startOffset = startOffset;
        this.lines = lines;
        this.layoutInfo = layoutInfo;
        this.runInfos = runInfos;
        this.padding = padding;
        int widest = 0;
        for (LineItem lineItem : lines) {
            widest = Math.max(widest, lineItem.mainAxisSize);
        }
        this.maxWidth = widest;
        int padded = widest + this.padding;
        // Clamped at zero: a widest line of 40 with padding -50 gives 0, not -10. With no lines,
        // the widest is 0.
        this.paddedWidth = padded >= 0 ? padded : 0;
    }
}
