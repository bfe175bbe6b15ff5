/*
 * Composable functions for three warehouse flows (purchase order detail picking, return receiving
 * and stock transfer), plus small unrelated helpers for name/value headers, a lazily built camera
 * icon, unsigned long-to-double conversion and JSON parsing. Each route composable resolves its
 * view model from the current store owner, reads its UI state, wraps the view model's setEvent as
 * an onEvent callback and launches a side-effect collector before handing state and onEvent to a
 * screen composable. The screen draws a scaffold, then conditional sheets and dialogs, then nested
 * sections such as the add-return form or the transfer sheet. Each callback sits in a remembered
 * slot that is rebuilt only when onEvent is reported changed. Remembered slots are read back in
 * call order, so reordering remember calls within a group shifts which cached object each cast
 * receives. The only shared mutable state is the static icon cache.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.return_receiving.models.OwnerInfoRow;
import com.zalvovel.data.return_receiving.models.PartnerListByOwnerRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.transfer.models.ProductStatusRow;
import com.zalvovel.data.transfer.models.TransferRow;
import com.zalvovel.data.transfer.models.WarehouseLocationRow;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ComposeHelpers {

    /**
     * Holds the camera icon built by getVideocamIcon; null until the first call, then reused by
     * every later call.
     */
    public static ButtonScope videocamCache;

    /**
     * Returns a saveable ReturnSheetState inside its own replace group, restored by
     * rememberSaveable through ReturnSheetState.SAVER, and attaches the current ReturnSheetLocal
     * value to it on every call.
     */
    public static final ReturnSheetState rememberReturnSheetState(ComposeScope composerScope) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startReplaceGroup(1967007413);
        // An empty inputs array means the saved state never resets because of changed inputs; it
        // lives as long as its composition slot.
        Object[] inputs = new Object[0];
        Object cached = composer.rememberedValue();
        // The factory given to rememberSaveable is created once and cached, so recompositions pass
        // the same instance instead of allocating a new one.
        if (cached == ComposableConstants.EMPTY) {
            cached = new ScreenStateProvider(12);
            composer.updateRememberedValue(cached);
        }
        ComposableFunction init = (ComposableFunction) cached;
        ReturnSheetState state = (ReturnSheetState) ShippingDetailSerialContent.rememberSaveable(inputs,
                ReturnSheetState.SAVER, init, composer, 384);
        // Reassigned on every composition rather than only at creation, so a restored state also
        // receives the holder that ReturnSheetLocal provides right now.
        state.holder = (ValueSaver) composer.consume(ReturnSheetLocal.KEY);
        composer.end(false);
        return state;
    }

    /**
     * Builds a PartnerScopeHolder from the current owner, density and layout direction, reusing
     * the cached holder until one of them changes.
     */
    public static final PartnerScopeHolder rememberPartnerScope(ComposeScope composerScope) {
        WindowTypeKey ownerLocal = CompositionLocals.LocalOwner;
        ComposerImpl composer = (ComposerImpl) composerScope;
        ViewConfigurationRef owner = (ViewConfigurationRef) composer.consume(ownerLocal);
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        // Non-short-circuit ORs make every changed call run, so each comparison records its value
        // in the slot table; a short-circuit would skip later comparisons and misalign the slots
        // that follow.
        boolean invalid = composer.changed(owner) | composer.changed(density) | composer.changedInt(direction.ordinal())
                | composer.changedInt(8);
        Object cached = composer.rememberedValue();
        // A new holder replaces the cached one when any input changed or on first composition,
        // when the slot is still the EMPTY marker.
        if (invalid || cached == ComposableConstants.EMPTY) {
            cached = new PartnerScopeHolder(owner, density, direction);
            composer.updateRememberedValue(cached);
        }
        return (PartnerScopeHolder) cached;
    }

    /**
     * Builds ItemSpacing where the bits of defaults select values: bit 1 sets the flag, bit 2
     * replaces shape with a 16-unit shape, bit 4 replaces color with the current color at 0.2
     * alpha, and bit 8 adds a 1.0-wide stroke in the current color.
     */
    public static ItemSpacing makeBorderStroke$default(DpConverter shape, long color, ComposeScope composerScope,
            int defaults) {
        // The flag is true only when bit 1 of defaults is set; for defaults 14 (bits 2, 4 and 8)
        // it is false while shape, color and border all take their defaults.
        boolean flag = (defaults & 1) != 0;
        DpConverter resolvedShape = (defaults & 2) != 0 ? DpConverterFactory.create(16.0F) : shape;
        if ((defaults & 4) != 0) {
            WindowTypeKey colorLocal = ColorLocals.CURRENT;
            color = ColorTokens.withAlpha(0.2F,
                    ((ColorTokenValue) ((ComposerImpl) composerScope).consume(colorLocal)).color);
        }
        BorderStroke border;
        // Without bit 8 the border stays null, so ItemSpacing gets no stroke at all rather than a
        // zero-width one.
        if ((defaults & 8) != 0) {
            WindowTypeKey colorLocal = ColorLocals.CURRENT;
            long borderColor = ((ColorTokenValue) ((ComposerImpl) composerScope).consume(colorLocal)).color;
            border = new BorderStroke(1.0F, new SolidColor(borderColor));
        } else {
            border = null;
        }
        return new ItemSpacing(flag, resolvedShape, color, border);
    }

    /**
     * Adds a BorderModifier of the given width onto modifier; bit 2 of defaults replaces the shape
     * with a rectangle, and every other bit is ignored.
     */
    public static ComposeModifier borderModifier$default(ComposeModifier modifier, float width, Shape shape,
            int defaults) {
        Shape resolvedShape = (defaults & 2) != 0 ? Shapes.RECTANGLE : shape;
        boolean hasBorder = FloatComparator.compare(width, 0.0F) > 0;
        long unspecified = ColorUnspecified.UNSPECIFIED;
        // A width of zero or less returns modifier unchanged, so no BorderModifier is added; a
        // width of 1.0 is greater than zero and gets the border.
        if (FloatComparator.compare(width, 0.0F) <= 0 && !hasBorder) {
            return modifier;
        }
        // Both colour arguments are the unspecified colour, so the drawn colour is left to
        // BorderModifier.
        return modifier.then(new BorderModifier(width, resolvedShape, hasBorder, unspecified, unspecified));
    }

    // Reads the value as an unsigned 64-bit number.
    public static final double toUnitDouble(long value) {
        // A signed conversion would treat the top bit as the sign, so the value is split: the
        // upper 53 bits shifted right unsigned fit exactly in a double and are scaled by 2048,
        // then the low 11 bits are added. For -1, (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which
        // rounds to 2^64, about 1.8446744073709552E19.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Draws the add-return form while state.canAdd is true: the action bottom sheet, then orderer
     * and owner selection sheets, then an optional partner-name input dialog. Every button turns
     * into an event sent through onEvent.
     */
    public static final void ReturnReceivingForm(ReturnState state, SuspendFunction1 onEvent,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-1953087975);
        int dirty;
        // Two bits per parameter record whether the caller already knows if it changed; when both
        // are zero the composer compares state itself and stores 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        // 18 is 16 plus 2, both parameters reported unchanged, so the body is skipped only when
        // state and onEvent are unchanged and bit 1 of dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.canAdd) {
                composer.startReplaceGroup(-521632813);
                // True when onEvent was reported changed (32 in its slot); every callback below is
                // rebuilt only then or on first composition, so each keeps dispatching to the
                // current onEvent.
                boolean eventChanged = (dirty & 0x70) == 32;
                Object cachedDismiss = composer.rememberedValue();
                ComposeEmptyMarker empty = ComposableConstants.EMPTY;
                if (eventChanged || cachedDismiss == empty) {
                    cachedDismiss = new ReturnActionLambda(onEvent, 6);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposableFunction onDismiss = (ComposableFunction) cachedDismiss;
                Object cachedConfirm = composer.rememberedValue();
                if (eventChanged || cachedConfirm == empty) {
                    cachedConfirm = new ReturnActionLambda(onEvent, 7);
                    composer.updateRememberedValue(cachedConfirm);
                }
                // The confirm button is enabled only when an owner and a partner are selected, the
                // partner name is not empty and the reference field holds text; a null owner
                // disables it regardless of the other fields.
                boolean enabled = state.owner != null && state.partner != null && state.partnerName.length() > 0
                        && state.referenceInput.value.text.length() > 0;
                // The sheet's body is a remembered composable lambda capturing state and onEvent;
                // its visibility comes from state.addVisible, and the dismiss and confirm
                // callbacks send distinct events through onEvent.
                BottomSheets.ActionBottomSheet(onDismiss, "Add Return Receiving", null,
                        (ComposableFunction) cachedConfirm, state.addVisible, enabled, false, false, null, null, null,
                        UiComponents.rememberComposableLambda(-1247817473, new ReturnScreenLambda(state, onEvent),
                                composer),
                        composer, 48, 1988);
                boolean isOrdererLoading = state.isOrdererLoading;
                List orderers = state.orderers;
                PartnerListByOwnerRow partner = state.partner;
                Object cachedOrdererDismiss = composer.rememberedValue();
                if (eventChanged || cachedOrdererDismiss == empty) {
                    cachedOrdererDismiss = new ReturnActionLambda(onEvent, 8);
                    composer.updateRememberedValue(cachedOrdererDismiss);
                }
                ComposableFunction onOrdererDismiss = (ComposableFunction) cachedOrdererDismiss;
                Object cachedOrdererSelected = composer.rememberedValue();
                if (eventChanged || cachedOrdererSelected == empty) {
                    cachedOrdererSelected = new ReturnSelectLambda(onEvent, 4);
                    composer.updateRememberedValue(cachedOrdererSelected);
                }
                // The orderer list sheet receives state.isOrdererLoading as its first argument and
                // the current partner as the selected item.
                SelectionSheets.SelectionSheet(isOrdererLoading, "Orderer List", onOrdererDismiss, orderers, partner,
                        true, false, (SuspendFunction1) cachedOrdererSelected, composer, 196656, 64);
                // The owner list sheet is shown only when multiple owners are allowed and more
                // than one owner exists; with a single owner the list stays hidden.
                boolean showOwners = state.ownersMulti && state.owners.size() > 1;
                List owners = state.owners;
                OwnerInfoRow owner = state.owner;
                Object cachedOwnerDismiss = composer.rememberedValue();
                if (eventChanged || cachedOwnerDismiss == empty) {
                    cachedOwnerDismiss = new ReturnActionLambda(onEvent, 9);
                    composer.updateRememberedValue(cachedOwnerDismiss);
                }
                ComposableFunction onOwnerDismiss = (ComposableFunction) cachedOwnerDismiss;
                Object cachedOwnerSelected = composer.rememberedValue();
                if (eventChanged || cachedOwnerSelected == empty) {
                    cachedOwnerSelected = new ReturnSelectLambda(onEvent, 5);
                    composer.updateRememberedValue(cachedOwnerSelected);
                }
                SelectionSheets.SelectionSheet(showOwners, "Owner List", onOwnerDismiss, owners, owner, true, false,
                        (SuspendFunction1) cachedOwnerSelected, composer, 196656, 64);
                // The partner-name input dialog opens only while state.showOwnerField is set, and
                // it starts from the current partnerName.
                if (state.showOwnerField) {
                    composer.startReplaceGroup(-517884138);
                    Object cachedInputDismiss = composer.rememberedValue();
                    if (eventChanged || cachedInputDismiss == empty) {
                        cachedInputDismiss = new ReturnActionLambda(onEvent, 11);
                        composer.updateRememberedValue(cachedInputDismiss);
                    }
                    ComposableFunction onInputDismiss = (ComposableFunction) cachedInputDismiss;
                    String partnerName = state.partnerName;
                    Object cachedValueChange = composer.rememberedValue();
                    if (eventChanged || cachedValueChange == empty) {
                        cachedValueChange = new ReturnSelectLambda(onEvent, 6);
                        composer.updateRememberedValue(cachedValueChange);
                    }
                    InputDialogs.TextInputDialog(onInputDismiss, partnerName, null,
                            (SuspendFunction1) cachedValueChange, composer, 0);
                    composer.end(false);
                } else {
                    // An empty group keeps the hidden branch in its own group, so the remembered
                    // slots of whatever follows line up the same whichever branch ran.
                    composer.startReplaceGroup(-517558359);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // With canAdd false the whole form collapses to an empty group, and none of the
                // callbacks above are remembered.
                composer.startReplaceGroup(-517552407);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null record means this group can be recomposed alone; the stored block calls the
        // function again with the same state, onEvent and original flags.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ReturnFormRestart(changed, 23, state, onEvent);
        }
    }

    /**
     * Shows value with label through LabeledValueField, using the current text style and fixed
     * field colours; bit 8 of defaults drops brush to null, and secondBrush fills two brush
     * arguments.
     */
    public static final void LabeledText(Object value, String label, ComposeModifier modifier, Brush brush,
            Brush secondBrush, ComposeScope composerScope, int changed, int changed1, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startReplaceableGroup(1693837359);
        Brush resolvedBrush = (defaults & 8) != 0 ? null : brush;
        // changed << 3 & 0x1c00 moves the modifier's bits from slot 0x380 of this function to slot
        // 0x1c00, the fourth-parameter slot where LabeledValueField takes the modifier.
        ComposeUtils.LabeledValueField(value, label, ThemeAccess.currentTextStyle(TypographyLocal.CURRENT, composer),
                modifier, resolvedBrush, secondBrush, secondBrush, null, FieldDefaults.COLORS, composer,
                0x248238 | changed << 3 & 0x1c00, changed1 << 3 & 0x70, 0);
        composer.end(false);
    }

    /**
     * Shows a single ValueItem built from value, the default renderer and the current text style
     * through ValueSelector, with fixed alignments, the given range and label, inside two nested
     * replaceable groups.
     */
    public static final void SliderField(Comparable value, String label, ComposeModifier modifier,
            ValueRange valueRange, ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startReplaceableGroup(1451072229);
        ContentAlignment alignment = ContentAlignment.DEFAULT;
        HorizontalAlignment horizontal = CpTokens.HORIZONTAL_ALIGNMENT;
        ValueRenderer renderer = CollectionsHelper.DEFAULT_RENDERER;
        TextStyle style = ThemeAccess.currentTextStyle(TypographyLocal.CURRENT, composer);
        // Combines the caller's bits for label and modifier with fixed bits; the call below keeps
        // only part of this mask after shifting.
        int flags = changed & 0x70 | 0x208 | changed << 3 & 0x1c00 | 0xc00000;
        composer.startReplaceableGroup(2032051394);
        ComposeUtils.ValueSelector(new ValueItem(value, renderer, style), label, modifier, alignment, null,
                horizontal, valueRange, 1.0F, null, 1, true, composer,
                flags & 0x70 | flags >> 3 & 0x380 | 0x180000, 0);
        composer.end(false);
        composer.end(false);
    }

    /**
     * Hooks onBack into back handling while enabled is true, using a navigation event owner if one
     * is provided and otherwise an on-back-pressed owner; with neither it reports an illegal state
     * and returns.
     */
    public static final void HandleBackPress(boolean enabled, DispatchLambda onBack, ComposeScope composerScope,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The navigation event owner is tried first; the fallback lookup runs in its own
            // replace group so the two lookups occupy separate groups.
            Object owner = NavigationEventOwnerLocal.current(composer);
            if (owner == null) {
                composer.startReplaceGroup(1512740606);
                owner = BackPressedOwnerLocal.current(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.end(false);
            // When both lookups come back null nothing is registered.
            if (owner == null) {
                ErrorLog.illegalState(
                        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object cachedRegistration = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            // The registration is rebuilt only when the owner changes. An owner that lacks one of
            // the two interfaces gets null for that part, so a registration can hold a dispatcher,
            // a registry, both or neither.
            if (ownerChanged || cachedRegistration == empty) {
                TextStyleProvider dispatcherOwner;
                if (owner instanceof TextStyleProvider) {
                    dispatcherOwner = (TextStyleProvider) owner;
                } else {
                    dispatcherOwner = null;
                }
                ProductSession dispatcher = dispatcherOwner != null ? dispatcherOwner.dispatcher() : null;
                BackHandlerOwner handlerOwner;
                if (owner instanceof BackHandlerOwner) {
                    handlerOwner = (BackHandlerOwner) owner;
                } else {
                    handlerOwner = null;
                }
                BackCallbackRegistry registry = handlerOwner != null ? handlerOwner.backCallbackRegistry() : null;
                cachedRegistration = new BackHandlerRegistration(dispatcher, registry);
                composer.updateRememberedValue(cachedRegistration);
            }
            BackHandlerRegistration registration = (BackHandlerRegistration) cachedRegistration;
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created once per slot and kept across recompositions, so the
            // handler below reuses it.
            if (cachedScope == empty) {
                cachedScope = ComposeUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            long keyHash = composer.compoundKeyHash;
            // The handler depends on the registration and on this position's compound key hash; a
            // change in either builds a new PredictiveBackHandler with fresh info.
            boolean handlerInvalid = composer.changed(registration) | composer.changedLong(keyHash);
            Object cachedHandler = composer.rememberedValue();
            if (handlerInvalid || cachedHandler == empty) {
                PredictiveBackHandlerInfo info = new PredictiveBackHandlerInfo(keyHash, owner);
                cachedHandler = new PredictiveBackHandler(coroutineScope, info);
                composer.updateRememberedValue(cachedHandler);
            }
            PredictiveBackHandler handler = (PredictiveBackHandler) cachedHandler;
            composer.startReplaceGroup(-348514256);
            // The side effect is rebuilt when the handler or onBack instance changes and runs
            // after each successful composition, so the handler is always given the newest onBack.
            boolean callbackInvalid = composer.changedInstance(handler) | composer.changedInstance(onBack);
            Object cachedCallback = composer.rememberedValue();
            if (callbackInvalid || cachedCallback == empty) {
                cachedCallback = new EventCallbackLambda(4, handler, onBack);
                composer.updateRememberedValue(cachedCallback);
            }
            ComposeUtils.SideEffect((ComposableFunction) cachedCallback, composer);
            Boolean enabledKey = enabled;
            boolean handlerChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            // enabledBits equal to 4 means enabled was reported changed; then, or when the handler
            // changes, a new BackEnabledEffect carries the new flag to the handler.
            boolean enabledInvalid = handlerChanged | enabledBits == 4;
            Object cachedEnabled = composer.rememberedValue();
            if (enabledInvalid || cachedEnabled == empty) {
                cachedEnabled = new BackEnabledEffect(handler, enabled);
                composer.updateRememberedValue(cachedEnabled);
            }
            // The effect is keyed on the boxed enabled flag and the handler, so toggling enabled
            // relaunches it with the new value.
            ThemeAccess.KeyedEffect(enabledKey, handler, null, (SuspendFunction1) cachedEnabled, composer,
                    enabledBits);
            // The disposable effect is keyed on the registration and handler; replacing either
            // disposes the old effect and starts a new one with the new pair.
            boolean disposeInvalid = composer.changedInstance(registration) | composer.changedInstance(handler);
            Object cachedDispose = composer.rememberedValue();
            if (disposeInvalid || cachedDispose == empty) {
                cachedDispose = new BackDisposeEffect(23, registration, handler);
                composer.updateRememberedValue(cachedDispose);
            }
            ComposeUtils.DisposableEffect(registration, handler, (SuspendFunction1) cachedDispose, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    /**
     * Draws one purchase-order detail line as an ItemCard: Total, Qty and Stores values, code and
     * barcode rows always, and name, expiry, batch, PCB and waste rows only in the expanded state.
     * The pack row follows showPack instead.
     */
    public static final void PurchaseOrderDetailItem(PurchaseOrderDetailListBDRow row, boolean showWaste,
            boolean barcodeSelected, boolean showPack, ComposableFunction onClick, ComposeScope composerScope,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-1717107902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showWaste) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(barcodeSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showPack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the unchanged code 2 in each of the five three-bit parameter slots, so
        // the body runs unless all five parameters are unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposableConstants.EMPTY) {
                // The expanded flag starts false for each new card and survives recomposition in
                // its remembered slot; nothing in this function sets it to true.
                cached = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            IntState expanded = (MutableStateCell) cached;
            Double splitInventory = row.getSplitInventory();
            String total;
            // A null split inventory, or a null result from removeZeroDecimal, gives an empty
            // Total instead of the text "null".
            if (splitInventory == null || (total = ExtensionsKt.removeZeroDecimal(splitInventory)) == null) {
                total = "";
            }
            Boolean weight = row.isWeight();
            Boolean trueValue = Boolean.TRUE;
            // areEqual against Boolean.TRUE treats a null weight flag as false, so only an
            // explicit true adds the " kg" suffix.
            boolean isWeight = CollectionsHelper.areEqual(weight, trueValue);
            String kgSuffix = " kg";
            String totalText = total.concat(isWeight ? " kg" : "");
            LabeledValue totalValue = new LabeledValue(null, "Total", null, totalText, null, 48);
            Double sumPickingQty = row.getSumPickingQty();
            String quantity;
            if (sumPickingQty == null || (quantity = ExtensionsKt.removeZeroDecimal(sumPickingQty)) == null) {
                quantity = "";
            }
            // Qty uses the same rule as Total: if the formatted quantity is Q and isWeight is
            // true, the text is Q followed by " kg", otherwise Q alone.
            String quantityText = quantity.concat(!CollectionsHelper.areEqual(row.isWeight(), trueValue) ? "" : kgSuffix);
            LabeledValue quantityValue = new LabeledValue(null, "Qty", null, quantityText, null, 48);
            Double storeCount = row.getStoreCount();
            String stores;
            if (storeCount == null || (stores = ExtensionsKt.removeZeroDecimal(storeCount)) == null) {
                stores = "";
            }
            List values = CollectionsHelper.listOf(new LabeledValue[]{totalValue, quantityValue,
                    new LabeledValue(null, "Stores", null, stores, null, 48)});
            InfoRow nameRow;
            // Each expanded-only row is built only when the flag is true; otherwise it is null and
            // ItemCard receives no row for that position.
            if ((Boolean) expanded.getValue()) {
                String productName = row.getProductName();
                String name = productName == null ? "" : productName;
                nameRow = new InfoRow("Name", name, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440);
            } else {
                nameRow = null;
            }
            String productCode = row.getProductCode();
            String code = productCode == null ? "" : productCode;
            InfoRow codeRow = new InfoRow("Product Code", code, R.drawable.keyboard2, null, false, 504);
            String barcodeNumber = row.getBarcodeNumber();
            String barcode = barcodeNumber == null ? "" : barcodeNumber;
            InfoRow barcodeRow = new InfoRow("Barcode", barcode, R.drawable.barcode, null, barcodeSelected, 488);
            InfoRow expireRow;
            if ((Boolean) expanded.getValue()) {
                String expireDate = row.getExpireDate();
                String date = expireDate == null ? "" : expireDate;
                expireRow = new InfoRow("Exp Date", date, R.drawable.vuesax_linear_calendar_2, null, false, 248);
            } else {
                expireRow = null;
            }
            InfoRow batchRow;
            if ((Boolean) expanded.getValue()) {
                String batchNumber = row.getBatchNumber();
                String batch = batchNumber == null ? "" : batchNumber;
                batchRow = new InfoRow("Batch No.", batch, R.drawable.keyboard, null, false, 504);
            } else {
                batchRow = null;
            }
            InfoRow pcbRow;
            if ((Boolean) expanded.getValue()) {
                Integer pcb = row.getPcb();
                String pcbText;
                // A null PCB becomes an empty string; any other value is its decimal integer text,
                // for example 12 becomes "12".
                if (pcb == null || (pcbText = String.valueOf(pcb.intValue())) == null) {
                    pcbText = "";
                }
                pcbRow = new InfoRow("PCB", pcbText, R.drawable.hashtag, null, false, 504);
            } else {
                pcbRow = null;
            }
            InfoRow packRow;
            if (showPack) {
                Double packCount = row.getPackCount();
                String pack;
                if (packCount == null || (pack = ExtensionsKt.removeZeroDecimal(packCount)) == null) {
                    pack = "";
                }
                packRow = new InfoRow("Pack", pack, R.drawable.box, null, false, 504);
            } else {
                packRow = null;
            }
            InfoRow wasteRow;
            // The waste row needs both showWaste and the expanded state; a missing waste quantity
            // shows "0" rather than an empty string, unlike the other rows.
            if (showWaste && (Boolean) expanded.getValue()) {
                Double wasteQuantity = row.getWasteQuantity();
                String waste;
                if (wasteQuantity == null || (waste = ExtensionsKt.removeZeroDecimal(wasteQuantity)) == null) {
                    waste = "0";
                }
                wasteRow = new InfoRow("Waste Quantity", waste, R.drawable.broom_outlined, null, false, 504);
            } else {
                wasteRow = null;
            }
            // dirty >> 9 & 0x70 moves onClick's bits from slot 0x6000 down to 0x30, the
            // second-parameter slot where ItemCard receives onClick; a highlighted row gets the
            // highlight colour at 0.15 alpha as background.
            ComposeUtils.ItemCard(null, onClick, nameRow, codeRow, barcodeRow, expireRow, batchRow, pcbRow, packRow,
                    wasteRow, null, false, values,
                    CollectionsHelper.areEqual(row.isHighlight(), trueValue)
                            ? ColorTokens.withAlpha(0.15F, TextColors.HIGHLIGHT) : ColorTokens.DEFAULT_BACKGROUND,
                    false, false, false, null, composer, dirty >> 9 & 0x70, 0, 0, 2014209);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new OrderDetailItemRestart(row, showWaste, barcodeSelected, showPack, onClick, changed);
        }
    }

    /**
     * Draws the purchase-order detail screen: a scaffold whose title, load state and item count
     * come from state, a list body, and a sort sheet while state.showSortSheet is set; user
     * actions travel through onEvent.
     */
    public static final void OrderDetailContent(OrderDetailSource state, SuspendFunction1 onEvent,
            String relocalStoreBarcode, ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(185066357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(relocalStoreBarcode) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The defaults group has nothing to compute; when the caller marked defaults as
            // already applied and they are still valid, the group is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object cachedFocus = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            // The focus requester created on first composition is handed to the list body and the
            // start-up effect, so both act on the same requester.
            FocusHandle focusRequester = (FocusHandle) (cachedFocus == empty
                    ? ComposerSurface.createFocusRequester(composer) : cachedFocus);
            LazyListState listState = ScrollStateFactory.rememberLazyListState(0, composer, 0, 3);
            Object cachedScroll = composer.rememberedValue();
            if (cachedScroll == empty) {
                // The derived scroll state is created once from the list state and recomputes only
                // when the list state's observed values change.
                cachedScroll = StateDerivation.derivedStateOf(new ScrollStateLambda(listState, 5));
                composer.updateRememberedValue(cachedScroll);
            }
            IntState scrolled = (IntState) cachedScroll;
            boolean eventChanged = (dirty & 0x70) == 32;
            Object cachedEffect = composer.rememberedValue();
            if (eventChanged || cachedEffect == empty) {
                cachedEffect = new FocusEffectLambda(focusRequester, onEvent, null, 24);
                composer.updateRememberedValue(cachedEffect);
            }
            // The start-up effect is keyed on the single unit value and receives the focus
            // requester and onEvent.
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, UnitValue.INSTANCE);
            LoadState loadState = state.loadState;
            String screenTitle = state.screenTitle;
            Object cachedBack = composer.rememberedValue();
            if (eventChanged || cachedBack == empty) {
                cachedBack = new OrderActionLambda(onEvent, 24);
                composer.updateRememberedValue(cachedBack);
            }
            ComposableFunction onBack = (ComposableFunction) cachedBack;
            Object cachedSort = composer.rememberedValue();
            if (eventChanged || cachedSort == empty) {
                cachedSort = new OrderActionLambda(onEvent, 25);
                composer.updateRememberedValue(cachedSort);
            }
            // The scaffold's body captures the scroll state, screen state, barcode, onEvent, focus
            // requester and list state; the sort callback opens the sort sheet through an event.
            CollectionsHelper.ScreenScaffold(null, loadState, screenTitle, onBack, null, null, false,
                    (ComposableFunction) cachedSort, state.items.size(), false, 0.0F, false,
                    UiComponents.rememberComposableLambda(-1048072243, new OrderListContent(scrolled, state,
                            relocalStoreBarcode, onEvent, focusRequester, listState, 7), composer),
                    composer, 0, 384, 3697);
            if (state.showSortSheet) {
                composer.startReplaceGroup(-1422871871);
                Object cachedClose = composer.rememberedValue();
                if (eventChanged || cachedClose == empty) {
                    cachedClose = new OrderActionLambda(onEvent, 26);
                    composer.updateRememberedValue(cachedClose);
                }
                ComposableFunction onClose = (ComposableFunction) cachedClose;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                Object cachedSelect = composer.rememberedValue();
                if (eventChanged || cachedSelect == empty) {
                    cachedSelect = new OrderSortLambda(onEvent, 8);
                    composer.updateRememberedValue(cachedSelect);
                }
                // The sort sheet offers state.sortOptions with the current choice marked, and a
                // selection is sent through onEvent.
                SortSheets.SortSheet(onClose, sortOptions, selectedSort, (SuspendFunction1) cachedSelect, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1422522067);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new OrderContentRestart(state, onEvent, relocalStoreBarcode, changed, 14);
        }
    }

    /**
     * Resolves a PurchaseOrderDetailViewModel built with the given order unless the caller
     * supplies one, feeds its setEvent into OrderDetailContent, and launches a side-effect
     * collector that also uses the navigator, order and store barcode.
     */
    public static final void PurchaseOrderScreen(Navigator navigator, PurchaseOrderListBDRow order,
            String relocalStoreBarcode, PurchaseOrderDetailViewModel viewModel, ComposeScope composerScope,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(434026507);
        // 0x400 sets the view model's slot directly instead of comparing the view model, so
        // shouldExecute depends on navigator, order and barcode alone.
        int dirty = changed | (composer.changed(navigator) ? 4 : 2) | (composer.changed(order) ? 32 : 16)
                | (composer.changed(relocalStoreBarcode) ? 256 : 128) | 0x400;
        BaseViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing the view model's bits afterwards keeps a stale slot value from reaching
                // the checks below.
                dirtyAfterDefaults = dirty & ~0x1c00;
                resolvedViewModel = viewModel;
            } else {
                boolean orderChanged = (dirty & 0x70) == 32;
                Object cachedParams = composer.rememberedValue();
                // The parameter lambda captures order and is rebuilt only when order is reported
                // changed, so a new order reaches the view model factory.
                if (orderChanged || cachedParams == empty) {
                    cachedParams = new ViewModelParamsLambda(14, order);
                    composer.updateRememberedValue(cachedParams);
                }
                ComposableFunction params = (ComposableFunction) cachedParams;
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.current(composer);
                // Without a store owner nothing can be resolved; the error is reported and the
                // function returns before drawing.
                if (storeOwner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasHolder extras = ComposeExtras.defaultCreationExtras(storeOwner, composer);
                DependencyScope dependencyScope = DependencyScopeLocal.current(composer);
                ViewModelTask resolved = ViewModelResolver.resolve(KClassFactory.of(PurchaseOrderDetailViewModel.class),
                        storeOwner.getViewModelStore(), null, extras, dependencyScope, params);
                composer.end(false);
                resolvedViewModel = (PurchaseOrderDetailViewModel) resolved;
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            OrderDetailSource state = (OrderDetailSource) resolvedViewModel.getUiState();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object cachedEvent = composer.rememberedValue();
            if (viewModelChanged || cachedEvent == empty) {
                // The event handle refers to setEvent on the current view model and is rebuilt
                // only when the resolved instance changes, so the screen always sends events to
                // the live view model.
                FunctionReference reference = new FunctionReference(1, resolvedViewModel,
                        PurchaseOrderDetailViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 16);
                composer.updateRememberedValue(reference);
                cachedEvent = reference;
            }
            FunctionHandle onEvent = (FunctionHandle) cachedEvent;
            boolean effectInvalid = (dirtyAfterDefaults & 0xe) == 4 | composer.changedInstance(resolvedViewModel)
                    | (dirtyAfterDefaults & 0x70) == 32;
            int barcodeBits = dirtyAfterDefaults & 0x380;
            // The effect restarts its lambda when the navigator, view model, order or barcode
            // changes (4, 32 and 256 in their slots); the fixed string key keeps the same effect
            // instance otherwise.
            boolean effectInvalidAll = effectInvalid | barcodeBits == 256;
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalidAll || cachedEffect == empty) {
                HandlerFunction effect = new HandlerFunction(resolvedViewModel, navigator, order, relocalStoreBarcode,
                        null, 18);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, "side_effect_key");
            // barcodeBits passes on only the barcode's change bits, in the third-parameter slot
            // that OrderDetailContent reads for the same barcode, so it need not compare it again.
            OrderDetailContent(state, (SuspendFunction1) onEvent, relocalStoreBarcode, composer, barcodeBits);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the view model passed in is kept so the restart block still holds a
            // value.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new OrderScreenRestart(navigator, order, relocalStoreBarcode, resolvedViewModel, changed,
                    15);
        }
    }

    /**
     * Draws the transfer screen: a scaffold with back, primary and sort actions, a list body using
     * three focus requesters, an optional sort sheet, and then the transfer location section for
     * the selected item.
     */
    public static final void TransferContent(TransferState state, SuspendFunction1 onEvent,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-2121937450);
        // Both parameters are compared on every call, even if the caller already knows they
        // changed.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object cachedItemFocus = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            // Item, quantity and search focus requesters are created separately and all handed to
            // the list body, so each field can be focused on its own.
            FocusHandle itemFocusRequester = (FocusHandle) (cachedItemFocus == empty
                    ? ComposerSurface.createFocusRequester(composer) : cachedItemFocus);
            Object cachedQuantityFocus = composer.rememberedValue();
            FocusHandle quantityFocusRequester = (FocusHandle) (cachedQuantityFocus == empty
                    ? ComposerSurface.createFocusRequester(composer) : cachedQuantityFocus);
            Object cachedSearchFocus = composer.rememberedValue();
            FocusHandle searchFocusRequester = (FocusHandle) (cachedSearchFocus == empty
                    ? ComposerSurface.createFocusRequester(composer) : cachedSearchFocus);
            LazyListState listState = ScrollStateFactory.rememberLazyListState(0, composer, 0, 3);
            Object cachedScroll = composer.rememberedValue();
            if (cachedScroll == empty) {
                // The derived scroll state is created once from the list state.
                cachedScroll = StateDerivation.derivedStateOf(new ScrollStateLambda(listState, 16));
                composer.updateRememberedValue(cachedScroll);
            }
            IntState scrolled = (IntState) cachedScroll;
            boolean eventChanged = (dirty & 0x70) == 32;
            Object cachedEffect = composer.rememberedValue();
            if (eventChanged || cachedEffect == empty) {
                cachedEffect = new TransferStartEffect(onEvent, null, 9);
                composer.updateRememberedValue(cachedEffect);
            }
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, UnitValue.INSTANCE);
            LoadState loadState = state.loadState;
            String screenTitle = state.screenTitle;
            Object cachedBack = composer.rememberedValue();
            if (eventChanged || cachedBack == empty) {
                cachedBack = new TransferActionLambda(onEvent, 22);
                composer.updateRememberedValue(cachedBack);
            }
            ComposableFunction onBack = (ComposableFunction) cachedBack;
            String primaryActionTitle = state.primaryActionTitle;
            Object cachedPrimary = composer.rememberedValue();
            if (eventChanged || cachedPrimary == empty) {
                cachedPrimary = new TransferActionLambda(onEvent, 24);
                composer.updateRememberedValue(cachedPrimary);
            }
            ComposableFunction onPrimaryAction = (ComposableFunction) cachedPrimary;
            Object cachedSort = composer.rememberedValue();
            if (eventChanged || cachedSort == empty) {
                cachedSort = new TransferEventLambda(onEvent, 0);
                composer.updateRememberedValue(cachedSort);
            }
            CollectionsHelper.ScreenScaffold(null, loadState, screenTitle, onBack, primaryActionTitle,
                    onPrimaryAction, false, (ComposableFunction) cachedSort, null, false, 0.0F, false,
                    UiComponents.rememberComposableLambda(138879614, new TransferListContent(scrolled, state, onEvent,
                            listState, itemFocusRequester, quantityFocusRequester, searchFocusRequester), composer),
                    composer, 0, 384, 3905);
            if (state.showSortSheet) {
                composer.startReplaceGroup(-1295389648);
                Object cachedClose = composer.rememberedValue();
                if (eventChanged || cachedClose == empty) {
                    cachedClose = new TransferEventLambda(onEvent, 1);
                    composer.updateRememberedValue(cachedClose);
                }
                ComposableFunction onClose = (ComposableFunction) cachedClose;
                // The sort sheet's options and current choice follow the selected tab: the
                // location-inventory tab uses the location lists and any other tab uses the
                // transfer lists.
                TransferTab tab = state.selectedTab;
                TransferTab locationTab = TransferTab.LocationInventory;
                List options = tab == locationTab ? state.locationSortOptions : state.transferSortOptions;
                SortOption currentSort = tab == locationTab ? state.locationSort : state.transferSort;
                Object cachedSelect = composer.rememberedValue();
                if (eventChanged || cachedSelect == empty) {
                    cachedSelect = new TransferSelectLambda(onEvent, 21);
                    composer.updateRememberedValue(cachedSelect);
                }
                SortSheets.SortSheet(onClose, options, currentSort, (SuspendFunction1) cachedSelect, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1294870708);
                composer.end(false);
            }
            // dirty & 0x7e passes on the known change bits for state and onEvent while clearing
            // bit 1, so the nested section need not compare them again.
            TransferLocationSection(state, onEvent, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new TransferContentLambda(state, onEvent, changed);
        }
    }

    /**
     * Draws the return-receiving list screen: scaffold and list body, a removal confirm dialog, a
     * finalize confirm dialog, a sort sheet, and last the add-return form, in that order.
     */
    public static final void ReturnReceivingScreen(ReturnState state, SuspendFunction1 onEvent,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(1487256282);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object cachedFocus = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            FocusHandle searchFocusRequester = (FocusHandle) (cachedFocus == empty
                    ? ComposerSurface.createFocusRequester(composer) : cachedFocus);
            LazyListState listState = ScrollStateFactory.rememberLazyListState(0, composer, 0, 3);
            Object cachedScroll = composer.rememberedValue();
            if (cachedScroll == empty) {
                cachedScroll = StateDerivation.derivedStateOf(new ScrollStateLambda(listState, 12));
                composer.updateRememberedValue(cachedScroll);
            }
            IntState scrolled = (IntState) cachedScroll;
            boolean eventChanged = (dirty & 0x70) == 32;
            Object cachedEffect = composer.rememberedValue();
            if (eventChanged || cachedEffect == empty) {
                // The start-up effect receives the search focus requester and onEvent and is keyed
                // on the single unit value.
                cachedEffect = new FocusEffectLambda(searchFocusRequester, onEvent, null, 29);
                composer.updateRememberedValue(cachedEffect);
            }
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, UnitValue.INSTANCE);
            LoadState loadState = state.loadState;
            // Both candidates are read once at the start, so the two dialogs below work from the
            // same snapshot of state.
            ReturnRow finalizeCandidate = state.finalizeCandidate;
            ReturnRow removeCandidate = state.removeCandidate;
            String screenTitle = state.screenTitle;
            Object cachedBack = composer.rememberedValue();
            if (eventChanged || cachedBack == empty) {
                cachedBack = new ReturnActionLambda(onEvent, 19);
                composer.updateRememberedValue(cachedBack);
            }
            ComposableFunction onBack = (ComposableFunction) cachedBack;
            String primaryActionTitle = state.primaryActionTitle;
            Object cachedPrimary = composer.rememberedValue();
            if (eventChanged || cachedPrimary == empty) {
                cachedPrimary = new ReturnActionLambda(onEvent, 20);
                composer.updateRememberedValue(cachedPrimary);
            }
            ComposableFunction onPrimaryAction = (ComposableFunction) cachedPrimary;
            Object cachedSort = composer.rememberedValue();
            if (eventChanged || cachedSort == empty) {
                cachedSort = new ReturnActionLambda(onEvent, 21);
                composer.updateRememberedValue(cachedSort);
            }
            CollectionsHelper.ScreenScaffold(null, loadState, screenTitle, onBack, primaryActionTitle,
                    onPrimaryAction, false, (ComposableFunction) cachedSort, state.items.size(), false, 0.0F, false,
                    UiComponents.rememberComposableLambda(1481051954, new ReturnListContent(scrolled, state, onEvent,
                            searchFocusRequester, listState, 1), composer),
                    composer, 0, 384, 3649);
            // A non-null removal candidate opens the confirm dialog; its message names the
            // candidate's receiving number, and the confirm button follows state.removeEnabled.
            if (removeCandidate != null) {
                composer.startReplaceGroup(-26371515);
                Object cachedDismiss = composer.rememberedValue();
                if (eventChanged || cachedDismiss == empty) {
                    cachedDismiss = new ReturnActionLambda(onEvent, 22);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposableFunction onDismiss = (ComposableFunction) cachedDismiss;
                String message = Strings.concat("Are you sure to remove [", removeCandidate.getReceivingNumber(),
                        "] from return list?");
                boolean removeEnabled = state.removeEnabled;
                Object cachedConfirm = composer.rememberedValue();
                if (eventChanged || cachedConfirm == empty) {
                    cachedConfirm = new ReturnActionLambda(onEvent, 4);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Dialogs.ConfirmDialog(onDismiss, null, message, 0L, removeEnabled, (ComposableFunction) cachedConfirm,
                        composer, 0, 10);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-25999608);
                composer.end(false);
            }
            // The finalize dialog opens for a non-null finalize candidate; its message names the
            // receiving number, and its button follows state.finalizeEnabled.
            if (finalizeCandidate != null) {
                composer.startReplaceGroup(-25944490);
                Object cachedDismiss = composer.rememberedValue();
                if (eventChanged || cachedDismiss == empty) {
                    cachedDismiss = new ReturnActionLambda(onEvent, 5);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposableFunction onDismiss = (ComposableFunction) cachedDismiss;
                String message = Strings.concat("Are you sure to finalize [", finalizeCandidate.getReceivingNumber(),
                        "]?");
                boolean finalizeEnabled = state.finalizeEnabled;
                // The finalize confirm lambda captures state as well as onEvent, so it is also
                // rebuilt when state changes; a stale lambda would finalize from outdated state.
                boolean confirmInvalid = composer.changedInstance(state) | eventChanged;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    cachedConfirm = new EventCallbackLambda(16, onEvent, state);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Dialogs.ConfirmDialog(onDismiss, null, message, 0L, finalizeEnabled,
                        (ComposableFunction) cachedConfirm, composer, 0, 10);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-25558168);
                composer.end(false);
            }
            if (state.showSortSheet) {
                composer.startReplaceGroup(-25519294);
                Object cachedClose = composer.rememberedValue();
                if (eventChanged || cachedClose == empty) {
                    cachedClose = new ReturnActionLambda(onEvent, 10);
                    composer.updateRememberedValue(cachedClose);
                }
                ComposableFunction onClose = (ComposableFunction) cachedClose;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                Object cachedSelect = composer.rememberedValue();
                if (eventChanged || cachedSelect == empty) {
                    cachedSelect = new ReturnSelectLambda(onEvent, 8);
                    composer.updateRememberedValue(cachedSelect);
                }
                SortSheets.SortSheet(onClose, sortOptions, selectedSort, (SuspendFunction1) cachedSelect, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-25175256);
                composer.end(false);
            }
            // The form comes last and reuses this function's known change bits for state and
            // onEvent with bit 1 cleared.
            ReturnReceivingForm(state, onEvent, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ReturnScreenLambda(state, onEvent, changed);
        }
    }

    /**
     * Draws one return row as an InfoCard with orderer name, orderer code and receiving date rows,
     * plus row count and summed quantity; bits of defaults fill omitted arguments.
     */
    public static final void ReturnRowCard(ReturnRow row, ComposableFunction onClick, boolean showAction,
            boolean selectable, ComposableFunction onSecondaryClick, ComposableFunction onAction,
            ComposeScope composerScope, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-490756292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means showAction was omitted; its slot is then marked as known and the
        // value becomes true in the body.
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showAction) ? 256 : 128;
        }
        // 0x30000 is onAction's slot; selectable and onSecondaryClick get no change check and are
        // left out of the skip test below.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        ComposableFunction resolvedSecondary;
        // 65682 is 0x10092, the unchanged codes for row, onClick, showAction and onAction, so only
        // those four parameters decide whether the body is skipped.
        if (composer.shouldExecute(dirty & 1, (0x10093 & dirty) != 65682)) {
            if (actionDefault != 0) {
                showAction = true;
            }
            // Bit 8 of defaults forces selectable to false; bit 16 replaces onSecondaryClick with
            // a provider remembered once in this slot.
            selectable = (defaults & 8) != 0 ? false : selectable;
            if ((defaults & 0x10) != 0) {
                Object cached = composer.rememberedValue();
                if (cached == ComposableConstants.EMPTY) {
                    cached = new ScreenStateProvider(10);
                    composer.updateRememberedValue(cached);
                }
                resolvedSecondary = (ComposableFunction) cached;
            } else {
                resolvedSecondary = onSecondaryClick;
            }
            String referenceNumber = row.getReferenceNumber();
            String receivingNumber = row.getReceivingNumber();
            String partnerName = row.getPartnerName();
            // Missing orderer name, code or date show as empty strings, while the counts below
            // fall back to "0".
            InfoRow ordererRow = new InfoRow("Orderer", partnerName == null ? "" : partnerName,
                    R.drawable.user_square, null, false, 504);
            String partnerCode = row.getPartnerCode();
            InfoRow ordererCodeRow = new InfoRow("Orderer Code", partnerCode == null ? "" : partnerCode,
                    R.drawable.vuesax_linear_user_tag, null, false, 504);
            String date = row.getDate();
            InfoRow dateRow = new InfoRow("Receiving Date", date == null ? "" : date,
                    R.drawable.vuesax_linear_calendar_2, null, false, 248);
            Double receivingDetailCount = row.getReceivingDetailCount();
            String rowCount;
            if (receivingDetailCount == null
                    || (rowCount = ExtensionsKt.removeZeroDecimal(receivingDetailCount)) == null) {
                rowCount = "0";
            }
            Double sumQuantity = row.getSumQuantity();
            String sumQty;
            if (sumQuantity == null || (sumQty = ExtensionsKt.removeZeroDecimal(sumQuantity)) == null) {
                sumQty = "0";
            }
            // dirty >> 3 & 0xe moves onClick's bits from slot 0x30 down to the first-parameter
            // slot where InfoCard receives onClick; the action content is a remembered lambda
            // built from showAction and onAction.
            UiComponents.InfoCard(onClick, false, referenceNumber, receivingNumber, false, ordererRow, ordererCodeRow,
                    dateRow, null, null, null, null, "Rows", null, rowCount, "Sum Qty", null, sumQty, null, 0L,
                    UiComponents.rememberComposableLambda(384760491,
                            new CardActionsLambda(showAction, onAction, 2, (byte) 0), composer),
                    false, composer, dirty >> 3 & 0xe, 196992, 384, 12398354);
        } else {
            composer.skipToGroupEnd();
            resolvedSecondary = onSecondaryClick;
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            // The restart block keeps the resolved secondary callback, so a recomposition started
            // from here reuses the same default instead of creating another.
            record.block = new ReturnRowRestart(row, onClick, showAction, selectable, resolvedSecondary, onAction,
                    changed, defaults);
        }
    }

    /**
     * Resolves the ReturnListViewModel from the current store owner unless the caller supplies
     * one, launches its side-effect collector with the navigator, and draws ReturnReceivingScreen
     * from its UI state.
     */
    public static final void ReturnReceivingRoute(Navigator navigator, ReturnListViewModel viewModel,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-997956209);
        // 0x10 sets the view model's slot without comparing it, so only the navigator and incoming
        // flags decide whether this route recomposes.
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed | 0x10;
        BaseViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.current(composer);
                // Without a store owner the error is reported and the function returns before
                // anything is drawn.
                if (storeOwner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasHolder extras = ComposeExtras.defaultCreationExtras(storeOwner, composer);
                DependencyScope dependencyScope = DependencyScopeLocal.current(composer);
                ViewModelTask resolved = ViewModelResolver.resolve(KClassFactory.of(ReturnListViewModel.class),
                        storeOwner.getViewModelStore(), null, extras, dependencyScope, null);
                composer.end(false);
                resolvedViewModel = (ReturnListViewModel) resolved;
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            ReturnState state = (ReturnState) resolvedViewModel.getUiState();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object cachedEvent = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (viewModelChanged || cachedEvent == empty) {
                // The event handle targets setEvent on the resolved view model and is rebuilt only
                // when that instance changes.
                cachedEvent = new FunctionReference(1, resolvedViewModel, ReturnListViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 23);
                composer.updateRememberedValue(cachedEvent);
            }
            FunctionHandle onEvent = (FunctionHandle) cachedEvent;
            // The side-effect lambda is rebuilt when the navigator is reported changed (4 in its
            // slot) or the view model instance changes; the fixed string key leaves the running
            // effect in place otherwise.
            boolean effectInvalid = (dirtyAfterDefaults & 0xe) == 4 | composer.changedInstance(resolvedViewModel);
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new RouteSideEffectLambda(resolvedViewModel, navigator, null, 1);
                composer.updateRememberedValue(cachedEffect);
            }
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, "side_effect_key");
            // Passing 0 as the flags makes the screen compare state and onEvent itself.
            ReturnReceivingScreen(state, (SuspendFunction1) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new RouteRestart(changed, 8, navigator, resolvedViewModel);
        }
    }

    /**
     * Draws a clickable chip with a label and an optional count: a selected chip gets a one-unit
     * border with eight-unit rounding and the selected colours. Bit 16 of defaults makes the count
     * null.
     */
    public static final void LabelWithCount(ComposeModifier modifier, String label, ComposableFunction onClick,
            boolean selected, Integer count, ComposeScope composerScope, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-679436204);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedBoolean(selected) ? 2048 : 1024);
        int countDefault = defaults & 0x10;
        int dirtyWithCount;
        Integer resolvedCount;
        if (countDefault != 0) {
            // When the count was omitted, its slot is marked known so no comparison runs; the null
            // default is applied inside the body.
            dirtyWithCount = dirty | 0x6000;
            resolvedCount = count;
        } else {
            resolvedCount = count;
            dirtyWithCount = dirty | (composer.changed(count) ? 16384 : 8192);
        }
        // 9362 is the unchanged code in all five parameter slots, so the body runs unless every
        // parameter is unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirtyWithCount & 1, (dirtyWithCount & 0x2493) != 9362)) {
            if (countDefault != 0) {
                resolvedCount = null;
            }
            ComposeModifier borderModifier = ModifierRoot.EMPTY;
            if (selected) {
                composer.startReplaceGroup(-103155076);
                // Defaults 28 (bits 4, 8 and 16) leaves bit 2 clear, so borderModifier$default
                // keeps the rounded shape passed here instead of a rectangle.
                borderModifier = borderModifier$default(borderModifier, ExtensionsKt.getMdp(1, composer, 6),
                        DpConverterFactory.create(ExtensionsKt.getMdp(8, composer, 6)), 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-103153124);
                composer.end(false);
            }
            // The border is chained before the clip and background, and the background colour
            // switches with selected.
            ComposeModifier background = CollectionsHelper.background(
                    ComposerSurface.clipRounded(8, composer, 6, modifier.then(borderModifier)),
                    selected ? TextColors.SELECTED_SURFACE : TextColors.SURFACE, Shapes.RECTANGLE);
            boolean clickChanged = (dirtyWithCount & 0x380) == 256;
            Object cachedClick = composer.rememberedValue();
            // The click lambda is rebuilt only when onClick is reported changed, so a stable
            // onClick keeps the same modifier instance.
            if (clickChanged || cachedClick == ComposableConstants.EMPTY) {
                cachedClick = new ClickLambda(onClick, 27);
                composer.updateRememberedValue(cachedClick);
            }
            ComposeModifier padded = CollectionsHelper.padding(
                    ClickableModifiers.clickable(background, false, (ComposableFunction) cachedClick, 15),
                    ExtensionsKt.getMdp(10, composer, 6));
            VerticalAlignment verticalAlignment = CpTokens.CENTER_VERTICALLY;
            // The row's arrangement depends on whether a count is shown, so a count-less chip lays
            // out its single label differently.
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(
                    resolvedCount != null ? ComposeUtils.COUNT_ARRANGEMENT : ComposeUtils.LABEL_ARRANGEMENT,
                    verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // A new layout node is created only on first insertion; later recompositions reuse the
            // node and update its measure policy, locals, key hash and modifier in place.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, CpTokens.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, CpTokens.SET_COMPOSITION_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, CpTokens.SET_COMPOSITE_KEY_HASH, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, CpTokens.SET_MODIFIER, materialized);
            long fontSize = ComposeExtras.sp(14);
            // dirtyWithCount >> 3 & 0xe moves the label's bits from slot 0x30 down to Text's
            // first-parameter slot, which holds the label string.
            ThemeAccess.Text(label, null, selected ? ColorTokens.SELECTED_CONTENT : TextColors.CONTENT, fontSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyWithCount >> 3 & 0xe | 0xc00, 0, 131058);
            // The count is shown as its decimal text, for example 7 becomes "7", in the same size
            // and colour as the label.
            if (resolvedCount != null) {
                composer.startReplaceGroup(195170941);
                String countText = String.valueOf(resolvedCount.intValue());
                long countFontSize = ComposeExtras.sp(14);
                ThemeAccess.Text(countText, null, selected ? ColorTokens.SELECTED_CONTENT : TextColors.CONTENT,
                        countFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(195306442);
                composer.end(false);
            }
            // end(true) closes the node group opened by startReusableNode, so the node's children
            // end here.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new LabelWithCountRestart(modifier, label, onClick, selected, resolvedCount, changed,
                    defaults);
        }
    }

    /**
     * While a transfer item is selected, shows the transfer action sheet, an optional
     * location-code input, a product status list and a destination location list; with no
     * selection it draws only an empty group.
     */
    public static final void TransferLocationSection(TransferState state, SuspendFunction1 onEvent,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-1035561019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.selectedItem != null) {
                composer.startReplaceGroup(352226802);
                boolean eventChanged = (dirty & 0x70) == 32;
                Object cachedDismiss = composer.rememberedValue();
                ComposeEmptyMarker empty = ComposableConstants.EMPTY;
                if (eventChanged || cachedDismiss == empty) {
                    cachedDismiss = new TransferEventLambda(onEvent, 2);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposableFunction onDismiss = (ComposableFunction) cachedDismiss;
                // The confirm lambda captures state as well as onEvent, so it is rebuilt when
                // either changes and always confirms with the current selection.
                boolean confirmInvalid = eventChanged | composer.changedInstance(state);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    cachedConfirm = new TransferConfirmLambda(onEvent, state);
                    composer.updateRememberedValue(cachedConfirm);
                }
                // The sheet's visibility follows state.transferVisible, and its body is a
                // remembered lambda capturing onEvent and state.
                BottomSheets.ActionBottomSheet(onDismiss, "Transfer", null, (ComposableFunction) cachedConfirm,
                        state.transferVisible, false, false, false, null, null, null,
                        UiComponents.rememberComposableLambda(-320073697, new TransferContentLambda(onEvent, state),
                                composer),
                        composer, 48, 2020);
                if (state.showLocationInput) {
                    composer.startReplaceGroup(360529904);
                    Object cachedInputDismiss = composer.rememberedValue();
                    if (eventChanged || cachedInputDismiss == empty) {
                        cachedInputDismiss = new TransferActionLambda(onEvent, 16);
                        composer.updateRememberedValue(cachedInputDismiss);
                    }
                    ComposableFunction onInputDismiss = (ComposableFunction) cachedInputDismiss;
                    String locationCode = state.locationCode;
                    // An empty location code goes to the input dialog as null rather than as an
                    // empty string.
                    if (locationCode.length() == 0) {
                        locationCode = null;
                    }
                    Object cachedValueChange = composer.rememberedValue();
                    if (eventChanged || cachedValueChange == empty) {
                        cachedValueChange = new TransferSelectLambda(onEvent, 10);
                        composer.updateRememberedValue(cachedValueChange);
                    }
                    InputDialogs.TextInputDialog(onInputDismiss, locationCode, null,
                            (SuspendFunction1) cachedValueChange, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(360849917);
                    composer.end(false);
                }
                boolean showStatusList = state.showStatusList;
                List productStatuses = state.productStatuses;
                ProductStatusRow selectedProductStatus = state.selectedProductStatus;
                Object cachedStatusDismiss = composer.rememberedValue();
                if (eventChanged || cachedStatusDismiss == empty) {
                    cachedStatusDismiss = new TransferActionLambda(onEvent, 17);
                    composer.updateRememberedValue(cachedStatusDismiss);
                }
                ComposableFunction onStatusDismiss = (ComposableFunction) cachedStatusDismiss;
                Object cachedStatusSelected = composer.rememberedValue();
                if (eventChanged || cachedStatusSelected == empty) {
                    cachedStatusSelected = new TransferSelectLambda(onEvent, 11);
                    composer.updateRememberedValue(cachedStatusSelected);
                }
                // The status sheet's visibility follows state.showStatusList, and it marks the
                // currently selected product status.
                SelectionSheets.SelectionSheet(showStatusList, "Product Status List", onStatusDismiss,
                        productStatuses, selectedProductStatus, true, false, (SuspendFunction1) cachedStatusSelected,
                        composer, 196656, 64);
                boolean showDestinationList = state.showDestinationList;
                List destinationLocations = state.destinationLocations;
                WarehouseLocationRow selectedDestination = state.selectedDestination;
                boolean isDestinationLoading = state.isDestinationLoading;
                Object cachedDestinationDismiss = composer.rememberedValue();
                if (eventChanged || cachedDestinationDismiss == empty) {
                    cachedDestinationDismiss = new TransferActionLambda(onEvent, 18);
                    composer.updateRememberedValue(cachedDestinationDismiss);
                }
                ComposableFunction onDestinationDismiss = (ComposableFunction) cachedDestinationDismiss;
                Object cachedDestinationSelected = composer.rememberedValue();
                if (eventChanged || cachedDestinationSelected == empty) {
                    cachedDestinationSelected = new TransferSelectLambda(onEvent, 12);
                    composer.updateRememberedValue(cachedDestinationSelected);
                }
                SuspendFunction1 onDestinationSelected = (SuspendFunction1) cachedDestinationSelected;
                Object cachedDestinationSearch = composer.rememberedValue();
                if (eventChanged || cachedDestinationSearch == empty) {
                    cachedDestinationSearch = new TransferSelectLambda(onEvent, 13);
                    composer.updateRememberedValue(cachedDestinationSearch);
                }
                // The destination sheet has separate callbacks for selecting a location and for
                // searching, and it shows state.isDestinationLoading while locations load.
                SelectionSheets.LocationSelectionSheet(showDestinationList, "Destination Location List",
                        onDestinationDismiss, destinationLocations, selectedDestination, onDestinationSelected, false,
                        isDestinationLoading, (SuspendFunction1) cachedDestinationSearch, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(361862749);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new TransferSectionRestart(changed, 9, state, onEvent);
        }
    }

    /**
     * Draws one transfer row as an InfoCard with product name, code and barcode rows, optional
     * expiry and batch rows, and Real and Available quantities; the on-hand action appears only
     * when allowed and stock exists.
     */
    public static final void TransferProductCard(TransferRow row, boolean isSelected, boolean showExpireDate,
            boolean showBatchNumber, boolean barcodeSelected, boolean isHighlighted, boolean showOnHandAction,
            ComposableFunction onOnHandClick, ComposableFunction onClick, ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(-1664823421);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showExpireDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBatchNumber) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(barcodeSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(isHighlighted) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(showOnHandAction) ? 1048576 : 524288;
        }
        ComposableFunction onHandAction;
        if ((0xc00000 & changed) == 0) {
            onHandAction = onOnHandClick;
            dirty |= composer.changedInstance(onOnHandClick) ? 8388608 : 4194304;
        } else {
            onHandAction = onOnHandClick;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the unchanged code in each of the nine parameter slots, so the
        // card skips only when every parameter is unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            String quiddityTypeTitle = row.getQuiddityTypeTitle();
            String warehouseLocationCode = row.getWarehouseLocationCode();
            InfoRow nameRow = new InfoRow("Product Name", row.getProductName(),
                    R.drawable.vuesax_outline_3d_cube_scan, null, false, 440);
            InfoRow codeRow = new InfoRow("Product Code", row.getProductCode(), R.drawable.keyboard2, null, false,
                    504);
            String productBarcodeNumber = row.getProductBarcodeNumber();
            InfoRow barcodeRow = new InfoRow("Barcode", productBarcodeNumber == null ? "" : productBarcodeNumber,
                    R.drawable.barcode, null, barcodeSelected, 488);
            String expireDate;
            InfoRow expireRow;
            // The expiry row needs both showExpireDate and a non-null date; the batch row below
            // uses the same rule with showBatchNumber.
            if (showExpireDate && (expireDate = row.getExpireDate()) != null) {
                expireRow = new InfoRow("Exp Date", expireDate, R.drawable.vuesax_linear_calendar_2, null, false,
                        248);
            } else {
                expireRow = null;
            }
            InfoRow batchRow = showBatchNumber && row.getBatchNumber() != null
                    ? new InfoRow("Batch No.", row.getBatchNumber(), R.drawable.keyboard, null, false, 504) : null;
            double realInventory = row.getRealInventory();
            Boolean weight = row.isWeight();
            Boolean trueValue = Boolean.TRUE;
            // The double is appended with Java's default formatting, so 5.0 with a true weight
            // flag becomes "5.0 Kg", and a null or false flag gives "5.0".
            String realText = realInventory + (CollectionsHelper.areEqual(weight, trueValue) ? " Kg" : "");
            String availableText = row.getAvailableInventory()
                    + (CollectionsHelper.areEqual(row.isWeight(), trueValue) ? " Kg" : "");
            // The on-hand callback is kept only when showOnHandAction is true and on-hand stock is
            // above zero; a null on-hand counts as 0.0 and removes the action.
            if (showOnHandAction) {
                Double onHand = row.getOnHand();
                if (!((onHand != null ? onHand.doubleValue() : 0.0) > 0.0)) {
                    onHandAction = null;
                }
            } else {
                onHandAction = null;
            }
            // The flags shift onClick from slot 0x6000000 down to the first slot, keep isSelected
            // in 0x70, and move isHighlighted from 0x30000 to 0x6000, matching where InfoCard
            // takes each parameter.
            UiComponents.InfoCard(onClick, isSelected, quiddityTypeTitle, warehouseLocationCode, isHighlighted,
                    nameRow, codeRow, barcodeRow, expireRow, batchRow, null, null, "Real", null, realText,
                    "Available", null, availableText, onHandAction, 0L, null, false, composer,
                    dirty >> 24 & 0xe | dirty & 0x70 | dirty >> 3 & 0xe000, 196992, 0, 16329728);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new TransferCardRestart(row, isSelected, showExpireDate, showBatchNumber, barcodeSelected,
                    isHighlighted, showOnHandAction, onOnHandClick, onClick, changed);
        }
    }

    /**
     * Resolves the TransferViewModel from the current store owner unless the caller supplies one,
     * launches its side-effect collector with the navigator, and draws TransferContent from its UI
     * state.
     */
    public static final void TransferRoute(Navigator navigator, TransferViewModel viewModel,
            ComposeScope composerScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composerScope;
        composer.startRestartGroup(127753978);
        // 0x10 marks the view model's slot without comparing it, the same scheme
        // ReturnReceivingRoute uses.
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed | 0x10;
        BaseViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.current(composer);
                // With no store owner the error is reported and the function returns before
                // drawing.
                if (storeOwner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasHolder extras = ComposeExtras.defaultCreationExtras(storeOwner, composer);
                DependencyScope dependencyScope = DependencyScopeLocal.current(composer);
                ViewModelTask resolved = ViewModelResolver.resolve(KClassFactory.of(TransferViewModel.class),
                        storeOwner.getViewModelStore(), null, extras, dependencyScope, null);
                composer.end(false);
                resolvedViewModel = (TransferViewModel) resolved;
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            TransferState state = (TransferState) resolvedViewModel.getUiState();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object cachedEvent = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (viewModelChanged || cachedEvent == empty) {
                // The adapted reference to setEvent is rebuilt only when the view model instance
                // changes, so events keep reaching the live view model.
                AdaptedFunctionReference reference = new AdaptedFunctionReference(1, resolvedViewModel,
                        TransferViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 1);
                composer.updateRememberedValue(reference);
                cachedEvent = reference;
            }
            FunctionHandle onEvent = (FunctionHandle) cachedEvent;
            boolean effectInvalid = (dirtyAfterDefaults & 0xe) == 4 | composer.changedInstance(resolvedViewModel);
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new RouteSideEffectLambda(resolvedViewModel, navigator, null, 22);
                composer.updateRememberedValue(cachedEffect);
            }
            ComposeUtils.LaunchedEffect(composer, (DispatchLambda) cachedEffect, "side_effect_key");
            // Passing 0 makes TransferContent compare state and onEvent itself.
            TransferContent(state, (SuspendFunction1) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new RouteRestart(changed, 18, navigator, resolvedViewModel);
        }
    }

    /**
     * Appends one header as two consecutive entries, the name and then the trimmed value, so the
     * list alternates names and values.
     */
    public static final void addHeader(HeaderBuilder builder, String name, String value) {
        ArrayList items = builder.items;
        items.add(name);
        items.add(StringUtil.trim(value).toString());
    }

    /**
     * Copies the builder's alternating name/value list into a String array for Headers; later
     * changes to the builder do not alter the array.
     */
    public static final Headers buildHeaders(HeaderBuilder builder) {
        return new Headers((String[]) builder.items.toArray(new String[0]));
    }

    public static final String nameAt(Headers headers, int index) {
        // Names sit at even positions of the flat array, so index 1 reads position 2; a missing
        // entry raises an out-of-bounds error that names the requested index.
        String name = (String) ArrayUtil.getOrNull(index * 2, headers.namesAndValues);
        if (name == null) {
            throw new IndexOutOfBoundsException("name[" + index + "]");
        }
        return name;
    }

    public static final HeaderBuilder toBuilder(Headers headers) {
        HeaderBuilder builder = new HeaderBuilder(0);
        // Copies the flat name/value array into a new builder, keeping the alternating order that
        // addHeader and buildHeaders rely on.
        CollectionUtil.addAll(builder.items, headers.namesAndValues);
        return builder;
    }

    public static final String valueAt(Headers headers, int index) {
        // Values sit at odd positions, so index 1 reads position 3, just after its name at
        // position 2.
        String value = (String) ArrayUtil.getOrNull(index * 2 + 1, headers.namesAndValues);
        if (value == null) {
            throw new IndexOutOfBoundsException("value[" + index + "]");
        }
        return value;
    }

    /**
     * Returns quietly for an empty list and otherwise reaches RuntimeChecks.fail; getClass on the
     * first element throws before that point if the element is null.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        RuntimeChecks.fail();
    }

    /**
     * Looks the key up in the holder's configuration and gives back the stored value, or null when
     * the key is absent.
     */
    public static final Object getOrNull(SemanticsHolder holder, SemanticsKey key) {
        Object value = holder.config.getOrNull(key);
        return value == null ? null : value;
    }

    public static final ButtonScope getVideocamIcon() {
        // After the first build the cached icon is returned directly, so the path below is
        // assembled only once per static lifetime.
        ButtonScope cached = ComposeHelpers.videocamCache;
        if (cached != null) {
            return cached;
        }
        // The icon is 24 by 24 units on a 24-by-24 viewport, filled black with the default fill
        // type.
        VectorBuilder builder = new VectorBuilder("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFillType.DEFAULT;
        SolidColor fill = new SolidColor(ColorTokens.BLACK);
        HeaderBuilder path = new HeaderBuilder(1);
        // The path traces the camera body from (17, 10.5) up to y 7, left to x 4 and down to y 17
        // with rounded corners, right 12 units back to x 16, then adds the lens from (17, 13.5)
        // out to (21, 17.5), up to (21, 6.5) and back to (17, 10.5).
        path.moveTo(17.0F, 10.5F);
        path.verticalLineTo(7.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineTo(4.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(-3.5F);
        path.lineToRelative(4.0F, 4.0F);
        path.verticalLineToRelative(-11.0F);
        path.lineToRelative(-4.0F, 4.0F);
        path.close();
        VectorBuilder.addPath(builder, path.items, fill);
        // The built vector is stored in the static field in the same statement that returns it.
        return ComposeHelpers.videocamCache = builder.build();
    }

    // Header names may only contain visible ASCII characters.
    public static final void checkHeaderName(String name) {
        // Each character must lie from '!' (0x21) to 0x7e, so a space, tab or any non-ASCII
        // character is rejected at the first position where it occurs.
        if (name.length() > 0) {
            int length = name.length();
            int index = 0;
            while (index < length) {
                char charAt = name.charAt(index);
                if ('!' <= charAt && charAt < '\u007f') {
                    index++;
                    continue;
                }
                // The hex code is padded to two digits, so a tab at index 3 reports "Unexpected
                // char 0x09 at 3 in header name: " followed by the full name.
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                RadixUtil.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(index)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message.toString());
            }
            return;
        }
        // Reached only for an empty name, which is reported as an illegal argument instead of
        // passing the scan.
        ErrorLog.illegalArgument("name is empty");
    }

    // Header values may contain tabs and visible ASCII characters; sensitive values stay out of the message.
    public static final void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            // Tab, space and visible ASCII up to 0x7e pass; a newline at index 5 reports
            // "Unexpected char 0x0a at 5 in" followed by the name and " value".
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                RadixUtil.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(index)
                        .append(" in ").append(name).append(" value")
                        .append(HeaderUtil.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Parses a single JSON element from reader, mapping end-of-input, malformed input, I/O and
     * number-format failures to JsonParseException.
     */
    public static JsonNode parseJson(JsonInput reader) {
        boolean isEmpty = true;
        try {
            if (false) {
                throw (EOFException) null;
            }
            if (false) {
                throw (MalformedInputError) null;
            }
            // peek runs while isEmpty is still true, so an end-of-input error from peek alone
            // marks an empty document.
            reader.peek();
            isEmpty = false;
            // isEmpty was cleared just before this read, so an input that ends partway through an
            // element is reported as a parse error instead of a null result.
            return (JsonNode) ElementAdapters.ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document reads as JSON null.
            if (!isEmpty) {
                // After the first token was seen, end-of-input means a truncated element and is
                // wrapped as a parse error.
                throw new JsonParseException(e);
            }
            return JsonNullNode.INSTANCE;
        } catch (MalformedInputError e) {
            // Malformed input, other I/O failures and bad numbers are all rethrown as
            // JsonParseException wrapping the original cause.
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
