/*
 * Emits one padded, full-width row into the composer passed to invoke. The method builds a
 * modifier chain and computes a layout policy, the recompose scope and a key hash. It then opens a
 * restart group and records those values in slots. Next it emits the leading text field, a spacer
 * and the trailing text field, closes the group and returns Unit. The five final fields set at
 * construction are the only state. caseIndex picks one of eight near-identical branches, which
 * differ in padding, in the keys passed to rememberState, and in when the spacer appears. On each
 * path every startReplaceableGroup meets one endReplaceableGroup(false), and the final
 * endReplaceableGroup(true) closes the early restart group.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

/**
 * Lays out a row holding an optional weighted leading field, a spacer and an
 * optional weighted trailing field; {@code caseIndex} selects the variant.
 */
public final class ContentLayoutLambda
        implements SuspendFunction3 {

    /**
     * Branch selector read only by invoke. Values 0 to 6 have their own case; anything else,
     * including the 7 set by the second constructor, takes the default branch.
     */
    public final int caseIndex;
    /**
     * When false, the leading TextField is skipped but an empty replaceable group with its own key
     * is still emitted, so both paths produce exactly one group at that position.
     */
    public final boolean hasLeading;
    /**
     * Passed as the second argument of the leading TextField call; it is read only when hasLeading
     * is true.
     */
    public final InfoField leadingModifier;

    /**
     * Counterpart of hasLeading for the trailing field. In cases 5 and 3 it also decides, together
     * with hasLeading, whether the spacer is emitted.
     */
    public final boolean hasTrailing;
    /**
     * Passed as the second argument of the trailing TextField call; it is read only when
     * hasTrailing is true.
     */
    public final InfoField trailingModifier;


    /**
     * composerParam is cast to Composer and later to ComposerImpl. A composer of any other class
     * therefore throws ClassCastException, at the latest before startRestartGroup runs, and no row
     * group is opened.
     */
    @Override
    public final Object invoke(
            Object contentScopeParam,
            Object composerParam,
            Object changedParam
    ) {

        // Declared once for all branches. Each is assigned only inside the block that handles a
        // present leading or trailing field, right before its TextField call.
        Modifier leadingParamModifier;
        Modifier trailingParamModifier;
        Composer composer;

        composer = (Composer) composerParam;

        // Cases 5 and 3 emit the spacer only when both fields are present. Cases 6, 4, 0 and 2
        // emit it whenever the leading field is present. Case 1 and default emit it on every pass.
        // Case 1 and default also call rememberState with the alternate provider key, the color
        // key and flag 54, where the other cases use the default key, the layout key and 0.
        switch (caseIndex) {


            case 5: {
                // The base of the chain: the companion instance with fraction 1.0f. Every branch
                // starts from it before adding padding.
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                // padding receives the same getMdp(12, composer, 6) result in its first three
                // value slots and 0f in the fourth. Only the second slot's value is held in a
                // local; the other two call getMdp inline with identical arguments.
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                // The final 8 is passed after the four values. Case 1 passes 13 to this call and
                // supplies its side values through a separate paddingHorizontal call instead.
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                // Computed before the restart group opens, so the later slot write only stores an
                // already obtained LayoutPolicy.
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Long.hashCode folds the 64-bit composition key into an int as (int)(key ^ (key
                // >>> 32)). For a key of 0x0000000500000003L this gives 5 ^ 3 = 6, which is boxed
                // into the hash slot below.
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                // Read before startRestartGroup, so the slot receives the scope current at this
                // point rather than anything the new group sets up.
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                // Resolves the padded chain against the composer. This value, the policy, the
                // scope and the hash are all computed before the group opens, so the slot writes
                // that follow only store them.
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                // Kept for its side effects only. Reading the static field initializes
                // ThemeHolder's class, and getClass() throws NullPointerException if INSTANCE is
                // null; the returned Class is discarded.
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                // Opens the group that the last endReplaceableGroup(true) in this branch closes.
                // No path returns before that close.
                composerImpl.startRestartGroup();
                // Exactly one of the two calls runs per pass. While the composer is inserting,
                // updateScope receives the node factory; otherwise skipToGroupEnd is called.
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // The state, scope and hash slots are written before commit and the modifier slot
                // after it. All eight branches keep this order, so a new slot has to go on the
                // same side of commit in each of them.
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                // A constant 1.0f, so the positivity checks below never call Preconditions.check,
                // the clamp never applies, and each WeightModifier receives 1.0f.
                float weight = 1.0f;

                if (hasLeading) {
                    // Group keys are literal constants that differ between the present and absent
                    // paths. Toggling hasLeading therefore swaps one group for another instead of
                    // changing the content inside a single group.
                    composerImpl.startReplaceableGroup(1360723487);
                    // Written as !(weight > 0.0) so that NaN also fails, since any comparison with
                    // NaN is false; zero and negative weights fail as well.
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    // For a float, the only value above Float.MAX_VALUE is positive infinity, so
                    // only that value is clamped down. 1.0f passes through unchanged. Every
                    // WeightModifier in this class gets true as its second argument.
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    // Every TextField call in this class passes false, 0 and 0 as its last three
                    // arguments; only the modifier and the field vary.
                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    // The empty group keeps the count of groups at this position the same whether
                    // or not the leading field is shown.
                    composerImpl.startReplaceableGroup(1360883974);
                    composerImpl.endReplaceableGroup(false);
                }
                // Here the spacer needs both fields. Example: with hasLeading true and hasTrailing
                // false, the else group opens and closes around nothing, so no gap follows the
                // lone leading field.
                if (hasLeading && hasTrailing) {
                    composerImpl.startReplaceableGroup(1152279587);
                    // The Spacer call is identical in every branch: size argument 5, flags 6, the
                    // plain companion modifier, and the composer passed twice.
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(1360966310);
                }
                // A shared close for whichever group the if or the else above opened. Removing
                // either start would leave this end unmatched and unbalance the restart group.
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    // Same shape as the leading block, with its own pair of keys for the present
                    // and absent paths.
                    composerImpl.startReplaceableGroup(1361003231);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    // Yields 1.0F whenever weight is not above Float.MAX_VALUE. With weight at
                    // 1.0f this equals the leading field's value, so both fields carry the same
                    // weight.
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    // An absent trailing field still emits one empty group, mirroring the leading
                    // block.
                    composerImpl.startReplaceableGroup(1361163718);
                    composerImpl.endReplaceableGroup(false);
                }
                // Closes the restart group opened by startRestartGroup. true is passed only to
                // this outer close; every inner group ends with false.
                composerImpl.endReplaceableGroup(true);
                // The row is emitted as a side effect on the composer. The return value is always
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }


            // Identical to case 5 apart from the group keys and the spacer rule, which here
            // depends on hasLeading alone.
            case 6: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(1268169214);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1268329701);
                    composerImpl.endReplaceableGroup(false);
                }
                // The spacer follows any leading field, even without a trailing one. With
                // hasLeading false and hasTrailing true, the trailing field comes straight after
                // two empty groups.
                if (hasLeading) {
                    composerImpl.startReplaceableGroup(-236179772);
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(1268399141);
                }
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(1268436062);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1268596549);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // Same spacer rule as case 5, requiring both fields. Only the literal group keys
            // differ.
            case 3: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(689823053);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(689983540);
                    composerImpl.endReplaceableGroup(false);
                }
                // With hasLeading true and hasTrailing true the 576448309 group holds the spacer;
                // any other combination opens the empty alternative.
                if (hasLeading && hasTrailing) {
                    composerImpl.startReplaceableGroup(576448309);
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(690065876);
                }
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(690102797);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(690263284);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // Same layout and spacer rule as case 6, with different literal group keys.
            case 4: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(1453276768);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1453437255);
                    composerImpl.endReplaceableGroup(false);
                }
                // As in case 6, the spacer depends only on hasLeading, not on hasTrailing.
                if (hasLeading) {
                    composerImpl.startReplaceableGroup(-1754229246);
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(1453505703);
                }
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(1453540640);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1453701127);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // Another copy of the case 6 layout. Apart from the literal keys passed to
            // startReplaceableGroup, it matches case 4 line for line.
            case 0: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(-495252116);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-495091629);
                    composerImpl.endReplaceableGroup(false);
                }
                // The spacer condition checks hasLeading alone, the same as cases 6, 4 and 2.
                if (hasLeading) {
                    composerImpl.startReplaceableGroup(815314326);
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(-495022189);
                }
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(-494985268);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-494824781);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // Same structure as case 0, with its own set of group keys.
            case 2: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.defaultKey,
                        StringKeys.layoutKey,
                        composer,
                        0
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(1874897230);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1875057717);
                    composerImpl.endReplaceableGroup(false);
                }
                // As in cases 6, 4 and 0, the spacer appears whenever the leading field does.
                if (hasLeading) {
                    composerImpl.startReplaceableGroup(337581396);
                    HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                } else {
                    composerImpl.startReplaceableGroup(1875126165);
                }
                composerImpl.endReplaceableGroup(false);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(1875161102);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1875321589);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // The only branch that builds its padding in two steps, using padding and then
            // paddingHorizontal. The fourth padding value stays 0f.
            case 1: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                // Passes 0f in the first, third and fourth value slots and getMdp(12, composer, 6)
                // in the second, with 13 as the final argument.
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        0f,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        0f,
                        13
                );
                // Applies getMdp(12, composer, 6) through paddingHorizontal on top of the chain
                // above, with 0f and 2 as the remaining arguments.
                Modifier horizontalModifier = Objects2.paddingHorizontal(
                        paddedModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        2
                );
                // The alternate provider key, the color key and flag 54 are shared only with the
                // default branch.
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.alternateKey,
                        StringKeys.colorKey,
                        composer,
                        54
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                // Materializes horizontalModifier, the end of the two-step chain, rather than
                // paddedModifier; applying the latter would drop the paddingHorizontal step.
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, horizontalModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(-1234994897);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1234834410);
                    composerImpl.endReplaceableGroup(false);
                }
                // Emitted on every pass and without its own replaceable group, so the spacer sits
                // directly inside the restart group, between the leading and trailing groups.
                HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(-1234743921);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1234583434);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }


            // Reached for caseIndex 7 from the second constructor and for any value outside 0 to
            // 6. It pads like the other single-call cases but uses rememberState like case 1, and
            // it always emits the spacer.
            default: {
                Modifier filledModifier = PaddingModifiers.sized(
                        ModifierCompanion.INSTANCE,
                        1.0f
                );
                float topPadding = ExtensionsKt.getMdp(12, composer, 6);
                Modifier paddedModifier = Objects2.padding(
                        filledModifier,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6),
                        topPadding,
                        ExtensionsKt.getMdp(
                                12,
                                composer,
                                6
                        ),
                        0f,
                        8
                );
                LayoutPolicy rowPolicy = InfoFieldKt.rememberState(
                        ProviderKeys.alternateKey,
                        StringKeys.colorKey,
                        composer,
                        54
                );
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hashKey = Long.hashCode(composerImpl.compositionKey);
                ImmutableMap localScope = composerImpl.currentRecomposeScope();
                final Modifier materializedModifier = ModifierFactory2.applyModifier(composer, paddedModifier);
                ThemeHolder.INSTANCE.getClass();
                composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup();
                if (composerImpl.inserting) {
                    composerImpl.updateScope(ThemeValues.nodeFactory);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composer, StringKeys.stateKey, rowPolicy);
                ComposerSlots.set(composer, StringKeys.scopeKey, localScope);
                ComposerSlots.set(composer, StringKeys.hashKey, Integer.valueOf(hashKey));
                ComposerSlots.commit(composer);
                ComposerSlots.set(composer, StringKeys.modifierKey, materializedModifier);

                float weight = 1.0f;

                if (hasLeading) {
                    composerImpl.startReplaceableGroup(1545831041);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    leadingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);


                    TextComposable.TextField(leadingParamModifier, leadingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1545991528);
                    composerImpl.endReplaceableGroup(false);
                }
                // Unconditional, as in case 1, with no surrounding replaceable group.
                HashMath.Spacer(5, composer, 6, ModifierCompanion.INSTANCE, composer);
                if (hasTrailing) {
                    composerImpl.startReplaceableGroup(1546082017);
                    if (!(weight > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    trailingParamModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    TextComposable.TextField(trailingParamModifier, trailingModifier, false, composer, 0, 0);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1546242504);
                    composerImpl.endReplaceableGroup(false);
                }
                // Only this branch emits two further empty groups after the trailing block and
                // before the restart group closes.
                composerImpl.startReplaceableGroup(1546317896);
                composerImpl.endReplaceableGroup(false);
                composerImpl.startReplaceableGroup(1547066856);
                composerImpl.endReplaceableGroup(false);
                composerImpl.endReplaceableGroup(true);
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Accepts any int as the selector. Values outside 0 to 6 fall through to the default branch in
     * invoke.
     */
    public ContentLayoutLambda(boolean hasLeading, InfoField leadingModifier, boolean hasTrailing, InfoField trailingModifier, int i) {
        this.caseIndex = i;
        this.hasLeading = hasLeading;
        this.leadingModifier = leadingModifier;
        this.hasTrailing = hasTrailing;
        this.trailingModifier = trailingModifier;
    }

    /**
     * Sets caseIndex to 7, which has no case label, so instances built here always run the default
     * branch.
     */
    public ContentLayoutLambda(boolean hasLeading, InfoField leadingModifier, boolean hasTrailing, InfoField trailingModifier, Action2 action) {
        caseIndex = 7;
        this.hasLeading = hasLeading;
        this.leadingModifier = leadingModifier;
        this.hasTrailing = hasTrailing;
        this.trailingModifier = trailingModifier;
    }
}
