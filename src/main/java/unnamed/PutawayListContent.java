/*
 * Draws a putaway list screen and also holds a set of static helpers for layout nodes, slot
 * tables, text styles, window insets and bounds. PutawayScreen resolves a PutawayViewModel when
 * the caller supplies none, reads its current PutawayState and passes that state plus a setEvent
 * reference to ScreenContent. ScreenContent picks the active tab's items, groups and sort, shows a
 * refreshable list and, when asked, a sheet. The two info cards draw a single ManualPutawayRow or
 * PutawayListGroupedRow. The five restartable composables share one protocol: open a restart
 * group, build a dirty mask from parameter change checks, skip the body when nothing changed, and
 * attach an update block holding the same arguments. The class declares no fields, so the helpers
 * share no state.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so nothing here needs an instance of this abstract class.
 */
public abstract class PutawayListContent implements ComposableContent {
    /**
     * Renders the list for state and sends user actions to onEvent. State's change flag sits in
     * bits 1 and 2 and onEvent's in bits 4 and 5; callers pass their own knowledge of these in
     * changed.
     */
    public static final void ScreenContent(PutawayState state, UnaryFunction onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1934494031);
        // Both parameters are compared by instance no matter what changed says, and the results
        // are ORed in: 4 or 32 when the instance changed, 2 or 16 when it did not.
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low flag of each parameter. The masked value equals 18 (2
        // | 16) only when both parameters report unchanged, and only then may shouldExecute skip
        // the body and go to skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults section is skipped.
            // This function has no default parameters, so the section does nothing either way.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // rememberedValue takes no key and returns slots in call order. The sequence of
            // remember reads below must therefore stay the same on every pass, or a read would get
            // another slot's value. The coroutine scope comes from rememberScope only when its
            // slot is still empty.
            Object rememberedScope = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            CoroutineScopeHandle scope = (CoroutineScopeHandle) (rememberedScope == empty
                    ? ComposerSurface.rememberScope(composerImpl) : rememberedScope);
            // The scroll state starts at position 0.
            LazyListState scrollState = ScrollStateFactory.rememberScrollState(0, composerImpl, 0, 3);
            Object rememberedDerived = composerImpl.rememberedValue();
            // The derived scroll value is created once and never re-keyed, so it keeps the
            // scrollState instance seen on the first pass.
            if (rememberedDerived == empty) {
                rememberedDerived = StateFactory.create(new ScrollDerivedValue(scrollState, 7));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            ReadableState derivedState = (ReadableState) rememberedDerived;
            // onEventBits holds onEvent's two flag bits. It equals 32 only when onEvent changed,
            // and that is the one condition that forces the remembered callbacks below to be
            // rebuilt.
            int onEventBits = dirty & 0x70;
            boolean invalid = onEventBits == 32;
            Object effectBlock = composerImpl.rememberedValue();
            // The effect block captures scope and onEvent. It is rebuilt when onEvent changes, so
            // it never keeps an old callback. Otherwise the block from the previous pass is
            // reused.
            if (invalid || effectBlock == empty) {
                effectBlock = new ListEffectsLambda(scope, onEvent, null, 26);
                composerImpl.updateRememberedValue(effectBlock);
            }
            // The effect is keyed by UnitValue.INSTANCE, a single constant, so the key itself
            // never varies between passes.
            ArrangementHolder.runEffect(composerImpl, (BinaryFunction) effectBlock, UnitValue.INSTANCE);
            LoadState loadState = state.loadState;
            PutawayTab activeTab = state.activeTab;
            String title = state.title;
            boolean invalid2 = onEventBits == 32;
            Object rememberedPrimary = composerImpl.rememberedValue();
            // The primary, secondary and dismiss actions are EventDispatchAction wrappers around
            // the same onEvent that differ only in their numeric tag. Each has its own slot, so
            // all of them survive recomposition while onEvent stays the same.
            if (invalid2 || rememberedPrimary == empty) {
                rememberedPrimary = new EventDispatchAction(onEvent, 9);
                composerImpl.updateRememberedValue(rememberedPrimary);
            }
            Action primaryAction = (Action) rememberedPrimary;
            boolean invalid3 = onEventBits == 32;
            Object rememberedSecondary = composerImpl.rememberedValue();
            if (invalid3 || rememberedSecondary == empty) {
                rememberedSecondary = new EventDispatchAction(onEvent, 10);
                composerImpl.updateRememberedValue(rememberedSecondary);
            }
            Action secondaryAction = (Action) rememberedSecondary;
            // Only two tabs are handled. Ordinal 0 reads firstTabItems and ordinal 1 reads
            // secondTabItems, and any other ordinal reports an error and leaves the method. The
            // same split is repeated below for groups and sort, so adding a tab means updating all
            // three switches.
            int ordinal = activeTab.ordinal();
            int resultsCount;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    UnreachableState.reportError();
                    return;
                }
                resultsCount = state.secondTabItems.size();
            } else {
                resultsCount = state.firstTabItems.size();
            }
            // resultsCount is the size of the active tab's item list: with the first tab active
            // and 12 rows in firstTabItems it is 12. The list body is a remembered composable
            // lambda that captures derivedState, state, onEvent, scope and scrollState.
            CollectionsHelper.RefreshableContent(null, loadState, title, primaryAction, null, null, false, secondaryAction,
                    resultsCount, false, 0.0F, false,
                    ComposableLambdaFactory.rememberLambda(-1940698359,
                            new CycleCountContent(derivedState, state, onEvent, scope, scrollState, 27), composerImpl),
                    composerImpl, 0, 384, 3697);
            // The shown and hidden sheet branches open replace groups with different keys. This
            // keeps the remembered slots read inside the sheet branch apart from the empty branch
            // when sheetVisible flips.
            if (state.sheetVisible) {
                composerImpl.startReplaceGroup(-633606011);
                // Like the other callbacks, the dismiss action is rebuilt only when onEvent
                // changed.
                boolean invalid4 = onEventBits == 32;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (invalid4 || rememberedDismiss == empty) {
                    rememberedDismiss = new EventDispatchAction(onEvent, 11);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Action dismissAction = (Action) rememberedDismiss;
                // Groups and sort are read from the active tab with the same 0/1 ordinal split as
                // the item count above.
                int groupsOrdinal = activeTab.ordinal();
                List currentGroups;
                if (groupsOrdinal != 0) {
                    if (groupsOrdinal != 1) {
                        UnreachableState.reportError();
                        return;
                    }
                    currentGroups = state.secondTabGroups;
                } else {
                    currentGroups = state.firstTabGroups;
                }
                int sortOrdinal = activeTab.ordinal();
                SortOption currentSort;
                if (sortOrdinal != 0) {
                    if (sortOrdinal != 1) {
                        UnreachableState.reportError();
                        return;
                    }
                    currentSort = state.secondTabSort;
                } else {
                    currentSort = state.firstTabSort;
                }
                boolean invalid5 = onEventBits == 32;
                Object rememberedSelect = composerImpl.rememberedValue();
                // The sheet's fourth argument is a remembered PageCallback that wraps onEvent.
                // Like the actions above, it is rebuilt only when onEvent changed.
                if (invalid5 || rememberedSelect == empty) {
                    rememberedSelect = new PageCallback(onEvent, 13);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                // The sheet gets the dismiss action, the active tab's group list and its current
                // sort. Passing 0 as changed leaves ListSection to run its own comparisons.
                ShippingSerialContent.ListSection(dismissAction, currentGroups, currentSort, (UnaryFunction) rememberedSelect,
                        composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-632979439);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its update block becomes a PutawayUpdateBlock. The
        // block carries changed, the tag 1, state and onEvent so the function can run again with
        // the same arguments.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PutawayUpdateBlock(changed, 1, state, onEvent);
        }
    }

    /**
     * Shows one row as a product summary card. Name, code and barcode are always shown; batch,
     * PCB, pack and expiry only when the row has them. Total and Scan quantities follow. content
     * is the card's action and is passed on as the first argument.
     */
    public static final void PutawayProductInfoCard(ManualPutawayRow item, boolean isReceiving, Action content,
                                                    Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1550323938);
        int dirty;
        // (changed & 6) == 0 means the caller gave no change information for item, so the composer
        // compares it here. Otherwise the caller's bits are used unchanged. isReceiving (mask
        // 0x30) and content (mask 0x180) follow the same pattern.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isReceiving) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low flag of each of the three parameters. 146 is 2 | 16 |
        // 128, meaning all three are unchanged, and that is the only case in which the body may be
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String receivingTypeTitle = item.getReceivingTypeTitle();
            String referenceNumber = item.getReferenceNumber();
            // Each InfoField gets a label, a value and a drawable. Only the barcode field gets
            // isReceiving in its boolean slot; every other field passes false.
            InfoField nameField = new InfoField("Name", item.getProductName(), R.drawable.vuesax_outline_3d_cube_scan, null,
                    false, 440);
            InfoField productCodeField = new InfoField("Product Code", item.getProductCode(), R.drawable.keyboard2, null,
                    false, 504);
            String productBarcodeNumber;
            // A null barcode is shown as an empty string instead of being left out, unlike the
            // optional fields below.
            InfoField barcodeField = new InfoField("Barcode",
                    (productBarcodeNumber = item.getProductBarcodeNumber()) == null ? "" : productBarcodeNumber,
                    R.drawable.barcode, null, isReceiving, 488);
            String batchNumber;
            // Optional fields become null when the row lacks the value, and the card receives null
            // in that position. getBatchNumber is called twice, and the inner empty-string
            // fallback only applies if the second call returns null after the first did not.
            InfoField batchField = item.getBatchNumber() != null
                    ? new InfoField("Batch No.", (batchNumber = item.getBatchNumber()) == null ? "" : batchNumber,
                    R.drawable.vuesax_linear_box, null, false, 504) : null;
            Number pcb = item.getPcb();
            InfoField pcbField;
            if (pcb != null) {
                // PCB is formatted with removeZeroDecimal on its double value. Pack is cut down
                // with intValue, so a pack of 2.7 displays as 2.
                double pcbValue = pcb.doubleValue();
                pcbField = new InfoField("PCB", ExtensionsKt.removeZeroDecimal(pcbValue), R.drawable.vuesax_outline_box_tick,
                        null, false, 504);
            } else {
                pcbField = null;
            }
            Number pack = item.getPack();
            InfoField packField;
            if (pack != null) {
                int packValue = pack.intValue();
                packField = new InfoField("Pack", String.valueOf(packValue), R.drawable.vuesax_linear_box, null, false, 504);
            } else {
                packField = null;
            }
            String expireDate;
            // Expiry follows the same null-to-absent rule as batch. Total and Scan come from
            // removeZeroDecimal of getTotal and getQuantity. dirty >> 6 & 0xe moves content's flag
            // bits down from bits 7 to 9 to bits 1 to 3, the position of the first argument.
            ComposableLambdaFactory.ProductSummaryCard(content, false, receivingTypeTitle, referenceNumber, false, nameField,
                    productCodeField, barcodeField, batchField, pcbField, packField,
                    item.getExpireDate() != null
                    ? new InfoField("Exp Date", (expireDate = item.getExpireDate()) == null ? "" : expireDate,
                    R.drawable.calendar_add, null, false, 248) : null, "Total", null,
                    ExtensionsKt.removeZeroDecimal(item.getTotal()), "Scan", null,
                    ExtensionsKt.removeZeroDecimal(item.getQuantity()), null, 0L, null, false, composerImpl,
                    dirty >> 6 & 0xe, 196992, 0, 16588818);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the caller's original changed value and the tag 3, so a
            // rerun repeats the same comparisons.
            scopeUpdate.updateBlock = new RestartLambda(item, isReceiving, content, changed, 3);
        }
    }

    /**
     * Shows one grouped row as a clickable white rounded card. Its header is drawn by
     * GroupHeaderLambda while a remembered expanded flag is true. Below it is a row of two
     * equal-width boxes holding the group's Total and Scan figures.
     */
    public static final void PutawayGroupedInfoCard(PutawayListGroupedRow item, boolean isReceiving, Action content,
                                                    Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1636248645);
        // isReceiving is never compared: its flag bits are forced to 0x30. content's flags use
        // bits 10 to 12, 1024 when unchanged and 2048 when changed.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(item) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 0x413 keeps bit 0 and the low flags of item, isReceiving and content. 1042 is 2 |
        // 16 | 1024. The forced 0x30 always supplies the 16, so skipping depends only on item and
        // content being unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            Object rememberedExpanded = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (rememberedExpanded == empty) {
                // expanded starts as true and is created once per card position. It is not keyed
                // on item, so a position that later shows another item keeps the earlier expansion
                // state.
                rememberedExpanded = ShippingScreensKt.createMutableState(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            MutableStateHolder expanded = (MutableStateHolder) rememberedExpanded;
            // The vertical and horizontal outer padding come from getMdp(1) and getMdp(6). The
            // card is padded first and then clipped and filled with white.
            float verticalPadding = ExtensionsKt.getMdp(1, composerImpl, 6);
            float horizontalPadding = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier clipped = ComposerSurface.roundedClip(6, composerImpl, 6,
                    ColumnLayoutHelper.paddingValues(horizontalPadding, companion, verticalPadding, 28, 1.0F));
            long white = ColorValues.white;
            CornerShape shape = AlignmentKeys.shape;
            ComposeModifier cardBackground = CollectionsHelper.background(clipped, white, shape);
            // The click action captures content and expanded. It is rebuilt when content's flags
            // read 2048 or isReceiving's bits read 32; otherwise the instance from the previous
            // pass is reused.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedClick == empty) {
                rememberedClick = new DelegatingSuspendFunction(content, expanded);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            ComposeModifier clickableCard = BindingKeys.clickable(cardBackground, false, (Action) rememberedClick, 15);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementHolder.top, BuiltInConverters.start,
                    composerImpl, 0);
            // Each layout node in this card is emitted the same way. The code reads the composite
            // key hash and current locals, materializes the modifier and starts a reusable node.
            // It creates the node while inserting and reuses the existing one otherwise, then sets
            // measure policy, locals, key hash and modifier. Every node opened this way is closed
            // later by endGroup(true) or endRow.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocals();
            ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, clickableCard);
            ComposeFlags.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = RouteRunner.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = BuiltInConverters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = BuiltInConverters.setLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = BuiltInConverters.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.markInitialized(composerImpl);
            NodeSetter setModifier = BuiltInConverters.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            // The header's visibility follows expanded. In this card, expanded is handed only to
            // the click action.
            VisibilityAnimations.animatedVisibility((Boolean) expanded.getValue(), null, null, null, null,
                    ComposableLambdaFactory.rememberLambda(-2031649261, new GroupHeaderLambda(11, item), composerImpl),
                    composerImpl, 1572870);
            // The figure row spans the full width and arranges its two boxes from the start edge,
            // aligned to the top.
            ComposeModifier fullWidth = ColorTokens.fillMaxWidth(companion, 1.0F);
            HorizontalArrangement start = ArrangementHolder.start;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(start, BuiltInConverters.top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentLocals();
            ComposeModifier rowModifier = ModifierMaterializer.materialize(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocals);
            ColumnLayoutHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            // With the literal weight 1.0, this check passes and the clamp below leaves 1.0. Both
            // only take effect if the weight ever becomes a computed value.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Both boxes get the same weight of 1.0, so the row gives them equal shares of its
            // width.
            LayoutWeightModifier totalWeight = new LayoutWeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long accent = Colors.accent;
            // The total box has a solid accent background with getMdp(10) horizontal and getMdp(7)
            // vertical padding. Its icon and text are white.
            ComposeModifier totalBackground = CollectionsHelper.background(totalWeight, accent, shape);
            float totalVertical = ExtensionsKt.getMdp(7, composerImpl, 6);
            ComposeModifier totalPadded = CollectionsHelper.paddingSymmetric(totalBackground,
                    ExtensionsKt.getMdp(10, composerImpl, 6), totalVertical);
            VerticalAlignment centerVertically = BuiltInConverters.centerVertically;
            RowPolicy totalRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int totalKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap totalLocals = composerImpl.currentLocals();
            ComposeModifier totalModifier = ModifierMaterializer.materialize(composerImpl, totalPadded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, totalRowPolicy);
            Updater.set(composerImpl, setLocalMap, totalLocals);
            ColumnLayoutHelper.setCompositeKeyHash(totalKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, totalModifier);
            ButtonComposable.Icon(ActionButton.painterResource(R.drawable.vuesax_outline_box_tick, composerImpl, 0), "",
                    ColorTokens.size(companion, ExtensionsKt.getMdp(28, composerImpl, 6)), white, composerImpl, 3128);
            ColumnLayoutHelper.spacer(7, composerImpl, 6, companion, composerImpl);
            // The text is the prefix Total: followed by removeZeroDecimal of getTotal.
            String totalText = ComposerSurface.formatString("Total: ", ExtensionsKt.removeZeroDecimal(item.getTotal()));
            CompositionLocalKey themeLocal = ThemeLocals.localTheme;
            TextStyleSpec totalStyle = ((AppTheme) composerImpl.consume(themeLocal)).bodyText;
            long fontSize = CheckingListLabelContent.sp(16);
            FontWeight medium = FontWeight.medium;
            TextComposables.text(totalText, null, white, fontSize, medium, null, 0L, null, 0L, 0, false, 0, 0, totalStyle,
                    composerImpl, 200064, 0, 65490);
            // The total box is closed here, before the scan box is opened at the same level.
            composerImpl.endGroup(true);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The scan box uses the accent colour at 0.2 alpha as its background and the full
            // accent colour for its icon and text, matching the total box in shape and padding.
            ComposeModifier scanBackground = CollectionsHelper.background(
                    new LayoutWeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    ColorValues.withAlpha(0.2F, accent), shape);
            float scanVertical = ExtensionsKt.getMdp(7, composerImpl, 6);
            ComposeModifier scanPadded = CollectionsHelper.paddingSymmetric(scanBackground,
                    ExtensionsKt.getMdp(10, composerImpl, 6), scanVertical);
            RowPolicy scanRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int scanKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap scanLocals = composerImpl.currentLocals();
            ComposeModifier scanModifier = ModifierMaterializer.materialize(composerImpl, scanPadded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, scanRowPolicy);
            Updater.set(composerImpl, setLocalMap, scanLocals);
            ColumnLayoutHelper.setCompositeKeyHash(scanKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, scanModifier);
            ButtonComposable.Icon(ActionButton.painterResource(R.drawable.scanner, composerImpl, 0), "",
                    ColorTokens.size(companion, ExtensionsKt.getMdp(28, composerImpl, 6)), accent, composerImpl, 3128);
            ColumnLayoutHelper.spacer(7, composerImpl, 6, companion, composerImpl);
            Double count = item.getCount();
            String countText;
            // A null count, or a null result from removeZeroDecimal, gives an empty string, so the
            // label then reads Scan: with nothing after it.
            if (count == null || (countText = ExtensionsKt.removeZeroDecimal(count)) == null) {
                countText = "";
            }
            String scanText = "Scan: ".concat(countText);
            TextStyleSpec scanStyle = ((AppTheme) composerImpl.consume(themeLocal)).bodyText;
            TextComposables.text(scanText, null, accent, CheckingListLabelContent.sp(16), medium, null, 0L, null, 0L, 0,
                    false, 0, 0, scanStyle, composerImpl, 200064, 0, 65490);
            // Closes the scan box and the containers opened above it in this card.
            ComposerSurface.endRow(composerImpl, true, true, true);
            isReceiving = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda(item, isReceiving, content, changed, 2);
        }
    }

    /**
     * Entry point for the screen. It resolves the view model, reads its state, wires setEvent as
     * the event callback, runs a side effect that holds the view model and navigator, and then
     * renders ScreenContent.
     */
    public static final void PutawayScreen(Navigator navigator, PutawayViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1682365665);
        // navigator is compared by value. The view model's flag is forced to 0x10, so the masked
        // check yields 18, and the body is skipped, only when navigator reports unchanged.
        int dirty = (composerImpl.changed(navigator) ? 4 : 2) | changed | 0x10;
        boolean changedFlag = true;
        BaseViewModel currentViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // On a restart with valid defaults, the view model passed in is kept as it is.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                defaultsDirty = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                // Default view model is resolved from the current store owner and scope
                composerImpl.startReplaceableGroup(-1614864554);
                Owner owner = LocalViewModelStoreOwner.current(composerImpl);
                // Without a ViewModelStoreOwner in the composition no view model can be resolved,
                // so this reports an illegal state instead of continuing with null.
                if (owner == null) {
                    IllegalStateHelper.throwIllegal("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = CheckingListLabelContent.creationExtras(owner, composerImpl);
                ScopeRef scope = KoinGlobalsKt.currentScope(composerImpl);
                // The view model is looked up by PutawayViewModel's class in the owner's
                // ViewModelStore, using the owner's creation extras and the current Koin scope.
                ResolvedViewModel resolved = ActionButton.viewModel(ClassReflection.classReference(PutawayViewModel.class),
                        owner.getViewModelStore(), null, extras, scope, null);
                composerImpl.endGroup(false);
                currentViewModel = (PutawayViewModel) resolved;
                defaultsDirty = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            // The state is read once per pass and passed down to ScreenContent.
            PutawayState uiState = (PutawayState) currentViewModel.currentState();
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            // The setEvent reference is rebuilt only when the view model instance changes.
            // ScreenContent therefore sees a stable onEvent and does not rebuild its own
            // remembered callbacks.
            if (viewModelChanged || rememberedHandler == empty) {
                rememberedHandler = new EventFunctionReference(1, currentViewModel, PutawayViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 18);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            FunctionReference onEvent = (FunctionReference) rememberedHandler;
            // (defaultsDirty & 0xe) == 4 means navigator's flags say changed. The effect block,
            // which holds the view model and navigator, is rebuilt when either the view model
            // instance or the navigator changed.
            boolean effectInvalid = composerImpl.changedInstance(currentViewModel)
                    | ((defaultsDirty & 0xe) != 4 ? false : changedFlag);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new FlowLoadSuspendLambda(currentViewModel, navigator, null, 23);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The key is a fixed string, so only a rebuilt block differs between passes.
            ArrangementHolder.runEffect(composerImpl, (BinaryFunction) rememberedEffect, "side_effect_key");
            // changed is passed as 0, so ScreenContent compares state and onEvent itself.
            ScreenContent(uiState, (UnaryFunction) onEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved view model rather than the possibly null
            // parameter, so a rerun does not resolve it again.
            scopeUpdate.updateBlock = new PutawayUpdateBlock(changed, 0, navigator, currentViewModel);
        }
    }

    /**
     * Draws a refresh icon inside a padded box and spins it while isRefreshing is true. Bit 4 of
     * defaults marks padding as not supplied; the uniform getMdp(3) padding then replaces it.
     */
    public static final void RefreshIcon(ComposeModifier modifier, boolean isRefreshing, Padding padding, Composer composer,
                                         int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(344023329);
        int dirty = changed | 6;
        int paddingBits;
        Padding currentPadding;
        // padding is compared only when the caller supplied it. A defaulted padding always counts
        // as unchanged (128).
        if ((defaults & 4) == 0) {
            currentPadding = padding;
            if (composerImpl.changed(padding)) {
                paddingBits = 256;
            } else {
                paddingBits = 128;
            }
        } else {
            currentPadding = padding;
            paddingBits = 128;
        }
        int dirtyAll = dirty | paddingBits;
        ComposeModifier currentModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composerImpl.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                // The default padding is built while defaults are being resolved, so on a restart
                // that skips defaults the padding passed in is used as it is.
                if ((defaults & 4) != 0) {
                    float mdp = ExtensionsKt.getMdp(3, composerImpl, 6);
                    currentPadding = new FixedPadding(mdp, mdp, mdp, mdp);
                }
                currentModifier = companion;
            }
            composerImpl.endDefaults();
            // Endless 0..360 degree rotation, one turn per second
            AnimatedFloat rotation = ContinuationUtils.animateFloat(ContinuationUtils.rememberInfiniteTransition(0, composerImpl),
                    0.0F, 360.0F, CollectionsHelper.infiniteRepeatable(
                            CollectionsHelper.tween(1000, 0, MotionTokens.linearEasing, 2), RepeatMode.Restart, 4),
                    composerImpl, 29112, 0);
            // Padding goes on the box, while size and rotation go on the icon, so the icon turns
            // within the padded area.
            ComposeModifier padded = CollectionsHelper.padding(companion, currentPadding);
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(BuiltInConverters.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocals();
            ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            ComposeFlags.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(RouteRunner.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, BuiltInConverters.setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, BuiltInConverters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, BuiltInConverters.setCompositeKeyHash, keyHashValue);
            Updater.markInitialized(composerImpl);
            Updater.set(composerImpl, BuiltInConverters.setModifier, materialized);
            // When isRefreshing is false, 0 is passed and applyRotation returns the modifier
            // unchanged. An idle icon therefore gets no graphics layer, and the animated value is
            // not read.
            ButtonComposable.Icon(ActionButton.painterResource(R.drawable.refresh, composerImpl, 0), "",
                    applyRotation(ColorTokens.size(currentModifier, ExtensionsKt.getMdp(24, composerImpl, 6)),
                            isRefreshing ? ((Number) rotation.valueState.getValue()).floatValue() : 0.0F),
                    Colors.neutral, composerImpl, 3128);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved modifier and padding instead of the caller's
            // originals, together with the original changed and defaults.
            scopeUpdate.updateBlock = new RestartLambda(currentModifier, isRefreshing, currentPadding, changed, defaults);
        }
    }

    /**
     * Builds a SemanticsNodeWrapper for layoutNode from the first SemanticsModifierNode in its
     * modifier chain, searching from the head and into delegates. It pairs that node with the
     * layout node's semantics configuration, or with a fresh empty one when the layout node has
     * none.
     */
    public static final SemanticsNodeWrapper createSemanticsNode(RouteRunner layoutNode, boolean mergingEnabled) {
        ModifierNode node = layoutNode.nodes.head;
        // Kind bit 8 in the head's aggregateChildKindSet shows whether any node in the chain
        // carries that kind. If none does, the search is skipped entirely.
        int aggregate = node.aggregateChildKindSet & 8;
        ModifierNode semanticsNode = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    NodeVector stack = null;
                    // Delegates carrying the bit are walked depth-first. When exactly one matches,
                    // current moves to it without touching the stack. From the second match on,
                    // current and every further match are pushed and the next candidate is popped.
                    // Example: matching delegates A, B and C give the stack A, B, C, so C is
                    // examined first.
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            // break search leaves both loops at the first match, so later nodes of
                            // that type in the chain are ignored.
                            semanticsNode = current;
                            break search;
                        }
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeTraversal.popLastNode(stack);
                    }
                }
                // When this node's aggregate shows no kind bit 8 from here on down the chain, the
                // walk stops early.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        ModifierNode semanticsModifierNode = ((ModifierNode) (SemanticsModifierNode) semanticsNode).node;
        SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        // A missing configuration is replaced by an empty one, so the wrapper always receives a
        // configuration object.
        SemanticsConfiguration resolvedConfig = config == null ? new SemanticsConfiguration() : config;
        return new SemanticsNodeWrapper(semanticsModifierNode, mergingEnabled, layoutNode, resolvedConfig);
    }

    /**
     * Emits a single childless layout node with EmptyMeasurePolicy and the given modifier, without
     * a restart group of its own.
     */
    public static final void EmptyLayout(Composer composer, ComposeModifier modifier) {
        EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
        ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        CompositionLocalMap localMap = composerImpl.currentLocals();
        ComposeFlags.companion.getClass();
        ComposerImpl nodeComposer = (ComposerImpl) composer;
        nodeComposer.startReusableNode();
        if (nodeComposer.inserting) {
            nodeComposer.createNode(RouteRunner.CONSTRUCTOR);
        } else {
            nodeComposer.useNode();
        }
        Updater.set(composer, BuiltInConverters.setMeasurePolicy, measurePolicy);
        Updater.set(composer, BuiltInConverters.setLocalMap, localMap);
        Updater.markInitialized(composer);
        Updater.set(composer, BuiltInConverters.setModifier, materialized);
        Integer keyHashValue = keyHash;
        Updater.set(composer, BuiltInConverters.setCompositeKeyHash, keyHashValue);
        nodeComposer.endGroup(true);
    }

    /**
     * Wraps block in a MapCopyAction and returns whatever source.transform returns for it with the
     * given continuation.
     */
    public static final Object getDataOrNull(DataFlowSource source, BinaryFunction block, ContinuationRef continuation) {
        return source.transform(new MapCopyAction(block, null, 1), continuation);
    }

    /**
     * The top-left corner is origin plus offset, both read from the session's state holders, and
     * the size is the stored size. Example: origin (80,50) and offset (10,0) with size 200x40 give
     * toRect the corner (90,50) and size 200x40.
     */
    public static final RectValue currentBounds(ProductSession session) {
        return ShippingSerialContent.toRect(
                PackedOffset.plus(((PackedOffset) ((MutableValueState) session.origin).getValue()).packed,
                        ((PackedOffset) ((MutableValueState) session.offset).getValue()).packed),
                ((PackedSize) ((MutableValueState) session.size).getValue()).packed);
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotContinuationByte(byte value) {
        // Example: 0x41 is 65 and passes. 0x80 (-128) and 0xBF (-65) fail, since -65 is not above
        // -65. 0xC0 (-64) passes.
        return value > -65;
    }

    /**
     * Always throws an IllegalArgumentException, and the message quotes key.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(ColumnLayoutHelper.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Moves the group at index (with its slots and anchors) from source into target at the target's current position
    public static List moveGroup(SlotTableWriter source, int index, SlotTableWriter target, boolean updateFromCursor,
                                 boolean updateToCursor, boolean removeSourceGroup) {
        // The moved range covers the group at index and all of its descendants, from index up to
        // sourceGroupsEnd, plus the slots between their data indexes.
        int groupsToMove = source.groupSize(index);
        int sourceGroupsEnd = index + groupsToMove;
        int sourceSlotsStart = source.dataIndex(source.groups, source.groupIndexToAddress(index));
        int sourceSlotsEnd = source.dataIndex(source.groups, source.groupIndexToAddress(sourceGroupsEnd));
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        // hasMarks comes from bits 0xc000000 of the root group's second int. It is read before
        // anything moves because the source is changed later.
        int hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Room for the groups and slots is opened in the target at its current group first, so the
        // copies below write into free space.
        target.insertGroups(groupsToMove);
        target.insertSlots(slotsToMove, target.currentGroup);
        // Moving both source gaps past the end of the range makes the range's group ints and slot
        // values contiguous. The single copyInto and arraycopy below depend on that.
        if (source.groupGapStart < sourceGroupsEnd) {
            source.moveGroupGapTo(sourceGroupsEnd);
        }
        if (source.slotsGapStart < sourceSlotsEnd) {
            source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
        }
        int[] groups = target.groups;
        int currentGroup = target.currentGroup;
        int[] sourceGroups = source.groups;
        int groupAddress = currentGroup * 5;
        // Each group takes five ints, so group i starts at i * 5, and the copy spans groupsToMove
        // * 5 ints.
        ArrayHelpers.copyInto(sourceGroups, groups, groupAddress, index * 5, sourceGroupsEnd * 5);
        Object[] slots = target.slots;
        int currentSlot = target.currentSlot;
        System.arraycopy(source.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
        int parent = target.parent;
        // Only the moved root gets target.parent written directly. Its descendants are shifted by
        // parentDelta below. Example: moving index 10 to target position 3 gives parentDelta -7,
        // so a child whose parent was 10 now points to 3.
        groups[groupAddress + 2] = parent;
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupsToMove;
        // dataIndexDelta aligns the copied data indexes with the target slot cursor. Example: if
        // the first moved group's data index reads 40 and currentSlot is 12, the delta is -28, and
        // a later group at 45 becomes 17.
        int dataIndexDelta = currentSlot - target.dataIndex(groups, currentGroup);
        int slotsGapOwner = target.slotsGapOwner;
        int slotsGapLen = target.slotsGapLen;
        int slotsCapacity = slots.length;
        // Groups after slotsGapOwner encode their data anchor with a gap start of 0, and the
        // others use the target's slotsGapStart. When the loop passes the owner it moves the owner
        // one group on, and the final owner is stored back after the loop.
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            int newDataIndex = target.dataIndex(groups, group) + dataIndexDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTableWriter.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        target.slotsGapOwner = slotsGapOwner;
        // Anchors in the moved range are found by group index and shifted by parentDelta like the
        // parent links. They are inserted into the target's list at the position for its current
        // group and then cut from the source list, so each anchor object ends up in only one
        // table's list.
        int startAnchor = SlotTableHelpers.locateAnchor(source.anchors, index, source.getSize());
        int endAnchor = SlotTableHelpers.locateAnchor(source.anchors, sourceGroupsEnd, source.getSize());
        List movedAnchors;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = source.anchors;
            ArrayList anchorList = new ArrayList<>(endAnchor - startAnchor);
            movedAnchors = anchorList;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                Anchor anchor = (Anchor) sourceAnchors.get(anchorIndex);
                anchor.location += parentDelta;
                anchorList.add(anchor);
            }
            int insertIndex = SlotTableHelpers.locateAnchor(target.anchors, target.currentGroup, target.getSize());
            target.anchors.addAll(insertIndex, movedAnchors);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            movedAnchors = EmptyListHolder.INSTANCE;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInfo = source.sourceInformationMap;
            HashMap targetInfo = target.sourceInformationMap;
            if (sourceInfo != null && targetInfo != null) {
                int size = movedAnchors.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get((Anchor) movedAnchors.get(anchorIndex));
                }
            }
        }
        int previousParent = target.parent;
        target.fixParentAnchors(parent);
        // The source parent is looked up before any removal changes the source layout.
        int sourceParent = source.parentOf(source.groups, index);
        boolean anchorsRemoved;
        // There are three removal modes. The source group can be kept, removed through the source
        // cursor, or removed directly by index. In cursor mode the writer enters the parent group
        // when index has one, advances to index and removes the group there. It then skips to the
        // end of both groups it opened and closes them.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            int hasParent;
            if (sourceParent >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(index - source.currentGroup);
            anchorsRemoved = source.removeGroup();
            if (hasParent != 0) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            // Direct removal deletes groupsToMove groups at index and slotsToMove slots from
            // sourceSlotsStart, passing index - 1 as the group argument.
            anchorsRemoved = source.removeGroups(index, groupsToMove);
            source.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
        }
        // The range's anchors were already taken out of source.anchors, so removal should report
        // none. If it does, this fails instead of returning.
        if (anchorsRemoved) {
            RuntimeErrors.fail("Unexpectedly removed anchors");
        }
        int nodeCount = target.nodeCount;
        int groupInfo = groups[groupAddress + 1];
        // The root's node count is added to the target. It counts as 1 when bit 0x40000000 of its
        // second int is set, and otherwise as the value in its low 26 bits (mask 0x3ffffff).
        target.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With updateToCursor the target cursor moves past the inserted block. Example: inserting
        // 4 groups and 9 slots at group 3 and slot 12 leaves the cursor at group 7, slot 21.
        if (updateToCursor) {
            target.currentGroup = moveEnd;
            target.currentSlot = currentSlot + slotsToMove;
        }
        if (hasMarks != 0) {
            target.updateContainsMark(parent);
        }
        // Returns the moved anchors, or EmptyListHolder.INSTANCE when the range had none.
        return movedAnchors;
    }

    /**
     * Returns null for a null element, for an element that no shared-element entry refers to, and
     * for a detached element. A non-live element returns its stored bounds; otherwise the bounds
     * are measured from its current coordinates in the root.
     */
    public static final RectValue getEffectiveSharedElementBounds(SharedElementState state, SharedElementBounds element) {
        if (element != null) {
            List entries = state.getSharedElements();
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                // Entries are matched by boundsNode with nullSafeEquals, and only the first match
                // counts.
                if (CollectionsHelper.nullSafeEquals(((SharedElementEntry) entries.get(i)).boundsNode, element)) {
                    if (!element.isAttached) {
                        return null;
                    }
                    if (!element.liveBounds) {
                        return element.storedBounds;
                    }
                    // For a live element, the corner is its position in the root and the size
                    // comes from its coordinates. Both are read at call time, so repeated calls
                    // can differ.
                    return ShippingSerialContent.toRect(
                            PositionUtils.positionInRoot(element.measuredSize(), NodeTraversal.requireCoordinates(element), 6),
                            SizeConversions.toSize(NodeTraversal.requireCoordinates(element).size));
                }
            }
            return null;
        }
        return null;
    }

    // Replaces unspecified text style attributes with their defaults for the given layout direction
    public static final TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDirection direction) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanStyleValue spanStyle = style.spanStyle;
        TextForeground defaultForeground = SpanDefaults.foreground;
        TextForeground foreground = spanStyle.foreground;
        // An unspecified foreground is replaced by SpanDefaults.foreground; any other foreground
        // is kept.
        TextForeground resolvedForeground = foreground.equals(ForegroundKinds.unspecified) ? SpanDefaults.foreground : foreground;
        long fontSize = spanStyle.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.TYPES;
        // Font size and letter spacing count as unspecified when the bits under mask 0xff00000000
        // are all zero, and only then is the SpanDefaults value used.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.fontSize : fontSize;
        FontWeight fontWeight = spanStyle.fontWeight;
        FontWeight resolvedWeight = fontWeight == null ? FontWeight.normal : fontWeight;
        FontStyleValue fontStyle = spanStyle.fontStyle;
        // A null fontStyle becomes value 0 and a null fontSynthesis becomes 65535, so the result
        // always holds concrete objects.
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedFontStyle = new FontStyleValue(styleValue);
        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontSynthesisValue resolvedSynthesis = new FontSynthesisValue(synthesisValue);
        FontFamilyValue family = spanStyle.fontFamily;
        // A null family becomes FontFamilyValue.DEFAULT and null feature settings become an empty
        // string.
        FontFamilyValue resolvedFamily = family == null ? FontFamilyValue.DEFAULT : family;
        String featureSettings = spanStyle.fontFeatureSettings;
        String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.letterSpacing : letterSpacing;
        BaselineShiftValue baselineShift = spanStyle.baselineShift;
        float zero = 0.0F;
        float shiftValue;
        if (baselineShift != null) {
            shiftValue = baselineShift.multiplier;
        } else {
            shiftValue = 0.0F;
        }
        // A NaN multiplier is replaced by 0, and so is a missing baseline shift.
        float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : zero;
        BaselineShiftValue resolvedShift = new BaselineShiftValue(resolvedShiftValue);
        GeometricTransform transform = spanStyle.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListValue localeList = spanStyle.localeList;
        // A missing locale list is taken from the platform's current locales at call time, so two
        // calls can differ if the platform locale changes in between.
        if (localeList == null) {
            LocaleListValue emptyLocales = LocaleListValue.EMPTY;
            localeList = LocaleProvider.platform.getCurrent();
        }
        long background = spanStyle.background;
        // A background of exactly 16 counts as unspecified and gets SpanDefaults.background.
        // Decoration, shadow and draw style fall back to NONE, NONE and fill.
        long resolvedBackground = background == 16L ? SpanDefaults.background : background;
        TextDecorationValue decoration = spanStyle.textDecoration;
        TextDecorationValue resolvedDecoration = decoration == null ? TextDecorationValue.NONE : decoration;
        ShadowValue shadow = spanStyle.shadow;
        ShadowValue resolvedShadow = shadow == null ? ShadowValue.NONE : shadow;
        ContinuationUtils drawStyle = spanStyle.drawStyle;
        ContinuationUtils resolvedDrawStyle = drawStyle == null ? DrawStyleHolder.fill : drawStyle;
        SpanStyleValue resolvedSpan = new SpanStyleValue(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle,
                resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        ParagraphStyleValue paragraph = style.paragraphStyle;
        int paragraphMarker = ParagraphDefaults.marker;
        int textAlign = paragraph.textAlign;
        int directionValue = 5;
        // textAlign 0 becomes 5, and other values pass through.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // textDirection 3 resolves by layout direction: ordinal 0 gives 4, and ordinal 1 keeps the
        // preset 5. textDirection 0 gives 1 for ordinal 0 and 2 for ordinal 1. Other values pass
        // through. An ordinal beyond 1 reports an error and makes the method return null.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    UnreachableState.reportError();
                    return null;
                }
            } else {
                directionValue = 4;
            }
            textDirection = directionValue;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    UnreachableState.reportError();
                    return null;
                }
                directionValue = 2;
                textDirection = directionValue;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.lineHeight : lineHeight;
        TextIndentValue indent = paragraph.textIndent;
        TextIndentValue resolvedIndent = indent == null ? TextIndentValue.NONE : indent;
        PlatformParagraph platformParagraph = paragraph.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // lineBreak 0 becomes LineBreakValues.SIMPLE, hyphens 0 becomes 1 and a null textMotion
        // becomes STATIC. lineHeightStyle and the paragraph's platform style are passed through
        // unchanged.
        int resolvedLineBreak = lineBreak == 0 ? LineBreakValues.SIMPLE : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotionValue motion = paragraph.textMotion;
        TextMotionValue resolvedMotion = motion == null ? TextMotionValue.STATIC : motion;
        ParagraphStyleValue resolvedParagraph = new ParagraphStyleValue(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        // The top-level platform style is carried over as it is, with no default applied.
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Exactly 0 returns the same modifier, so no graphics layer is added. Any other angle,
     * negative or above 360 included, adds a graphicsLayer that carries rotationDegrees.
     */
    public static final ComposeModifier applyRotation(ComposeModifier modifier, float rotationDegrees) {
        if (rotationDegrees == 0.0F) {
            return modifier;
        }
        return TypeUtils.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, rotationDegrees, 0L, null, false, 0L, 0L, 1048319);
    }

    /**
     * Chooses by SDK level. Level 35 and up, and level 30 and up, delegate to WindowInsetsHelper;
     * older devices toggle the bits directly. Example: visibility 0x1704 with true becomes 0x1004,
     * and visibility 0 with false becomes 0x700.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            WindowInsetsHelper.setDecorFitsApi35(window, decorFitsSystemWindows);
            return;
        }
        if (sdkInt >= 30) {
            WindowInsetsHelper.setDecorFitsApi30(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: the layout stable / hide navigation / fullscreen layout flags
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Reads Resources from the composition local and resolves resId with getString. An unknown id
     * makes getString throw Resources.NotFoundException.
     */
    public static final String stringResource(int resId, Composer composer) {
        LocalKey resourcesLocal = AndroidLocals.resources;
        return ((Resources) ((ComposerImpl) composer).consume(resourcesLocal)).getString(resId);
    }

    /**
     * Walks up from node's parent through its own chain and then through each ancestor layout
     * node's chain. visitor is called for every KeyedModifierNode whose key equals key. key must
     * not be null, because equals is called on it.
     */
    public static final void visitAncestorsWithKey(ModifierNode node, Object key, UnaryFunction visitor) {
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.node.parent;
        RouteRunner layoutNode = NodeTraversal.requireLayoutNode(node);
        while (layoutNode != null) {
            // A layout node whose chain head shows no 0x40000 kind in its aggregate is skipped as
            // a whole, and the walk continues at the parent layout node's tail.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            // A KeyedModifierNode is never expanded into delegates; it is either
                            // visited or passed over. The visitor returns a Boolean, and false
                            // stops the whole walk at once.
                            boolean isKeyed = candidate instanceof KeyedModifierNode;
                            boolean proceed = true;
                            if (isKeyed) {
                                KeyedModifierNode keyed = (KeyedModifierNode) candidate;
                                if (key.equals(keyed.key())) {
                                    proceed = (Boolean) visitor.invoke(keyed);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.popLastNode(stack);
                        }
                    }
                }
            }
            // After a layout node's chain, the walk moves to the parent layout node and starts
            // from the tail of its chain. A parent without a chain leaves current null, and a null
            // parent ends the walk.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Runs the same upward walk as visitAncestorsWithKey, but a node is visited only when its key
     * equals keyedNode's key and its runtime class is exactly keyedNode's class. Two null keys
     * count as equal, and subclasses do not match.
     */
    public static final void visitAncestorsSameType(KeyedModifierNode keyedNode, UnaryFunction visitor) {
        ModifierNode node = (ModifierNode) keyedNode;
        // Only attached nodes may start a walk; otherwise an illegal state is reported before any
        // traversal.
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.node.parent;
        RouteRunner layoutNode = NodeTraversal.requireLayoutNode(keyedNode);
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        NodeVector stack = null;
                        while (candidate != null) {
                            boolean isKeyed = candidate instanceof KeyedModifierNode;
                            boolean proceed = true;
                            if (isKeyed) {
                                KeyedModifierNode other = (KeyedModifierNode) candidate;
                                // The class check uses ==, so only nodes of the identical class
                                // pass, and keyedNode itself is never visited because the walk
                                // starts at its parent.
                                if (CollectionsHelper.nullSafeEquals(keyedNode.key(), other.key())
                                        && keyedNode.getClass() == other.getClass()) {
                                    proceed = (Boolean) visitor.invoke(other);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.popLastNode(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Visits keyed descendants depth-first. It starts at node.node's child in the same chain, or
     * at the children collected from the node when its chain has no child.
     */
    public static final void visitSubtreeWithKey(ModifierNode node, String key, UnaryFunction visitor) {
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        ModifierNode root = node.node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeTraversal.collectChildrenNodes(stack, root);
        } else {
            stack.add(firstChild);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            // The stack is last-in first-out, so the most recently collected node is processed
            // first.
            ModifierNode next = (ModifierNode) stack.removeAt(size);
            if ((next.aggregateChildKindSet & 0x40000) != 0) {
                // The chain walk stops at the first detached node, so later nodes in that chain
                // are not visited.
                for (ModifierNode child = next; child != null && child.isAttached; child = child.child) {
                    if ((child.kindSet & 0x40000) != 0) {
                        ModifierNode candidate = child;
                        NodeVector delegates = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyedModifierNode) {
                                KeyedModifierNode keyed = (KeyedModifierNode) candidate;
                                TraversalControl control;
                                if (key.equals(keyed.key())) {
                                    control = (TraversalControl) visitor.invoke(keyed);
                                } else {
                                    control = TraversalControl.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole visit.
                                // SkipSubtreeAndContinueTraversal drops the rest of this chain,
                                // does not collect next's children and moves to the next stack
                                // entry. ContinueTraversal, also used for non-matching keys, keeps
                                // going.
                                if (control == TraversalControl.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalControl.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate);
                                                candidate = null;
                                            }
                                            delegates.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.popLastNode(delegates);
                        }
                    }
                }
            }
            // Children are collected only after next's whole chain was walked without a skip.
            NodeTraversal.collectChildrenNodes(stack, next);
        }
    }

    /**
     * Runs the same depth-first walk as visitSubtreeWithKey, but matches nodes by null-safe key
     * equality and identical runtime class instead of a given string key.
     */
    public static final void visitSubtreeSameType(KeyedModifierNode keyedNode, UnaryFunction visitor) {
        ModifierNode node = (ModifierNode) keyedNode;
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        ModifierNode root = node.node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeTraversal.collectChildrenNodes(stack, root);
        } else {
            stack.add(firstChild);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode next = (ModifierNode) stack.removeAt(size);
            if ((next.aggregateChildKindSet & 0x40000) != 0) {
                for (ModifierNode child = next; child != null && child.isAttached; child = child.child) {
                    if ((child.kindSet & 0x40000) != 0) {
                        ModifierNode candidate = child;
                        NodeVector delegates = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyedModifierNode) {
                                KeyedModifierNode other = (KeyedModifierNode) candidate;
                                TraversalControl control;
                                if (CollectionsHelper.nullSafeEquals(keyedNode.key(), other.key())
                                        && keyedNode.getClass() == other.getClass()) {
                                    control = (TraversalControl) visitor.invoke(other);
                                } else {
                                    control = TraversalControl.ContinueTraversal;
                                }
                                if (control == TraversalControl.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalControl.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate);
                                                candidate = null;
                                            }
                                            delegates.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.popLastNode(delegates);
                        }
                    }
                }
            }
            NodeTraversal.collectChildrenNodes(stack, next);
        }
    }

    /**
     * Stores new size and offset when either differs from the stored value, or when immediate is
     * set. The position is always updated.
     */
    public static final void updateBounds(ProductSession session, long size, long position, long offset, boolean immediate) {
        MutableValueState originState = (MutableValueState) session.origin;
        MutableValueState positionState = (MutableValueState) session.position;
        MutableValueState sizeState = (MutableValueState) session.size;
        MutableValueState offsetState = (MutableValueState) session.offset;
        if (!PackedOffset.equalsPacked(((PackedOffset) offsetState.getValue()).packed, offset)
                || !PackedSize.areEqual(((PackedSize) sizeState.getValue()).packed, size) || immediate) {
            sizeState.setValue(new PackedSize(size));
            offsetState.setValue(new PackedOffset(offset));
            if (immediate) {
                // With immediate, the origin is moved so that position minus origin keeps its old
                // difference. Example: new position (100,50), offset (10,0), stored position
                // (40,20) and origin (30,20) give (90,50) - (10,0) = (80,50). This must run before
                // the position is overwritten below.
                long newOrigin = PackedOffset.minus(PackedOffset.minus(position, offset),
                        PackedOffset.minus(((PackedOffset) positionState.getValue()).packed,
                                ((PackedOffset) originState.getValue()).packed));
                originState.setValue(new PackedOffset(newOrigin));
            }
        }
        // The stored position is always the given position minus the given offset: (100,50) with
        // offset (10,0) stores (90,50).
        long newPosition = PackedOffset.minus(position, offset);
        positionState.setValue(new PackedOffset(newPosition));
    }

    /**
     * Maps 100, 102, 104 and 105 to their labels. Any other value goes to Preconditions.fail, and
     * null is returned only if that call returns.
     */
    public static String toPriorityLabel(int priority) {
        if (priority != 100) {
            if (priority != 102) {
                if (priority != 104) {
                    if (priority == 105) {
                        return "PASSIVE";
                    }
                    Preconditions.fail();
                    return null;
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }
}
