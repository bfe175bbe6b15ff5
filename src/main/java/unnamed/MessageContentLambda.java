/*
 * Emits one of two text blocks through the composer passed as the second argument, chosen by
 * variant. Variant 0 draws the stored text with a fixed color, emphasis style and the current
 * theme's content colors. Any other variant draws the text at size 17 with standard style and then
 * always adds a spacer. The first argument is ignored, and the call always returns Unit.
 */
package unnamed;

public final class MessageContentLambda implements SuspendFunction3 {
    public final int variant;

    public final String text;

    public MessageContentLambda(int i2, String str) {
        this.variant = i2;
        this.text = str;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.instance;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // changed is false only when bit 0x10 is set and bit 0x01 is clear: flags 0x10
                // give 16 and so false, while 0x11 give 17 and so true. When shouldEmit declines,
                // skipRemaining runs instead of drawing.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldEmit(intValue & 1, changed)) {
                    composerImpl.skipRemaining();
                } else {
                    long c2 = AlphaMath.toColor(4279176975L);
                    // The theme is read from the composer's current local value at draw time, not
                    // captured earlier.
                    ContentColors contentColors = ((AppTheme) composerImpl.current(ThemeSelector.local)).contentColors;
                    ButtonStyle buttonStyle = ButtonStyle.emphasis;
                    AlertComposable.showText(this.text, null, c2, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, contentColors, composerImpl, 196992, 0, 65498);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean changed2 = (intValue2 & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldEmit(intValue2 & 1, changed2)) {
                    composerImpl2.skipRemaining();
                } else {
                    String str = this.text;
                    // Empty text still opens and closes a group, under a different key than the
                    // text branch, so each branch leaves its own group. A null text throws here.
                    if (str.length() > 0) {
                        composerImpl2.startGroup(-2006627924);
                        long textSize = DimenTokens.sp(17);
                        ButtonStyle buttonStyle2 = ButtonStyle.standard;
                        long color = ColorTokens.defaultColor;
                        AlertComposable.showText(str, null, color, textSize, buttonStyle2, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composerImpl2, 200064, 0, 130514);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startGroup(-2006445334);
                        composerImpl2.endGroup(false);
                    }
                    // The spacer is added after either branch, even when no text was drawn.
                    ValueSupport.addSpacer(7, composerImpl2, 6, ModifierCompanion.empty, composerImpl2);
                }
                return unit;
        }
    }
}
