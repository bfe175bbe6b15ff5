/*
 * Forces each line it covers to a fixed pixel height by rewriting the font metrics, keeping
 * descent in proportion to the original text height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text,
                             int start,
                             int end,
                             int spanstartv,
                             int v,
                             Paint.FontMetricsInt fm) {
        int textHeight = fm.descent - fm.ascent;
        // A zero or negative text height would divide by zero, so the metrics are left unchanged.
        if (textHeight <= 0) {
            return;
        }

        // Example: ascent -20, descent 5, lineHeight 30.2 gives rounded 31, ratio 1.24, descent
        // ceil(6.2)=7, ascent 7-31=-24, total 31.
        int rounded = (int) (float) Math.ceil(lineHeight);
        float scaledTextHeight = rounded * 1F / textHeight;

        // Choose balance ascent and descent based on the proportion.
        fm.descent = (int) Math.ceil((double) fm.descent * scaledTextHeight);
        fm.ascent = fm.descent - rounded;
    }
}
