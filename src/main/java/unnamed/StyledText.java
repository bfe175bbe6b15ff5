/*
 * Immutable text style that holds the text, its spans, a variant, font and colour values, and
 * numeric typography and shadow settings, with field-by-field equals and hashCode. Both methods
 * read text without a null check, so text must not be null, while fontFamily and textColor may be
 * null.
 */
package unnamed;

import java.util.List;

public final class StyledText extends StyleSpec {

    public final String text;
    public final List spans;
    public final int variant;
    public final StyleValue fontFamily;
    public final float fontSize;
    public final StyleValue textColor;
    public final float lineHeight;
    public final float letterSpacing;
    public final int alignment;
    public final int flags;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float shadowAlpha;

    public StyledText(String text, List spans, int variant, StyleValue fontFamily, float fontSize, StyleValue textColor, float lineHeight, float letterSpacing, int alignment, int flags, float shadowDx, float shadowDy, float shadowRadius, float shadowAlpha) {
        this.text = text;
        this.spans = spans;
        this.variant = variant;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.alignment = alignment;
        this.flags = flags;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
        this.shadowAlpha = shadowAlpha;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so only another StyledText can match. Fields are tested in
            // order: text, fontFamily, fontSize, textColor, then the remaining numbers and
            // variant, with spans last.
            if (obj != null && StyledText.class == obj.getClass()) {
                StyledText other = (StyledText) obj;
                if (this.text.equals(other.text)) {
                    // fontFamily and textColor go through CollectionsHelper.areEqual; these are
                    // the two fields that hashCode treats as nullable.
                    if (CollectionsHelper.areEqual(this.fontFamily, other.fontFamily)) {
                        // Float fields are compared with ==, so 0.0f matches -0.0f, and a NaN
                        // never matches, even the same NaN in another instance.
                        if (this.fontSize == other.fontSize) {
                            if (CollectionsHelper.areEqual(this.textColor, other.textColor)) {
                                if (this.lineHeight == other.lineHeight && this.letterSpacing == other.letterSpacing && this.alignment == other.alignment && this.flags == other.flags && this.shadowDx == other.shadowDx && this.shadowDy == other.shadowDy && this.shadowRadius == other.shadowRadius && this.shadowAlpha == other.shadowAlpha && this.variant == other.variant) {
                                    return CollectionsHelper.areEqual(this.spans, other.spans);
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in a fixed chain. text's hash times 31 seeds the spans step.
        // fontFamily, fontSize, textColor, lineHeight, letterSpacing, alignment, flags and the
        // four shadow values follow, and each step passes 31 along.
        int spansHash = HashUtil.combine(this.spans, this.text.hashCode() * 31, 31);
        StyleValue fontFamily = this.fontFamily;
        // A null fontFamily adds 0 to the running sum, and a null textColor does the same further
        // on.
        int fontSizeHash = HashMath.combineFloat(this.fontSize, (spansHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31, 31);
        StyleValue textColor = this.textColor;
        // variant's hash is added last, outside the nested chain.
        return Integer.hashCode(this.variant) + HashMath.combineFloat(this.shadowAlpha, HashMath.combineFloat(this.shadowRadius, HashMath.combineFloat(this.shadowDy, HashMath.combineFloat(this.shadowDx, HashMath.combineInt(this.flags, HashMath.combineInt(this.alignment, HashMath.combineFloat(this.letterSpacing, HashMath.combineFloat(this.lineHeight, (fontSizeHash + (textColor != null ? textColor.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
