/*
 * Callable that takes a composer and an integer flags value, renders one of three row-action UI
 * bodies chosen by variant, and returns Unit.INSTANCE. Variant 0 hands enabled and onClick to
 * CoroutineLauncher.content. Variant 1 shows a notes icon button whose click action is a
 * SwitchingAction wrapping onClick. Any other variant lays out a full-width padded row holding a
 * trash icon button wired straight to onClick. In variants other than 0, the enabled flag decides
 * whether the button is drawn at all.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class RowActionIcons implements TwoArgFunction {
    // Selects which of the merged composable bodies invoke runs.
    public final int variant;
    public final boolean enabled;
    public final Action2 onClick;

    // Always builds variant 0; the int argument is not used.
    public RowActionIcons(boolean enabled, Action2 onClick, int variant) {
        this.variant = 0;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // Passes ChangedFlags.update(1) rather than num; num is only null-checked by the
                // getClass call above.
                CoroutineLauncher.content(this.enabled, this.onClick, composer2, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int intValue = (Integer) num;
                // Worked bits: num 2 gives changed false and flags 0, while num 3 gives changed
                // true and flags 1. The body runs only when composerImpl.S accepts these values;
                // otherwise V is called instead.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.S(flags, changed)) {
                    if (this.enabled) {
                        composerImpl.b0(154182365);
                        boolean onClickChanged = composerImpl.g(this.onClick);
                        Object remembered = composerImpl.P();
                        // A new SwitchingAction is built only when g reports onClick as changed or
                        // when P returns EMPTY. Otherwise the object P returned is reused as the
                        // click action, and only a newly built one is handed to l0.
                        if (onClickChanged || remembered == ComposableConstants.EMPTY) {
                            remembered = new SwitchingAction(this.onClick, 13);
                            composerImpl.l0(remembered);
                        }
                        ContextUtils.iconButton(null, R.drawable.notes, false, 0L, 0L, false, null, 0.0f, null, (Action2) remembered, composerImpl, 0, 509);
                        // Both enabled branches pass different constants to b0 and then call
                        // q(false), so each path issues the same pattern of calls.
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(484819600);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composer;
                int intValue = (Integer) num;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.S(flags, changed)) {
                    Modifier padded = Objects2.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ExtensionsKt.getMdp(15, composerImpl, 6), 0.0f, 2);
                    StateHolder2 measurePolicy = RememberHelper.measurePolicy(ProviderKeys.ARRANGEMENT, StringKeys.ALIGNMENT, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ImmutableMap locals = composerImpl.m();
                    Modifier materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.f0();
                    // The S field decides between passing NODE_FACTORY to l and calling o0, before
                    // the slot updates below.
                    if (composerImpl.S) {
                        composerImpl.l(ThemeValues.NODE_FACTORY);
                    } else {
                        composerImpl.o0();
                    }
                    // Slots are updated in this sequence: measure policy, locals, key hash, then
                    // commit, then modifier.
                    ComposerSlots.update(composerImpl, StringKeys.SET_MEASURE_POLICY, measurePolicy);
                    ComposerSlots.update(composerImpl, StringKeys.SET_LOCALS, locals);
                    ComposerSlots.update(composerImpl, StringKeys.SET_KEY_HASH, Integer.valueOf(keyHash));
                    ComposerSlots.commit(composerImpl);
                    ComposerSlots.update(composerImpl, StringKeys.SET_MODIFIER, materialized);
                    if (this.enabled) {
                        composerImpl.b0(-1348692485);
                        long iconColor = TextColors.ICON_COLOR;
                        ContextUtils.iconButton(null, R.drawable.trash, false, ColorTokens.BUTTON_COLOR, iconColor, false, null, 0.0f, null, this.onClick, composerImpl, 27648, 485);
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(-1348507973);
                        composerImpl.q(false);
                    }
                    // Closes with q(true) after the inner enabled or disabled branch has made its
                    // own q(false) call.
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the three-argument constructor, this one stores variant as given; marker is never
     * read and only separates the two overloads.
     */
    public RowActionIcons(boolean enabled, Action2 onClick, int variant, byte marker) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
