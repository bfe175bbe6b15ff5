/*
 * Shifts the drawing of an ellipsized final line sideways: when the span's line is the last in the
 * layout and has ellipsized characters, the canvas is translated right by the sum of two offsets
 * from ModifierFactory2, while the reported margin width stays zero.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = LayoutThreadLocals.cache;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float ellipsisOffsetStart = ModifierFactory2.getEllipsisOffsetStart(layout, lineForOffset, paint);
        // The end value is stored with the start value already added, so a zero total, as when
        // both are 0, skips the translate.
        float ellipsisOffsetEnd = ModifierFactory2.getEllipsisOffsetEnd(layout, lineForOffset, paint) + ellipsisOffsetStart;
        if (ellipsisOffsetEnd == 0.0f) {
            return;
        }
        canvas.translate(ellipsisOffsetEnd, 0.0f);
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
