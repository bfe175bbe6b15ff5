/*
 * Draws a padded column made of three parts in order. First comes a header row with an optional
 * icon and heading on one side and an optional close button on the other. Then the caller's
 * content block follows, and last an optional row of up to two action buttons. Every layout node
 * is emitted through ComposerImpl with the same sequence: hash from T, locals from m(),
 * materialized modifier, f0(), then l(nodeFactory) or o0() depending on S, then measure policy,
 * locals, key hash and modifier. Both click handlers are kept through the composer and rebuilt
 * only when a change check reports true or the stored slot holds the empty sentinel.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

public final class LabeledTextField implements TwoArgFunction {
    /**
     * Label of the first action button; an empty value hides it, and it must be non-null because
     * length() is called on it.
     */
    public final String description;
    public final SheetState formatter;
    /**
     * Passed as the second boolean flag of the title button; the description button always gets
     * false there.
     */
    public final boolean enabled;
    public final ScopeProvider viewModel;
    /**
     * Heading text next to the optional icon; an empty string skips the icon and heading together,
     * and null throws NullPointerException on length().
     */
    public final String helperText;
    /**
     * Click action of the title button, passed straight to actionButton; nothing in this class
     * uses it for text input.
     */
    public final Action2 onValueChange;
    /**
     * When true, a close button with its own spacer is added at the end of the header row.
     */
    public final boolean clickable;
    /**
     * Label of the second action button; an empty value hides it and it must be non-null.
     */
    public final String title;
    /**
     * Passed as the first boolean flag of the title button's actionButton call.
     */
    public final boolean singleLine;
    /**
     * Used only inside the SecondaryClickHandler built for the description button.
     */
    public final Action2 onLabelClick;
    /**
     * When true, the column also gets a scroll modifier built from a scroll state.
     */
    public final boolean highlighted;
    /**
     * Invoked between the header row and the button row with the same composer and 0.
     */
    public final ComposableBlock content;
    /**
     * Resource id of the header icon; null skips the icon box and the spacer of 12 after it.
     */
    public final Integer iconResId;
    /**
     * Captured by both the close handler and the description button's handler.
     */
    public final Action2 onClick;

    public LabeledTextField(boolean highlighted, ComposableBlock content, String title, String description, String helperText, boolean clickable, ScopeProvider viewModel, SheetState formatter, Action2 onClick, Integer iconResId, Action2 onLabelClick, Action2 onValueChange,
                            boolean singleLine, boolean enabled) {
        this.highlighted = highlighted;
        this.content = content;
        this.title = title;
        this.description = description;
        this.helperText = helperText;
        this.clickable = clickable;
        this.viewModel = viewModel;
        this.formatter = formatter;
        this.onClick = onClick;
        this.iconResId = iconResId;
        this.onLabelClick = onLabelClick;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OutlineShape rectangle = AlignmentKeys.rectangle;
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        BoxAlignment boxAlignment = StringKeys.boxAlignment;
        SpacingArrangement rowArrangement = ProviderKeys.rowArrangement;
        // The low two bits of n drive the check in S. For example, n = 2 gives changed false and
        // flags 0, n = 3 gives changed true and flags 1, and n = 0 gives changed true and flags 0.
        boolean changed = (n & 0x3) != 2;
        int flags = n & 0x1;
        ComposerImpl localComposerImpl = (ComposerImpl) composer;
        if (localComposerImpl.S(flags, changed)) {
            // The column gets getMdp(24) of top padding, getMdp(24) on both horizontal sides and,
            // further down, getMdp(24) at the bottom; getMdp is called again for each.
            float topPadding = ExtensionsKt.getMdp(24, localComposerImpl, 6);
            ModifierCompanion additive = ModifierCompanion.empty;
            ModifierChain horizontalPadding = Objects2.paddingSymmetric(Objects2.padding(additive, 0.0f, topPadding, 0.0f, 0.0f, 13), ExtensionsKt.getMdp(24, localComposerImpl, 6), 0.0f, 2);
            ModifierChain scrollModifier;
            // Each branch makes one b0 call with its own key and one q(false) call; the only
            // difference between them is whether a scroll modifier is produced.
            if (this.highlighted) {
                localComposerImpl.b0(-215084328);
                scrollModifier = CoroutineLauncher.scroll(additive, CoroutineLauncher.scrollState(localComposerImpl));
                localComposerImpl.q(false);
            } else {
                localComposerImpl.b0(-215081317);
                localComposerImpl.q(false);
                scrollModifier = additive;
            }
            // Modifier order is top padding, horizontal padding, the optional scroll, then bottom
            // padding.
            ModifierChain columnModifier = Objects2.padding(horizontalPadding.then(scrollModifier), 0.0f, 0.0f, 0.0f, ExtensionsKt.getMdp(24, localComposerImpl, 6), 7);
            DefaultTextStyle defaultTextStyle = ToggleComposable.columnPolicy(ProviderKeys.columnArrangement, StringKeys.columnAlignment, localComposerImpl, 0);
            int columnHash = Long.hashCode(localComposerImpl.T);
            LocalValues columnLocals = localComposerImpl.m();
            ModifierChain columnMaterialized = ModifierFactory2.materialize(localComposerImpl, columnModifier);
            localComposerImpl.f0();
            boolean inserting = localComposerImpl.S;
            NodeFactory nodeFactory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                localComposerImpl.l(nodeFactory);
            } else {
                localComposerImpl.o0();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
            // The setters run in the same order for every node in this method: measure policy,
            // locals, key hash, modifier. Later nodes pass the hash through HashMath.setKeyHash
            // rather than boxing it first.
            ComposerSlots.set(localComposerImpl, setMeasurePolicy, defaultTextStyle);
            ComposeLocalKey setLocals = StringKeys.setLocals;
            ComposerSlots.set(localComposerImpl, setLocals, columnLocals);
            Integer columnKeyHash = columnHash;
            ComposeLocalKey setKeyHash = StringKeys.setKeyHash;
            ComposerSlots.set(localComposerImpl, setKeyHash, columnKeyHash);
            // markNode is called only for this outer column, between the key hash and the
            // modifier.
            ComposerSlots.markNode(localComposerImpl);
            ComposeLocalKey setModifier = StringKeys.setModifier;
            ComposerSlots.set(localComposerImpl, setModifier, columnMaterialized);

            // Header row: optional icon and heading on the start side, optional close button on the end side
            ModifierChain headerModifier = StridedSlice.fillMaxWidth(additive, 1.0f);
            RowAlignment rowAlignment = StringKeys.rowAlignment;
            StateHolder2 headerPolicy = RememberHelper.rowPolicy(ProviderKeys.headerArrangement, rowAlignment, localComposerImpl, 54);
            int headerHash = Long.hashCode(localComposerImpl.T);
            LocalValues headerLocals = localComposerImpl.m();
            ModifierChain headerMaterialized = ModifierFactory2.materialize(localComposerImpl, headerModifier);
            localComposerImpl.f0();
            if (localComposerImpl.S) {
                localComposerImpl.l(nodeFactory);
            } else {
                localComposerImpl.o0();
            }
            ComposerSlots.set(localComposerImpl, setMeasurePolicy, headerPolicy);
            ComposerSlots.set(localComposerImpl, setLocals, headerLocals);
            HashMath.setKeyHash(headerHash, localComposerImpl, setKeyHash, localComposerImpl);
            ComposerSlots.set(localComposerImpl, setModifier, headerMaterialized);
            String helperText = this.helperText;
            if (helperText.length() > 0) {
                localComposerImpl.b0(-1654687650);
                StateHolder2 headingPolicy = RememberHelper.rowPolicy(rowArrangement, rowAlignment, localComposerImpl, 48);
                int headingHash = Long.hashCode(localComposerImpl.T);
                LocalValues headingLocals = localComposerImpl.m();
                ModifierChain headingMaterialized = ModifierFactory2.materialize(localComposerImpl, additive);
                localComposerImpl.f0();
                if (localComposerImpl.S) {
                    localComposerImpl.l(nodeFactory);
                } else {
                    localComposerImpl.o0();
                }
                ComposerSlots.set(localComposerImpl, setMeasurePolicy, headingPolicy);
                ComposerSlots.set(localComposerImpl, setLocals, headingLocals);
                HashMath.setKeyHash(headingHash, localComposerImpl, setKeyHash, localComposerImpl);
                ComposerSlots.set(localComposerImpl, setModifier, headingMaterialized);
                Integer iconResId = this.iconResId;
                if (iconResId != null) {
                    localComposerImpl.b0(623317479);
                    // The icon box is clipped to a rounded shape of getMdp(8), filled with
                    // iconBackground and padded getMdp(8) on all sides around an icon of
                    // getMdp(26).
                    ModifierChain iconBoxModifier = Objects2.paddingAll(Objects2.background(AlignmentKeys.clip(additive, DpConverter.rounded(ExtensionsKt.getMdp(8, localComposerImpl, 6))), TextColors.iconBackground, rectangle),
                            ExtensionsKt.getMdp(8, localComposerImpl, 6));
                    BoxPolicy iconBoxPolicy = TextStyleProvider.boxPolicy(boxAlignment, false);
                    int iconBoxHash = Long.hashCode(localComposerImpl.T);
                    LocalValues iconBoxLocals = localComposerImpl.m();
                    ModifierChain iconBoxMaterialized = ModifierFactory2.materialize(localComposerImpl, iconBoxModifier);
                    localComposerImpl.f0();
                    if (localComposerImpl.S) {
                        localComposerImpl.l(nodeFactory);
                    } else {
                        localComposerImpl.o0();
                    }
                    ComposerSlots.set(localComposerImpl, setMeasurePolicy, iconBoxPolicy);
                    ComposerSlots.set(localComposerImpl, setLocals, iconBoxLocals);
                    HashMath.setKeyHash(iconBoxHash, localComposerImpl, setKeyHash, localComposerImpl);
                    ComposerSlots.set(localComposerImpl, setModifier, iconBoxMaterialized);
                    ButtonComposable.iconFromPainter(AppContext.resourcePainter(iconResId, localComposerImpl, 0), "", StridedSlice.size(additive, ExtensionsKt.getMdp(26, localComposerImpl, 6)), TextColors.iconTint, localComposerImpl, 3128);
                    localComposerImpl.q(true);
                    // The spacer comes after q(true) and before q(false), so it is emitted only
                    // when an icon is present.
                    HashMath.addSpacer(12, localComposerImpl, 6, additive, localComposerImpl);
                    localComposerImpl.q(false);
                } else {
                    localComposerImpl.b0(624025736);
                    localComposerImpl.q(false);
                }
                // The heading uses the theme's titleStyle together with ButtonStyle.titleWeight.
                AlertComposable.text(helperText, null, 0L, 0L, ButtonStyle.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) localComposerImpl.k(ThemeSelector.localTypography)).titleStyle, localComposerImpl, 196608, 0,
                        65502);
                localComposerImpl.q(true);
                localComposerImpl.q(false);
            } else {
                localComposerImpl.b0(-1653600759);
                localComposerImpl.q(false);
            }
            boolean clickable = this.clickable;
            ScopeProvider viewModel = this.viewModel;
            SheetState formatter = this.formatter;
            Action2 onClick = this.onClick;
            SlotSentinel empty = SlotSentinels.empty;
            // The close button follows a spacer of 10. It is a rounded box of getMdp(8) with
            // closeBackground, made clickable with the cached handler and padded getMdp(8) around
            // a close icon of getMdp(28).
            if (clickable) {
                localComposerImpl.b0(-1653538139);
                HashMath.addSpacer(10, localComposerImpl, 6, additive, localComposerImpl);
                ModifierChain closeBackground = Objects2.background(AlignmentKeys.clip(additive, DpConverter.rounded(ExtensionsKt.getMdp(8, localComposerImpl, 6))), ColorTokens.closeBackground, rectangle);
                // Using | instead of || makes every check run on each pass, even after one has
                // returned true.
                boolean handlerChanged = localComposerImpl.i(viewModel) | localComposerImpl.g(formatter) | localComposerImpl.g(onClick);
                Object closeHandler = localComposerImpl.P();
                // A new CloseClickHandler is built and passed to l0 only when a check reports true
                // or P() returns the empty sentinel; otherwise the object from P() is reused.
                if (handlerChanged || closeHandler == empty) {
                    closeHandler = new CloseClickHandler(viewModel, formatter, onClick);
                    localComposerImpl.l0(closeHandler);
                }
                ModifierChain closeModifier = Objects2.paddingAll(BindingKeys.clickable(closeBackground, false, (Action2) closeHandler, 15), ExtensionsKt.getMdp(8, localComposerImpl, 6));
                BoxPolicy closeBoxPolicy = TextStyleProvider.boxPolicy(boxAlignment, false);
                int closeHash = Long.hashCode(localComposerImpl.T);
                LocalValues closeLocals = localComposerImpl.m();
                ModifierChain closeMaterialized = ModifierFactory2.materialize(localComposerImpl, closeModifier);
                localComposerImpl.f0();
                if (localComposerImpl.S) {
                    localComposerImpl.l(nodeFactory);
                } else {
                    localComposerImpl.o0();
                }
                ComposerSlots.set(localComposerImpl, setMeasurePolicy, closeBoxPolicy);
                ComposerSlots.set(localComposerImpl, setLocals, closeLocals);
                HashMath.setKeyHash(closeHash, localComposerImpl, setKeyHash, localComposerImpl);
                ComposerSlots.set(localComposerImpl, setModifier, closeMaterialized);
                ButtonComposable.iconFromVector(CoroutineScopeProvider.closeIcon(), "", StridedSlice.size(additive, ExtensionsKt.getMdp(28, localComposerImpl, 6)), ColorTokens.closeTint, localComposerImpl, 3120, 0);
                localComposerImpl.q(true);
                localComposerImpl.q(false);
            } else {
                localComposerImpl.b0(-1652611735);
                localComposerImpl.q(false);
            }
            localComposerImpl.q(true);
            // Header row is followed by a spacer of 10 before the caller's content.
            HashMath.addSpacer(10, localComposerImpl, 6, additive, localComposerImpl);

            Integer n8 = 0;

            this.content.invoke(localComposerImpl, n8);
            String title = this.title;
            int titleLength = title.length();
            String description = this.description;
            // The button row appears when either label is non-empty; with both empty, only b0 and
            // q(false) run and no spacer of 15 is added.
            if (titleLength > 0 || description.length() > 0) {
                localComposerImpl.b0(-1161665771);
                HashMath.addSpacer(15, localComposerImpl, 6, additive, localComposerImpl);
                ModifierChain buttonRowModifier = StridedSlice.fillMaxWidth(additive, 1.0f);
                StateHolder2 buttonRowPolicy = RememberHelper.rowPolicy(rowArrangement, StringKeys.buttonRowAlignment, localComposerImpl, 0);
                int buttonRowHash = Long.hashCode(localComposerImpl.T);
                LocalValues buttonRowLocals = localComposerImpl.m();
                ModifierChain buttonRowMaterialized = ModifierFactory2.materialize(localComposerImpl, buttonRowModifier);
                localComposerImpl.f0();
                if (localComposerImpl.S) {
                    localComposerImpl.l(nodeFactory);
                } else {
                    localComposerImpl.o0();
                }
                ComposerSlots.set(localComposerImpl, setMeasurePolicy, buttonRowPolicy);
                ComposerSlots.set(localComposerImpl, setLocals, buttonRowLocals);
                HashMath.setKeyHash(buttonRowHash, localComposerImpl, setKeyHash, localComposerImpl);
                ComposerSlots.set(localComposerImpl, setModifier, buttonRowMaterialized);
                int descriptionLength = description.length();
                // 1.0 never exceeds Float.MAX_VALUE, so both weight checks below leave the buttons
                // with the same weight of 1.0.
                float maxWeight = Float.MAX_VALUE;
                if (descriptionLength > 0) {
                    localComposerImpl.b0(469783316);
                    // The description button uses the secondary container and content colors,
                    // while the title button passes null for colors.
                    ButtonColors colors = ButtonDefaultsHolder.colors(TextColors.secondaryButtonContainer, TextColors.secondaryButtonContent, 0L, localComposerImpl, 12);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    boolean scopeChanged = localComposerImpl.i(viewModel) | localComposerImpl.g(formatter);
                    Action2 onLabelClick = this.onLabelClick;
                    // Same change check as the close handler, over viewModel, formatter,
                    // onLabelClick and onClick, again using | so all four run.
                    boolean labelHandlerChanged = scopeChanged | localComposerImpl.g(onLabelClick) | localComposerImpl.g(onClick);
                    Object labelHandler = localComposerImpl.P();
                    if (labelHandlerChanged || labelHandler == empty) {
                        // SecondaryClickHandler captures viewModel, formatter, onLabelClick and
                        // onClick, and is reused from P() unless the same rebuild rule applies.
                        labelHandler = new SecondaryClickHandler(viewModel, formatter, onLabelClick, onClick);
                        localComposerImpl.l0(labelHandler);
                    }
                    AppContext.actionButton(weight, (Action2) labelHandler, description, false, false, colors, null, localComposerImpl, 0, 88);
                    localComposerImpl.q(false);
                } else {
                    localComposerImpl.b0(470352228);
                    localComposerImpl.q(false);
                }
                // A spacer of 10 separates the buttons only when both labels are non-empty. For
                // example, description "Cancel" with an empty title yields one button and no
                // spacer.
                if (description.length() > 0 && title.length() > 0) {
                    localComposerImpl.b0(1677743163);
                    HashMath.addSpacer(10, localComposerImpl, 6, additive, localComposerImpl);
                } else {
                    localComposerImpl.b0(470458372);
                }
                localComposerImpl.q(false);
                if (title.length() > 0) {
                    localComposerImpl.b0(470516497);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The title button gets onValueChange as its action and singleLine and enabled
                    // as its two flags.
                    AppContext.actionButton(new WeightModifier(1.0f > maxWeight ? maxWeight : 1.0f, true), this.onValueChange, title, this.singleLine, this.enabled, null, null, localComposerImpl,
                            0, 96);
                    localComposerImpl.q(false);
                } else {
                    localComposerImpl.b0(470780772);
                    localComposerImpl.q(false);
                }
                localComposerImpl.q(true);
                localComposerImpl.q(false);
            } else {
                localComposerImpl.b0(-1160512571);
                localComposerImpl.q(false);
            }
            localComposerImpl.q(true);
        } else {
            // When S returns false, none of the layout above is emitted and V() is called instead.
            localComposerImpl.V();
        }
        return Unit.a;
    }

}
