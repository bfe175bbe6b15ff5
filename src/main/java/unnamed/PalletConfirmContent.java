/*
 * Composable body of a pallet confirmation sheet. When recomposition is needed, it emits a column
 * containing a bold title row with the shipment's shipping number, a height-limited scaffold, an
 * end-aligned button row and a full-width row of Cancel and Confirm buttons. Otherwise it takes
 * the skip branch. Each callback is remembered in a composer slot and rebuilt only when its
 * captured inputs change. Every node block follows the same order: read the hash and locals,
 * create or reuse the node, set its properties, emit its children, and close it.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

public final class PalletConfirmContent implements Function2 {
    public final PalletViewModel viewModel;
    public final boolean isEnabled;
    public final Function1 onDone;
    public final CoroutineScope scope;
    public final SheetState onCancel;

    public PalletConfirmContent(PalletViewModel viewModel, boolean isEnabled, Function1 onDone, CoroutineScope scope, SheetState onCancel) {
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.onDone = onDone;
        this.scope = scope;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide change: only the pattern 2 counts as unchanged. For
        // example, flags 2 gives changed false, while flags 3 or 0 gives changed true. The forced
        // value is bit 0 on its own.
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        if (composerImpl.S(forced, changed)) {
            ModifierCompanion composeModifier = ModifierCompanion.INSTANCE;
            // The column takes 0.9 of the width, and 24 mdp is passed both as the symmetric
            // padding and as the last padding value of sidePadding.
            ComposeModifier composeModifierM = Objects2.sidePadding(Objects2.symmetricPadding(PaddingModifiers.fillFraction(composeModifier, 0.9f), ExtensionsKt.getMdp(24, composerImpl, 6), 0.0f, 2), 0.0f, 0.0f, 0.0f, ExtensionsKt.getMdp(24, composerImpl, 6), 7);
            TextStyleSpec textStyleSpecA = ToggleComposable.measurePolicy(ProviderKeys.columnArrangement, StringKeys.centerHorizontally, composerImpl, 0);
            // The composite key hash, local map and materialized modifier are captured before the
            // node is opened, because the setters below write them into it.
            int iHashCode = Long.hashCode(composerImpl.T);
            ImmutableMap mapM = composerImpl.m();
            ComposeModifier composeModifierX = ModifierFactory2.materialize(composerImpl, composeModifierM);
            ThemeHolder.Companion.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            NodeConstructor nodeConstructor = ThemeValues.nodeConstructor;
            // The node is built with nodeConstructor only while the composer is inserting; on
            // recomposition the else branch runs over the existing node.
            if (inserting) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            NodeSetter setMeasurePolicy = StringKeys.setMeasurePolicy;
            // These setters must come after the node is created or reused and before any child is
            // emitted, since they configure the node that was just opened.
            ComposerSlots.set(composerImpl, setMeasurePolicy, textStyleSpecA);
            NodeSetter setLocalMap = StringKeys.setLocalMap;
            ComposerSlots.set(composerImpl, setLocalMap, mapM);
            NodeSetter setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.set(composerImpl, setCompositeKeyHash, Integer.valueOf(iHashCode));
            ComposerSlots.update(composerImpl);
            NodeSetter setModifier = StringKeys.setModifier;
            ComposerSlots.set(composerImpl, setModifier, composeModifierX);
            VerticalAlignment centerVertically = StringKeys.centerVertically;
            HorizontalArrangement rowArrangement = ProviderKeys.rowArrangement;
            StateHolder2 stateHolder2 = RememberHelper.measurePolicy(rowArrangement, centerVertically, composerImpl, 48);
            int iHashCode1 = Long.hashCode(composerImpl.T);
            ImmutableMap mapM1 = composerImpl.m();
            ComposeModifier composeModifierX1 = ModifierFactory2.materialize(composerImpl, composeModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, stateHolder2);
            ComposerSlots.set(composerImpl, setLocalMap, mapM1);
            HashMath.setKeyHash(iHashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, composeModifierX1);
            TextWeight bold = TextWeight.bold;
            WindowTypeKey windowTypeKey = ThemeSelector.local;
            // The title row is built from the literal "Pallet Confirm [", the shipping number in
            // the highlight color, and "]", all bold in the theme's label style.
            ViewModelScreenKt.AlertLabel("Pallet Confirm [", null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.k(windowTypeKey)).labelStyle, composerImpl, 196614, 0, 65502);
            PalletViewModel viewModel = this.viewModel;
            String shippingNumber = viewModel.shipment.getShippingNumber();
            // A null shipping number is shown as an empty string, so the bracket labels still
            // render around it.
            String shippingText = shippingNumber == null ? "" : shippingNumber;
            TypographyStyle shippingStyle = ((AppTheme) composerImpl.k(windowTypeKey)).labelStyle;
            ViewModelScreenKt.AlertLabel(shippingText, null, TextColors.highlight, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, shippingStyle, composerImpl, 196992, 0, 65498);
            ViewModelScreenKt.AlertLabel("]", null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.k(windowTypeKey)).labelStyle, composerImpl, 196614, 0, 65502);
            composerImpl.q(true);
            HashMath.spacer(12, composerImpl, 6, composeModifier, composerImpl);
            ComposeModifier composeModifierD = PaddingModifiers.fillMaxWidth(composeModifier, 1.0f);
            LazyIntrinsicSize lazyIntrinsicSize = (LazyIntrinsicSize) (Configuration) composerImpl.k(SizeLocals.windowInfo);
            // The scaffold's height is capped at 0.48 of the window size value. For example, a
            // converted size of 1000 allows at most 480.
            ComposeModifier contentModifier = PaddingModifiers.heightIn(composeModifierD, 0.0f, ComposeScreens.toFloatLow(lazyIntrinsicSize.getSize()) * 0.48f, 1);
            // The content lambda is rebuilt when the view model, the enabled flag or onDone
            // changes, or when the slot still holds the empty marker on first composition. The
            // non-short-circuit | evaluates every comparison each time.
            boolean viewModelChanged = composerImpl.i(viewModel);
            boolean isEnabled = this.isEnabled;
            boolean enabledChanged = viewModelChanged | composerImpl.h(isEnabled);
            Function1 onDone = this.onDone;
            boolean contentInvalid = enabledChanged | composerImpl.g(onDone);
            Object objP = composerImpl.P();
            ComposableConstants composableConstants = ComposerDefaults.empty;
            if (contentInvalid || objP == composableConstants) {
                objP = new PalletConfirmLambda(2, viewModel, onDone, isEnabled);
                composerImpl.l0(objP);
            }
            ComposeScreens.ScaffoldContainer(contentModifier, null, null, null, null, null, false, null, (Function1) objP, composerImpl, 0, 510);
            HashMath.spacer(10, composerImpl, 6, composeModifier, composerImpl);
            HorizontalAlignment end = StringKeys.end;
            // This row is aligned to the end and given weight 1 with fill enabled inside the
            // column.
            ComposeModifier composeModifierI = new NodeFactory(end).then(new WeightModifier(1.0f, true));
            VerticalAlignment top = StringKeys.top;
            StateHolder2 stateHolder2A = RememberHelper.measurePolicy(rowArrangement, top, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.T);
            ImmutableMap mapM2 = composerImpl.m();
            ComposeModifier composeModifierX2 = ModifierFactory2.materialize(composerImpl, composeModifierI);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, stateHolder2A);
            ComposerSlots.set(composerImpl, setLocalMap, mapM2);
            HashMath.setKeyHash(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, composeModifierX2);
            ScrollConfig scrollConfig = ButtonDefaultsHolder.defaults;
            ButtonColors buttonColorsA = ButtonDefaultsHolder.buttonColors(TextColors.buttonBackground, ColorTokens.buttonContent, 0L, composerImpl, 12);
            ContentPadding contentPaddingA = DpConverter.rounded(ExtensionsKt.getMdp(6, composerImpl, 6));
            ComposeModifier composeModifierM2 = Objects2.symmetricPadding(composeModifier, ExtensionsKt.getMdp(15, composerImpl, 6), 0.0f, 2);
            // The click handler is rebuilt only when onDone changes; otherwise the remembered one
            // is reused.
            boolean doneChanged = composerImpl.g(onDone);
            Object objP1 = composerImpl.P();
            if (doneChanged || objP1 == composableConstants) {
                objP1 = new ActionDispatcher(onDone, 3);
                composerImpl.l0(objP1);
            }
            AlignmentKeys.button((Function0) objP1, composeModifierM2, false, contentPaddingA, buttonColorsA, null, null, null, AlignmentKeys.iconContent, composerImpl, 805306368, 484);
            composerImpl.q(true);
            HashMath.spacer(10, composerImpl, 6, composeModifier, composerImpl);
            ComposeModifier composeModifierD2 = PaddingModifiers.fillMaxWidth(composeModifier, 1.0f);
            StateHolder2 stateHolder2A2 = RememberHelper.measurePolicy(rowArrangement, top, composerImpl, 0);
            int iHashCode3 = Long.hashCode(composerImpl.T);
            ImmutableMap mapM3 = composerImpl.m();
            ComposeModifier composeModifierX3 = ModifierFactory2.materialize(composerImpl, composeModifierD2);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            ComposerSlots.set(composerImpl, setMeasurePolicy, stateHolder2A2);
            ComposerSlots.set(composerImpl, setLocalMap, mapM3);
            HashMath.setKeyHash(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSlots.set(composerImpl, setModifier, composeModifierX3);
            ButtonColors buttonColorsA2 = ButtonDefaultsHolder.buttonColors(TextColors.cancelBackground, TextColors.cancelContent, 0L, composerImpl, 12);
            // The weight is the constant 1.0, so this check passes and the clamp to
            // Float.MAX_VALUE leaves 1.0. Cancel and Confirm therefore get equal weight on each
            // side of the 10 spacer.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composerImpl.i(scope);
            SheetState onCancel = this.onCancel;
            // Cancel captures the coroutine scope, the sheet state and onDone, so its handler is
            // rebuilt when any of the three changes.
            boolean cancelInvalid = scopeChanged | composerImpl.g(onCancel) | composerImpl.g(onDone);
            Object objP2 = composerImpl.P();
            if (cancelInvalid || objP2 == composableConstants) {
                objP2 = new CancelActionLambda(scope, onCancel, onDone, 2);
                composerImpl.l0(objP2);
            }
            AppContext.actionButton(weightModifier, (Function0) objP2, "Cancel", false, false, buttonColorsA2, null, composerImpl, 384, 88);
            HashMath.spacer(10, composerImpl, 6, composeModifier, composerImpl);
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier2 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Confirm captures onDone and the view model, and is rebuilt when either changes.
            boolean confirmInvalid = composerImpl.g(onDone) | composerImpl.i(viewModel);
            Object objP3 = composerImpl.P();
            if (confirmInvalid || objP3 == composableConstants) {
                objP3 = new ConfirmPalletAction(0, onDone, viewModel);
                composerImpl.l0(objP3);
            }
            AppContext.actionButton(weightModifier2, (Function0) objP3, "Confirm", false, false, null, null, composerImpl, 384, 120);
            composerImpl.q(true);
            // Each of the four node blocks ends with one q(true). This pair ends the bottom row
            // and then the outer column.
            composerImpl.q(true);
        } else {
            // This branch runs when the composer declines to run the body, so nothing is emitted.
            composerImpl.V();
        }
        return Unit.a;
    }
}
