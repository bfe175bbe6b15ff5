/*
 * Wraps one finished multi-paragraph text layout with its measured size and answers geometry
 * questions about it: character boxes, lines for an offset or a y position, line starts and tops,
 * paragraph direction, selection paths and overflow. Each query first maps a global text offset or
 * line index to the ParagraphInfo that holds it. It then asks that paragraph's Android layout with
 * the local offset or line and shifts the answer back by the paragraph's top, startLine or
 * startIndex. The first and last baselines are computed once in the constructor, and the fields
 * are final.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public final class LayoutCache {
    public final LayoutEntry layoutInput;
    public final MultiParagraph multiParagraph;
    /**
     * Packed size: the high 32 bits hold the width and the low 32 bits the height, as hasOverflow
     * unpacks them.
     */
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    /**
     * Holds the same list object as multiParagraph.placeholderRects.
     */
    public final ArrayList placeholderRects;

    public LayoutCache(LayoutEntry layoutEntry, MultiParagraph multiParagraph, long size) {
        this.layoutInput = layoutEntry;
        this.multiParagraph = multiParagraph;
        this.size = size;
        float firstBaseline = 0.0f;
        ArrayList paragraphs = multiParagraph.paragraphs;
        if (!paragraphs.isEmpty()) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(0);
            AndroidParagraph androidParagraph = paragraphInfo.paragraph.androidParagraph;
            Paint.FontMetricsInt fontMetricsInt = androidParagraph.fontMetrics;
            int lineCount = androidParagraph.lineCount;
            firstBaseline = androidParagraph.topPadding + (lineCount - 1 == 0 && fontMetricsInt != null ? androidParagraph.lineTop(0) - fontMetricsInt.ascent : androidParagraph.layout.getLineBaseline(0)) + 0.0f;
        }
        this.firstBaseline = firstBaseline;
        float lastBaseline = 0.0f;
        if (!paragraphs.isEmpty()) {
            ParagraphInfo paragraphInfo2 = (ParagraphInfo) ListUtils.last(paragraphs);
            AndroidParagraph androidParagraph2 = paragraphInfo2.paragraph.androidParagraph;
            Paint.FontMetricsInt fontMetricsInt2 = androidParagraph2.fontMetrics;
            int lastLine = androidParagraph2.lineCount - 1;
            // Unlike the first baseline, this uses the metrics whenever they exist, whatever the
            // line count, and it adds the last paragraph's top to give a whole-text position.
            lastBaseline = androidParagraph2.topPadding + (fontMetricsInt2 != null ? androidParagraph2.lineTop(lastLine) - fontMetricsInt2.ascent : androidParagraph2.layout.getLineBaseline(lastLine)) + 0.0f + paragraphInfo2.top;
        }
        this.lastBaseline = lastBaseline;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    /**
     * Returns the box of the single character at offset, in whole-text coordinates. The offset
     * must lie in [0, length), otherwise ErrorUtils.fail gets the bad value; the paragraph-local
     * offset is checked the same way.
     */
    public final FloatRect getBoundingBox(int offset) {
        MultiParagraph multiParagraph = this.multiParagraph;
        Bounds bounds = (Bounds) multiParagraph.layoutInput.bounds;
        if (offset < 0 || offset >= bounds.text.length()) {
            ErrorUtils.fail("offset(" + offset + ") is out of bounds [0, " + bounds.text.length() + ")");
        }
        ArrayList paragraphs = multiParagraph.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(ComposeUtils2.findParagraphIndex(paragraphs, offset));
        Paragraph paragraph = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.toLocalOffset(offset);
        CharSequence charSequence = paragraph.text;
        if (localOffset < 0 || localOffset >= charSequence.length()) {
            ErrorUtils.fail("offset(" + localOffset + ") is out of bounds [0," + charSequence.length() + ")");
        }
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        int line = androidParagraph.lineForOffset(localOffset);
        float lineTop = androidParagraph.lineTop(line);
        float lineBottom = androidParagraph.lineBottom(line);
        Layout layout = androidParagraph.layout;
        boolean isLtr = layout.getParagraphDirection(line) == 1;
        boolean isRtlCharAt = layout.isRtlCharAt(localOffset);
        float boxLeft;
        float boxRight;
        // Picks the edges by paragraph and character direction. An LTR character in an LTR
        // paragraph uses primary positions left to right. An RTL character in an LTR paragraph
        // uses secondary positions with left and right swapped. An RTL character in an RTL
        // paragraph uses primary positions swapped. An LTR character in an RTL paragraph uses
        // secondary positions in order.
        if (isLtr && !isRtlCharAt) {
            boxLeft = androidParagraph.primaryHorizontal(localOffset, false);
            boxRight = androidParagraph.primaryHorizontal(localOffset + 1, true);
        } else if (isLtr && isRtlCharAt) {
            boxRight = androidParagraph.secondaryHorizontal(localOffset, false);
            boxLeft = androidParagraph.secondaryHorizontal(localOffset + 1, true);
        } else if (isRtlCharAt) {
            boxRight = androidParagraph.primaryHorizontal(localOffset, false);
            boxLeft = androidParagraph.primaryHorizontal(localOffset + 1, true);
        } else {
            boxLeft = androidParagraph.secondaryHorizontal(localOffset, false);
            boxRight = androidParagraph.secondaryHorizontal(localOffset + 1, true);
        }
        RectF rectF = new RectF(boxLeft, lineTop, boxRight, lineBottom);
        float left = rectF.left + 0.0f;
        float top = rectF.top + 0.0f;
        float right = rectF.right + 0.0f;
        float bottom = rectF.bottom + 0.0f;
        float paragraphTop = paragraphInfo.top;
        // Only the vertical edges are shifted by the paragraph's top; the horizontal edges stay as
        // the paragraph reported them.
        return new FloatRect(left, top + paragraphTop, right, bottom + paragraphTop);
    }

    /**
     * Example: a size packed as width 100 and height 50 overflows when requiredWidth is above 100,
     * when requiredHeight is above 50, or when multiParagraph already set didOverflowWidth.
     */
    public final boolean hasOverflow() {
        long j = this.size;
        MultiParagraph multiParagraph = this.multiParagraph;
        return ((int) (j >> 32)) < multiParagraph.requiredWidth || multiParagraph.didOverflowWidth || ((int) (j & 4294967295L)) < multiParagraph.requiredHeight;
    }

    public final int getLineForOffset(int offset) {
        MultiParagraph multiParagraph = this.multiParagraph;
        ArrayList arrayList = multiParagraph.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(offset >= ((Bounds) multiParagraph.layoutInput.bounds).text.length() ? arrayList.size() - 1 : offset < 0 ? 0 : ComposeUtils2.findParagraphIndex(arrayList, offset));
        Paragraph paragraph = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.toLocalOffset(offset);
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        return androidParagraph.lineForOffset(localOffset) + paragraphInfo.startLine;
    }

    /**
     * Finds the paragraph whose vertical span holds yPosition, then the line inside it, and
     * returns a whole-text line index.
     */
    public final int getLineForVerticalPosition(float yPosition) {
        ArrayList paragraphs = this.multiParagraph.paragraphs;
        int line = 0;
        int index;
        search: {
            // A y at or above 0 picks the first paragraph, and a y at or below the last
            // paragraph's bottom picks the last one; only values in between are searched.
            if (yPosition <= 0.0f) {
                index = 0;
            } else if (!(yPosition >= ((ParagraphInfo) ListUtils.last(paragraphs)).bottom)) {
                // binary search for the paragraph whose [top, bottom) range holds yPosition
                int high = paragraphs.size() - 1;
                int low = 0;
                while (low <= high) {
                    // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
                    // keeps the midpoint non-negative even if the sum overflows.
                    index = low + high >>> 1;
                    ParagraphInfo candidate = (ParagraphInfo) paragraphs.get(index);
                    int comparison;
                    if (candidate.top > yPosition) {
                        comparison = 1;
                    } else if (candidate.bottom <= yPosition) {
                        comparison = -1;
                    } else {
                        comparison = 0;
                    }
                    if (comparison < 0) {
                        low = index + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break search;
                    }
                    high = index - 1;
                }
                index = -(low + 1);
            } else {
                index = paragraphs.size() - 1;
            }
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(index);
        int endIndex = paragraphInfo.endIndex;
        int startLine = paragraphInfo.startLine;
        // An empty paragraph has no layout lines to ask, so its startLine is returned.
        if (endIndex - paragraphInfo.startIndex == 0) {
            return startLine;
        }
        Paragraph paragraph = paragraphInfo.paragraph;
        float localY = yPosition - paragraphInfo.top;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        // The local y is truncated to an int before topPadding is removed. For example, paragraph
        // top 100, yPosition 130.7 and topPadding 4 ask the layout for line at 26.
        int y = (int) (localY - 0.0f);
        int lineCount = androidParagraph.lineCount;
        if (lineCount > 0) {
            line = androidParagraph.layout.getLineForVertical(y - androidParagraph.topPadding);
            int lastLine = lineCount - 1;
            // Clamps to the paragraph's last line so a y inside the span can never name a line
            // past its end.
            if (line > lastLine) {
                line = lastLine;
            }
        }
        return line + startLine;
    }

    public final int getLineStart(int lineIndex) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkLineIndex(lineIndex);
        ArrayList arrayList = multiParagraph.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(ComposeUtils2.binarySearchLine(arrayList, lineIndex));
        Paragraph paragraph = paragraphInfo.paragraph;
        int localLine = lineIndex - paragraphInfo.startLine;
        return paragraph.androidParagraph.layout.getLineStart(localLine) + paragraphInfo.startIndex;
    }

    /**
     * multiParagraph is compared by identity, not by value, while size uses PackedSize.areEqual
     * and the baselines use float ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutCache) {
                LayoutCache layoutCache = (LayoutCache) other;
                return EqualityUtils.areEqual(this.layoutInput, layoutCache.layoutInput) && this.multiParagraph == layoutCache.multiParagraph && PackedSize.areEqual(this.size, layoutCache.size) && this.firstBaseline == layoutCache.firstBaseline && this.lastBaseline == layoutCache.lastBaseline && this.placeholderRects.equals(layoutCache.placeholderRects);
            }
            return false;
        }
        return true;
    }

    /**
     * Same line-to-paragraph mapping as getLineStart; the local line top is shifted by the
     * paragraph's top.
     */
    public final float getLineTop(int lineIndex) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkLineIndex(lineIndex);
        ArrayList arrayList = multiParagraph.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(ComposeUtils2.binarySearchLine(arrayList, lineIndex));
        Paragraph paragraph = paragraphInfo.paragraph;
        int localLine = lineIndex - paragraphInfo.startLine;
        return paragraph.androidParagraph.lineTop(localLine) + paragraphInfo.top;
    }

    /**
     * Unlike getBoundingBox, offset may equal the length, the position after the last character,
     * which maps to the last paragraph. Layout direction 1 is left to right; any other value is
     * reported as Rtl.
     */
    public final ResolvedTextDirection getParagraphDirection(int offset) {
        MultiParagraph multiParagraph = this.multiParagraph;
        Bounds bounds = (Bounds) multiParagraph.layoutInput.bounds;
        if (offset < 0 || offset > bounds.text.length()) {
            ErrorUtils.fail("offset(" + offset + ") is out of bounds [0, " + bounds.text.length() + "]");
        }
        ArrayList arrayList = multiParagraph.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(offset == ((Bounds) multiParagraph.layoutInput.bounds).text.length() ? arrayList.size() - 1 : ComposeUtils2.findParagraphIndex(arrayList, offset));
        Paragraph paragraph = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.toLocalOffset(offset);
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        return androidParagraph.layout.getParagraphDirection(androidParagraph.lineForOffset(localOffset)) == 1 ? ResolvedTextDirection.Ltr : ResolvedTextDirection.Rtl;
    }

    /**
     * Requires 0 <= start <= end <= length, otherwise ErrorUtils.fail gets the values. An empty
     * range returns a new empty path.
     */
    public final SelectionPath getPathForRange(int start, int end) {
        MultiParagraph multiParagraph = this.multiParagraph;
        Bounds bounds = (Bounds) multiParagraph.layoutInput.bounds;
        if (start < 0 || start > end || end > bounds.text.length()) {
            int length = bounds.text.length();
            ErrorUtils.fail(ObjectHelpers.builderOf("Start(", start, ") or End(", end, ") is out of range [0..").append(length).append("), or start > end!").toString());
        }
        if (start == end) {
            return PathFactory.create();
        }
        SelectionPath selectionPath = PathFactory.create();
        ArrayList paragraphs = multiParagraph.paragraphs;
        long range = RangeFactory.create(start, end);
        SelectionPathAction action = new SelectionPathAction(selectionPath, start, end, 2);
        // add the non-empty paragraphs that overlap the range
        int index = ComposeUtils2.findParagraphIndex(paragraphs, PackedRange.min(range));
        int count = paragraphs.size();
        for (; index < count; index++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(index);
            // The range packs start in the high 32 bits and end in the low 32 bits; the scan stops
            // at the first paragraph that starts at or after the larger of the two.
            if (paragraphInfo.startIndex >= Math.max((int) (range >> 32), (int) (0xffffffffL & range))) {
                break;
            }
            // Paragraphs with no characters are skipped, since they add nothing to the path.
            if (paragraphInfo.startIndex != paragraphInfo.endIndex) {
                action.invoke(paragraphInfo);
            }
        }
        return selectionPath;
    }

    /**
     * Hashes the same six fields as equals in the same order, with 31 as the multiplier.
     */
    @Override
    public final int hashCode() {
        int hash = this.layoutInput.hashCode() * 31;
        int sizeHash = ObjectHelpers.hashLong((this.multiParagraph.hashCode() + hash) * 31, 31, this.size);
        int firstHash = ObjectHelpers.hashFloat(this.firstBaseline, sizeHash, 31);
        int lastHash = ObjectHelpers.hashFloat(this.lastBaseline, firstHash, 31);
        return this.placeholderRects.hashCode() + lastHash;
    }

    @Override
    public final String toString() {
        String sizeText = PackedSize.format(this.size);
        StringBuilder sb = new StringBuilder("TextLayoutResult(layoutInput=");
        sb.append(this.layoutInput);
        sb.append(", multiParagraph=");
        sb.append(this.multiParagraph);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(", firstBaseline=");
        sb.append(this.firstBaseline);
        sb.append(", lastBaseline=");
        sb.append(this.lastBaseline);
        sb.append(", placeholderRects=");
        sb.append(this.placeholderRects);
        sb.append(')');
        return sb.toString();
    }
}
