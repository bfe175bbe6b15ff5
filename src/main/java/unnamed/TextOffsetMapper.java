/*
 * Text segment iterator that steps vertically by the height of the node's bounds. following and
 * preceding move that far down or up from the line holding the offset, then return the range up to
 * the matching line boundary. Both return null for empty text, for offsets outside their accepted
 * range, or when the bounds cannot be read.
 */
package unnamed;

import java.util.ArrayList;

public final class TextOffsetMapper extends TextSegmentIterator {
    public static TextOffsetMapper instance;
    public static final BidiDirection rtlDirection = BidiDirection.Rtl;
    public static final BidiDirection ltrDirection = BidiDirection.Ltr;
    public LayoutCache layoutResult;
    public TextNode node;

    @Override
    public final int[] following(int offset) {
        if (getText().length() <= 0 || offset >= getText().length()) return null;
        final int globalX;
        try {
            NodeBounds nodeOffset = this.node.getBoundsInRoot();
            // The rounded height of the node's bounds in the root, used as the vertical step.
            globalX = Math.round(nodeOffset.bottom - nodeOffset.top);
        } catch (IllegalStateException ignored) {
            return null;
        }
        final int clampedOffset = offset > 0 ? offset : 0;
        int adjustedOffset = this.layoutResult.getLineForOffset(clampedOffset);
        final float targetX = (float) globalX + this.layoutResult.getLineTop(adjustedOffset);
        final float maxLineWidth = this.layoutResult.getLineTop(this.layoutResult.multiParagraph.lineCount - 1);
        final int lineEnd;
        if (targetX < maxLineWidth) {
            lineEnd = this.layoutResult.getLineForVerticalPosition(targetX);
        } else {
            lineEnd = this.layoutResult.multiParagraph.lineCount;
        }
        final int queryOffset = lineEnd - 1;
        final int enclosedEnd = this.findLineBoundary(queryOffset, TextOffsetMapper.ltrDirection);
        return this.getRange(clampedOffset, enclosedEnd + 1);
    }

    @Override
    public final int[] preceding(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        final int globalX;
        try {
            NodeBounds nodeOffset = this.node.getBoundsInRoot();
            globalX = Math.round(nodeOffset.bottom - nodeOffset.top);
        } catch (IllegalStateException ignored) {
            return null;
        }
        final int clampedOffset = offset < getText().length() ? offset : getText().length();
        final int adjustedOffset = this.layoutResult.getLineForOffset(clampedOffset);
        final float targetX = this.layoutResult.getLineTop(adjustedOffset) - (float) (globalX);
        final int lineStart;
        if (targetX > 0f) {
            lineStart = this.layoutResult.getLineForVerticalPosition(targetX);
        } else {
            lineStart = 0;
        }
        // At the very end of the text, when the target line lies above the current one, the line
        // after the target is used instead.
        final int queryOffset = ((clampedOffset == getText().length()) && (lineStart < adjustedOffset)) ? (lineStart + 1) : lineStart;
        final int lineBoundary = this.findLineBoundary(queryOffset, TextOffsetMapper.rtlDirection);
        return this.getRange(lineBoundary, clampedOffset);
    }


    public final int findLineBoundary(final int offset, BidiDirection direction) {
        final int lineIndex = this.layoutResult.getLineStart(offset);
        final BidiDirection lineDirection = this.layoutResult.getParagraphDirection(lineIndex);
        // When the paragraph direction differs from the requested one, the line start is returned;
        // when they match, the line's last character is returned.
        if (direction != lineDirection) {
            return this.layoutResult.getLineStart(offset);
        }
        // Last character of the line, resolved through the paragraph that holds it.
        MultiParagraphLayout paragraphs = this.layoutResult.multiParagraph;
        paragraphs.checkLineIndex(offset);
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphEntry entry = (ParagraphEntry) infos.get(ParagraphSearch.findByLineIndex(infos, offset));
        TextParagraph paragraph = entry.paragraph;
        int localLine = offset - entry.startLineIndex;
        return paragraph.layout.getLineEnd(localLine) + entry.startIndex - 1;
    }
}
