/*
 * Text span that sets a fixed letter spacing on the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan2(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint tp) {
      tp.setLetterSpacing(this.letterSpacing);
   }

   @Override
   public final void updateMeasureState(TextPaint tp) {
      // Measuring uses the same spacing as drawing, so laid-out widths match the drawn text.
      tp.setLetterSpacing(this.letterSpacing);
   }
}
