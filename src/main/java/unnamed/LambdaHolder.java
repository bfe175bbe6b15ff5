/*
 * Packs a kind code and two stored objects into one two-argument function, so a single class can
 * serve as many different composable lambdas. Constructors only fill the fields. invoke switches
 * on kind, casts first and second to what that branch expects, and reads its arguments as a
 * composer plus an int of change bits. Kind 10 is the exception and takes a scope and a function.
 * Kinds 0, 17, 21, 22, 23 and 25 test the change bits themselves and either do their work or skip
 * to the group end, kind 10 drives a layout block, and the rest each call one screen function.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.pallet.model.PalletConfirmRow;

/**
 * Two-argument function whose body is picked by {@code kind}; most kinds forward the stored
 * state and callback to a composable screen.
 */
public final class LambdaHolder implements TwoArgFunction {

    /**
     * Meaning depends on kind. In most branches second is the screen state or row sink and first
     * is the event callback or view model; kind 9 reverses this, holding the listener in first and
     * the block in second.
     */
    public final Object first, second;
    /**
     * Selects the branch in invoke. Any value without its own case, including negatives and
     * anything above 28, runs the default branch, which expects an OrdererListState and a
     * ResultTransform.
     */
    public final int kind;

    /**
     * Stores the objects where kind 9 reads them, the listener as first and the block as second;
     * kind is fixed at 9 whatever the int argument.
     */
    public LambdaHolder(final StreamEventListener listener, final ComposableBlock block, final int unused) {
        this.first = listener;
        this.second = block;
        this.kind = 9;
    }

    /**
     * Takes kind first, then second, then first, so callers pass the state before the callback.
     */
    public LambdaHolder(final int kind, final Object second, final Object first) {
        this.second = second;
        this.first = first;
        this.kind = kind;
    }

    /**
     * Stores the same fields as the three-argument form; the leading int affects neither kind nor
     * the stored objects.
     */
    public LambdaHolder(final int unused, final int kind, final Object second, final Object first) {
        this.second = second;
        this.first = first;
        this.kind = kind;
    }

    /**
     * Casts the stored objects and both arguments to the types the chosen branch needs, so a kind
     * paired with objects of other types fails with ClassCastException. Every branch returns
     * Unit.INSTANCE, and the real work is the side effect on the composer or layout block.
     */
    @Override
    public final Object invoke(final Object firstArg, final Object secondArg) {
        switch (this.kind) {
            // Reached for every kind without its own case. It forwards the orderer list state and
            // event callback to the screen with change flags computed by ChangedFlags.update(1), a
            // shape most branches below repeat with other state and screen types.
            default: {
                final OrdererListState state = (OrdererListState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ComposeSetter.ordererListScreen(state, onEvent, composer, changed);
                return result;
            }
            // Hands the row sink and row-list view model to the row list screen; second holds the
            // sink and first the view model.
            case 28: {
                final CheckingRowSink rowSink = (CheckingRowSink) this.second;
                final RowListViewModel viewModel = (RowListViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ComposeSetter.rowListScreen(rowSink, viewModel, composer, changed);
                return result;
            }
            // Item detail source and event callback go to the item detail screen.
            case 27: {
                final ItemDetailSource item = (ItemDetailSource) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ActionButton.itemDetailScreen(item, onEvent, composer, changed);
                return result;
            }
            // Same row sink pairing as kind 28, but with the order picking view model and screen.
            case 26: {
                final CheckingRowSink rowSink = (CheckingRowSink) this.second;
                final OrderPickingViewModel viewModel = (OrderPickingViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ActionButton.orderPickingScreen(rowSink, viewModel, composer, changed);
                return result;
            }
            // Draws a single toggle icon button for a list item instead of calling a screen.
            case 25: {
                final ListItemUiState state = (ListItemUiState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                final ComposerImpl impl = (ComposerImpl) composer;
                // shouldExecute receives bit 0 of changed and whether bit 1 is clear: for changed
                // = 2 that second value is false, and for changed = 0 or 1 it is true. When it
                // returns false, skipToGroupEnd moves the composer past this group so the earlier
                // output stays.
                if (impl.shouldExecute(changed & 0x1, (changed & 0x2) != 0x2)) {
                    // toggled true shows the frame icon and false the eye-slash icon, the reverse
                    // of kind 22.
                    final int icon = state.toggled ? R.drawable.vuesax_bulk_frame : R.drawable.vuesax_bulk_eye_slash;
                    final boolean changedCallback = impl.changed(onEvent);
                    // The click action lives in a composer slot and is rebuilt only when onEvent
                    // changed since the last pass or the slot still holds EmptyMarker.EMPTY, so
                    // repeated passes with the same callback reuse one instance.
                    Object onClick = impl.rememberedValue();
                    if (changedCallback || onClick == EmptyMarker.EMPTY) {
                        onClick = new ToggleLambda(onEvent, 8);
                        impl.updateRememberedValue(onClick);
                    }
                    // Only the icon and the cached click action vary here; the cast requires the
                    // remembered object to implement Action2.
                    ContextUtils.iconButton(null, icon, false, 0L, 0L, false, null, 0.0f, null, (Action2) onClick, impl, 0 | 0 | 0, 509);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Pick search state and callback go to the pick search screen.
            case 24: {
                final PickSearchState state = (PickSearchState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                TextComposable.pickSearchScreen(state, onEvent, composer, changed);
                return result;
            }
            // Draws a trash icon button whose click runs a DeleteLambda built from the stored
            // target and the string key.
            case 23: {
                final DeleteTarget target = (DeleteTarget) this.second;
                final String key = (String) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                Unit result;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 0x1, (changed & 0x2) != 0x2)) {
                    // Fixed background and tint tokens set the trash button colours, unlike the
                    // toggle buttons, which pass 0L for both.
                    final long background = ColorTokens.TRASH_BACKGROUND;
                    final long tint = TextColors.TRASH_TINT;
                    // The non-short-circuit | makes both changed checks run on every pass, so each
                    // input's comparison is recorded even when the first already reports a change.
                    final boolean changedInputs = impl.changed(target) | impl.changed(key);
                    Object onClick = impl.rememberedValue();
                    if (changedInputs || onClick == EmptyMarker.EMPTY) {
                        // The action captures both target and key, which is why a change in either
                        // one rebuilds it.
                        onClick = new DeleteLambda(target, key, 1);
                        impl.updateRememberedValue(onClick);
                    }
                    ContextUtils.iconButton(null, R.drawable.trash, false, background, tint, false, null, 0.0f, null, (Action2) onClick, impl, 0 | 0x6D80 | 0x0, 481);
                    result = Unit.INSTANCE;
                } else {
                    impl.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Toggle icon button for the QC checking state, built like kind 25 but with a
            // RefreshLambda.
            case 22: {
                final CheckingQCState state = (CheckingQCState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 0x1, (changed & 0x2) != 0x2)) {
                    // The test is negated here: toggled false shows the frame icon and toggled
                    // true the eye-slash icon.
                    final int icon = !state.toggled ? R.drawable.vuesax_bulk_frame : R.drawable.vuesax_bulk_eye_slash;
                    final boolean changedCallback = impl.changed(onEvent);
                    Object onClick = impl.rememberedValue();
                    // Same caching rule as kind 25: rebuild when onEvent changes or the slot is
                    // empty.
                    if (changedCallback || onClick == EmptyMarker.EMPTY) {
                        onClick = new RefreshLambda(onEvent, 13);
                        impl.updateRememberedValue(onClick);
                    }
                    ContextUtils.iconButton(null, icon, false, 0L, 0L, false, null, 0.0f, null, (Action2) onClick, impl, 0 | 0x0 | 0x0, 509);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Lays out a column holding two labelled input fields for big and small box
            // quantities, each wired to onEvent through its own cached lambda.
            case 21: {
                final PalletConfirmState state = (PalletConfirmState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                Unit result;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 0x1, (changed & 0x2) != 0x2)) {
                    // The measure policy, key hash, composition locals and modifier are all
                    // gathered before the node is started, then written into it in the steps that
                    // follow.
                    final ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.columnPolicy(ProviderKeys.ARRANGE_TOP, StringKeys.START, impl, 0);
                    final int columnHash = Long.hashCode(impl.compoundKeyHash);
                    final ComposeRecomposeScope columnLocals = impl.currentCompositionLocalMap();
                    final ComposeModifier columnModifier = ModifierFactory2.materialize(impl, EmptyModifier.INSTANCE);
                    // startReusableNode pairs with the end(true) after the second field. While
                    // inserting, a new node is created; otherwise the existing one is reused.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(ComposeKeyAction2.NODE_FACTORY);
                    }
                    else {
                        impl.useNode();
                    }
                    // These setters run on both the insert and the reuse path, so a reused node
                    // also gets the current policy, locals, hash and modifier.
                    ComposeSetter.set(impl, StringKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSetter.set(impl, StringKeys.SET_LOCALS, columnLocals);
                    ComposeSetter.set(impl, StringKeys.SET_KEY_HASH, columnHash);
                    ComposeSetter.commitKeyHash(impl);
                    ComposeSetter.set(impl, StringKeys.SET_MODIFIER, columnModifier);
                    ChangedFlags.fieldLabel(null, "Big Box Quantity", false, impl, 0x30 | 0x0, 5);
                    final InputField bigBoxInput = state.bigBoxInput;
                    // Each field keeps its change lambda in its own slot, and slots are read by
                    // position, so the big box lookup must stay before the small box one.
                    final boolean bigChanged = impl.changed(onEvent);
                    Object onBigChange = impl.rememberedValue();
                    if (bigChanged || onBigChange == EmptyMarker.EMPTY) {
                        // The int 19 here and 20 below is what tells the two ComposeLambdaRef
                        // instances apart while both wrap the same onEvent.
                        onBigChange = new ComposeLambdaRef(onEvent, 19);
                        impl.updateRememberedValue(onBigChange);
                    }
                    // Both fields pass identical options, including a new TextFieldConfig(3, 0,
                    // 123) on every pass; only the input and the change lambda differ.
                    TextComposable.inputField(bigBoxInput, (ResultTransform)onBigChange, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 123), null, null, false, false, false, impl, 0x0, 0x180, 24576, 1056960508);
                    RowLayoutHelper.spacer(10, impl, 6, EmptyModifier.INSTANCE, impl);
                    ChangedFlags.fieldLabel(null, "Small Box Quantity", false, impl, 0x30 | 0x0, 5);
                    final InputField smallBoxInput = state.smallBoxInput;
                    final boolean smallChanged = impl.changed(onEvent);
                    Object onSmallChange = impl.rememberedValue();
                    if (smallChanged || onSmallChange == EmptyMarker.EMPTY) {
                        onSmallChange = new ComposeLambdaRef(onEvent, 20);
                        impl.updateRememberedValue(onSmallChange);
                    }
                    TextComposable.inputField(smallBoxInput, (ResultTransform)onSmallChange, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 123), null, null, false, false, false, impl, 0x0, 0x180, 24576, 1056960508);
                    // Closes the column node opened by startReusableNode above.
                    impl.end(true);
                    result = Unit.INSTANCE;
                }
                else {
                    impl.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Pallet inventory state and callback go to the pallet inventory screen.
            case 20: {
                final PalletInventoryState state = (PalletInventoryState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ScreenComposables.palletInventoryScreen(state, onEvent, composer, changed);
                return result;
            }
            // Row sink plus pallet list view model go to the pallet list screen.
            case 19: {
                final CheckingRowSink palletListOrChecking = (CheckingRowSink) this.second;
                final PalletListViewModel palletListViewModel = (PalletListViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ScreenComposables.palletListScreen(palletListOrChecking, palletListViewModel, composer, changed);
                return result;
            }
            // Inventory history state and callback go to the inventory history screen.
            case 18: {
                final PalletInventoryHistoryState state = (PalletInventoryHistoryState) this.second;
                final ResultTransform onEvent = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ContextUtils.inventoryHistoryScreen(state, onEvent, composer, changed);
                return result;
            }
            // Draws one pallet confirm row: a divider and spacer, then a full-width row holding a
            // rounded scan box with the row total and, when a search click is stored, a roll cage
            // button.
            case 17: {
                final Action2 onSearchClick;
                final PalletConfirmRow row;
                onSearchClick = (Action2) this.second;
                row = (PalletConfirmRow) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                // Unlike kinds 22, 23 and 25, this tests the two low bits together. changed = 2
                // gives false, while 0, 1 and 3 give true; kind 25 gives false for 3.
                final boolean shouldRun = (changed & 0x3) != 0x2;
                Unit result;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 0x1, shouldRun)) {
                    final ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.columnPolicy(ProviderKeys.ARRANGE_TOP, StringKeys.START, impl, 0);
                    final int columnHash = Long.hashCode(impl.compoundKeyHash);
                    final ComposeRecomposeScope columnLocals = impl.currentCompositionLocalMap();
                    final ComposeModifier columnModifier = ModifierFactory2.materialize(impl, EmptyModifier.INSTANCE);
                    // First of three nested nodes, which close in reverse order through the three
                    // end(true) calls near the end of the branch.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(ComposeKeyAction2.NODE_FACTORY);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeSetter.set(impl, StringKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSetter.set(impl, StringKeys.SET_LOCALS, columnLocals);
                    ComposeSetter.set(impl, StringKeys.SET_KEY_HASH, columnHash);
                    ComposeSetter.commitKeyHash(impl);
                    ComposeSetter.set(impl, StringKeys.SET_MODIFIER, columnModifier);
                    // The divider and spacer sit at the top of the column, above the row.
                    TextComposable.divider(null, 0.0f, TextColors.DIVIDER, impl, 384);
                    RowLayoutHelper.spacer(10, impl, 6, EmptyModifier.INSTANCE, impl);
                    // The row fills the full width and centres its children vertically.
                    final ComposeModifier rowModifier = PaddingModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    final RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(ProviderKeys.ARRANGE_START, StringKeys.CENTER_VERTICAL, impl, 48);
                    final int rowHash = Long.hashCode(impl.compoundKeyHash);
                    final ComposeRecomposeScope rowLocals = impl.currentCompositionLocalMap();
                    final ComposeModifier rowMaterialized = ModifierFactory2.materialize(impl, rowModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(ComposeKeyAction2.NODE_FACTORY);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeSetter.set(impl, StringKeys.SET_MEASURE_POLICY, rowPolicy);
                    ComposeSetter.set(impl, StringKeys.SET_LOCALS, rowLocals);
                    // The row and the scan box set their key hash through RowLayoutHelper rather
                    // than the separate set and commit calls the column uses.
                    RowLayoutHelper.setKeyHash(rowHash, impl, StringKeys.SET_KEY_HASH, impl);
                    ComposeSetter.set(impl, StringKeys.SET_MODIFIER, rowMaterialized);
                    // The scan box takes the remaining row width by weight, is clipped to a
                    // getMdp(8) rounded shape, filled with the scan background, then padded with
                    // getMdp(12) and getMdp(9); the modifiers apply in this nesting order.
                    final ComposeModifier scanModifier = ModifierChain.padding(ModifierChain.background(ShapeModifiers.clip(new WeightModifier(1.0f, true), RoundedShapes.rounded(ExtensionsKt.getMdp(8, impl, 6))), TextColors.SCAN_BACKGROUND,
                            ShapeModifiers.RECTANGLE), ExtensionsKt.getMdp(12, impl, 6), ExtensionsKt.getMdp(9, impl, 6));
                    final RowPolicy scanPolicy = RowPolicyFactory.rowPolicy(ProviderKeys.ARRANGE_START, StringKeys.CENTER_VERTICAL, impl, 48);
                    final int scanHash = Long.hashCode(impl.compoundKeyHash);
                    final ComposeRecomposeScope scanLocals = impl.currentCompositionLocalMap();
                    final ComposeModifier scanMaterialized = ModifierFactory2.materialize(impl, scanModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(ComposeKeyAction2.NODE_FACTORY);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeSetter.set(impl, StringKeys.SET_MEASURE_POLICY, scanPolicy);
                    ComposeSetter.set(impl, StringKeys.SET_LOCALS, scanLocals);
                    RowLayoutHelper.setKeyHash(scanHash, impl, StringKeys.SET_KEY_HASH, impl);
                    ComposeSetter.set(impl, StringKeys.SET_MODIFIER, scanMaterialized);
                    // Scanner icon sized getMdp(22) and tinted with the scanner tint.
                    ButtonComposable.icon(ActionButton.painterResource(R.drawable.scanner, impl, 0x0), "", PaddingModifiers.size(EmptyModifier.INSTANCE, ExtensionsKt.getMdp(22, impl, 0x6)), TextColors.SCANNER_TINT, impl, 0x0 | 0xC38 | 0x0);
                    RowLayoutHelper.spacer(6, impl, 6, EmptyModifier.INSTANCE, impl);
                    // Static label, followed by the formatted total.
                    AlertComposable.text("Scan: ", null, 0L, DimenTokens.sp(15), FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 199686, 0, 131030);
                    final Double total = row.getTotal();
                    String totalText;
                    // A null total, or a null result from removeZeroDecimal, falls back to showing
                    // "0".
                    if (total == null || (totalText = ExtensionsKt.removeZeroDecimal(total)) == null) {
                        totalText = "0";
                    }
                    AlertComposable.text(totalText, null, TextColors.TOTAL_TEXT, DimenTokens.sp(17), FontWeights.VALUE, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 200064, 0, 131026);
                    // Closes the scan box node, so the roll cage button below becomes its sibling
                    // inside the row.
                    impl.end(true);
                    // Both branches open a replace group with different keys, so the composer can
                    // tell the button-present and button-absent layouts apart when onSearchClick
                    // switches between null and non-null.
                    if (onSearchClick != null) {
                        impl.startReplaceGroup(-235138527);
                        // Receives the row's roll cage value and the stored click action.
                        ContinuationUtils.rollCageButton(0, impl, onSearchClick, row.getRollCage());
                        impl.end(false);
                    }
                    else {
                        impl.startReplaceGroup(-235050115);
                        impl.end(false);
                    }
                    // Closes the row; the next call closes the column opened first.
                    impl.end(true);
                    impl.end(true);
                    result = Unit.INSTANCE;
                }
                else {
                    impl.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Row sink plus the second pallet list view model type go to the pallet list main
            // screen.
            case 16: {
                final CheckingRowSink palletListMainContent = (CheckingRowSink) this.second;
                final PalletListViewModel2 palletListViewModel = (PalletListViewModel2) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ContinuationUtils.palletListMainScreen(palletListMainContent, palletListViewModel, composer, changed);
                return result;
            }
            // POD invoice detail state and callback go to its detail screen.
            case 15: {
                final PodInvoiceDetailState selectedItem = (PodInvoiceDetailState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ModifierFactory2.podInvoiceDetailScreen(selectedItem, resultTransform, composer, changed);
                return result;
            }
            // Generic UiState and callback go to the matching screen.
            case 14: {
                final UiState data = (UiState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                MessageComposable.uiStateScreen(data, resultTransform, composer, changed);
                return result;
            }
            // Row sink plus screen view model go to the pick list screen.
            case 13: {
                final CheckingRowSink pickListOrChecking = (CheckingRowSink) this.second;
                final ScreenViewModel screenViewModel = (ScreenViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                MessageComposable.pickListScreen(pickListOrChecking, screenViewModel, composer, changed);
                return result;
            }
            // Inventory state and callback go to the inventory screen.
            case 12: {
                final InventoryState moveHistoryUi = (InventoryState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ComposeScreens.inventoryScreen(moveHistoryUi, resultTransform, composer, changed);
                return result;
            }
            // On-hand product detail state and callback go to its detail screen.
            case 11: {
                final OnHandProductDetailState uiState = (OnHandProductDetailState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                AlertComposable.onHandDetailScreen(uiState, resultTransform, composer, changed);
                return result;
            }
            // Runs a layout block's draw work under snapshot read observation; here the arguments
            // are a scope and a function, not a composer and change bits.
            case 10: {
                final LayoutMeasureBlock layoutMeasureBlock = (LayoutMeasureBlock) this.second;
                final DispatchFunction runDrawBlock = (DispatchFunction) this.first;
                final ComposeScope composeScope = (ComposeScope) firstArg;
                final ComposableFunction layoutModifierNode = (ComposableFunction) secondArg;
                final ComposeKeyAction2 node = layoutMeasureBlock.layoutNode;
                // Only an attached node has an owner to look up, so the detached path just records
                // drawPending = true and does nothing else.
                if (node.isAttached()) {
                    // The scope and function are stored on the block before observeReads is called
                    // with runDrawBlock, so they are set by the time it runs.
                    layoutMeasureBlock.pendingScope = composeScope;
                    layoutMeasureBlock.pendingFunction = layoutModifierNode;
                    ((AndroidViewHolder) ComposeViewLookup.requireOwner(node)).getSnapshotObserver().observer.observeReads(layoutMeasureBlock, LayoutMeasureBlock.DRAW_OBSERVER, runDrawBlock);
                    // Cleared only after the observed run returns; if it throws, the flag keeps
                    // its earlier value.
                    layoutMeasureBlock.drawPending = false;
                }
                else {
                    layoutMeasureBlock.drawPending = true;
                }
                return Unit.INSTANCE;
            }
            // Listener from first and block from second, reversed from most branches, go to the
            // stream screen.
            case 9: {
                final StreamEventListener streamEventListener = (StreamEventListener) this.first;
                final ComposableBlock device = (ComposableBlock) this.second;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                MessageComposable.streamScreen(streamEventListener, device, composer, changed);
                return result;
            }
            // Manual putaway state and callback go to the manual putaway screen.
            case 8: {
                final ManualPutawayState state = (ManualPutawayState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                AlertComposable.manualPutawayScreen(state, resultTransform, composer, changed);
                return result;
            }
            // Action state and callback go to the action screen.
            case 7: {
                final ActionState actionState = (ActionState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                TextComposable.actionScreen(actionState, resultTransform, composer, changed);
                return result;
            }
            // Row sink plus login view model go to the login screen.
            case 6: {
                final CheckingRowSink pickOrCheckingRowSelection = (CheckingRowSink) this.second;
                final LoginViewModel loginViewModel = (LoginViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ColumnBuilder.loginScreen(pickOrCheckingRowSelection, loginViewModel, composer, changed);
                return result;
            }
            // Grouped loading list state and callback go to the loading list screen.
            case 5: {
                final LoadingListGroupedState loading = (LoadingListGroupedState) this.second;
                final ResultTransform revealTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ComposeScreens.loadingListScreen(loading, revealTransform, composer, changed);
                return result;
            }
            // Row sink plus an event navigator go to the selection screen.
            case 4: {
                final CheckingRowSink rowSelection = (CheckingRowSink) this.second;
                final EventNavigator onSelectionSubmit = (EventNavigator) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ComposeScreens.selectionScreen(rowSelection, onSelectionSubmit, composer, changed);
                return result;
            }
            // Receiving list state and callback go to the receiving list screen.
            case 3: {
                final ReceivingListState receivingUi = (ReceivingListState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                AlertComposable.receivingListScreen(receivingUi, resultTransform, composer, changed);
                return result;
            }
            // Row sink plus manifest view model go to the manifest screen.
            case 2: {
                final CheckingRowSink rowSelection = (CheckingRowSink) this.second;
                final ManifestViewModel viewModel = (ManifestViewModel) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                AlertComposable.manifestScreen(rowSelection, viewModel, composer, changed);
                return result;
            }
            // Purchase order list state and callback go to the purchase order list screen.
            case 1: {
                final PurchaseOrderListState purchaseOrderUi = (PurchaseOrderListState) this.second;
                final ResultTransform resultTransform = (ResultTransform) this.first;
                final Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                final int changed = ChangedFlags.update(1);
                Unit result = Unit.INSTANCE;
                ContextUtils.purchaseOrderListScreen(purchaseOrderUi, resultTransform, composer, changed);
                return result;
            }
            // Runs a stored content block against a stored scope, skipping it when the change bits
            // allow.
            case 0: {
                final ComposableBlock content = (ComposableBlock) this.second;
                final ComposableScope scope = (ComposableScope) this.first;
                final Composer composer = (Composer) firstArg;
                final int changed = (int) secondArg;
                // Same low-two-bit test as kind 17: changed = 2 skips, and the other values in
                // 0..3 run.
                final boolean shouldRun = (changed & 0x3) != 0x2;
                Unit result;
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 0x1, shouldRun)) {
                    // The content gets change flags of 0 rather than the bits received here.
                    content.invoke(scope, impl, 0);
                    result = Unit.INSTANCE;
                }
                else {
                    impl.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
