/*
 * Composable content for a copy button that shows a tick instead once the copied flag is true. The
 * second argument is that flag and the third is the composer; the first and fourth are not read.
 * When the flag is false it draws the copy icon with a remembered CopyTextAction built from the
 * item, text and callback. When the flag is true it draws a plain tick. The two variants differ
 * only in their group keys and in the variant number handed to CopyTextAction.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class CopyIconLambda implements Combiner4 {
    /**
     * A value of 0 builds CopyTextAction variant 1; every other value builds variant 2.
     */
    public final int variant;
    public final ClipboardHandle item;
    public final String text;
    public final MutableStateHolder callback;

    public CopyIconLambda(ClipboardHandle item, String text, MutableStateHolder callback, int variant) {
        this.variant = variant;
        this.item = item;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        VoidResult unit = VoidResult.INSTANCE;
        EmptyMarker empty = ComposeDefaults.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0: {
                boolean booleanValue = (Boolean) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) obj3;
                // Each branch opens its own group key, so switching between tick and copy icon
                // replaces the group instead of reusing its slots.
                if (booleanValue) {
                    composerImpl.startGroup(-388330575);
                    // The tick has no click handler. Both icons are sized to getMdp(20) and have
                    // an empty content description.
                    ButtonComposable.drawIcon(AppContext.loadPainter(R.drawable.tick, composerImpl, 0), "", PaddingModifiers.sized(modifier, ExtensionsKt.getMdp(20, composerImpl, 6)), TextColors.DEFAULT_TINT, composerImpl, 3128);
                    composerImpl.end(false);
                } else {
                    composerImpl.startGroup(-388001913);
                    ImagePainter painter = AppContext.loadPainter(R.drawable.copy, composerImpl, 0);
                    ModifierChain sizedModifier = PaddingModifiers.sized(modifier, ExtensionsKt.getMdp(20, composerImpl, 6));
                    // Uses | rather than ||, so both checks always run and each records its own
                    // value in the composer.
                    boolean changed = composerImpl.changedInstance(this.item) | composerImpl.changed(this.text);
                    Object onClick = composerImpl.rememberedValue();
                    // The action is rebuilt only when the item instance or the text changed, or
                    // when nothing was remembered yet (EMPTY). Otherwise the earlier instance is
                    // reused, so clickable gets the same action object across recompositions.
                    if (changed || onClick == empty) {
                        onClick = new CopyTextAction(this.item, this.text, this.callback, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ButtonComposable.drawIcon(painter, "", BindingKeys.clickable(sizedModifier, false, (Action2) onClick, 15), TextColors.DEFAULT_TINT, composerImpl, 3128);
                    composerImpl.end(false);
                }
                return unit;
            }
            default: {
                boolean booleanValue2 = (Boolean) obj2;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) obj3;
                if (booleanValue2) {
                    composerImpl2.startGroup(-1244673886);
                    ButtonComposable.drawIcon(AppContext.loadPainter(R.drawable.tick, composerImpl2, 0), "", PaddingModifiers.sized(modifier, ExtensionsKt.getMdp(20, composerImpl2, 6)), TextColors.DEFAULT_TINT, composerImpl2, 3128);
                    composerImpl2.end(false);
                } else {
                    composerImpl2.startGroup(-1244248721);
                    ImagePainter painter2 = AppContext.loadPainter(R.drawable.copy, composerImpl2, 0);
                    ModifierChain sizedModifier2 = PaddingModifiers.sized(modifier, ExtensionsKt.getMdp(20, composerImpl2, 6));
                    boolean changed2 = composerImpl2.changedInstance(this.item) | composerImpl2.changed(this.text);
                    Object onClick2 = composerImpl2.rememberedValue();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new CopyTextAction(this.item, this.text, this.callback, 2);
                        composerImpl2.updateRememberedValue(onClick2);
                    }
                    ButtonComposable.drawIcon(painter2, "", BindingKeys.clickable(sizedModifier2, false, (Action2) onClick2, 15), TextColors.DEFAULT_TINT, composerImpl2, 3128);
                    composerImpl2.end(false);
                }
                return unit;
            }
        }
    }
}
