/*
 * Applies a fixed letter spacing given in pixels by converting it to the em units that
 * Paint.setLetterSpacing expects, identically for measuring and drawing so both agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpaceInPx;

    public LetterSpacingSpan(float spaceInPx) {
        letterSpaceInPx = spaceInPx;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero; otherwise 2px over 20px text at scale 1 gives 0.1 em.
        if (f == 0F) {
            return;
        }
        textPaint.setLetterSpacing(letterSpaceInPx / f);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (f == 0F) {
            return;
        }
        textPaint.setLetterSpacing(letterSpaceInPx / f);
    }
}
