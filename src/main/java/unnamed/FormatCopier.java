/*
 * Merges optional text-format overrides into an existing FormatState, where 0, null or an
 * unspecified line height mean "keep the current value". merge first checks whether every supplied
 * value is unset or already equal to the state's. If so, it returns the same instance and
 * allocates nothing. Otherwise it builds a new FormatState field by field. The static initializer
 * sets DEFAULT_FLAGS to 0 and DEFAULT_MASK to FormatDefaults.UNSPECIFIED.
 */
package unnamed;

public abstract class FormatCopier {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_FLAGS = 0;
        FormatRule[] rules = FormatDefaults.rules;
        DEFAULT_MASK = FormatDefaults.UNSPECIFIED;
    }

    // Returns the state itself when no given value would change it, otherwise a copy
    // where every unset argument (0, null or an unspecified line height) keeps the state's value.
    public static final FormatState merge(final FormatState state,
            final int physicalCols,
            final int physicalColsReal,
            final long lineHeight,
            final FontFamily fontFamily,
            final FontWeight fontWeight,
            final FontStyle fontStyle,
            final int alpha,
            final int amount,
            final TextDecoration textDecoration) {
        // A physicalCols of 0, or one equal to the current value, cannot force a copy on its own;
        // the remaining fields are checked next.
        if (physicalCols == 0 || physicalCols == state.physicalCols) {
            FormatRule[] rules = FormatDefaults.rules;
            // The same mask test used in the merge step decides whether a line height was given,
            // and a given height must still match the current one through FormatDefaults.same.
            if (((lineHeight & 0xff00000000L) == 0L || FormatDefaults.same(lineHeight, state.lineHeight))
                    && (fontFamily == null || fontFamily.equals(state.fontFamily))
                    && (physicalColsReal == 0 || physicalColsReal == state.physicalColsReal)
                    && (fontWeight == null || fontWeight.equals(state.fontWeight))
                    && (fontStyle == null || fontStyle.equals(state.fontStyle))
                    && (alpha == 0 || alpha == state.alpha)
                    && (amount == 0 || amount == state.amount)
                    && (textDecoration == null || textDecoration.equals(state.textDecoration))) {
                return state;
            }
        }

        FormatRule[] rules = FormatDefaults.rules;
        // The high type bits are zero for an unspecified line height.
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? state.lineHeight : lineHeight;
        FontFamily mergedFontFamily = fontFamily == null ? state.fontFamily : fontFamily;
        // Example: physicalCols 0 with state.physicalCols 4 yields 4, while physicalCols 2 yields
        // 2 whatever the state holds.
        int mergedCols = physicalCols == 0 ? state.physicalCols : physicalCols;
        int mergedColsReal = physicalColsReal == 0 ? state.physicalColsReal : physicalColsReal;
        FontWeight currentFontWeight = state.fontWeight;
        // A non-null argument always wins; when both the argument and the state's weight are null,
        // the result is null either way.
        FontWeight mergedFontWeight = currentFontWeight != null && fontWeight == null ? currentFontWeight : fontWeight;
        FontStyle mergedFontStyle = fontStyle == null ? state.fontStyle : fontStyle;
        int mergedAlpha = alpha == 0 ? state.alpha : alpha;
        int mergedAmount = amount == 0 ? state.amount : amount;
        TextDecoration mergedDecoration = textDecoration == null ? state.textDecoration : textDecoration;
        return new FormatState(mergedCols, mergedColsReal, mergedLineHeight, mergedFontFamily,
                mergedFontWeight, mergedFontStyle, mergedAlpha, mergedAmount, mergedDecoration);
    }
}
