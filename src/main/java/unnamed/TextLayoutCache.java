/*
 * Computes text measurements for one CharSequence and TextPaint on first use and caches them:
 * boring-layout metrics, the text with only metric-affecting CharacterStyle spans kept, and the
 * desired width. getDesiredWidth drives the other two, preferring the boring width and falling
 * back to Layout.getDesiredWidth on the display text. Changes to the text or paint after the first
 * call are not picked up.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutCache {
    public BoringLayout.Metrics boringMetrics;
    public float cachedDesiredWidth;
    public float cachedWidth;
    public CharSequence displayText;
    public final CharSequence text;
    public final int textDirection;
    public final TextPaint textPaint;
    public boolean metricsComputed;

    public TextLayoutCache(CharSequence text, TextPaint textPaint, int textDirection) {
        this.text = text;
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        // NaN marks a width that has not been computed yet, since every real width, including 0,
        // is a valid cached value.
        this.cachedWidth = Float.NaN;
        this.cachedDesiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        // A separate flag is needed because null is itself a cached result, meaning the text is
        // not boring.
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDir = TextDirectionResolver.resolve(this.textDirection);
            boolean isRtl = false;
            BoringLayout.Metrics metrics = null;
            // API 33 and up measures with fallback line spacing; below that, text the heuristic
            // reports as RTL gets null metrics.
            if (Build.VERSION.SDK_INT >= 33) {
                metrics = PlatformCompat.getBoringMetrics(this.text, this.textPaint, textDir);
            } else {
                CharSequence charSequence = this.text;
                if (!textDir.isRtl(charSequence, 0, charSequence.length())) {
                    isRtl = true;
                }
                if (isRtl) {
                    metrics = BoringLayout.isBoring(this.text, this.textPaint, null);
                }
            }
            this.boringMetrics = metrics;
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final CharSequence getDisplayText() {
        if (this.displayText == null) {
            CharSequence charSequence = this.text;
            // Plain text, or Spanned text without any CharacterStyle span, is used as it is.
            if (!(charSequence instanceof Spanned)) {
                this.displayText = charSequence;
            } else {
                Spanned spanned = (Spanned) charSequence;
                if (!MathUtils.hasSpan(spanned, CharacterStyle.class)) {
                    this.displayText = charSequence;
                } else {
                    CharSequence charSequence2 = this.text;
                    CharacterStyle[] spans = (CharacterStyle[]) spanned.getSpans(0, charSequence2.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        SpannableString spannableString = null;
                        // The copy is made on the first span that does not affect metrics, and
                        // such spans are removed from the copy only; if every span affects
                        // metrics, the original text is used.
                        for (CharacterStyle characterStyle : spans) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence2);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            charSequence2 = spannableString;
                        }
                    }
                    this.displayText = charSequence2;
                }
            }
        }
        return this.displayText;
    }

    public final float getDesiredWidth() {
        TextPaint paint;
        float f;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getBoringMetrics();
        if (metrics != null) {
            f = metrics.width;
        } else {
            f = -1.0f;
        }
        // Null metrics map to -1 so the fallback runs; the fallback rounds up, so 100.2 becomes
        // 101.
        if (f < 0.0f) {
            paint = this.textPaint;
            f = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), paint));
        } else {
            paint = this.textPaint;
        }
        // Letter spacing from spans or from the paint adds 0.5 once, so 101 becomes 101.5; a zero
        // width is cached without padding.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (MathUtils.hasSpan(spanned, LetterSpacingSpan.class) || MathUtils.hasSpan(spanned, ScaledLetterSpacingSpan.class)) {
                    f += 0.5f;
                    this.cachedWidth = f;
                    return f;
                }
            }
            if (paint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.cachedWidth = f;
        return f;
    }
}
