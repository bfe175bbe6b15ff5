/*
 * Renders the bodies of several warehouse-app screens from one two-argument function object.
 * invoke takes a composer and an Integer of changed flags, switches on caseIndex, and either draws
 * the screen inline or hands off to a private helper. The six Object fields are generic slots
 * whose meaning depends on the case: each constructor fills them in its own order, and each branch
 * casts them back to the types that constructor accepted. Most branches follow one protocol: test
 * the changed flags, open layout nodes, configure each node, emit children, then close every group
 * they opened, or call skipToGroupEnd instead. Event callbacks are cached in the composer's
 * remembered values and are rebuilt when their keyed inputs change, or built once when they have
 * no keys.
 */
package unnamed;

import com.zalvovel.MainActivity;
import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.presentation.destinations.TypedDestination;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Carries no mutable state. All seven fields are final and set once by a constructor, so an
 * instance renders the same case with the same captured inputs every time. Only the composer and
 * flags passed to invoke vary between calls. The chosen constructor must match the case it
 * selects, because every branch casts the slots without checking and a mismatch fails with
 * ClassCastException only when invoke runs.
 */
public final class ScreenContentLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Cases 0 to 3, 9 and 10 are drawn inline. Cases 4 to 8 and 11
     * to 13 call private helpers. Any other value, such as 14, falls to the default inventory-scan
     * branch.
     */
    public final int caseIndex;
    /**
     * Generic slot. It holds the label string for list cases 0 to 7, where case 3 reads it as the
     * pallet status, and the title in case 12. It holds the sheet handle in cases 8 and 13, the
     * activity in case 9 and the scope in case 10. In case 11 and the default branch it holds the
     * barcode focus handler.
     */
    public final Object textValue;
    /**
     * Generic slot. It holds the current-page provider for cases 0 to 7 and the item list for
     * cases 8, 12 and 13. It holds the state value provider in case 9, the host controller in case
     * 10, and the scan state in case 11 and the default branch.
     */
    public final Object listValue;
    /**
     * Generic slot. It holds the screen state for cases 0 to 7 and the scope for cases 8, 11, 13
     * and the default branch. It holds the pallet row in case 12, the app navigator in case 9 and
     * the screen model in case 10.
     */
    public final Object modelValue;
    /**
     * Generic slot. It holds a ResultTransform (usually onEvent) in every case except 9, where it
     * holds the typed destination.
     */
    public final Object navigator;
    /**
     * Generic slot. It holds the search-bar focus handler in cases 0 to 7 and the dismiss action
     * in cases 8 and 13. It holds the second transform in case 12, the first mutable state in case
     * 9 and the store owner in case 10. In case 11 and the default branch it holds the location
     * focus handler.
     */
    public final Object callback;
    /**
     * Generic slot. It holds the list scroll state in cases 0 to 7 and the selected item in cases
     * 8 and 13, which every row is compared against. It holds the third transform in case 12, the
     * second mutable state in case 9 and the action in case 10. In case 11 and the default branch
     * it holds the product-code focus handler.
     */
    public final Object warehouseValue;

    /**
     * Builds the case-10 instance. The slots do not follow the parameter names: the host
     * controller goes to listValue, the screen model to modelValue, the scope to textValue, the
     * store owner to callback and the action to warehouseValue. Case 10 reads them back in exactly
     * this arrangement, so changing one side requires changing the other.
     */
    public ScreenContentLambda(ResultTransform navigator, HostController hostController, ScreenModel screenModel,
            ScopeProvider scope, StoreOwner storeOwner, Action2 onAction) {
        caseIndex = 10;
        this.navigator = navigator;
        this.listValue = hostController;
        this.modelValue = screenModel;
        this.textValue = scope;
        this.callback = storeOwner;
        this.warehouseValue = onAction;
    }

    /**
     * Case 8. Draws a column with a titled box, a divider, and one clickable row per warehouse,
     * with a divider under each row. A tick appears on the row whose id matches the selected
     * warehouse. The list comes from listValue and the selection from warehouseValue. onEvent,
     * scope, sheet handle and dismiss action are captured into each row's select action. The
     * method returns the unit singleton whether it drew or skipped.
     */
    private final Object warehouseListContent(Object composerArg, Object changedArg) {
        // The four slot keys are read once up front. Every node this method opens, including one
        // per warehouse row, is configured through the same four keys.
        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
        List warehouses = (List) this.listValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        ScopeProvider scope = (ScopeProvider) this.modelValue;
        SheetHandle sheetHandle = (SheetHandle) this.textValue;
        Action2 onDismiss = (Action2) this.callback;
        Warehouse selectedWarehouse = (Warehouse) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Worked flags: changed 6 gives 6 & 3 = 2, so shouldRender is false and changedBit is 0.
        // Changed 7 gives 3, so shouldRender is true and changedBit is 1. The body runs only when
        // shouldExecute accepts these two values; otherwise the else branch skips to the group
        // end.
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(
                    ProviderKeys.CONTENT_ARRANGEMENT, StringKeys.CENTER_ALIGNMENT, composer, 0);
            // Long.hashCode folds the 64-bit key hash into an int as (int)(v ^ (v >>> 32)); for v
            // = 0x0000000100000002 that is 1 ^ 2 = 3. It is read before the node opens and written
            // into the node after the locals have been set.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain modifier = ModifierFactory2.composed(composer, companion);
            ThemeHolder.INSTANCE.getClass();
            // Opens the outer column node. On an inserting pass a new node is built from the
            // shared factory; otherwise the existing node is reused. The set calls that follow
            // apply to whichever node is current.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each opened node is configured in the same order: measure policy, then locals, then
            // composite key hash, then modifier. This sequence repeats for every node in this
            // class.
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals);
            HashMath.updateCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier);
            // The title box gets horizontal padding of getMdp(24) and zero vertical padding,
            // inside the unpadded outer column.
            ModifierChain titlePadding = Objects2.paddingHorizontal(companion, ExtensionsKt.getMdp(24, composer, 6), 0.0F, 2);
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            TypographyStyle titleStyle = ((AppTheme) composer.consume(ThemeSelector.KEY)).titleStyle;
            TextWeight bold = TextWeight.BOLD;
            // The title is a fixed English literal, bold, in the primary text colour and the
            // theme's title style. The sort sheet in case 13 builds its title from the sort_by
            // string resource instead.
            AlertComposable.text("Warehouse List", null, ColorTokens.TEXT_PRIMARY, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196998, 0, 65498);
            // Closes only the title box. The outer column stays open until after the row loop.
            composer.endGroup(true);
            // After the title come a spacer of 15 and a divider. With an empty warehouse list,
            // these are all the sheet shows below the title.
            HashMath.spacer(15, composer, 6, companion, composer);
            TextComposable.divider(null, 0.0F, TextColors.DIVIDER, composer, 384);
            // One replaceable group wraps the whole loop and is closed right after it. Rows are
            // emitted in list order with no per-row key.
            composer.startReplaceableGroup(-818696625);
            // This is an unchecked cast. Each element is cast to Warehouse as it is read, so a
            // list holding any other type throws ClassCastException partway through drawing.
            for (Warehouse warehouse : (List<Warehouse>) warehouses) {
                ModifierChain fullWidth = PaddingModifiers.weight(companion, 1.0F);
                // The non-short-circuit | runs every changed() call on each pass, even after one
                // has returned true, so all five inputs are compared each time. The select action
                // is rebuilt if any of them changed or nothing has been remembered yet.
                boolean inputsChanged = composer.changed(onEvent) | composer.changed(warehouse) | composer.changedInstance(scope)
                        | composer.changed(sheetHandle) | composer.changed(onDismiss);
                Object onSelect = composer.rememberedValue();
                if (inputsChanged || onSelect == ComposableConstants.EMPTY) {
                    // The sort sheet builds the same action type from a SortOption with 3 as the
                    // last argument. Here the warehouse and 1 are used, with the same other four
                    // inputs.
                    onSelect = new WarehouseSelectAction(onEvent, warehouse, scope, sheetHandle, onDismiss, 1);
                    composer.updateRememberedValue(onSelect);
                }
                // The row takes a weight of 1 and is made clickable with the remembered select
                // action. It then gets horizontal padding of getMdp(24) and vertical padding of
                // getMdp(12). The row layout policy uses the top-start vertical alignment.
                ModifierChain clickableRow = BindingKeys.clickable(fullWidth, false, (Action2) onSelect, 15);
                float verticalPadding = ExtensionsKt.getMdp(12, composer, 6);
                ModifierChain rowModifier = Objects2.paddingHorizontalVertical(clickableRow, ExtensionsKt.getMdp(24, composer, 6),
                        verticalPadding);
                VerticalAlign rowAlignment = StringKeys.TOP_START_ALIGNMENT;
                ColorKey rowPolicy = RememberHelper.rememberLayout(ProviderKeys.LAYOUT_ARRANGEMENT, rowAlignment, composer, 54);
                int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap locals2 = composer.currentScope();
                ModifierChain modifier2 = ModifierFactory2.composed(composer, rowModifier);
                ThemeHolder.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(composer, setMeasurePolicy, rowPolicy);
                ComposerSlots.set(composer, setDensity, locals2);
                HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                ComposerSlots.set(composer, setModifier, modifier2);
                // The label joins the code, a hyphen and the name. For example, code W01 and name
                // Main give W01-Main. It is drawn in medium weight with the theme's body style.
                String label = StringConcat.concat3(warehouse.getCode(), "-", warehouse.getName());
                TypographyStyle bodyStyle = ((AppTheme) composer.consume(ThemeSelector.KEY)).bodyStyle;
                TextWeight medium = TextWeight.MEDIUM;
                AlertComposable.text(label, null, ColorTokens.TEXT_PRIMARY, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 196992, 0, 65498);
                // Tick marks the currently selected warehouse
                if (selectedWarehouse != null && selectedWarehouse.getId() == warehouse.getId()) {
                    // The selected branch opens a group with its own key, paints the tick drawable
                    // tinted with ICON_TINT, and pads it on all sides by getMdp(24). When
                    // warehouseValue is null no row gets a tick, because the null check comes
                    // first.
                    composer.startReplaceableGroup(1400055410);
                    IconPainter tick = AppContext.painterResource(R.drawable.tick, composer, 0);
                    long tint = TextColors.ICON_TINT;
                    ButtonComposable.icon(tick, "", PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(24, composer, 6)),
                            tint, composer, 3128);
                    composer.endGroup(false);
                } else {
                    // The unselected branch opens and closes an empty group under a different key.
                    // Both outcomes therefore leave one group at this position in the row.
                    composer.startReplaceableGroup(1400328055);
                    composer.endGroup(false);
                }
                // Closes this row's node. The divider is emitted after the node, so a divider also
                // follows the last row.
                composer.endGroup(true);
                TextComposable.divider(null, 0.0F, TextColors.DIVIDER, composer, 384);
            }
            // Closes the loop group, then the outer column node. This matches the two opens before
            // and around the loop.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When skipping, nothing is emitted and the composer moves past this whole group; the
            // returned unit is the same either way.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 4, the rejection-by-checking screen. It nests a fill box, a fill column and a padded
     * inner column. Inside come a header with customer and warehouse, a search bar with trailing
     * content, an optional QC pallet card and a lazy row list. After the inner column closes, a
     * page indicator follows. The current page comes from listValue, the CheckingQCState from
     * modelValue and the rejection-by label from textValue.
     */
    private final Object rejectionByCheckingContent(Object composerArg, Object changedArg) {
        ValueProvider2 currentPage = (ValueProvider2) this.listValue;
        CheckingQCState state = (CheckingQCState) this.modelValue;
        String rejectionBy = (String) this.textValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        EventHandler3 focusHandler = (EventHandler3) this.callback;
        ListScrollState listState = (ListScrollState) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        // This uses the same flag test as the other branches: for example, changed 2 leaves
        // shouldRender false, and the whole screen is skipped if shouldExecute declines.
        if (composer.shouldExecute(changedBit, shouldRender)) {
            FillModifier fill = PaddingModifiers.FILL;
            // The outermost node is a box using the default text-style policy. Unlike the nested
            // nodes, it writes the key hash with a plain set followed by endGroupUpdate instead of
            // updateCompositeKeyHash.
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierChain modifier = ModifierFactory2.composed(composer, fill);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
            ComposerSlots.set(composer, setDensity, locals);
            // The int hash is boxed to Integer because set takes an Object value.
            Integer keyHashValue = keyHash;
            ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
            ComposerSlots.endGroupUpdate(composer);
            ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
            ComposerSlots.set(composer, setModifier, modifier);
            ColumnArrangement top = ProviderKeys.CONTENT_ARRANGEMENT;
            HorizontalAlign start = StringKeys.CENTER_ALIGNMENT;
            // The fill column and the inner column both use the content arrangement with centre
            // alignment. Each is remembered per call site through rememberBoxMeasurePolicy.
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            // The inner column takes the remaining space and is padded by getMdp(15) on all sides.
            // The header, search bar, card and list all live inside it.
            ModifierChain contentPadding = Objects2.padding(LayoutWeights.fillRemaining(), ExtensionsKt.getMdp(15, composer, 6));
            ComposeTextStyleKey innerPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals2 = composer.currentScope();
            ModifierChain modifier2 = ModifierFactory2.composed(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSlots.set(composer, setDensity, locals2);
            HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier2);
            // Consignee rejections show the B2B customer, others the trimmed customer name
            boolean isConsignee = Objects2.equal(rejectionBy, "Consignee(B2B)");
            // checkRow is read once and shared by both label branches. A null checkRow gives an
            // empty customer either way.
            CheckingListGroupedRow checkRow = state.checkRow;
            String customer;
            // The assignment inside the condition sets customer to the B2B customer. If checkRow
            // or that value is null, customer falls back to the empty string.
            if (isConsignee) {
                if (checkRow == null || (customer = checkRow.getB2BCustomer()) == null) {
                    customer = "";
                }
            } else {
                String customerName;
                // For labels other than Consignee(B2B), the customer name is trimmed through
                // TextTrim.trim; a null row or name yields the empty string.
                if (checkRow == null || (customerName = checkRow.getCustomerName()) == null
                        || (customer = TextTrim.trim(customerName).toString()) == null) {
                    customer = "";
                }
            }
            // The title combines "Rejection By " with the label. For example, rejectionBy
            // Consignee(B2B) gives Rejection By Consignee(B2B).
            String title = ComposerSurface.concat("Rejection By ", rejectionBy);
            Warehouse warehouse = state.warehouse;
            String warehouseName;
            // A missing warehouse or name shows as the empty string. The same warehouse reference
            // is reused below to read the pallet confirm settings.
            if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                warehouseName = "";
            }
            // This header is passed no back action (null), unlike the checking and QC list screens
            // in cases 0 and 1, which pass a remembered back callback.
            ResultKt.header(customer, null, null, warehouseName, title, composer, 0, 38);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            HashMath.spacer(15, composer, 6, companion, composer);
            String keyword = state.keyword;
            boolean searching = state.loadingState == LoadState2.SEARCHING;
            // Two remembered callbacks are keyed on onEvent: a keyword-change transform and a
            // search action. Each is rebuilt when onEvent changes and built on first composition,
            // when rememberedValue returns the EMPTY marker.
            boolean eventChanged = composer.changed(onEvent);
            Object keywordChange = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || keywordChange == empty) {
                keywordChange = new ComposeLambdaRef(onEvent, 21);
                composer.updateRememberedValue(keywordChange);
            }
            ResultTransform onKeywordChange = (ResultTransform) keywordChange;
            boolean eventChangedForSearch = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (eventChangedForSearch || onSearch == empty) {
                onSearch = new ScreenLambda(onEvent, 12);
                composer.updateRememberedValue(onSearch);
            }
            // The search bar shows state.keyword, and the remembered search action is passed as
            // its Action2. Its searching flag is true only while loadingState is SEARCHING.
            // Trailing content is a composable lambda created under a fixed key that captures
            // state and onEvent. The focus handler from the callback slot is passed through.
            ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false, false,
                    (Action2) onSearch, false, false, null,
                    ComposableLambda.create(2096789322, new LambdaHolder(22, state, onEvent), composer), focusHandler, false,
                    composer, 0, 221184, 80749);
            HashMath.spacer(15, composer, 6, companion, composer);
            // The pallet card is drawn only when state.pallet is non-null; otherwise an empty
            // group with another key is emitted.
            if (state.pallet != null) {
                composer.startReplaceableGroup(-380449689);
                CheckingQCPalletListGroupedRow pallet = state.pallet;
                WarehouseConfig warehouseConfig;
                Long qcDelayPalletConfirm;
                long confirmDelay;
                // confirmDelay is the warehouse's QC pallet confirm delay, unboxed from Long. A
                // null warehouse, config or delay gives 0. For example, a configured 3000 gives
                // 3000L, while a warehouse with no config gives 0L.
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null
                        && (qcDelayPalletConfirm = warehouseConfig.getQcDelayPalletConfirm()) != null) {
                    confirmDelay = qcDelayPalletConfirm;
                } else {
                    confirmDelay = 0L;
                }
                WarehouseConfig delayConfig;
                boolean delayEnabled;
                // delayEnabled is true only when the config flag equals Boolean.TRUE. A false or
                // null flag, or a missing warehouse or config, gives false, independently of
                // confirmDelay.
                if (warehouse != null && (delayConfig = warehouse.getWarehouseConfig()) != null) {
                    delayEnabled = Objects2.equal(delayConfig.getEnableDelayToConfirmPallet(), Boolean.TRUE);
                } else {
                    delayEnabled = false;
                }
                // This callback has no keys. It is built once, when nothing is remembered, and is
                // reused by every later composition of this group.
                Object palletCallback = composer.rememberedValue();
                if (palletCallback == empty) {
                    palletCallback = new ComposeLambdaFactory(6);
                    composer.updateRememberedValue(palletCallback);
                }
                ComposeScreens.PalletRowCard(pallet, confirmDelay, delayEnabled, (Action2) palletCallback, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1091239260);
                composer.endGroup(false);
            }
            // A box padded by getMdp(20) on all sides separates the header area from the list.
            LayoutWidgets.spacerBox(composer, PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(20, composer, 6)));
            ModifierChain listModifier = LayoutWeights.fillRemaining();
            List rows = state.rows;
            // The row content lambda captures state and onEvent and is created under a fixed key.
            // The lazy list draws state.rows with the scroll state from warehouseValue, the
            // keyless list callback, and getMdp(7) as a dimension argument.
            ComposableBlock rowContent = ComposableLambda.create(161439998, new RowContentLambda(state, onEvent, 17), composer);
            Object listCallback = composer.rememberedValue();
            if (listCallback == empty) {
                listCallback = new ComposeLambdaFactory(7);
                composer.updateRememberedValue(listCallback);
            }
            ComposableLambda.lazyList(listModifier, rows, rowContent, listState, null, 0.0F, (Action2) listCallback,
                    ExtensionsKt.getMdp(7, composer, 6), false, false, composer, 1573248, 816);
            // Closes the inner padded column. The page indicator is then emitted in the fill
            // column below it, and the last two endGroup calls close that column and the outer
            // box.
            composer.endGroup(true);
            // The indicator gets the current page as an int from the provider, the loaded row
            // count, and state.selectedForCount. A provider value that is not a Number throws
            // ClassCastException here.
            PaginationControl.PageIndicator(null, ((Number) currentPage.getValue()).intValue(), state.rows.size(),
                    state.selectedForCount, composer, 0, 1);
            // The two closes here match the fill column and the outer box opened at the top,
            // leaving every group this method opened balanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 5 uses the same three-level frame as case 4 but works over a ListState. It has a spacer
     * of 20 after the header, a search bar with no trailing content, no pallet card, rows from
     * state.list, and state.pageCount in the indicator.
     */
    private final Object rejectionByCheckingRowContent(Object composerArg, Object changedArg) {
        ValueProvider2 currentPage = (ValueProvider2) this.listValue;
        ListState state = (ListState) this.modelValue;
        String rejectionBy = (String) this.textValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        EventHandler3 focusHandler = (EventHandler3) this.callback;
        ListScrollState listState = (ListScrollState) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            FillModifier fill = PaddingModifiers.FILL;
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierChain modifier = ModifierFactory2.composed(composer, fill);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
            ComposerSlots.set(composer, setDensity, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
            ComposerSlots.endGroupUpdate(composer);
            ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
            ComposerSlots.set(composer, setModifier, modifier);
            ColumnArrangement top = ProviderKeys.CONTENT_ARRANGEMENT;
            HorizontalAlign start = StringKeys.CENTER_ALIGNMENT;
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            ModifierChain contentPadding = Objects2.padding(LayoutWeights.fillRemaining(), ExtensionsKt.getMdp(15, composer, 6));
            ComposeTextStyleKey innerPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals2 = composer.currentScope();
            ModifierChain modifier2 = ModifierFactory2.composed(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSlots.set(composer, setDensity, locals2);
            HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier2);
            // A Consignee(B2B) label shows the untrimmed B2B customer; any other label shows the
            // trimmed customer name. A null row or value yields the empty string in both paths.
            boolean isConsignee = Objects2.equal(rejectionBy, "Consignee(B2B)");
            CheckingListGroupedRow checkRow = state.checkRow;
            String customer;
            if (isConsignee) {
                // These explicit null checks produce the same results as the inline assignments in
                // case 4: the empty string for a null row, the value itself otherwise.
                if (checkRow == null) {
                    customer = "";
                } else {
                    customer = checkRow.getB2BCustomer();
                    if (customer == null) {
                        customer = "";
                    }
                }
            } else if (checkRow == null) {
                customer = "";
            } else {
                String customerName = checkRow.getCustomerName();
                if (customerName == null) {
                    customer = "";
                } else {
                    customer = TextTrim.trim(customerName).toString();
                }
            }
            String title = ComposerSurface.concat("Rejection By ", rejectionBy);
            Warehouse warehouse = state.warehouse;
            String warehouseName;
            if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                warehouseName = "";
            }
            // This header also has no back action; the customer, warehouse name and title are its
            // only inputs.
            ResultKt.header(customer, null, null, warehouseName, title, composer, 0, 38);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // This screen uses a spacer of 20 below the header, where case 4 uses 15.
            HashMath.spacer(20, composer, 6, companion, composer);
            boolean eventChanged = composer.changed(onEvent);
            Object keywordChange = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || keywordChange == empty) {
                keywordChange = new ComposeLambdaRef(onEvent, 27);
                composer.updateRememberedValue(keywordChange);
            }
            ResultTransform onKeywordChange = (ResultTransform) keywordChange;
            String keyword = state.keyword;
            boolean searching = state.loadingState == LoadState2.SEARCHING;
            boolean eventChangedForSearch = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (eventChangedForSearch || onSearch == empty) {
                onSearch = new ScreenLambda(onEvent, 18);
                composer.updateRememberedValue(onSearch);
            }
            // Trailing content is null here, so the search bar shows only the keyword field and
            // the search action.
            ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false, false,
                    (Action2) onSearch, false, false, null, null, focusHandler, false, composer, 0, 196608, 97133);
            LayoutWidgets.spacerBox(composer, PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(20, composer, 6)));
            ModifierChain listModifier = LayoutWeights.fillRemaining();
            List rows = state.list;
            // The row lambda captures this ListState and onEvent. Its list callback, below, is
            // keyless and therefore built once.
            ComposableBlock rowContent = ComposableLambda.create(-2059099226, new RowContentLambda(state, onEvent, 18), composer);
            Object listCallback = composer.rememberedValue();
            if (listCallback == empty) {
                listCallback = new ComposeLambdaFactory(11);
                composer.updateRememberedValue(listCallback);
            }
            // The list gets the same modifier, scroll state and getMdp(7) argument as in case 4,
            // but its rows come from state.list.
            ComposableLambda.lazyList(listModifier, rows, rowContent, listState, null, 0.0F, (Action2) listCallback,
                    ExtensionsKt.getMdp(7, composer, 6), false, false, composer, 1573248, 816);
            composer.endGroup(true);
            // The indicator counts come from the size of state.list and state.pageCount, read on
            // each composition.
            PaginationControl.PageIndicator(null, ((Number) currentPage.getValue()).intValue(), state.list.size(),
                    state.pageCount, composer, 0, 1);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 6 shows the picking screen for one purchase order. Inside a fill box and a padded
     * column it draws a header whose tick action receives the zero-difference flag, a search bar
     * with trailing content, an optional detail card for the selected order line, and a lazy list.
     * A page indicator is then aligned inside the box. Which card rows appear depends on
     * state.showDetails, state.showWaste and the warehouse flags.
     */
    private final Object pickingByOrderContent(Object composerArg, Object changedArg) {
        ValueProvider2 currentPage = (ValueProvider2) this.listValue;
        PickingOrderState state = (PickingOrderState) this.modelValue;
        String pickingBy = (String) this.textValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        EventHandler3 focusHandler = (EventHandler3) this.callback;
        ListScrollState listState = (ListScrollState) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            FillModifier fill = PaddingModifiers.FILL;
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierChain modifier = ModifierFactory2.composed(composer, fill);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
            ComposerSlots.set(composer, setDensity, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
            ComposerSlots.endGroupUpdate(composer);
            ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
            ComposerSlots.set(composer, setModifier, modifier);
            // The column is padded from the plain fill modifier by getMdp(15), not from the
            // fillRemaining used by the checking screens.
            ModifierChain contentPadding = Objects2.padding(fill, ExtensionsKt.getMdp(15, composer, 6));
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(ProviderKeys.CONTENT_ARRANGEMENT,
                    StringKeys.CENTER_ALIGNMENT, composer, 0);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            // order, warehouse, showDetails and detail are read once from the state and used
            // throughout. Every nullable source below falls back to a placeholder text.
            PurchaseOrderListBDRow order = state.order;
            Warehouse warehouse = state.warehouse;
            boolean showDetails = state.showDetails;
            PurchaseOrderDetailListBDRow detail = state.detail;
            String supplierName;
            String supplier;
            // The supplier name is always trimmed here, whatever the label; a null order or name
            // gives the empty string. Case 7 instead keeps the raw name for Consignee(B2B).
            if (order == null || (supplierName = order.getSupplierName()) == null
                    || (supplier = TextTrim.trim(supplierName).toString()) == null) {
                supplier = "";
            }
            // For example, pickingBy Consignee(B2B) gives Picking By Consignee(B2B).
            String title = ComposerSurface.concat("Picking By ", pickingBy);
            String warehouseName;
            if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                warehouseName = "";
            }
            // With no detail, null is passed to equalNumber. Otherwise the line's
            // pick-versus-order difference is compared with 0.0. The result goes to
            // headerWithAction together with the tick drawable.
            boolean differenceIsZero = Objects2.equalNumber(detail != null ? detail.getQuantityDifferencePodandPIcks() : null, 0.0);
            boolean eventChanged = composer.changed(onEvent);
            Object onBack = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || onBack == empty) {
                // The back and icon-click callbacks are separate PickingHeaderAction instances, 28
                // and 29, each rebuilt when onEvent changes.
                onBack = new PickingHeaderAction(onEvent, 28);
                composer.updateRememberedValue(onBack);
            }
            Action2 backAction = (Action2) onBack;
            Integer tickIcon = R.drawable.tick;
            boolean eventChangedForIcon = composer.changed(onEvent);
            Object onIconClick = composer.rememberedValue();
            if (eventChangedForIcon || onIconClick == empty) {
                onIconClick = new PickingHeaderAction(onEvent, 29);
                composer.updateRememberedValue(onIconClick);
            }
            // This header receives a back action, the supplier as its first text, the warehouse
            // name, the title and the tick icon with its click action.
            ResultKt.headerWithAction(supplier, backAction, null, warehouseName, title, tickIcon, differenceIsZero,
                    (Action2) onIconClick, composer, 0, 4);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            HashMath.spacer(10, composer, 6, companion, composer);
            String keyword = state.keyword;
            boolean searching = state.loadingState == LoadState2.SEARCHING;
            boolean eventChangedForKeyword = composer.changed(onEvent);
            Object keywordChange = composer.rememberedValue();
            if (eventChangedForKeyword || keywordChange == empty) {
                keywordChange = new InputChangeLambda(onEvent, 1);
                composer.updateRememberedValue(keywordChange);
            }
            ResultTransform onKeywordChange = (ResultTransform) keywordChange;
            boolean eventChangedForSearch = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (eventChangedForSearch || onSearch == empty) {
                onSearch = new ValueChangeAction(onEvent, 0);
                composer.updateRememberedValue(onSearch);
            }
            ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false, false,
                    (Action2) onSearch, false, false, null,
                    ComposableLambda.create(1770645215, new LambdaHolder(25, state, onEvent), composer), focusHandler, false,
                    composer, 100663296, 221184, 80493);
            HashMath.spacer(10, composer, 6, companion, composer);
            // The card appears only while a detail line is set; otherwise an empty group under
            // another key is emitted.
            if (detail != null) {
                composer.startReplaceableGroup(539201526);
                DetailItem nameItem;
                // When showDetails is false, the name, PCB, difference, pack and waste items are
                // all null. Code, barcode, total and qty are built in either case.
                if (showDetails) {
                    String productName = detail.getProductName();
                    String productNameText = productName == null ? "" : productName;
                    nameItem = new DetailItem("Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440);
                } else {
                    nameItem = null;
                }
                String productCode = detail.getProductCode();
                String productCodeText = productCode == null ? "" : productCode;
                // A null product code or barcode shows as the empty string, never as null.
                DetailItem codeItem = new DetailItem("Product Code", productCodeText, R.drawable.keyboard2, null, false, 504);
                String barcodeNumber = detail.getBarcodeNumber();
                String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                WarehouseConfig warehouseConfig;
                boolean copyBarcode;
                // copyBarcode is true only when the warehouse config's copy-barcode flag equals
                // Boolean.TRUE. It is passed only to the barcode item.
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                } else {
                    copyBarcode = false;
                }
                DetailItem barcodeItem = new DetailItem("Barcode", barcodeText, R.drawable.barcode, null, copyBarcode, 488);
                DetailItem pcbItem;
                if (showDetails) {
                    Integer pcb = detail.getPcb();
                    String pcbText;
                    // The PCB Integer becomes text via String.valueOf, so 12 gives "12"; a null
                    // PCB gives the empty string.
                    if (pcb == null || (pcbText = String.valueOf(pcb.intValue())) == null) {
                        pcbText = "";
                    }
                    pcbItem = new DetailItem("PCB", pcbText, R.drawable.hashtag, null, false, 504);
                } else {
                    pcbItem = null;
                }
                DetailItem differenceItem;
                // The difference item is built inside its own replaceable group, where it reads
                // the theme's body style. The else branch opens an empty group under a different
                // key.
                if (showDetails) {
                    composer.startReplaceableGroup(-1645147682);
                    Double quantityDifferencePodandPIcks = detail.getQuantityDifferencePodandPIcks();
                    String differenceText;
                    if (quantityDifferencePodandPIcks == null
                            || (differenceText = ExtensionsKt.removeZeroDecimal(quantityDifferencePodandPIcks)) == null) {
                        // A missing difference shows "_", unlike the empty string used by the
                        // other fields and the "0" used for waste.
                        differenceText = "_";
                    }
                    // A zero difference uses the matching color, anything else the mismatch color
                    TypographyStyle differenceStyle = TypographyStyle.copy(((AppTheme) composer.consume(ThemeSelector.KEY)).bodyStyle,
                            Objects2.equalNumber(detail.getQuantityDifferencePodandPIcks(), 0.0) ? TextColors.MATCH_TEXT
                                    : ColorTokens.MISMATCH_TEXT,
                            0L, null, null, 0L, 0L, null, 16777214);
                    // The difference item gets the style computed above, whose colour depends on a
                    // zero difference. Its copy flag is false.
                    differenceItem = new DetailItem("Difference Pick with PO", differenceText,
                            R.drawable.vuesax_linear_card_remove, differenceStyle, false, 496);
                    composer.endGroup(false);
                } else {
                    // With details hidden, no difference item is built, but an empty group is
                    // still emitted here.
                    composer.startReplaceableGroup(540522714);
                    composer.endGroup(false);
                    differenceItem = null;
                }
                DetailItem packItem;
                // The pack row needs showDetails and the warehouse's showPack flag equal to
                // Boolean.TRUE; a null warehouse gives false.
                if (showDetails && (warehouse != null ? Objects2.equal(warehouse.getShowPack(), Boolean.TRUE) : false)) {
                    Double packCount = detail.getPackCount();
                    String packText;
                    if (packCount == null || (packText = ExtensionsKt.removeZeroDecimal(packCount)) == null) {
                        packText = "";
                    }
                    packItem = new DetailItem("Pack", packText, R.drawable.box, null, false, 504);
                } else {
                    packItem = null;
                }
                DetailItem wasteItem;
                // The waste row needs both state.showWaste and showDetails. A missing waste
                // quantity shows "0", not the empty string.
                if (state.showWaste && showDetails) {
                    Double wasteQuantity = detail.getWasteQuantity();
                    String wasteText;
                    if (wasteQuantity == null || (wasteText = ExtensionsKt.removeZeroDecimal(wasteQuantity)) == null) {
                        wasteText = "0";
                    }
                    wasteItem = new DetailItem("Waste Quantity", wasteText, R.drawable.broom_outlined, null, false, 504);
                } else {
                    wasteItem = null;
                }
                // The split inventory feeds the Total text; a null value gives the empty string
                // before the unit suffix is added.
                Double splitInventory = detail.getSplitInventory();
                String splitText;
                if (splitInventory == null || (splitText = ExtensionsKt.removeZeroDecimal(splitInventory)) == null) {
                    splitText = "";
                }
                Boolean weight = detail.isWeight();
                Boolean trueValue = Boolean.TRUE;
                boolean isWeight = Objects2.equal(weight, trueValue);
                String kgSuffix = " kg";
                // The Total text is the split inventory plus " kg" when isWeight equals TRUE. For
                // example, "12" with weight TRUE gives "12 kg", and with null or FALSE gives "12".
                String totalText = splitText.concat(isWeight ? " kg" : "");
                Double sumPickingQty = detail.getSumPickingQty();
                String pickedText;
                if (sumPickingQty == null || (pickedText = ExtensionsKt.removeZeroDecimal(sumPickingQty)) == null) {
                    pickedText = "";
                }
                // Qty follows the same rule written the other way round: no suffix unless isWeight
                // equals TRUE. For example, sum 5 with weight TRUE gives "5 kg".
                String qtyText = pickedText.concat(!Objects2.equal(detail.isWeight(), trueValue) ? "" : kgSuffix);
                boolean eventChangedForCard = composer.changed(onEvent);
                Object onCardClick = composer.rememberedValue();
                // The card click is ValueChangeAction 1, rebuilt when onEvent changes.
                if (eventChangedForCard || onCardClick == empty) {
                    onCardClick = new ValueChangeAction(onEvent, 1);
                    composer.updateRememberedValue(onCardClick);
                }
                // The card gets the name, code, barcode, PCB, difference, waste and pack items in
                // that order, the Total and Qty captions with their texts, and the card click
                // action.
                DetailCard.card(null, (Action2) onCardClick, nameItem, codeItem, barcodeItem, pcbItem, differenceItem, wasteItem,
                        packItem, null, null, null, false, null, totalText, null, false, "Total", null, qtyText, null, false,
                        "Qty", false, null, null, null, 0L, null, null, false, false, null, composer, 0, 100663296, 24576, 0,
                        2129362433, 31);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(541411423);
                composer.endGroup(false);
            }
            HashMath.spacer(15, composer, 6, companion, composer);
            List rows = state.rows;
            // List rows use a ListItemLambda that captures state, the picking label and onEvent.
            // The list callback is ValueChangeAction 2.
            ComposableBlock rowContent = ComposableLambda.create(-1140012046, new ListItemLambda(state, pickingBy, onEvent, 5),
                    composer);
            boolean eventChangedForList = composer.changed(onEvent);
            Object listCallback = composer.rememberedValue();
            if (eventChangedForList || listCallback == empty) {
                listCallback = new ValueChangeAction(onEvent, 2);
                composer.updateRememberedValue(listCallback);
            }
            // This list uses plain fill and passes 0 where the checking screens pass getMdp(7).
            ComposableLambda.lazyList(fill, rows, rowContent, listState, null, 0.0F, (Action2) listCallback, 0.0F, false, false,
                    composer, 390, 944);
            // Closes the padded column. The indicator is then placed in the outer box and aligned
            // with INDICATOR_ALIGNMENT, and the final endGroup closes the box.
            composer.endGroup(true);
            BoxAlign indicatorAlignment = StringKeys.INDICATOR_ALIGNMENT;
            // The indicator shows the current page, the loaded row count and state.pageCount.
            PaginationControl.PageIndicator(BoxLayoutScope.INSTANCE.align(companion, indicatorAlignment),
                    ((Number) currentPage.getValue()).intValue(), state.rows.size(), state.pageCount, composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 7 shows the purchase-order list for picking: a header with a back action, a search bar
     * without trailing content, lazy rows and a box-aligned page indicator. Only one endGroup
     * follows the indicator, because this layout opens just a box and one padded column.
     */
    private final Object pickingByOrderListContent(Object composerArg, Object changedArg) {
        ValueProvider2 currentPage = (ValueProvider2) this.listValue;
        PickingState state = (PickingState) this.modelValue;
        String pickingBy = (String) this.textValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        EventHandler3 focusHandler = (EventHandler3) this.callback;
        ListScrollState listState = (ListScrollState) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            FillModifier fill = PaddingModifiers.FILL;
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierChain modifier = ModifierFactory2.composed(composer, fill);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
            ComposerSlots.set(composer, setDensity, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
            ComposerSlots.endGroupUpdate(composer);
            ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
            ComposerSlots.set(composer, setModifier, modifier);
            ModifierChain contentPadding = Objects2.padding(fill, ExtensionsKt.getMdp(15, composer, 6));
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(ProviderKeys.CONTENT_ARRANGEMENT,
                    StringKeys.CENTER_ALIGNMENT, composer, 0);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            // The label decides how the supplier text is derived, as with the customer text in the
            // checking screens.
            boolean isConsignee = Objects2.equal(pickingBy, "Consignee(B2B)");
            PurchaseOrderListBDRow order = state.order;
            String supplier;
            // A Consignee(B2B) label shows the raw supplier name; any other label trims it. A null
            // order or name yields the empty string.
            if (isConsignee) {
                if (order == null) {
                    supplier = "";
                } else {
                    supplier = order.getSupplierName();
                    if (supplier == null) {
                        supplier = "";
                    }
                }
            } else if (order == null) {
                supplier = "";
            } else {
                String supplierName = order.getSupplierName();
                if (supplierName == null) {
                    supplier = "";
                } else {
                    supplier = TextTrim.trim(supplierName).toString();
                }
            }
            String title = ComposerSurface.concat("Picking By ", pickingBy);
            Warehouse warehouse = state.warehouse;
            String warehouseName;
            if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                warehouseName = "";
            }
            boolean eventChanged = composer.changed(onEvent);
            Object onBack = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || onBack == empty) {
                // The back action is ValueChangeAction 27, and the search action further down is
                // 22; both are keyed on onEvent.
                onBack = new ValueChangeAction(onEvent, 27);
                composer.updateRememberedValue(onBack);
            }
            // Unlike case 6, this header uses no trailing icon, so only the back action is passed.
            ResultKt.header(supplier, (Action2) onBack, null, warehouseName, title, composer, 0, 36);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            HashMath.spacer(10, composer, 6, companion, composer);
            boolean eventChangedForKeyword = composer.changed(onEvent);
            Object keywordChange = composer.rememberedValue();
            if (eventChangedForKeyword || keywordChange == empty) {
                keywordChange = new InputChangeLambda(onEvent, 7);
                composer.updateRememberedValue(keywordChange);
            }
            ResultTransform onKeywordChange = (ResultTransform) keywordChange;
            String keyword = state.keyword;
            boolean searching = state.loadingState == LoadState2.SEARCHING;
            boolean eventChangedForSearch = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (eventChangedForSearch || onSearch == empty) {
                onSearch = new ValueChangeAction(onEvent, 22);
                composer.updateRememberedValue(onSearch);
            }
            ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false, false,
                    (Action2) onSearch, false, false, null, null, focusHandler, false, composer, 0, 196608, 97133);
            HashMath.spacer(15, composer, 6, companion, composer);
            List rows = state.rows;
            // The row lambda captures state and onEvent. The list callback is ValueChangeAction
            // 23, rebuilt with onEvent.
            ComposableBlock rowContent = ComposableLambda.create(230291157, new RowContentLambda(state, onEvent, 23), composer);
            boolean eventChangedForList = composer.changed(onEvent);
            Object listCallback = composer.rememberedValue();
            if (eventChangedForList || listCallback == empty) {
                listCallback = new ValueChangeAction(onEvent, 23);
                composer.updateRememberedValue(listCallback);
            }
            ComposableLambda.lazyList(fill, rows, rowContent, listState, null, 0.0F, (Action2) listCallback, 0.0F, false, false,
                    composer, 390, 944);
            // Closes the padded column before the box-aligned indicator, as in case 6.
            composer.endGroup(true);
            BoxAlign indicatorAlignment = StringKeys.INDICATOR_ALIGNMENT;
            // The indicator's last count is state.rowCount, where the other list screens use
            // pageCount.
            PaginationControl.PageIndicator(BoxLayoutScope.INSTANCE.align(companion, indicatorAlignment),
                    ((Number) currentPage.getValue()).intValue(), state.rows.size(), state.rowCount, composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 11 is a scan form with Location, Barcode and Product Code fields, an aisle dropdown,
     * and a row holding a search button (or a progress indicator while searching) plus a sort
     * button. Below the row, content animates in while the query is non-empty. Each field's done
     * action is built from the scope and the next field's focus handler, held in textValue and
     * warehouseValue, and each submit action captures the state and onEvent.
     */
    private final Object locationBarcodeContent(Object composerArg, Object changedArg) {
        LocationScanState state = (LocationScanState) this.listValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        ScopeProvider scope = (ScopeProvider) this.modelValue;
        EventHandler3 locationFocus = (EventHandler3) this.callback;
        EventHandler3 barcodeFocus = (EventHandler3) this.textValue;
        EventHandler3 productCodeFocus = (EventHandler3) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(ProviderKeys.CONTENT_ARRANGEMENT,
                    StringKeys.CENTER_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain modifier = ModifierFactory2.composed(composer, companion);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
            ComposerSlots.set(composer, setDensity, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
            ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
            ComposerSlots.endGroupUpdate(composer);
            ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
            ComposerSlots.set(composer, setModifier, modifier);
            // The text of each field is read from its field value on every composition, so the
            // displayed text follows the state.
            String location = state.locationField.value.text;
            Integer locationIcon = R.drawable.location;
            boolean eventChanged = composer.changed(onEvent);
            Object locationChange = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || locationChange == empty) {
                locationChange = new InputChangeLambda(onEvent, 19);
                composer.updateRememberedValue(locationChange);
            }
            ResultTransform onLocationChange = (ResultTransform) locationChange;
            // The done action is keyed only on the scope instance, through changedInstance, and
            // not on onEvent. It carries barcodeFocus, linking the location field to the barcode
            // field.
            boolean scopeChanged = composer.changedInstance(scope);
            Object locationDone = composer.rememberedValue();
            if (scopeChanged || locationDone == empty) {
                locationDone = new FocusAction(scope, barcodeFocus, 0);
                composer.updateRememberedValue(locationDone);
            }
            Action2 onLocationDone = (Action2) locationDone;
            // The submit action is keyed on the state instance and onEvent, so a new state object
            // rebuilds it. Index 1 is the location field; the barcode and product code fields use
            // 2 and 3.
            boolean locationInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
            Object locationSubmit = composer.rememberedValue();
            if (locationInputsChanged || locationSubmit == empty) {
                locationSubmit = new ScanSubmitAction(state, onEvent, 1);
                composer.updateRememberedValue(locationSubmit);
            }
            // The focus handler given to this bar is locationFocus, from the callback slot. Its
            // done action carries barcodeFocus.
            ShippingScreensKt.SearchBar(null, null, locationIcon, "Location", location, onLocationChange, onLocationDone, false,
                    false, true, null, true, false, (Action2) locationSubmit, null, locationFocus, false, composer, 905972736,
                    197040, 83075);
            HashMath.spacer(7, composer, 6, companion, composer);
            String barcode = state.barcodeField.value.text;
            Integer barcodeIcon = R.drawable.barcode;
            boolean eventChangedForBarcode = composer.changed(onEvent);
            Object barcodeChange = composer.rememberedValue();
            if (eventChangedForBarcode || barcodeChange == empty) {
                barcodeChange = new InputChangeLambda(onEvent, 20);
                composer.updateRememberedValue(barcodeChange);
            }
            ResultTransform onBarcodeChange = (ResultTransform) barcodeChange;
            // The barcode field's done action carries productCodeFocus, so the chain goes location
            // to barcode to product code.
            boolean scopeChangedForBarcode = composer.changedInstance(scope);
            Object barcodeDone = composer.rememberedValue();
            if (scopeChangedForBarcode || barcodeDone == empty) {
                barcodeDone = new FocusAction(scope, productCodeFocus, 1);
                composer.updateRememberedValue(barcodeDone);
            }
            Action2 onBarcodeDone = (Action2) barcodeDone;
            boolean barcodeInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
            Object barcodeSubmit = composer.rememberedValue();
            if (barcodeInputsChanged || barcodeSubmit == empty) {
                barcodeSubmit = new ScanSubmitAction(state, onEvent, 2);
                composer.updateRememberedValue(barcodeSubmit);
            }
            // This bar's own focus handler is barcodeFocus, the same handler the location field's
            // done action captured.
            ShippingScreensKt.SearchBar(null, null, barcodeIcon, "Barcode", barcode, onBarcodeChange, onBarcodeDone, false, false,
                    true, null, true, false, (Action2) barcodeSubmit, null, barcodeFocus, false, composer, 905972736, 197040,
                    83075);
            HashMath.spacer(7, composer, 6, companion, composer);
            String productCode = state.productCodeField.value.text;
            Integer productCodeIcon = R.drawable.keyboard2;
            boolean eventChangedForProductCode = composer.changed(onEvent);
            Object productCodeChange = composer.rememberedValue();
            if (eventChangedForProductCode || productCodeChange == empty) {
                productCodeChange = new InputChangeLambda(onEvent, 21);
                composer.updateRememberedValue(productCodeChange);
            }
            ResultTransform onProductCodeChange = (ResultTransform) productCodeChange;
            // The product code field has no next field. Its done action is a keyless
            // ConstantLambda, built once.
            Object productCodeDone = composer.rememberedValue();
            if (productCodeDone == empty) {
                productCodeDone = new ConstantLambda(4);
                composer.updateRememberedValue(productCodeDone);
            }
            Action2 onProductCodeDone = (Action2) productCodeDone;
            boolean productCodeInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
            Object productCodeSubmit = composer.rememberedValue();
            if (productCodeInputsChanged || productCodeSubmit == empty) {
                productCodeSubmit = new ScanSubmitAction(state, onEvent, 3);
                composer.updateRememberedValue(productCodeSubmit);
            }
            // This bar is passed a different first flag value than the two bars above, and
            // productCodeFocus from warehouseValue as its focus handler.
            ShippingScreensKt.SearchBar(null, null, productCodeIcon, "Product Code", productCode, onProductCodeChange,
                    onProductCodeDone, false, false, true, null, true, false, (Action2) productCodeSubmit, null,
                    productCodeFocus, false, composer, 907545600, 197040, 83075);
            HashMath.spacer(7, composer, 6, companion, composer);
            // The aisle list is read from the state on each composition.
            List aisles = state.aisles;
            Object aisleLabel = composer.rememberedValue();
            if (aisleLabel == empty) {
                aisleLabel = new AisleLambda(11);
                composer.updateRememberedValue(aisleLabel);
            }
            // The aisles are joined with "," after each is mapped through the remembered label
            // transform. For example, two aisles labelled A and B give "A,B".
            String aisleText = ListText.joinWith(aisles, ",", null, null, (ResultTransform) aisleLabel, 30);
            // The joined text is wrapped in a new FieldText on every composition. The change
            // handler is a keyless AisleLambda built once.
            FieldText aisleValue = new FieldText(6, 0L, aisleText);
            Object aisleChange = composer.rememberedValue();
            if (aisleChange == empty) {
                aisleChange = new AisleLambda(10);
                composer.updateRememberedValue(aisleChange);
            }
            ResultTransform onAisleChange = (ResultTransform) aisleChange;
            boolean eventChangedForAisle = composer.changed(onEvent);
            Object aisleClick = composer.rememberedValue();
            if (eventChangedForAisle || aisleClick == empty) {
                // The aisle click and clear actions are ToolbarAction 20 and 21, each rebuilt when
                // onEvent changes.
                aisleClick = new ToolbarAction(onEvent, 20);
                composer.updateRememberedValue(aisleClick);
            }
            Action2 onAisleClick = (Action2) aisleClick;
            Integer aisleIcon = R.drawable.row_svgrepo_com;
            boolean eventChangedForAisleClear = composer.changed(onEvent);
            Object aisleClear = composer.rememberedValue();
            if (eventChangedForAisleClear || aisleClear == empty) {
                aisleClear = new ToolbarAction(onEvent, 21);
                composer.updateRememberedValue(aisleClear);
            }
            // The dropdown is labelled Aisle, shows the row icon, and receives the click and clear
            // actions.
            TextComposable.dropdownField(aisleValue, onAisleChange, null, null, null, onAisleClick, "Aisle", null, null,
                    aisleIcon, null, null, false, null, null, false, false, true, true, false, false, false, false,
                    (Action2) aisleClear, null, null, null, false, false, false, composer, 1572912, 113246208, 0, 1064959388);
            HashMath.spacer(7, composer, 6, companion, composer);
            // This row holds the search and sort buttons. It is aligned with ROW_ALIGNMENT through
            // an AlignModifier and laid out with the row arrangement and top-start alignment.
            HorizontalAlign rowAlignment = StringKeys.ROW_ALIGNMENT;
            AlignModifier rowAlign = new AlignModifier(rowAlignment);
            VerticalAlign verticalAlignment = StringKeys.TOP_START_ALIGNMENT;
            ColorKey rowPolicy = RememberHelper.rememberLayout(ProviderKeys.ROW_ARRANGEMENT, verticalAlignment, composer, 48);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, rowAlign);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            // While searching the search button is replaced by a progress indicator
            if (state.loadingState == LoadState2.SEARCHING) {
                composer.startReplaceableGroup(-1042078657);
                float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
                float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
                LayoutWidgets.loadingIndicator(null, true,
                        new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), composer, 48, 1);
                composer.endGroup(false);
            } else {
                // When not searching, the search button is an outlined, rounded icon button with
                // getMdp(15) by getMdp(8) padding and a getMdp(24) icon. Its action is
                // ToolbarAction 22.
                composer.startReplaceableGroup(-1041727148);
                long tint = TextColors.ICON_TINT;
                long background = ColorTokens.BACKGROUND;
                ModifierChain border = Borders.outline(companion, ExtensionsKt.getMdp(1, composer, 6),
                        Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6)), 28);
                RoundedShape shape = Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
                float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
                InsetValues padding = new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                float iconSize = ExtensionsKt.getMdp(24, composer, 6);
                boolean eventChangedForSearch = composer.changed(onEvent);
                Object onSearch = composer.rememberedValue();
                if (eventChangedForSearch || onSearch == empty) {
                    onSearch = new ToolbarAction(onEvent, 22);
                    composer.updateRememberedValue(onSearch);
                }
                IconButtons.iconButton(border, R.drawable.vuesax_linear_search_normal, false, tint, background, false, padding,
                        iconSize, shape, (Action2) onSearch, composer, 28032, 32);
                composer.endGroup(false);
            }
            // A spacer of 7 separates the search slot from the sort button.
            HashMath.spacer(7, composer, 6, companion, composer);
            long tint = TextColors.ICON_TINT;
            long background = ColorTokens.BACKGROUND;
            RoundedShape shape = Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
            ModifierChain border = Borders.outline(companion, ExtensionsKt.getMdp(1, composer, 6),
                    Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6)), 28);
            float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
            float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
            InsetValues padding = new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            float iconSize = ExtensionsKt.getMdp(24, composer, 6);
            boolean eventChangedForSort = composer.changed(onEvent);
            Object onSort = composer.rememberedValue();
            if (eventChangedForSort || onSort == empty) {
                // The sort button is drawn in both loading states and uses ToolbarAction 23 with
                // the same styling as the search button.
                onSort = new ToolbarAction(onEvent, 23);
                composer.updateRememberedValue(onSort);
            }
            IconButtons.iconButton(border, R.drawable.vuesax_linear_sort, false, tint, background, false, padding, iconSize,
                    shape, (Action2) onSort, composer, 28032, 32);
            composer.endGroup(true);
            HashMath.spacer(15, composer, 6, companion, composer);
            // The content below is visible only while state.query has at least one character: an
            // empty query hides it, and "A" shows it.
            VisibilityHost.animatedVisibility(state.query.length() > 0, null, null, null, null,
                    ComposableLambda.create(1878214259, new IndexedContentLambda(12, state), composer), composer, 1572870);
            HashMath.spacer(10, composer, 6, companion, composer);
            // Closes the outer column, the last group this method opened.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 12 forwards the title, pallet list, pallet row and three transforms straight to
     * PalletListHeader. Unlike the other branches, it never tests the changed flags or skips.
     */
    private final Object shippingPalletContent(Object composerArg, Object changedArg) {
        String title = (String) this.textValue;
        List pallets = (List) this.listValue;
        PalletInShippingRow pallet = (PalletInShippingRow) this.modelValue;
        ResultTransform navigatorAction = (ResultTransform) this.navigator;
        ResultTransform callbackAction = (ResultTransform) this.callback;
        ResultTransform warehouseAction = (ResultTransform) this.warehouseValue;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are computed by updateChangedFlags from the constant 1, not from
        // changedArg. The cast on the line above still throws if changedArg is not an Integer.
        ShippingScreensKt.PalletListHeader(title, pallets, pallet, navigatorAction, callbackAction, warehouseAction, composer,
                PaginationControl.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Case 13 is the sort sheet, with the same layout as the warehouse sheet. Its title comes from
     * the sort_by string resource, each row shows option.label, and a tick marks the option equal
     * to the selected one.
     */
    private final Object sortOptionsContent(Object composerArg, Object changedArg) {
        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
        List options = (List) this.listValue;
        ResultTransform onEvent = (ResultTransform) this.navigator;
        ScopeProvider scope = (ScopeProvider) this.modelValue;
        SheetHandle sheetHandle = (SheetHandle) this.textValue;
        Action2 onDismiss = (Action2) this.callback;
        SortOption selectedOption = (SortOption) this.warehouseValue;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRender)) {
            ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(ProviderKeys.CONTENT_ARRANGEMENT,
                    StringKeys.CENTER_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentScope();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain modifier = ModifierFactory2.composed(composer, companion);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.set(composer, setDensity, locals);
            HashMath.updateCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier);
            ModifierChain titlePadding = Objects2.paddingHorizontal(companion, ExtensionsKt.getMdp(24, composer, 6), 0.0F, 2);
            DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals1 = composer.currentScope();
            ModifierChain modifier1 = ModifierFactory2.composed(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSlots.set(composer, setDensity, locals1);
            HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(composer, setModifier, modifier1);
            // The title is resolved from a string resource through the composer, unlike the
            // literal used by the warehouse sheet.
            String title = ModifierFactory2.resolveString(LayoutWidgets.stringRef(R.string.sort_by, composer), composer);
            TypographyStyle titleStyle = ((AppTheme) composer.consume(ThemeSelector.KEY)).titleStyle;
            TextWeight bold = TextWeight.BOLD;
            AlertComposable.text(title, null, ColorTokens.TEXT_PRIMARY, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196992, 0, 65498);
            composer.endGroup(true);
            HashMath.spacer(15, composer, 6, companion, composer);
            TextComposable.divider(null, 0.0F, TextColors.DIVIDER, composer, 384);
            composer.startReplaceableGroup(-986590572);
            // This is an unchecked cast to SortOption for each element, read in list order; an
            // empty list gives only the title and divider.
            for (SortOption option : (List<SortOption>) options) {
                ModifierChain fullWidth = PaddingModifiers.weight(companion, 1.0F);
                boolean inputsChanged = composer.changed(onEvent) | composer.changed(option) | composer.changedInstance(scope)
                        | composer.changed(sheetHandle) | composer.changed(onDismiss);
                Object onSelect = composer.rememberedValue();
                if (inputsChanged || onSelect == ComposableConstants.EMPTY) {
                    // This is the same action type as the warehouse sheet's, built with the option
                    // and 3, and rebuilt when any of its five inputs changes.
                    onSelect = new WarehouseSelectAction(onEvent, option, scope, sheetHandle, onDismiss, 3);
                    composer.updateRememberedValue(onSelect);
                }
                ModifierChain clickableRow = BindingKeys.clickable(fullWidth, false, (Action2) onSelect, 15);
                float verticalPadding = ExtensionsKt.getMdp(12, composer, 6);
                ModifierChain rowModifier = Objects2.paddingHorizontalVertical(clickableRow, ExtensionsKt.getMdp(24, composer, 6),
                        verticalPadding);
                VerticalAlign rowAlignment = StringKeys.TOP_START_ALIGNMENT;
                ColorKey rowPolicy = RememberHelper.rememberLayout(ProviderKeys.LAYOUT_ARRANGEMENT, rowAlignment, composer, 54);
                int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap locals2 = composer.currentScope();
                ModifierChain modifier2 = ModifierFactory2.composed(composer, rowModifier);
                ThemeHolder.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(composer, setMeasurePolicy, rowPolicy);
                ComposerSlots.set(composer, setDensity, locals2);
                HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                ComposerSlots.set(composer, setModifier, modifier2);
                // option.label is drawn directly, with no formatting, in medium weight and the
                // body style.
                String label = option.label;
                TypographyStyle bodyStyle = ((AppTheme) composer.consume(ThemeSelector.KEY)).bodyStyle;
                TextWeight medium = TextWeight.MEDIUM;
                AlertComposable.text(label, null, ColorTokens.TEXT_PRIMARY, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 196992, 0, 65498);
                // Selection compares whole options with Objects2.equal rather than by id as the
                // warehouse sheet does.
                if (Objects2.equal(selectedOption, option)) {
                    composer.startReplaceableGroup(563189231);
                    IconPainter tick = AppContext.painterResource(R.drawable.tick, composer, 0);
                    long tint = TextColors.ICON_TINT;
                    ButtonComposable.icon(tick, "", PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(24, composer, 6)),
                            tint, composer, 3128);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(563461876);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                TextComposable.divider(null, 0.0F, TextColors.DIVIDER, composer, 384);
            }
            // Closes the loop group and then the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The entry point copies every field into a local, then dispatches on caseIndex. Each branch
     * and helper returns the unit singleton. A slot whose runtime type does not match the case's
     * cast throws ClassCastException, so the constructor used must match the case.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The shared constants read here (the searching state, node factory, EMPTY marker,
        // modifier companion and unit) are reused by the inline cases.
        int caseIndex = this.caseIndex;
        LoadState2 searchingState = LoadState2.SEARCHING;
        TextStyleSpec nodeFactory = ThemeValues.CONSTRUCTOR;
        ComposeEmptyMarker empty = ComposableConstants.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object warehouseValue = this.warehouseValue;
        Object textValue = this.textValue;
        Object callback = this.callback;
        Object modelValue = this.modelValue;
        Object navigator = this.navigator;
        Object listValue = this.listValue;
        // Inline cases 0 to 3, 9, 10 and the default render here; cases 4 to 8 and 11 to 13 return
        // their helper's result.
        switch (caseIndex) {
            // Case 0 is the checking list screen. It has a header with a remembered back action, a
            // spacer of 20, a search bar without trailing content, lazy rows over state.rows with
            // a list callback keyed on onEvent, and a page indicator showing the current page, the
            // row count and pageCount.
            case 0:
                {
                    ValueProvider2 currentPage = (ValueProvider2) listValue;
                    CheckingState state = (CheckingState) modelValue;
                    String checkingBy = (String) textValue;
                    ResultTransform onEvent = (ResultTransform) navigator;
                    EventHandler3 focusHandler = (EventHandler3) callback;
                    ListScrollState listState = (ListScrollState) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    // This is the same flag test as elsewhere: changed & 1 is the bit handed to
                    // shouldExecute, and changed & 3 equal to 2 clears shouldRender.
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        FillModifier fill = PaddingModifiers.FILL;
                        DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentScope();
                        ModifierChain modifier = ModifierFactory2.composed(composer, fill);
                        ThemeHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                        ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
                        ComposerSlots.set(composer, setDensity, locals);
                        Integer keyHashValue = keyHash;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
                        ComposerSlots.endGroupUpdate(composer);
                        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
                        ComposerSlots.set(composer, setModifier, modifier);
                        ColumnArrangement top = ProviderKeys.CONTENT_ARRANGEMENT;
                        HorizontalAlign start = StringKeys.CENTER_ALIGNMENT;
                        ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals1 = composer.currentScope();
                        ModifierChain modifier1 = ModifierFactory2.composed(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.set(composer, setDensity, locals1);
                        HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier1);
                        ModifierChain contentPadding = Objects2.padding(LayoutWeights.fillRemaining(),
                                ExtensionsKt.getMdp(15, composer, 6));
                        ComposeTextStyleKey innerPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals2 = composer.currentScope();
                        ModifierChain modifier2 = ModifierFactory2.composed(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, innerPolicy);
                        ComposerSlots.set(composer, setDensity, locals2);
                        HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier2);
                        // The customer text follows the same rule as case 5: the raw B2B customer
                        // for Consignee(B2B), the trimmed customer name otherwise, and the empty
                        // string for a null row or value.
                        boolean isConsignee = Objects2.equal(checkingBy, "Consignee(B2B)");
                        CheckingListGroupedRow checkRow = state.checkRow;
                        String customer;
                        if (isConsignee) {
                            if (checkRow == null) {
                                customer = "";
                            } else {
                                customer = checkRow.getB2BCustomer();
                                if (customer == null) {
                                    customer = "";
                                }
                            }
                        } else if (checkRow == null) {
                            customer = "";
                        } else {
                            String customerName = checkRow.getCustomerName();
                            if (customerName == null) {
                                customer = "";
                            } else {
                                customer = TextTrim.trim(customerName).toString();
                            }
                        }
                        // The title is built from the localized checking string, " By " and the
                        // label, in that order.
                        String title = HashMath.joinText(
                                ModifierFactory2.resolveString(LayoutWidgets.stringRef(R.string.checking, composer), composer),
                                " By ", checkingBy);
                        Warehouse warehouse = state.warehouse;
                        String warehouseName;
                        if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                            warehouseName = "";
                        }
                        // The back, search and list callbacks are CheckingAction 13, 14 and 15,
                        // each rebuilt when onEvent changes.
                        boolean eventChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (eventChanged || onBack == empty) {
                            onBack = new CheckingAction(onEvent, 13);
                            composer.updateRememberedValue(onBack);
                        }
                        // The header receives the back action, the customer, the warehouse name
                        // and the title.
                        ResultKt.header(customer, (Action2) onBack, null, warehouseName, title, composer, 0, 36);
                        HashMath.spacer(20, composer, 6, companion, composer);
                        boolean eventChangedForKeyword = composer.changed(onEvent);
                        Object keywordChange = composer.rememberedValue();
                        if (eventChangedForKeyword || keywordChange == empty) {
                            keywordChange = new CheckingInputLambda(onEvent, 6);
                            composer.updateRememberedValue(keywordChange);
                        }
                        ResultTransform onKeywordChange = (ResultTransform) keywordChange;
                        String keyword = state.keyword;
                        boolean searching = state.loadingState == searchingState;
                        boolean eventChangedForSearch = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (eventChangedForSearch || onSearch == empty) {
                            onSearch = new CheckingAction(onEvent, 14);
                            composer.updateRememberedValue(onSearch);
                        }
                        ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false,
                                false, (Action2) onSearch, false, false, null, null, focusHandler, false, composer, 0, 196608,
                                97133);
                        LayoutWidgets.spacerBox(composer,
                                PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(20, composer, 6)));
                        ModifierChain listModifier = LayoutWeights.fillRemaining();
                        List rows = state.rows;
                        // The row lambda captures this CheckingState and onEvent under its own
                        // fixed key.
                        ComposableBlock rowContent = ComposableLambda.create(117948384, new RowContentLambda(state, onEvent, 0),
                                composer);
                        boolean eventChangedForList = composer.changed(onEvent);
                        Object listCallback = composer.rememberedValue();
                        if (eventChangedForList || listCallback == empty) {
                            listCallback = new CheckingAction(onEvent, 15);
                            composer.updateRememberedValue(listCallback);
                        }
                        // This list passes 384 where cases 1 and 2 pass 1573248 in the same
                        // position, and it uses the keyed list callback.
                        ComposableLambda.lazyList(listModifier, rows, rowContent, listState, null, 0.0F,
                                (Action2) listCallback, ExtensionsKt.getMdp(7, composer, 6), false, false, composer, 384, 816);
                        composer.endGroup(true);
                        // The indicator takes the current page from the provider, the number of
                        // rows and state.pageCount.
                        PaginationControl.PageIndicator(null, ((Number) currentPage.getValue()).intValue(), state.rows.size(),
                                state.pageCount, composer, 0, 1);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 1 is the checking QC list. It mirrors case 4, but adds a back action, uses a
            // QcTrailingLambda as trailing search content, and draws the pallet card with
            // qcPalletCard. Its keyless callbacks come from QcLambdaFactory.
            case 1:
                {
                    ValueProvider2 currentPage = (ValueProvider2) listValue;
                    CheckingListState state = (CheckingListState) modelValue;
                    String checkingBy = (String) textValue;
                    ResultTransform onEvent = (ResultTransform) navigator;
                    EventHandler3 focusHandler = (EventHandler3) callback;
                    ListScrollState listState = (ListScrollState) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        FillModifier fill = PaddingModifiers.FILL;
                        DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentScope();
                        ModifierChain modifier = ModifierFactory2.composed(composer, fill);
                        ThemeHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                        ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
                        ComposerSlots.set(composer, setDensity, locals);
                        Integer keyHashValue = keyHash;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
                        ComposerSlots.endGroupUpdate(composer);
                        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
                        ComposerSlots.set(composer, setModifier, modifier);
                        ColumnArrangement top = ProviderKeys.CONTENT_ARRANGEMENT;
                        HorizontalAlign start = StringKeys.CENTER_ALIGNMENT;
                        ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals1 = composer.currentScope();
                        ModifierChain modifier1 = ModifierFactory2.composed(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.set(composer, setDensity, locals1);
                        HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier1);
                        ModifierChain contentPadding = Objects2.padding(LayoutWeights.fillRemaining(),
                                ExtensionsKt.getMdp(15, composer, 6));
                        ComposeTextStyleKey innerPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals2 = composer.currentScope();
                        ModifierChain modifier2 = ModifierFactory2.composed(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, innerPolicy);
                        ComposerSlots.set(composer, setDensity, locals2);
                        HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier2);
                        boolean isConsignee = Objects2.equal(checkingBy, "Consignee(B2B)");
                        CheckingListGroupedRow checkRow = state.checkRow;
                        String customer;
                        if (isConsignee) {
                            if (checkRow == null) {
                                customer = "";
                            } else {
                                customer = checkRow.getB2BCustomer();
                                if (customer == null) {
                                    customer = "";
                                }
                            }
                        } else if (checkRow == null) {
                            customer = "";
                        } else {
                            String customerName = checkRow.getCustomerName();
                            if (customerName == null) {
                                customer = "";
                            } else {
                                customer = TextTrim.trim(customerName).toString();
                            }
                        }
                        // For example, checkingBy Consignee(B2B) gives Checking QC By
                        // Consignee(B2B).
                        String title = ComposerSurface.concat("Checking QC By ", checkingBy);
                        Warehouse warehouse = state.warehouse;
                        String warehouseName;
                        if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                            warehouseName = "";
                        }
                        // The back and search actions are CheckingQcAction 4 and 5, both keyed on
                        // onEvent.
                        boolean eventChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (eventChanged || onBack == empty) {
                            onBack = new CheckingQcAction(onEvent, 4);
                            composer.updateRememberedValue(onBack);
                        }
                        ResultKt.header(customer, (Action2) onBack, null, warehouseName, title, composer, 0, 36);
                        HashMath.spacer(15, composer, 6, companion, composer);
                        String keyword = state.keyword;
                        boolean searching = state.loadingState == searchingState;
                        boolean eventChangedForKeyword = composer.changed(onEvent);
                        Object keywordChange = composer.rememberedValue();
                        if (eventChangedForKeyword || keywordChange == empty) {
                            keywordChange = new CheckingInputLambda(onEvent, 17);
                            composer.updateRememberedValue(keywordChange);
                        }
                        ResultTransform onKeywordChange = (ResultTransform) keywordChange;
                        boolean eventChangedForSearch = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (eventChangedForSearch || onSearch == empty) {
                            onSearch = new CheckingQcAction(onEvent, 5);
                            composer.updateRememberedValue(onSearch);
                        }
                        // The trailing lambda captures state and onEvent under a fixed key. The
                        // focus handler comes from the callback slot.
                        ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false,
                                false, (Action2) onSearch, false, false, null,
                                ComposableLambda.create(270005622, new QcTrailingLambda(state, onEvent), composer), focusHandler,
                                false, composer, 0, 221184, 80749);
                        HashMath.spacer(15, composer, 6, companion, composer);
                        // The pallet card is shown only while state.pallet is set; otherwise an
                        // empty group under another key is emitted.
                        if (state.pallet != null) {
                            composer.startReplaceableGroup(-359995785);
                            CheckingQCPalletListGroupedRow pallet = state.pallet;
                            WarehouseConfig warehouseConfig;
                            Long qcDelayPalletConfirm;
                            long confirmDelay;
                            // The delay falls back to 0L when the warehouse, its config or the
                            // delay is null, just as in case 4.
                            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null
                                    && (qcDelayPalletConfirm = warehouseConfig.getQcDelayPalletConfirm()) != null) {
                                confirmDelay = qcDelayPalletConfirm;
                            } else {
                                confirmDelay = 0L;
                            }
                            WarehouseConfig delayConfig;
                            boolean delayEnabled;
                            if (warehouse != null && (delayConfig = warehouse.getWarehouseConfig()) != null) {
                                delayEnabled = Objects2.equal(delayConfig.getEnableDelayToConfirmPallet(), Boolean.TRUE);
                            } else {
                                delayEnabled = false;
                            }
                            Object palletCallback = composer.rememberedValue();
                            if (palletCallback == empty) {
                                // The pallet callback is built once with no keys, so it never sees
                                // later changes to onEvent.
                                palletCallback = new QcLambdaFactory(0);
                                composer.updateRememberedValue(palletCallback);
                            }
                            Objects2.qcPalletCard(pallet, confirmDelay, delayEnabled, (Action2) palletCallback, composer, 3072);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1725314128);
                            composer.endGroup(false);
                        }
                        LayoutWidgets.spacerBox(composer,
                                PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(20, composer, 6)));
                        ModifierChain listModifier = LayoutWeights.fillRemaining();
                        List rows = state.rows;
                        ComposableBlock rowContent = ComposableLambda.create(-862733270, new RowContentLambda(state, onEvent, 1),
                                composer);
                        // The list callback is also keyless, QcLambdaFactory 1, built on first
                        // composition only.
                        Object listCallback = composer.rememberedValue();
                        if (listCallback == empty) {
                            listCallback = new QcLambdaFactory(1);
                            composer.updateRememberedValue(listCallback);
                        }
                        ComposableLambda.lazyList(listModifier, rows, rowContent, listState, null, 0.0F,
                                (Action2) listCallback, ExtensionsKt.getMdp(7, composer, 6), false, false, composer, 1573248,
                                816);
                        composer.endGroup(true);
                        // The page indicator follows the inner column, inside the fill column, as
                        // in case 0.
                        PaginationControl.PageIndicator(null, ((Number) currentPage.getValue()).intValue(), state.rows.size(),
                                state.pageCount, composer, 0, 1);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2 is the pallet group list under the Checking QC By title. It has no back
            // action, no trailing search content and no pallet card. Its search uses
            // CheckingQcAction 11 and its list uses keyless QcLambdaFactory 3.
            case 2:
                {
                    ValueProvider2 currentPage = (ValueProvider2) listValue;
                    PalletGroupUiState state = (PalletGroupUiState) modelValue;
                    String checkingBy = (String) textValue;
                    ResultTransform onEvent = (ResultTransform) navigator;
                    EventHandler3 focusHandler = (EventHandler3) callback;
                    ListScrollState listState = (ListScrollState) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        FillModifier fill = PaddingModifiers.FILL;
                        DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentScope();
                        ModifierChain modifier = ModifierFactory2.composed(composer, fill);
                        ThemeHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                        ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
                        ComposerSlots.set(composer, setDensity, locals);
                        Integer keyHashValue = keyHash;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
                        ComposerSlots.endGroupUpdate(composer);
                        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
                        ComposerSlots.set(composer, setModifier, modifier);
                        ColumnArrangement top = ProviderKeys.CONTENT_ARRANGEMENT;
                        HorizontalAlign start = StringKeys.CENTER_ALIGNMENT;
                        ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals1 = composer.currentScope();
                        ModifierChain modifier1 = ModifierFactory2.composed(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.set(composer, setDensity, locals1);
                        HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier1);
                        ModifierChain contentPadding = Objects2.padding(LayoutWeights.fillRemaining(),
                                ExtensionsKt.getMdp(15, composer, 6));
                        ComposeTextStyleKey innerPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(top, start, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals2 = composer.currentScope();
                        ModifierChain modifier2 = ModifierFactory2.composed(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, innerPolicy);
                        ComposerSlots.set(composer, setDensity, locals2);
                        HashMath.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier2);
                        boolean isConsignee = Objects2.equal(checkingBy, "Consignee(B2B)");
                        CheckingListGroupedRow checkRow = state.checkRow;
                        String customer;
                        if (isConsignee) {
                            if (checkRow == null) {
                                customer = "";
                            } else {
                                customer = checkRow.getB2BCustomer();
                                if (customer == null) {
                                    customer = "";
                                }
                            }
                        } else if (checkRow == null) {
                            customer = "";
                        } else {
                            String customerName = checkRow.getCustomerName();
                            if (customerName == null) {
                                customer = "";
                            } else {
                                customer = TextTrim.trim(customerName).toString();
                            }
                        }
                        String title = ComposerSurface.concat("Checking QC By ", checkingBy);
                        Warehouse warehouse = state.warehouse;
                        String warehouseName;
                        if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                            warehouseName = "";
                        }
                        // No back action is passed to this header.
                        ResultKt.header(customer, null, null, warehouseName, title, composer, 0, 38);
                        HashMath.spacer(20, composer, 6, companion, composer);
                        boolean eventChanged = composer.changed(onEvent);
                        Object keywordChange = composer.rememberedValue();
                        if (eventChanged || keywordChange == empty) {
                            keywordChange = new CheckingInputLambda(onEvent, 21);
                            composer.updateRememberedValue(keywordChange);
                        }
                        ResultTransform onKeywordChange = (ResultTransform) keywordChange;
                        String keyword = state.keyword;
                        boolean searching = state.loadingState == searchingState;
                        boolean eventChangedForSearch = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (eventChangedForSearch || onSearch == empty) {
                            onSearch = new CheckingQcAction(onEvent, 11);
                            composer.updateRememberedValue(onSearch);
                        }
                        ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false,
                                false, (Action2) onSearch, false, false, null, null, focusHandler, false, composer, 0, 196608,
                                97133);
                        LayoutWidgets.spacerBox(composer,
                                PaddingModifiers.paddingAll(companion, ExtensionsKt.getMdp(20, composer, 6)));
                        ModifierChain listModifier = LayoutWeights.fillRemaining();
                        List rows = state.rows;
                        // The row lambda captures the PalletGroupUiState and onEvent.
                        ComposableBlock rowContent = ComposableLambda.create(160876370, new RowContentLambda(state, onEvent, 2),
                                composer);
                        // The list callback is keyless and built once.
                        Object listCallback = composer.rememberedValue();
                        if (listCallback == empty) {
                            listCallback = new QcLambdaFactory(3);
                            composer.updateRememberedValue(listCallback);
                        }
                        ComposableLambda.lazyList(listModifier, rows, rowContent, listState, null, 0.0F,
                                (Action2) listCallback, ExtensionsKt.getMdp(7, composer, 6), false, false, composer, 1573248,
                                816);
                        composer.endGroup(true);
                        PaginationControl.PageIndicator(null, ((Number) currentPage.getValue()).intValue(), state.rows.size(),
                                state.pageCount, composer, 0, 1);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3 is the pallet details screen. textValue holds the status here. The header
            // title is the fixed text Pallet Details, and the customer comes from the pallet row.
            // The lazy list has a footer, and a spacer of 70 sits after it inside the column. The
            // indicator is aligned in the outer box.
            case 3:
                {
                    ValueProvider2 currentPage = (ValueProvider2) listValue;
                    PalletConfirmState state = (PalletConfirmState) modelValue;
                    String status = (String) textValue;
                    ResultTransform onEvent = (ResultTransform) navigator;
                    EventHandler3 focusHandler = (EventHandler3) callback;
                    ListScrollState listState = (ListScrollState) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        FillModifier fill = PaddingModifiers.FILL;
                        DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_TEXT_STYLE, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentScope();
                        ModifierChain modifier = ModifierFactory2.composed(composer, fill);
                        ThemeHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                        ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
                        ComposerSlots.set(composer, setDensity, locals);
                        Integer keyHashValue = keyHash;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
                        ComposerSlots.endGroupUpdate(composer);
                        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
                        ComposerSlots.set(composer, setModifier, modifier);
                        // The column is padded from plain fill by getMdp(15), like the picking
                        // screens.
                        ModifierChain contentPadding = Objects2.padding(fill, ExtensionsKt.getMdp(15, composer, 6));
                        ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(
                                ProviderKeys.CONTENT_ARRANGEMENT, StringKeys.CENTER_ALIGNMENT, composer, 0);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals1 = composer.currentScope();
                        ModifierChain modifier1 = ModifierFactory2.composed(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.set(composer, setDensity, locals1);
                        HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier1);
                        // A null pallet row or customer name shows as the empty string.
                        PalletConfirmRow palletRow = state.palletRow;
                        String customerName;
                        if (palletRow == null || (customerName = palletRow.getCustomerName()) == null) {
                            customerName = "";
                        }
                        Warehouse warehouse = state.warehouse;
                        String warehouseName;
                        if (warehouse == null || (warehouseName = warehouse.getName()) == null) {
                            warehouseName = "";
                        }
                        // Only pallets still in progress show the tick action in the header
                        Integer statusIcon = Objects2.equal(status, "In Progress") ? Integer.valueOf(R.drawable.tick) : null;
                        // The status action captures the status and onEvent, so it is rebuilt when
                        // either changes. For statuses other than In Progress the icon is null,
                        // but the action is still passed.
                        boolean inputsChanged = composer.changed(status) | composer.changed(onEvent);
                        Object onStatusClick = composer.rememberedValue();
                        if (inputsChanged || onStatusClick == empty) {
                            onStatusClick = new StatusAction(24, status, onEvent);
                            composer.updateRememberedValue(onStatusClick);
                        }
                        ResultKt.headerWithAction(customerName, null, null, warehouseName, "Pallet Details", statusIcon, false,
                                (Action2) onStatusClick, composer, 24576, 70);
                        HashMath.spacer(10, composer, 6, companion, composer);
                        boolean eventChanged = composer.changed(onEvent);
                        Object keywordChange = composer.rememberedValue();
                        if (eventChanged || keywordChange == empty) {
                            keywordChange = new ComposeLambdaRef(onEvent, 15);
                            composer.updateRememberedValue(keywordChange);
                        }
                        ResultTransform onKeywordChange = (ResultTransform) keywordChange;
                        String keyword = state.keyword;
                        boolean searching = state.loadingState == searchingState;
                        boolean eventChangedForSearch = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (eventChangedForSearch || onSearch == empty) {
                            onSearch = new ScreenLambda(onEvent, 3);
                            composer.updateRememberedValue(onSearch);
                        }
                        ShippingScreensKt.SearchBar(null, onKeywordChange, null, null, keyword, null, null, searching, false,
                                false, (Action2) onSearch, true, false, null, null, focusHandler, false, composer, 0, 196656,
                                95085);
                        HashMath.spacer(15, composer, 6, companion, composer);
                        List items = state.items;
                        ComposableBlock itemContent = ComposableLambda.create(-346211064,
                                new ListItemLambda(state, status, onEvent, 4), composer);
                        // The footer lambda captures only state. The items come from state.items,
                        // and each item lambda captures state, status and onEvent.
                        ComposableBlock footer = ComposableLambda.create(-1255093329, new FooterLambda(14, state), composer);
                        boolean eventChangedForList = composer.changed(onEvent);
                        Object listCallback = composer.rememberedValue();
                        if (eventChangedForList || listCallback == empty) {
                            listCallback = new ScreenLambda(onEvent, 4);
                            composer.updateRememberedValue(listCallback);
                        }
                        // This list passes the footer where the other list screens pass null. Its
                        // callback is ScreenLambda 4, keyed on onEvent.
                        ComposableLambda.lazyList(fill, items, itemContent, listState, footer, 0.0F, (Action2) listCallback,
                                0.0F, false, false, composer, 24966, 928);
                        // The spacer of 70 is the last child of the padded column before it
                        // closes.
                        HashMath.spacer(70, composer, 6, companion, composer);
                        composer.endGroup(true);
                        BoxAlign indicatorAlignment = StringKeys.INDICATOR_ALIGNMENT;
                        // The indicator counts state.items and state.pageCount.
                        PaginationControl.PageIndicator(BoxLayoutScope.INSTANCE.align(companion, indicatorAlignment),
                                ((Number) currentPage.getValue()).intValue(), state.items.size(), state.pageCount, composer, 0,
                                0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 4 to 8 delegate to the private helpers above; each reads the slots itself.
            case 4:
                return rejectionByCheckingContent(composerArg, changedArg);
            case 5:
                return rejectionByCheckingRowContent(composerArg, changedArg);
            case 6:
                return pickingByOrderContent(composerArg, changedArg);
            case 7:
                return pickingByOrderListContent(composerArg, changedArg);
            case 8:
                return warehouseListContent(composerArg, changedArg);
            // Case 9 wraps the cycle-count content in AppScreen with the app navigator and the
            // activity's profile view model. The inner lambda captures the destination, the
            // navigator and both state holders. profileViewModel.getValue() is read each time this
            // branch runs.
            case 9:
                {
                    AppNavigator appNavigator = (AppNavigator) modelValue;
                    MainActivity activity = (MainActivity) textValue;
                    TypedDestination destination = (TypedDestination) navigator;
                    MutableStateHolder firstState = (MutableStateHolder) callback;
                    ValueProvider2 stateValue = (ValueProvider2) listValue;
                    MutableStateHolder secondState = (MutableStateHolder) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    int stableFlag = MainActivity.stableFlag;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        // The value from profileViewModel is cast to ProfileViewModel; any other
                        // type throws here.
                        AlignmentKeys.AppScreen(appNavigator, (ProfileViewModel) activity.profileViewModel.getValue(),
                                ComposableLambda.create(-815994827,
                                        new CycleCountContent(destination, appNavigator, firstState, stateValue, secondState),
                                        composer),
                                composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 10 draws a surface with the screen shape and background, holding the main
            // scaffold lambda built from the six captured values.
            case 10:
                {
                    ResultTransform onEvent = (ResultTransform) navigator;
                    HostController hostController = (HostController) listValue;
                    ScreenModel screenModel = (ScreenModel) modelValue;
                    ScopeProvider scope = (ScopeProvider) textValue;
                    StoreOwner storeOwner = (StoreOwner) callback;
                    Action2 onAction = (Action2) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        ShapeValue screenShape = AlignmentKeys.SCREEN_SHAPE;
                        long background = ColorTokens.BACKGROUND;
                        WeakHashMap insetsCache = InsetsCache.CACHE;
                        // The padding is applied twice: first the primary insets of
                        // Insets.of(composer), then its secondary insets on top of that.
                        Surfaces.surface(
                                InsetModifiers.insetPadding(
                                        InsetModifiers.insetPadding(companion, Insets.of(composer).primaryInsets),
                                        Insets.of(composer).secondaryInsets),
                                screenShape, background, 0L, null,
                                ComposableLambda.create(1011462026,
                                        new MainScaffoldContent(onEvent, hostController, screenModel, scope, storeOwner,
                                                onAction),
                                        composer),
                                composer, 1573296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 11 to 13 delegate to their helpers.
            case 11:
                return locationBarcodeContent(composerArg, changedArg);
            case 12:
                return shippingPalletContent(composerArg, changedArg);
            case 13:
                return sortOptionsContent(composerArg, changedArg);
            // Any other caseIndex draws the inventory scan form. It has the same shape as case 11
            // but works over InventoryScanState with the Inventory actions, has no aisle dropdown,
            // and gates the location field on the state's mode.
            default:
                {
                    InventoryScanState state = (InventoryScanState) listValue;
                    ResultTransform onEvent = (ResultTransform) navigator;
                    ScopeProvider scope = (ScopeProvider) modelValue;
                    EventHandler3 locationFocus = (EventHandler3) callback;
                    EventHandler3 barcodeFocus = (EventHandler3) textValue;
                    EventHandler3 productCodeFocus = (EventHandler3) warehouseValue;
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changedBit, shouldRender)) {
                        ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.rememberBoxMeasurePolicy(
                                ProviderKeys.CONTENT_ARRANGEMENT, StringKeys.CENTER_ALIGNMENT, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentScope();
                        ModifierChain modifier = ModifierFactory2.composed(composer, companion);
                        ThemeHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                        ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeLocalKey setDensity = StringKeys.SET_DENSITY;
                        ComposerSlots.set(composer, setDensity, locals);
                        Integer keyHashValue = keyHash;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerSlots.set(composer, setCompositeKeyHash, keyHashValue);
                        ComposerSlots.endGroupUpdate(composer);
                        ComposeLocalKey setModifier = StringKeys.SET_MODIFIER;
                        ComposerSlots.set(composer, setModifier, modifier);
                        // The location field is only shown for location inventories
                        if (state.mode == InventoryMode.LocationInventory) {
                            // The location field's done action carries barcodeFocus, and its
                            // submit action is InventorySubmitAction 1.
                            composer.startReplaceableGroup(-1237143327);
                            String location = state.locationField.value.text;
                            Integer locationIcon = R.drawable.location;
                            boolean eventChanged = composer.changed(onEvent);
                            Object locationChange = composer.rememberedValue();
                            if (eventChanged || locationChange == empty) {
                                locationChange = new InventoryInputLambda(onEvent, 14);
                                composer.updateRememberedValue(locationChange);
                            }
                            ResultTransform onLocationChange = (ResultTransform) locationChange;
                            boolean scopeChanged = composer.changedInstance(scope);
                            Object locationDone = composer.rememberedValue();
                            if (scopeChanged || locationDone == empty) {
                                locationDone = new FocusAction(scope, barcodeFocus, 2);
                                composer.updateRememberedValue(locationDone);
                            }
                            Action2 onLocationDone = (Action2) locationDone;
                            boolean locationInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
                            Object locationSubmit = composer.rememberedValue();
                            if (locationInputsChanged || locationSubmit == empty) {
                                locationSubmit = new InventorySubmitAction(state, onEvent, 1);
                                composer.updateRememberedValue(locationSubmit);
                            }
                            ShippingScreensKt.SearchBar(null, null, locationIcon, "Location", location, onLocationChange,
                                    onLocationDone, false, false, true, null, true, false, (Action2) locationSubmit, null,
                                    locationFocus, false, composer, 905972736, 197040, 83075);
                            HashMath.spacer(7, composer, 6, companion, composer);
                            composer.endGroup(false);
                        } else {
                            // Outside location mode, an empty group stands in for the location
                            // field, and the form starts at the barcode field.
                            composer.startReplaceableGroup(-1235763331);
                            composer.endGroup(false);
                        }
                        String barcode = state.barcodeField.value.text;
                        Integer barcodeIcon = R.drawable.barcode;
                        boolean eventChangedForBarcode = composer.changed(onEvent);
                        Object barcodeChange = composer.rememberedValue();
                        if (eventChangedForBarcode || barcodeChange == empty) {
                            barcodeChange = new InventoryInputLambda(onEvent, 15);
                            composer.updateRememberedValue(barcodeChange);
                        }
                        ResultTransform onBarcodeChange = (ResultTransform) barcodeChange;
                        boolean scopeChangedForBarcode = composer.changedInstance(scope);
                        Object barcodeDone = composer.rememberedValue();
                        if (scopeChangedForBarcode || barcodeDone == empty) {
                            barcodeDone = new FocusAction(scope, productCodeFocus, 3);
                            composer.updateRememberedValue(barcodeDone);
                        }
                        Action2 onBarcodeDone = (Action2) barcodeDone;
                        boolean barcodeInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
                        Object barcodeSubmit = composer.rememberedValue();
                        if (barcodeInputsChanged || barcodeSubmit == empty) {
                            barcodeSubmit = new InventorySubmitAction(state, onEvent, 2);
                            composer.updateRememberedValue(barcodeSubmit);
                        }
                        ShippingScreensKt.SearchBar(null, null, barcodeIcon, "Barcode", barcode, onBarcodeChange,
                                onBarcodeDone, false, false, true, null, true, false, (Action2) barcodeSubmit, null,
                                barcodeFocus, false, composer, 905972736, 197040, 83075);
                        HashMath.spacer(7, composer, 6, companion, composer);
                        String productCode = state.productCodeField.value.text;
                        Integer productCodeIcon = R.drawable.keyboard2;
                        boolean eventChangedForProductCode = composer.changed(onEvent);
                        Object productCodeChange = composer.rememberedValue();
                        if (eventChangedForProductCode || productCodeChange == empty) {
                            productCodeChange = new InventoryInputLambda(onEvent, 16);
                            composer.updateRememberedValue(productCodeChange);
                        }
                        ResultTransform onProductCodeChange = (ResultTransform) productCodeChange;
                        Object productCodeDone = composer.rememberedValue();
                        if (productCodeDone == empty) {
                            // The product code field's done action is a keyless
                            // InventoryConstLambda, built once.
                            productCodeDone = new InventoryConstLambda(12);
                            composer.updateRememberedValue(productCodeDone);
                        }
                        Action2 onProductCodeDone = (Action2) productCodeDone;
                        boolean productCodeInputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
                        Object productCodeSubmit = composer.rememberedValue();
                        if (productCodeInputsChanged || productCodeSubmit == empty) {
                            productCodeSubmit = new InventorySubmitAction(state, onEvent, 3);
                            composer.updateRememberedValue(productCodeSubmit);
                        }
                        ShippingScreensKt.SearchBar(null, null, productCodeIcon, "Product Code", productCode,
                                onProductCodeChange, onProductCodeDone, false, false, true, null, true, false,
                                (Action2) productCodeSubmit, null, productCodeFocus, false, composer, 907545600, 197040, 83075);
                        HashMath.spacer(7, composer, 6, companion, composer);
                        HorizontalAlign rowAlignment = StringKeys.ROW_ALIGNMENT;
                        AlignModifier rowAlign = new AlignModifier(rowAlignment);
                        VerticalAlign verticalAlignment = StringKeys.TOP_START_ALIGNMENT;
                        ColorKey rowPolicy = RememberHelper.rememberLayout(ProviderKeys.ROW_ARRANGEMENT, verticalAlignment,
                                composer, 48);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals1 = composer.currentScope();
                        ModifierChain modifier1 = ModifierFactory2.composed(composer, rowAlign);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, rowPolicy);
                        ComposerSlots.set(composer, setDensity, locals1);
                        HashMath.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, modifier1);
                        // While searching, the search slot shows a progress indicator with the
                        // same getMdp(15) by getMdp(8) insets as the button it replaces.
                        if (state.loadingState == searchingState) {
                            composer.startReplaceableGroup(966138557);
                            float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
                            float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
                            LayoutWidgets.loadingIndicator(null, true,
                                    new InsetValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                                    composer, 48, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(966489911);
                            long tint = TextColors.ICON_TINT;
                            long background = ColorTokens.BACKGROUND;
                            ModifierChain border = Borders.outline(companion, ExtensionsKt.getMdp(1, composer, 6),
                                    Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6)), 28);
                            RoundedShape shape = Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                            float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
                            float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
                            InsetValues padding = new InsetValues(horizontalPadding, verticalPadding, horizontalPadding,
                                    verticalPadding);
                            float iconSize = ExtensionsKt.getMdp(24, composer, 6);
                            boolean eventChangedForSearch = composer.changed(onEvent);
                            Object onSearch = composer.rememberedValue();
                            if (eventChangedForSearch || onSearch == empty) {
                                onSearch = new InventoryToolbarAction(onEvent, 23);
                                composer.updateRememberedValue(onSearch);
                            }
                            IconButtons.iconButton(border, R.drawable.vuesax_linear_search_normal, false, tint, background,
                                    false, padding, iconSize, shape, (Action2) onSearch, composer, 28032, 32);
                            composer.endGroup(false);
                        }
                        HashMath.spacer(7, composer, 6, companion, composer);
                        long tint = TextColors.ICON_TINT;
                        long background = ColorTokens.BACKGROUND;
                        RoundedShape shape = Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                        ModifierChain border = Borders.outline(companion, ExtensionsKt.getMdp(1, composer, 6),
                                Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6)), 28);
                        float verticalPadding = ExtensionsKt.getMdp(8, composer, 6);
                        float horizontalPadding = ExtensionsKt.getMdp(15, composer, 6);
                        InsetValues padding = new InsetValues(horizontalPadding, verticalPadding, horizontalPadding,
                                verticalPadding);
                        float iconSize = ExtensionsKt.getMdp(24, composer, 6);
                        boolean eventChangedForSort = composer.changed(onEvent);
                        Object onSort = composer.rememberedValue();
                        if (eventChangedForSort || onSort == empty) {
                            // The sort button is InventoryToolbarAction 21 and is drawn in both
                            // loading states; the search button uses 23.
                            onSort = new InventoryToolbarAction(onEvent, 21);
                            composer.updateRememberedValue(onSort);
                        }
                        IconButtons.iconButton(border, R.drawable.vuesax_linear_sort, false, tint, background, false, padding,
                                iconSize, shape, (Action2) onSort, composer, 28032, 32);
                        composer.endGroup(true);
                        HashMath.spacer(15, composer, 6, companion, composer);
                        // The animated content captures state under a fixed key and shows only
                        // while the query is non-empty.
                        VisibilityHost.animatedVisibility(state.query.length() > 0, null, null, null, null,
                                ComposableLambda.create(-1382574515, new IndexedContentLambda(17, state), composer), composer,
                                1572870);
                        HashMath.spacer(10, composer, 6, companion, composer);
                        // Closes the outer column opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The case-9 constructor stores the app navigator in modelValue, the activity in textValue,
     * the destination in navigator, the first state in callback, the value provider in listValue
     * and the second state in warehouseValue, matching the casts in case 9.
     */
    public ScreenContentLambda(AppNavigator appNavigator, MainActivity activity, TypedDestination destination,
            MutableStateHolder firstState, ValueProvider2 stateValue, MutableStateHolder secondState) {
        caseIndex = 9;
        this.modelValue = appNavigator;
        this.textValue = activity;
        this.navigator = destination;
        this.callback = firstState;
        this.listValue = stateValue;
        this.warehouseValue = secondState;
    }

    /**
     * The list-screen constructor for cases 0 to 7; the caller picks the case. A state whose
     * runtime type does not match that case's cast fails only when invoke runs.
     */
    public ScreenContentLambda(ValueProvider2 currentPage, UiState2 state, String label, ResultTransform onEvent,
            EventHandler3 focusHandler, ListScrollState listState, int caseIndex) {
        this.caseIndex = caseIndex;
        listValue = currentPage;
        modelValue = state;
        textValue = label;
        navigator = onEvent;
        callback = focusHandler;
        warehouseValue = listState;
    }

    /**
     * The scan-form constructor for case 11 and the default branch. The three focus handlers land
     * in callback, textValue and warehouseValue in that order, which the branches read as the
     * location, barcode and product-code focus handlers.
     */
    public ScreenContentLambda(UiState2 state, ResultTransform onEvent, ScopeProvider scope, EventHandler3 firstFocus,
            EventHandler3 secondFocus, EventHandler3 thirdFocus, int caseIndex) {
        this.caseIndex = caseIndex;
        listValue = state;
        navigator = onEvent;
        modelValue = scope;
        callback = firstFocus;
        textValue = secondFocus;
        warehouseValue = thirdFocus;
    }

    /**
     * Selects case 12 whatever caseIndex argument is given. Each parameter fills the field of the
     * same name.
     */
    public ScreenContentLambda(String textValue, List listValue, PalletInShippingRow modelValue, ResultTransform navigator,
            ResultTransform callback, ResultTransform warehouseValue, int caseIndex) {
        this.caseIndex = 12;
        this.textValue = textValue;
        this.listValue = listValue;
        this.modelValue = modelValue;
        this.navigator = navigator;
        this.callback = callback;
        this.warehouseValue = warehouseValue;
    }

    /**
     * The sheet constructor for cases 8 and 13. selected is stored untyped and cast to Warehouse
     * or SortOption by the branch. The warehouse sheet accepts null here, because it checks for
     * null before comparing ids.
     */
    public ScreenContentLambda(List list, ResultTransform onEvent, ScopeProvider scope, SheetHandle sheetHandle,
            Action2 onDismiss, Object selected, int caseIndex) {
        this.caseIndex = caseIndex;
        listValue = list;
        navigator = onEvent;
        modelValue = scope;
        textValue = sheetHandle;
        callback = onDismiss;
        warehouseValue = selected;
    }
}
