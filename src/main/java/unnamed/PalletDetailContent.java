/*
 * Builds the screen contents of a warehouse app from a single function object. Its int variant
 * decides what invoke draws when it is called with a composer and a flags value. Constructors fill
 * five untyped slots, first through fifth, and each variant casts them back to the state, event
 * handler, focus handlers and list handle it expects. List screens build a box holding a padded
 * column with a header, a search or scan input, a paged list and a page footer. Detail forms lay
 * out labelled rows and text inputs, while row and dialog variants hand their slots straight to
 * shared composables. Most callbacks handed to views are cached in the composer's remembered
 * values and are built again only when the values they capture change.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.cycle_count.models.CycleDetailRow;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingItemByProductRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.shipping.models.ShippingOrderRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds one variant number and five values, and renders the content that the variant selects each
 * time invoke runs. The variant can be any of 0 to 11, and any other number falls into the default
 * branch. invoke takes a composer handle and a boxed Integer of flags. It returns
 * UnitValue.INSTANCE, except on the waybill path when a tab ordinal is neither 0 nor 1, where it
 * returns null after WhenFailure.raise. Which slot holds what depends on the constructor used, and
 * the branches cast without checks, so a slot type that does not match its variant fails with a
 * ClassCastException.
 */
public final class PalletDetailContent implements TwoArgFunction {
    /**
     * Selects the branch of invoke. 0 to 4 are list screens (roll cage list, return list, shipping
     * batch, shipping order search, shipping list), 5 is the waybill, 6 the confirm dialog, 7 and
     * 9 checking rows, 8 cycle count, 10 the roll cage form, 11 the picking item and anything else
     * a purchase order row.
     */
    public final int variant;
    /**
     * First slot. It holds the page-number provider for list screens and the waybill, the screen
     * state for cycle count and picking, the row scope for list rows, the dialog model for variant
     * 6 and the title String for the roll cage form.
     */
    public final Object first;
    /**
     * Second slot. It holds the screen state for list screens and the waybill, the row object for
     * list rows, the dialog title, the roll cage subtitle, the CallbackKey for cycle count or the
     * barcode focus handler for picking.
     */
    public final Object second;
    /**
     * Third slot. It is usually the event handler cast to ResultTransform, but for list rows it
     * holds the detail row and for the roll cage form the RollCageFormState.
     */
    public final Object third;
    /**
     * Fifth slot, declared before fourth. It holds the LazyListHandle for list screens and the
     * waybill, the row handler for list rows, the confirm text for the dialog, the RollCageEvents
     * for the form, the ActionDispatcher2 for cycle count or the quantity focus handler for
     * picking.
     */
    public final Object fifth;
    /**
     * Fourth slot. It holds the focus handler for most screens and the location input in picking,
     * the row text for list rows and the message for the dialog.
     */
    public final Object fourth;

    /**
     * Roll cage form constructor, which fixes variant at 10 so that invoke routes to
     * rollCageFormContent. The events are stored in fifth and the focus handler in fourth, which
     * is the order in which that method casts them back.
     */
    public PalletDetailContent(String first, String second, RollCageFormState third, RollCageEvents fifth, EventHandler3 fourth) {
        variant = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    // Cycle count detail: product info, quantity input and cancel/save buttons.
    private final Object cycleCountContent(Object composerArg, Object flagsArg) {
        // Slot use for variant 8, filled by the detail constructor that takes the state first.
        // Here second holds a CallbackKey and fifth an ActionDispatcher2, while third is the event
        // handler shared by the quantity input and both buttons.
        PalletDetailState state = (PalletDetailState) this.first;
        ResultTransform onEvent = (ResultTransform) this.third;
        EventHandler3 focusHandler = (EventHandler3) this.fourth;
        CallbackKey callbackKey = (CallbackKey) this.second;
        ActionDispatcher2 dispatcher = (ActionDispatcher2) this.fifth;
        UiComposer composerHandle = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The same drawable serves as the Status field icon and as the quantity input icon further
        // down, so changing it here changes both.
        Integer statusIcon = R.drawable.box_search;
        // Skip test repeated in every composed variant. Two values are taken from the low bits of
        // flags and passed to shouldRender. With flags 2, changedFlag is false and forceFlag is 0.
        // With flags 3 both are set, and with flags 0 changedFlag is true and forceFlag is 0. When
        // shouldRender returns false, the else branch calls skipToGroupEnd and nothing below is
        // emitted.
        boolean changedFlag = (flags & 3) != 2;
        int forceFlag = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        if (composer.shouldRender(forceFlag, changedFlag)) {
            // The scroll state comes from ViewHelpers.rememberScroll on this composer and feeds
            // verticalScroll, which is the first step of the column modifier chain.
            ScrollPosition scroll = ViewHelpers.rememberScroll(composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Column modifier built inside out. verticalScroll comes first, then paddingSymmetric
            // with one 24 mdp value, then paddingEdges with one more 24 mdp value. getMdp converts
            // the 24 through the composer, and the trailing ints of both padding calls are passed
            // as they stand.
            ModifierChain columnModifier = UiUtils.paddingEdges(UiUtils.paddingSymmetric(ViewHelpers.verticalScroll(modifier, scroll), ExtensionsKt.getMdp(24, composer, 6), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    ExtensionsKt.getMdp(24, composer, 6), 7);
            ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
            // Each layout node in this class follows the same steps. It reads the key hash, the
            // current locals and the materialized modifier before startNode, then either creates
            // or reuses the node, then writes the measure policy, locals, hash and modifier slots.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ThemeValues.nodeFactory;
            // When the composer is inserting, this position has no node yet and one is built with
            // nodeFactory. Otherwise the node already at this position is reused and only its
            // slots are written again.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Layout node slots: measure policy, locals, key hash and modifier
            ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
            ComposeLocalKey setLocals = StringKeys.setLocals;
            ComposerSlots.setSlot(composer, setLocals, locals);
            Integer hashValue = hashCode;
            ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
            // The outermost node writes the hash with setSlot and then calls
            // applyCompositeKeyHash. Nested nodes further down do both through
            // HashMath.updateCompositeHash with the same key.
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposeLocalKey setModifier = StringKeys.setModifier;
            ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
            long titleSize = DimenTokens.textUnit(16);
            // Section heading with text size 16 and a fixed color value passed through
            // UiHelpers.colorOf. The long run of null, 0 and false arguments leaves the other text
            // options at the values TextViews.showText chooses.
            TextViews.showText("Count Location", null, UiHelpers.colorOf(4285953654L), titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3462, 0, 131058);
            // A spacer of 20 separates the heading from the product name. Every later addSpacer
            // call takes the same form, with its size first and the modifier companion passed
            // along.
            HashMath.addSpacer(20, composer, 6, modifier, composer);
            // detailRow is dereferenced without a null check, so the state must carry a row before
            // this variant is invoked.
            CycleDetailRow detailRow = state.detailRow;
            // The product name is passed null as its modifier, so it is not placed inside a
            // weighted row and stands on its own line of the column.
            TextComposable.labeledValue(null, "Name", detailRow.getProductTitle(), null, false, R.drawable.vuesax_outline_3d_cube_scan, true, composer,
                    12582960, 57);
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            // Row holding product code and barcode. Both fields get weight 1.0 from
            // WeightModifier2, so they share the row width equally, with a 5-unit spacer between
            // them.
            ModifierChain codeRowModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            ColorGroup arrangeStart = ProviderKeys.arrangeStart;
            VerticalAlign alignTop = StringKeys.alignTop;
            StateHolder2 codeRowPolicy = RememberHelper.rowPolicy(arrangeStart, alignTop, composer, 0);
            int codeRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap codeRowLocals = composer.currentLocalMap();
            ModifierChain codeRowMaterialized = ModifierFactory2.materialize(composer, codeRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, codeRowPolicy);
            ComposerSlots.setSlot(composer, setLocals, codeRowLocals);
            // The same step as the outer node's two-line hash write, folded into one helper for
            // this nested row.
            HashMath.updateCompositeHash(codeRowHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, codeRowMaterialized);
            String productCode = detailRow.getProductCode();
            WeightModifier2 weights = WeightModifier2.INSTANCE;
            TextComposable.labeledValue(weights.weight(modifier, 1.0F), "Product Code", productCode, null, false, R.drawable.keyboard2, false, composer, 48, 184);
            HashMath.addSpacer(5, composer, 6, modifier, composer);
            String productBarcodeNumber = detailRow.getProductBarcodeNumber();
            Warehouse warehouse = state.warehouse;
            WarehouseConfig warehouseConfig;
            boolean copyBarcode;
            // copyBarcode is true only when the warehouse, its config and getCopyBarcode are all
            // present and the flag equals TRUE. A null warehouse, a null config, a null flag or
            // FALSE all give false. The same three-level test recurs for every copy flag in this
            // class.
            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                copyBarcode = UiUtils.areEqual(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
            } else {
                copyBarcode = false;
            }
            TextComposable.labeledValue(weights.weight(modifier, 1.0F), "Barcode", productBarcodeNumber, null, copyBarcode, R.drawable.barcode, false, composer, 48, 152);
            // Closes the code and barcode row node. endGroup(true) closes a node opened by
            // startNode, while endGroup(false) closes a replace group opened by startReplaceGroup.
            composer.endGroup(true);
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            ModifierChain statusRowModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            StateHolder2 statusRowPolicy = RememberHelper.rowPolicy(arrangeStart, alignTop, composer, 0);
            int statusRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap statusRowLocals = composer.currentLocalMap();
            ModifierChain statusRowMaterialized = ModifierFactory2.materialize(composer, statusRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, statusRowPolicy);
            ComposerSlots.setSlot(composer, setLocals, statusRowLocals);
            HashMath.updateCompositeHash(statusRowHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, statusRowMaterialized);
            String quiddityTypeTitle = detailRow.getQuiddityTypeTitle();
            // A null type title shows as an empty Status value instead of being passed on as null.
            String status = quiddityTypeTitle == null ? "" : quiddityTypeTitle;
            TextComposable.labeledValue(weights.weight(modifier, 1.0F), "Status", status, null, false, statusIcon, false, composer, 48, 184);
            // The 5-unit gap is added only when both the batch number and the expiry date exist.
            // Each outcome opens a replace group under its own key, so the composer can tell the
            // two shapes apart. Example: with batch null and expiry set there is no gap, but the
            // Exp Date field is still shown next to Status.
            if (detailRow.getBatchNumber() != null && detailRow.getExpireDate() != null) {
                composer.startReplaceGroup(1416493797);
                HashMath.addSpacer(5, composer, 6, modifier, composer);
            } else {
                composer.startReplaceGroup(961661657);
            }
            composer.endGroup(false);
            // The Exp Date field appears next to Status whenever an expiry date exists, whatever
            // the batch number holds. It gets the same weight 1.0 as Status, so the two split the
            // row.
            if (detailRow.getExpireDate() != null) {
                composer.startReplaceGroup(961735003);
                InfoField expireField = new InfoField("Exp Date", detailRow.getExpireDate(), R.drawable.note, null, false, 248);
                TextComposable.labeledField(weights.weight(modifier, 1.0F), expireField, false, composer, 0, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(962102105);
                composer.endGroup(false);
            }
            // Closes the status row node, after both nested replace groups inside it were already
            // balanced.
            composer.endGroup(true);
            HashMath.addSpacer(15, composer, 6, modifier, composer);
            InputField quantityInput = state.quantityInput;
            // Quantity input configuration. The picking quantity input uses the same
            // TextFieldConfig arguments.
            TextFieldConfig quantityConfig = new TextFieldConfig(3, 0, 123);
            // Remembered-callback pattern. It reads this call's remembered value and builds a new
            // callback only when onEvent changed or the slot still holds the EMPTY marker, as on
            // the first pass, then stores it with updateRememberedValue. Otherwise the cached
            // instance is passed on, so the input keeps the same callback object across passes.
            boolean eventChanged = composer.changed(onEvent);
            Object onQuantityChange = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || onQuantityChange == empty) {
                // The int given with onEvent is passed through to ResultLambda unchanged.
                onQuantityChange = new ResultLambda(onEvent, 28);
                composer.updateRememberedValue(onQuantityChange);
            }
            // The quantity input gets focusHandler as its focus handler, the only one this variant
            // carries.
            TextComposable.textInput(quantityInput, (ResultTransform) onQuantityChange, null, null, null, null, "Quantity", null, null, statusIcon, null, null, false, null, null,
                    false, false, false, false, false, false, false, false, null, quantityConfig, null, focusHandler, false, false, false, composer,
                    1572864, 0, 1597440, 989855164);
            HashMath.addSpacer(15, composer, 6, modifier, composer);
            ModifierChain buttonRowModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            StateHolder2 buttonRowPolicy = RememberHelper.rowPolicy(arrangeStart, alignTop, composer, 0);
            int buttonRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap buttonRowLocals = composer.currentLocalMap();
            ModifierChain buttonRowMaterialized = ModifierFactory2.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, buttonRowPolicy);
            ComposerSlots.setSlot(composer, setLocals, buttonRowLocals);
            HashMath.updateCompositeHash(buttonRowHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, buttonRowMaterialized);
            ButtonStyle buttonStyle = ButtonDefaultsHolder.DEFAULTS;
            // Cancel uses the muted surface and muted text colors from
            // ButtonDefaultsHolder.colors. Save below passes null in that position and so uses the
            // button's own colors.
            ButtonPalette cancelColors = ButtonDefaultsHolder.colors(TextColors.mutedSurface, TextColors.mutedText, 0L, composer, 12);
            ModifierChain cancelModifier = weights.weight(modifier, 1.0F);
            // The cancel callback captures callbackKey, dispatcher and onEvent, so any of them
            // changing rebuilds it. callbackKey is compared with changedInstance and the other two
            // with changed. The bitwise OR evaluates all three checks every time, which lets the
            // composer record each of them.
            boolean cancelChanged = composer.changedInstance(callbackKey) | composer.changed(dispatcher) | composer.changed(onEvent);
            Object onCancel = composer.rememberedValue();
            if (cancelChanged || onCancel == empty) {
                onCancel = new CancelLambda(callbackKey, dispatcher, onEvent, 1);
                composer.updateRememberedValue(onCancel);
            }
            AppContext.button(cancelModifier, (Action2) onCancel, "Cancel", false, false, cancelColors, null, composer, 384, 88);
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            // Save receives isSaving and whether the quantity text is non-empty. Example: the text
            // "12" has length 2, so hasQuantity is true, while an empty field gives false.
            boolean hasQuantity = state.quantityInput.textState.text.length() > 0;
            boolean saving = state.isSaving;
            ModifierChain saveModifier = weights.weight(modifier, 1.0F);
            // The save callback captures both onEvent and the state, so a new state instance also
            // replaces the cached SaveLambda.
            boolean saveChanged = composer.changed(onEvent) | composer.changedInstance(state);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new SaveLambda(27, onEvent, state);
                composer.updateRememberedValue(onSave);
            }
            AppContext.button(saveModifier, (Action2) onSave, "Save", saving, hasQuantity, null, null, composer, 384, 96);
            // The first call closes the button row node, and the second closes the outer column
            // opened at the start of the method.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When shouldRender declined, the composer skips past this group's stored content and
            // the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Roll cage form: title, subtitle, barcode input, message and the list of scanned roll cages.
    private final Object rollCageFormContent(Object composerArg, Object flagsArg) {
        // Slots as set by the roll cage form constructor: the title and subtitle strings, the form
        // state, the events and the focus handler.
        String title = (String) this.first;
        String subtitle = (String) this.second;
        RollCageFormState formState = (RollCageFormState) this.third;
        RollCageEvents events = (RollCageEvents) this.fifth;
        EventHandler3 focusHandler = (EventHandler3) this.fourth;
        UiComposer composerHandle = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Same skip test as in the cycle count method. Bits 0 and 1 of flags give changedFlag and
        // forceFlag for shouldRender.
        boolean changedFlag = (flags & 3) != 2;
        int forceFlag = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        if (composer.shouldRender(forceFlag, changedFlag)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Unlike the list screens, this column only fills the width and adds no padding or
            // scrolling of its own, so those come from whatever hosts it.
            ModifierChain columnModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ThemeValues.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, StringKeys.setMeasurePolicy, columnPolicy);
            ComposerSlots.setSlot(composer, StringKeys.setLocals, locals);
            Integer hashValue = hashCode;
            ComposerSlots.setSlot(composer, StringKeys.setCompositeKeyHash, hashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.setSlot(composer, StringKeys.setModifier, columnMaterialized);
            // The title style is read from the TypographyLocal.CURRENT value in the composer's
            // locals, with the emphasized font weight on top.
            TextStyleSpec titleStyle = ((TypographySet) composer.readLocal(TypographyLocal.CURRENT)).titleStyle;
            FontWeightSpec titleWeight = FontWeightSpec.emphasized;
            // Subtitle pieces are the constructor's subtitle and the form's detailText. The second
            // slot is filled after the title call, and both are in place before the list is built
            // from them.
            String[] subtitleParts = new String[2];
            subtitleParts[0] = subtitle;
            TextViews.showText(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            subtitleParts[1] = formState.detailText;
            List rollCages = formState.rollCages;
            Iterable parts = UiUtils.listOf(subtitleParts);
            ArrayList nonBlankParts = new ArrayList<>();
            // Drops blank parts, then joins the rest with a middle dot padded by two spaces on
            // each side. Example: subtitle "P-12" and detailText "3 cages" give "P-12  ·  3
            // cages". A blank detailText gives just "P-12", and two blank parts give an empty
            // string.
            for (Object part : parts) {
                if (!StringChecks.isBlankText((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String subtitleText = ListHelpers.joinToString(nonBlankParts, "  \u00b7  ", null, null, null, 62);
            // The subtitle line and its 2-unit gap appear only when the joined text is non-empty,
            // and each outcome has its own replace group key.
            if (subtitleText.length() > 0) {
                composer.startReplaceGroup(-1248805380);
                HashMath.addSpacer(2, composer, 6, modifier, composer);
                TextStyleSpec captionStyle = ((TypographySet) composer.readLocal(TypographyLocal.CURRENT)).captionStyle;
                TextViews.showText(subtitleText, null, TextColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1248651620);
                composer.endGroup(false);
            }
            HashMath.addSpacer(12, composer, 6, modifier, composer);
            InputField barcodeInput = formState.barcodeInput;
            boolean readOnly = formState.isReadOnly;
            boolean loading = formState.isLoading;
            // This is the same TextFieldConfig as the roll cage list barcode input and the
            // shipping batch input.
            TextFieldConfig barcodeConfig = new TextFieldConfig(0, 0, 119);
            // Three callbacks are built from events, each with its own changed check and
            // remembered slot: the text change, the done action and the scan action. Each one is
            // rebuilt only when the events object changes.
            boolean eventsChanged = composer.changed(events);
            Object onBarcodeChange = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventsChanged || onBarcodeChange == empty) {
                // EventLambda gets 29 and events, and its result is used as the text change
                // callback.
                onBarcodeChange = new EventLambda(29, events);
                composer.updateRememberedValue(onBarcodeChange);
            }
            ResultTransform barcodeChange = (ResultTransform) onBarcodeChange;
            boolean eventsChangedForDone = composer.changed(events);
            Object onBarcodeDone = composer.rememberedValue();
            if (eventsChangedForDone || onBarcodeDone == empty) {
                // EventActionLambda is built with 1 here for the done action and with 2 below for
                // the scan action.
                onBarcodeDone = new EventActionLambda(events, 1);
                composer.updateRememberedValue(onBarcodeDone);
            }
            Action2 barcodeDone = (Action2) onBarcodeDone;
            Integer barcodeIcon = R.drawable.barcode;
            Integer scannerIcon = R.drawable.fluent_barcode_scanner_20_regular;
            boolean eventsChangedForScan = composer.changed(events);
            Object onScan = composer.rememberedValue();
            if (eventsChangedForScan || onScan == empty) {
                onScan = new EventActionLambda(events, 2);
                composer.updateRememberedValue(onScan);
            }
            // The label is "Roll cage barcode", with the barcode icon leading and the scanner icon
            // carrying the scan callback. loading and readOnly come from the form state, and
            // focusHandler is the form's only focus handler.
            TextComposable.textInput(barcodeInput, barcodeChange, null, barcodeDone, null, null, "Roll cage barcode", null, null, barcodeIcon, null, scannerIcon, false, null,
                    (Action2) onScan, false, false, false, false, false, true, true, false, null, barcodeConfig, null, focusHandler, loading, readOnly, false,
                    composer, 1572864, 0, 1597494, 584037812);
            // The message line appears only when message is non-empty. isError picks the error
            // color, and otherwise the success color is used.
            if (formState.message.length() > 0) {
                composer.startReplaceGroup(-1247570309);
                HashMath.addSpacer(8, composer, 6, modifier, composer);
                String message = formState.message;
                TextStyleSpec messageStyle = ((TypographySet) composer.readLocal(TypographyLocal.CURRENT)).captionStyle;
                TextViews.showText(message, null, formState.isError ? TextColors.errorColor : TextColors.successColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1247292580);
                composer.endGroup(false);
            }
            HashMath.addSpacer(12, composer, 6, modifier, composer);
            // Handling of an empty list. While loading, nothing is shown. Once loading ends with
            // no cages, the placeholder text appears. Each of the three outcomes has its own
            // replace group key.
            if (rollCages.isEmpty()) {
                composer.startReplaceGroup(-1247202153);
                if (!formState.isLoading) {
                    composer.startReplaceGroup(-1247143563);
                    TextStyleSpec emptyStyle = ((TypographySet) composer.readLocal(TypographyLocal.CURRENT)).captionStyle;
                    TextViews.showText("No roll cage on this pallet.", null, TextColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle,
                            composer, 390, 0, 65530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1246934468);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1246887844);
                // Rows are numbered from 1, since position is index plus one. Example: ["RC1",
                // "RC2"] produce rows 1 and 2, each followed by a 5-unit spacer.
                Iterator iterator = rollCages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int position = index + 1;
                    // index can only become negative after int overflow. throwIndexOverflow is
                    // then called, and the throw null after it ends the method either way.
                    if (index < 0) {
                        UiUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Items are cast to String, so rollCages must hold barcode strings.
                    String rollCageBarcode = (String) next;
                    // Each row gets the barcode icon, the barcode text and isReadOnly. Its
                    // trailing content is a block remembered under a fixed key, wrapping
                    // RollCageItemLambda over events and this row's barcode.
                    ListRowViews.indexedRow(position, new RowInfo(R.drawable.barcode, 8, rollCageBarcode, formState.isReadOnly), null, false, false,
                            ListViews.rememberBlock(-1208433938, new RollCageItemLambda(23, events, rollCageBarcode), composer), 0L, 0L, null, null, composer, 221568, 968);
                    HashMath.addSpacer(5, composer, 6, modifier, composer);
                    index = position;
                }
                composer.endGroup(false);
            }
            // Closes the outer column node. The list branch balanced its own replace group just
            // above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Picking item detail: orderer info, optional location/barcode scanning and quantity input.
    private final Object pickingItemContent(Object composerArg, Object flagsArg) {
        // Slots for variant 11: the state and onEvent, plus three focus handlers for the location,
        // barcode and quantity inputs, taken from fourth, second and fifth respectively.
        PickingItemState state = (PickingItemState) this.first;
        ResultTransform onEvent = (ResultTransform) this.third;
        EventHandler3 locationFocus = (EventHandler3) this.fourth;
        EventHandler3 barcodeFocus = (EventHandler3) this.second;
        EventHandler3 quantityFocus = (EventHandler3) this.fifth;
        UiComposer composerHandle = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The barcode drawable is shared by the Barcode field and the barcode input below.
        Integer barcodeIcon = R.drawable.barcode;
        boolean changedFlag = (flags & 3) != 2;
        int forceFlag = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        if (composer.shouldRender(forceFlag, changedFlag)) {
            // The outer column materializes the bare modifier, so its size comes entirely from the
            // parent that hosts this content.
            ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ThemeValues.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
            ComposeLocalKey setLocals = StringKeys.setLocals;
            ComposerSlots.setSlot(composer, setLocals, locals);
            Integer hashValue = hashCode;
            ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposeLocalKey setModifier = StringKeys.setModifier;
            ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
            // productRow is dereferenced without a null check. pickRow and warehouse may be null,
            // and every use of them below is guarded.
            PickingItemByProductRow productRow = state.productRow;
            PickByItemRow pickRow = state.pickRow;
            Warehouse warehouse = state.warehouse;
            String partnerName = productRow.getPartnerName();
            // A missing partner name shows as an empty string. The partner code below is handled
            // the same way.
            String ordererName = partnerName == null ? "" : partnerName;
            TextComposable.labeledValue(null, "Orderer Name", ordererName, null, false, R.drawable.user, false, composer, 48, 185);
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            ModifierChain codeRowModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            ColorGroup arrangeStart = ProviderKeys.arrangeStart;
            VerticalAlign alignTop = StringKeys.alignTop;
            StateHolder2 codeRowPolicy = RememberHelper.rowPolicy(arrangeStart, alignTop, composer, 0);
            int codeRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap codeRowLocals = composer.currentLocalMap();
            ModifierChain codeRowMaterialized = ModifierFactory2.materialize(composer, codeRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, codeRowPolicy);
            ComposerSlots.setSlot(composer, setLocals, codeRowLocals);
            HashMath.updateCompositeHash(codeRowHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, codeRowMaterialized);
            String partnerCode = productRow.getPartnerCode();
            String ordererCode = partnerCode == null ? "" : partnerCode;
            WeightModifier2 weights = WeightModifier2.INSTANCE;
            TextComposable.labeledValue(weights.weight(modifier, 1.0F), "Orderer Code", ordererCode, null, false, R.drawable.vuesax_linear_user_tag, false, composer, 48, 184);
            HashMath.addSpacer(5, composer, 6, modifier, composer);
            // The Barcode field appears beside the orderer code only when pickRow exists and has a
            // barcode. Otherwise the orderer code is alone in the row, still weighted 1.0.
            if ((pickRow != null ? pickRow.getBarcode() : null) != null) {
                composer.startReplaceGroup(1230440592);
                String barcode = pickRow.getBarcode();
                WarehouseConfig warehouseConfig;
                boolean copyBarcode;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    copyBarcode = UiUtils.areEqual(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                } else {
                    copyBarcode = false;
                }
                TextComposable.labeledValue(weights.weight(modifier, 1.0F), "Barcode", barcode, null, copyBarcode, barcodeIcon, false, composer, 48, 152);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1230753878);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            ModifierChain locationRowModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
            StateHolder2 locationRowPolicy = RememberHelper.rowPolicy(arrangeStart, alignTop, composer, 0);
            int locationRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locationRowLocals = composer.currentLocalMap();
            ModifierChain locationRowMaterialized = ModifierFactory2.materialize(composer, locationRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, locationRowPolicy);
            ComposerSlots.setSlot(composer, setLocals, locationRowLocals);
            HashMath.updateCompositeHash(locationRowHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, locationRowMaterialized);
            // Second row: an optional Location field and then Quantity. The Location field uses
            // copyLocation, computed with the same three-level null test as copyBarcode, and is
            // followed by a 5-unit spacer only when it is shown.
            if ((pickRow != null ? pickRow.getLocationCode() : null) != null) {
                composer.startReplaceGroup(-148635421);
                String locationCode = pickRow.getLocationCode();
                WarehouseConfig warehouseConfig;
                boolean copyLocation;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    copyLocation = UiUtils.areEqual(warehouseConfig.getCopyLocation(), Boolean.TRUE);
                } else {
                    copyLocation = false;
                }
                InfoField locationField = new InfoField("Location", locationCode, R.drawable.location, null, copyLocation, 488);
                TextComposable.labeledField(weights.weight(modifier, 1.0F), locationField, false, composer, 0, 4);
                HashMath.addSpacer(5, composer, 6, modifier, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-148103027);
                composer.endGroup(false);
            }
            // The summed quantity goes through removeZeroDecimal. A null sum or a null result both
            // show as empty text.
            Double sumQuantity = productRow.getSumQuantity();
            String quantityText;
            if (sumQuantity == null || (quantityText = ExtensionsKt.removeZeroDecimal(sumQuantity)) == null) {
                quantityText = "";
            }
            InfoField quantityField = new InfoField("Quantity", quantityText, R.drawable.box, null, false, 504);
            TextComposable.labeledField(weights.weight(modifier, 1.0F), quantityField, false, composer, 0, 4);
            composer.endGroup(true);
            // The location input appears only when the warehouse requires picking through location
            // barcode scanning. A null warehouse or a flag that is not TRUE means the input is not
            // required and is not shown.
            boolean scanLocation = warehouse != null
                    ? UiUtils.areEqual(warehouse.getMandatoryPickingProcessThroughWarehouseLocationBarcodeScanning(), Boolean.TRUE) : false;
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (scanLocation) {
                composer.startReplaceGroup(44371073);
                HashMath.addSpacer(10, composer, 6, modifier, composer);
                PlatformService platformService = (PlatformService) composer.readLocal(PlatformLocals.service);
                ComposeUtils.sectionTitle(null, "Location", false, composer, 48, 5);
                HashMath.addSpacer(5, composer, 6, modifier, composer);
                InputField locationInput = state.locationInput;
                WarehouseConfig warehouseConfig;
                boolean copyLocation;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    copyLocation = UiUtils.areEqual(warehouseConfig.getCopyLocation(), Boolean.TRUE);
                } else {
                    copyLocation = false;
                }
                // The location and barcode inputs share TextFieldConfig(1, 0, 123), while the
                // quantity input uses (3, 0, 123), the same as the cycle count quantity.
                TextFieldConfig locationConfig = new TextFieldConfig(1, 0, 123);
                boolean eventChanged = composer.changed(onEvent);
                Object onLocationChange = composer.rememberedValue();
                if (eventChanged || onLocationChange == empty) {
                    // InputChangeLambda wraps onEvent with 0 for location, 1 for barcode and 2 for
                    // quantity. Each is rebuilt only when onEvent changes.
                    onLocationChange = new InputChangeLambda(onEvent, 0);
                    composer.updateRememberedValue(onLocationChange);
                }
                ResultTransform locationChange = (ResultTransform) onLocationChange;
                // The location done callback is rebuilt only when the state instance changes. It
                // is built from the state and barcodeFocus, which is the focus handler of the
                // barcode input.
                boolean stateChanged = composer.changedInstance(state);
                Object onLocationDone = composer.rememberedValue();
                if (stateChanged || onLocationDone == empty) {
                    onLocationDone = new LocationDoneLambda(25, state, barcodeFocus);
                    composer.updateRememberedValue(onLocationDone);
                }
                // This input uses locationFocus as its focus handler and receives copyLocation. It
                // has no label, since the section title above names it.
                TextComposable.textInput(locationInput, locationChange, null, (Action2) onLocationDone, null, null, null, null, null, R.drawable.location, null, null, false, null,
                        null, false, false, false, false, false, true, true, false, null, locationConfig, null, locationFocus, false, copyLocation, false,
                        composer, 0, 0, 1597494, 718274036);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(45432978);
                composer.endGroup(false);
            }
            // The barcode input appears only when the warehouse requires item picking through
            // barcode scanning, with the same treatment of a null warehouse as the location flag.
            if (warehouse != null ? UiUtils.areEqual(warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE) : false) {
                composer.startReplaceGroup(45558187);
                HashMath.addSpacer(10, composer, 6, modifier, composer);
                ComposeUtils.sectionTitle(null, "Barcode", false, composer, 48, 5);
                HashMath.addSpacer(5, composer, 6, modifier, composer);
                InputField barcodeInput = state.barcodeInput;
                WarehouseConfig warehouseConfig;
                boolean copyBarcode;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    copyBarcode = UiUtils.areEqual(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                } else {
                    copyBarcode = false;
                }
                TextFieldConfig barcodeConfig = new TextFieldConfig(1, 0, 123);
                boolean eventChanged = composer.changed(onEvent);
                Object onBarcodeChange = composer.rememberedValue();
                if (eventChanged || onBarcodeChange == empty) {
                    onBarcodeChange = new InputChangeLambda(onEvent, 1);
                    composer.updateRememberedValue(onBarcodeChange);
                }
                ResultTransform barcodeChange = (ResultTransform) onBarcodeChange;
                // This done callback has no changed check. It is built only while the slot is
                // EMPTY, from quantityFocus, the focus handler of the quantity input.
                Object onBarcodeDone = composer.rememberedValue();
                if (onBarcodeDone == empty) {
                    onBarcodeDone = new FocusLambda(quantityFocus, 6);
                    composer.updateRememberedValue(onBarcodeDone);
                }
                TextComposable.textInput(barcodeInput, barcodeChange, null, (Action2) onBarcodeDone, null, null, null, null, null, barcodeIcon, null, null, false, null, null,
                        false, false, false, false, false, true, true, false, null, barcodeConfig, null, barcodeFocus, false, copyBarcode, false, composer,
                        3072, 0, 1597494, 718274036);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(46456722);
                composer.endGroup(false);
            }
            // The quantity input is shown unless the warehouse is location-based. A null warehouse
            // or a null or FALSE locationBase both show it. Example: a warehouse with locationBase
            // TRUE hides it, while the two scanning flags still decide the other inputs.
            if (warehouse != null ? !UiUtils.areEqual(warehouse.getLocationBase(), Boolean.TRUE) : true) {
                composer.startReplaceGroup(46545816);
                HashMath.addSpacer(10, composer, 6, modifier, composer);
                ComposeUtils.sectionTitle(null, "Quantity", false, composer, 48, 5);
                HashMath.addSpacer(5, composer, 6, modifier, composer);
                InputField quantityInput = state.quantityInput;
                WarehouseConfig warehouseConfig;
                boolean weighted;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    // weighted comes from the warehouse config's isWeight, while the Kg suffix
                    // depends on pickRow.isWeight. The two are computed separately. Example:
                    // config weight false with pickRow weight TRUE still gives the "Kg" suffix.
                    weighted = UiUtils.areEqual(warehouseConfig.isWeight(), Boolean.TRUE);
                } else {
                    weighted = false;
                }
                String unitSuffix = (pickRow != null ? UiUtils.areEqual(pickRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
                TextFieldConfig quantityConfig = new TextFieldConfig(3, 0, 123);
                boolean eventChanged = composer.changed(onEvent);
                Object onQuantityChange = composer.rememberedValue();
                if (eventChanged || onQuantityChange == empty) {
                    onQuantityChange = new InputChangeLambda(onEvent, 2);
                    composer.updateRememberedValue(onQuantityChange);
                }
                ResultTransform quantityChange = (ResultTransform) onQuantityChange;
                // The quantity done callback captures both onEvent and the state, so a change in
                // either one rebuilds it.
                boolean doneChanged = composer.changed(onEvent) | composer.changedInstance(state);
                Object onQuantityDone = composer.rememberedValue();
                if (doneChanged || onQuantityDone == empty) {
                    onQuantityDone = new QuantityDoneLambda(onEvent, state, 6);
                    composer.updateRememberedValue(onQuantityDone);
                }
                TextComposable.textInput(quantityInput, quantityChange, null, (Action2) onQuantityDone, null, null, null, unitSuffix, null, R.drawable.vuesax_linear_box, null, null, weighted,
                        null, null, false, false, false, false, false, false, false, false, null, quantityConfig, null, quantityFocus, false,
                        false, false, composer, 0, 0, 1597440, 989850996);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(47493362);
                composer.endGroup(false);
            }
            // Closes the outer column. Each of the three optional inputs balanced its own replace
            // group before this point.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Waybill screen: header, optional tabs, search bar, list of the selected tab and page footer.
    private final Object waybillContent(Object composerArg, Object flagsArg) {
        // Slots as filled by the list-screen constructor: the page provider, the WaybillState,
        // onEvent, the focus handler and the list handle.
        ValueProvider2 pageState = (ValueProvider2) this.first;
        WaybillState state = (WaybillState) this.second;
        ResultTransform onEvent = (ResultTransform) this.third;
        EventHandler3 focusHandler = (EventHandler3) this.fourth;
        LazyListHandle listHandle = (LazyListHandle) this.fifth;
        UiComposer composerHandle = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        boolean changedFlag = (flags & 3) != 2;
        int forceFlag = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        if (composer.shouldRender(forceFlag, changedFlag)) {
            // The outer box fills the screen so the footer can be aligned to its bottom center.
            // The column inside also fills it, with 15 mdp padding on every side.
            FillModifier fillSize = PaddingModifiers.fillSize;
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(StringKeys.alignTopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ThemeValues.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
            ComposeLocalKey setLocals = StringKeys.setLocals;
            ComposerSlots.setSlot(composer, setLocals, locals);
            Integer hashValue = hashCode;
            ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
            ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposeLocalKey setModifier = StringKeys.setModifier;
            ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
            ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
            ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocalMap();
            ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
            ComposerSlots.setSlot(composer, setLocals, columnLocals);
            HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
            // The title is a string resource. The header subtitle is the warehouse name, or empty
            // when the warehouse or its name is null.
            String title = ResourceStrings.load(R.string.waybill, composer);
            Warehouse warehouse = state.warehouse;
            WaybillTab selectedTab = state.selectedTab;
            String name;
            if (warehouse == null || (name = warehouse.getName()) == null) {
                name = "";
            }
            boolean eventChanged = composer.changed(onEvent);
            Object onBack = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.EMPTY;
            if (eventChanged || onBack == empty) {
                // WaybillActionLambda is built with 5 for back, 6 for search, and 8 and 9 for the
                // two tabs' load-more actions.
                onBack = new WaybillActionLambda(onEvent, 5);
                composer.updateRememberedValue(onBack);
            }
            HeaderViews.header(title, (Action2) onBack, null, name, null, composer, 0, 52);
            boolean tabsEnabled = state.tabsEnabled;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The tab row appears only when tabs are both enabled and visible. Otherwise an empty
            // replace group under its own key takes its place.
            if (tabsEnabled && state.tabsVisible) {
                composer.startReplaceGroup(-1280000130);
                HashMath.addSpacer(10, composer, 6, modifier, composer);
                ModifierChain tabRowWidth = PaddingModifiers.fillWidth(modifier, 1.0F);
                HorizontalAlign centerHorizontally = StringKeys.alignCenterHorizontally;
                // Full-width row, horizontally centered through AlignElement added after
                // fillWidth.
                ModifierChain tabRowModifier = tabRowWidth.then(new AlignElement(centerHorizontally));
                StateHolder2 tabRowPolicy = RememberHelper.rowPolicy(ProviderKeys.arrangeStart, StringKeys.alignTop, composer, 0);
                int tabRowHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap tabRowLocals = composer.currentLocalMap();
                ModifierChain tabRowMaterialized = ModifierFactory2.materialize(composer, tabRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.setSlot(composer, setMeasurePolicy, tabRowPolicy);
                ComposerSlots.setSlot(composer, setLocals, tabRowLocals);
                HashMath.updateCompositeHash(tabRowHash, composer, setCompositeKeyHash, composer);
                ComposerSlots.setSlot(composer, setModifier, tabRowMaterialized);
                composer.startReplaceGroup(251312661);
                EntryList tabs = WaybillTab.ENTRIES;
                int index = 0;
                // One button is drawn for each WaybillTab entry, and its counter comes from the
                // tab's ordinal. Ordinal 0 reads firstTabCount and 1 reads secondTabCount. Any
                // other ordinal calls WhenFailure.raise and returns null.
                for (Object entry : tabs) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        UiUtils.throwIndexOverflow();
                        throw null;
                    }
                    WaybillTab tab = (WaybillTab) entry;
                    int tabOrdinal = tab.ordinal();
                    int count;
                    if (tabOrdinal != 0) {
                        if (tabOrdinal != 1) {
                            WhenFailure.raise();
                            return null;
                        }
                        count = state.secondTabCount;
                    } else {
                        count = state.firstTabCount;
                    }
                    // Each tab gets weight 1.0 with fill set to true, so the buttons share the row
                    // width equally.
                    WeightElement tabWeight = new WeightElement(1.0F, true);
                    String tabTitle = tab.title;
                    // The tab callback is rebuilt when onEvent or the tab's ordinal changes, and
                    // it captures the tab it selects.
                    boolean tabChanged = composer.changed(onEvent) | composer.changedInt(tab.ordinal());
                    Object onTabClick = composer.rememberedValue();
                    if (tabChanged || onTabClick == empty) {
                        onTabClick = new TabSelectLambda(29, onEvent, tab);
                        composer.updateRememberedValue(onTabClick);
                    }
                    Action2 tabClick = (Action2) onTabClick;
                    // A tab is selected when its entry is the same enum constant as
                    // state.selectedTab.
                    boolean selected = tab == selectedTab;
                    TabViews.tabButton(tabWeight, tabTitle, tabClick, selected, count, composer, 0, 0);
                    // A gap separates tabs, with none after the last. Example: with two entries
                    // lastIndex is 1, so only index 0 gets the 5-unit spacer.
                    if (index != UiUtils.lastIndex(tabs)) {
                        composer.startReplaceGroup(381848799);
                        HashMath.addSpacer(5, composer, 6, modifier, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(381937211);
                        composer.endGroup(false);
                    }
                    index = nextIndex;
                }
                // endGroups receives three flags, one for each group this branch left open: the
                // loop's replace group, the tab row node and the branch's replace group.
                LayoutHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1278597070);
                composer.endGroup(false);
            }
            HashMath.addSpacer(10, composer, 6, modifier, composer);
            boolean queryChanged = composer.changed(onEvent);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new QueryLambda(onEvent, 23);
                composer.updateRememberedValue(onQueryChange);
            }
            ResultTransform queryChange = (ResultTransform) onQueryChange;
            String searchQuery = state.searchQuery;
            // searching is true only while searchStatus is SEARCHING, which the search bar
            // receives as its busy state.
            boolean searching = state.searchStatus == SearchStatus.SEARCHING;
            boolean searchChanged = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (searchChanged || onSearch == empty) {
                onSearch = new WaybillActionLambda(onEvent, 6);
                composer.updateRememberedValue(onSearch);
            }
            SearchViews.searchBar(null, queryChange, null, null, searchQuery, null, null, searching, false, false, (Action2) onSearch, false, false, null, null, focusHandler, false,
                    composer, 0, 196656, 95085);
            HashMath.addSpacer(15, composer, 6, modifier, composer);
            // The list follows the selected tab's ordinal in the same way as the counters. An
            // unknown ordinal closes an empty replace group before raising.
            int selectedOrdinal = selectedTab.ordinal();
            if (selectedOrdinal != 0) {
                if (selectedOrdinal != 1) {
                    composer.startReplaceGroup(-1288148070);
                    composer.endGroup(false);
                    WhenFailure.raise();
                    return null;
                }
                composer.startReplaceGroup(-1277809794);
                FillModifier listModifier = PaddingModifiers.fillSize;
                List secondTabItems = state.secondTabItems;
                // Each tab's item block has its own remember key. ItemBlockLambda is built with 25
                // for the second tab and 26 for the first, and each list gets its own load-more
                // callback.
                ComposableBlock itemBlock = ListViews.rememberBlock(954055834, new ItemBlockLambda(onEvent, 25), composer);
                boolean loadChanged = composer.changed(onEvent);
                Object onLoadMore = composer.rememberedValue();
                if (loadChanged || onLoadMore == empty) {
                    onLoadMore = new WaybillActionLambda(onEvent, 8);
                    composer.updateRememberedValue(onLoadMore);
                }
                // The second tab's items are shown in a full-size paged list that shares
                // listHandle with the first tab.
                ListViews.pagedList(listModifier, secondTabItems, itemBlock, listHandle, null, 0.0F, (Action2) onLoadMore, 0.0F, false, false, composer, 390, 944);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1276851708);
                FillModifier listModifier = PaddingModifiers.fillSize;
                List firstTabItems = state.firstTabItems;
                ComposableBlock itemBlock = ListViews.rememberBlock(697536642, new ItemBlockLambda(onEvent, 26), composer);
                boolean loadChanged = composer.changed(onEvent);
                Object onLoadMore = composer.rememberedValue();
                if (loadChanged || onLoadMore == empty) {
                    onLoadMore = new WaybillActionLambda(onEvent, 9);
                    composer.updateRememberedValue(onLoadMore);
                }
                ListViews.pagedList(listModifier, firstTabItems, itemBlock, listHandle, null, 0.0F, (Action2) onLoadMore, 0.0F, false, false, composer, 390, 944);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            BoxAlign bottomCenter = StringKeys.alignBottomCenter;
            // The footer takes the page number from `pageState`. Its item count comes from the
            // list of the selected tab.
            ComposeUtils.pageFooter(BoxScopeImpl.INSTANCE.align(modifier, bottomCenter), ((Number) pageState.getValue()).intValue(), (selectedOrdinal == 0 ? state.firstTabItems : state.secondTabItems).size(), state.totalCount, composer, 0, 0);
            // Closes the outer box node, since the column was closed just before the footer.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Renders the screen content selected by variant.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Reads the slots once into locals and shares common values (the empty marker, the unit
        // value, the node factory, the box scope and the SEARCHING status) across the inline
        // cases. Cases 5, 8, 10 and 11 call the private methods, which read the fields themselves.
        int variant = this.variant;
        SearchStatus searchingStatus = SearchStatus.SEARCHING;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        NodeConstructor nodeFactory = ThemeValues.nodeFactory;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ComposeEmptyMarker empty = ComposableConstants.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                {
                    // Roll cage list: the page provider, RollCageListState, onEvent, the focus
                    // handler and the list handle, all from the list-screen constructor.
                    ValueProvider2 pageState = (ValueProvider2) firstValue;
                    RollCageListState listState = (RollCageListState) secondValue;
                    Warehouse warehouse = listState.warehouse;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    EventHandler3 focusHandler = (EventHandler3) fourthValue;
                    LazyListHandle listHandle = (LazyListHandle) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changedFlag = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerHandle;
                    // Same skip test as in the private methods, with flags & 1 passed inline as
                    // the force value.
                    if (composer.shouldRender(flags & 1, changedFlag)) {
                        FillModifier fillSize = PaddingModifiers.fillSize;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(StringKeys.alignTopStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, fillSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                        ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setLocals = StringKeys.setLocals;
                        ComposerSlots.setSlot(composer, setLocals, locals);
                        Integer hashValue = hashCode;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                        ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
                        ComposerSlots.applyCompositeKeyHash(composer);
                        ComposeLocalKey setModifier = StringKeys.setModifier;
                        ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
                        ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
                        ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.setSlot(composer, setLocals, columnLocals);
                        HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
                        List rollCages = listState.rollCages;
                        String name;
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        // The header's tick action is enabled only when at least one roll cage is
                        // listed.
                        boolean hasRollCages = !rollCages.isEmpty();
                        Integer tickIcon = R.drawable.tick;
                        boolean confirmChanged = composer.changed(onEvent);
                        Object onConfirm = composer.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            // RollCageActionLambda is built with 26 for confirm, 27 for barcode
                            // done and 28 for the scan strip. Each is rebuilt when onEvent
                            // changes.
                            onConfirm = new RollCageActionLambda(onEvent, 26);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // The header passes null where the other screens pass a back action, so
                        // this screen shows only the tick action.
                        HeaderViews.headerWithAction("Roll Cage", null, null, name, null, tickIcon, hasRollCages, (Action2) onConfirm, composer, 6, 22);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        InputField barcodeInput = listState.barcodeInput;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = UiUtils.areEqual(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        TextFieldConfig barcodeConfig = new TextFieldConfig(0, 0, 119);
                        boolean changeChanged = composer.changed(onEvent);
                        Object onBarcodeChange = composer.rememberedValue();
                        if (changeChanged || onBarcodeChange == empty) {
                            // TextChangeLambda wraps onEvent with 3 here. The return, batch, order
                            // search and shipping list inputs use 7, 15, 17 and 23.
                            onBarcodeChange = new TextChangeLambda(onEvent, 3);
                            composer.updateRememberedValue(onBarcodeChange);
                        }
                        ResultTransform barcodeChange = (ResultTransform) onBarcodeChange;
                        boolean doneChanged = composer.changed(onEvent);
                        Object onBarcodeDone = composer.rememberedValue();
                        if (doneChanged || onBarcodeDone == empty) {
                            onBarcodeDone = new RollCageActionLambda(onEvent, 27);
                            composer.updateRememberedValue(onBarcodeDone);
                        }
                        TextComposable.textInput(barcodeInput, barcodeChange, null, (Action2) onBarcodeDone, null, null, "Barcode", null, null, R.drawable.barcode, null, null,
                                false, null, null, false, false, false, false, false, true, true, false, null, barcodeConfig, null,
                                focusHandler, false, copyBarcode, false, composer, 1572864, 0, 1597494, 718273972);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        // Scan strip. It spans the full width, is sized by LayoutHelpers.heightDp
                        // and has a background of the accent color at 0.2 alpha in the default
                        // shape. It is made clickable with the scan action, bordered 1 mdp in the
                        // accent color with 6 mdp rounded corners, and padded 9 mdp inside.
                        ModifierChain scanHeight = LayoutHelpers.heightDp(6, composer, 6, PaddingModifiers.fillWidth(modifier, 1.0F));
                        long accent = TextColors.accentColor;
                        ModifierChain scanBackground = UiUtils.background(scanHeight, ColorUtils.alpha(0.2F, accent), DecorHelpers.defaultShape);
                        boolean scanChanged = composer.changed(onEvent);
                        Object onScan = composer.rememberedValue();
                        if (scanChanged || onScan == empty) {
                            onScan = new RollCageActionLambda(onEvent, 28);
                            composer.updateRememberedValue(onScan);
                        }
                        ModifierChain scanModifier = UiUtils.paddingAll(DecorHelpers.border(GestureModifiers.clickable(scanBackground, false, (Action2) onScan, 15), ExtensionsKt.getMdp(1, composer, 6), accent,
                                ShapeFactory.rounded(ExtensionsKt.getMdp(6, composer, 6))), ExtensionsKt.getMdp(9, composer, 6));
                        VerticalAlign centerVertically = StringKeys.alignCenterVertically;
                        // The strip row centers its content both horizontally and vertically, so
                        // the single scan icon sits in the middle of the strip.
                        StateHolder2 scanRowPolicy = RememberHelper.rowPolicy(ProviderKeys.arrangeCenter, centerVertically, composer, 54);
                        int scanRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap scanRowLocals = composer.currentLocalMap();
                        ModifierChain scanRowMaterialized = ModifierFactory2.materialize(composer, scanModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, scanRowPolicy);
                        ComposerSlots.setSlot(composer, setLocals, scanRowLocals);
                        HashMath.updateCompositeHash(scanRowHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, scanRowMaterialized);
                        IconViews.icon(null, ViewHelpers.scanIcon(), false, ColorUtils.neutralColor, accent, false, null, composer, 224640, 65);
                        composer.endGroup(true);
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        // The list receives toListCopy(rollCages) with 5 mdp spacing between items
                        // and UiUtils.emptyListContent as the empty-list content.
                        List displayed = ListHelpers.toListCopy(rollCages);
                        float spacing = ExtensionsKt.getMdp(5, composer, 6);
                        ComposableBlock itemBlock = ListViews.rememberBlock(-1179430017, new ListItemLambda(listState, onEvent, 27), composer);
                        ComposableBlock emptyBlock = UiUtils.emptyListContent;
                        Object itemKey = composer.rememberedValue();
                        // The seventh pagedList argument, which other screens fill with their
                        // load-more action, holds here a no-capture callback. It is built once,
                        // while the slot is EMPTY.
                        if (itemKey == empty) {
                            itemKey = new NoCaptureLambda(8);
                            composer.updateRememberedValue(itemKey);
                        }
                        ListViews.pagedList(fillSize, displayed, itemBlock, listHandle, emptyBlock, 0.0F, (Action2) itemKey, spacing, false, false, composer, 1597830, 800);
                        composer.endGroup(true);
                        // Both the footer count and the total are rollCages.size(). Example: four
                        // scanned cages pass 4 and 4.
                        ComposeUtils.pageFooter(boxScope.align(modifier, StringKeys.alignBottomCenter), ((Number) pageState.getValue()).intValue(), rollCages.size(), rollCages.size(), composer, 0, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Return list: the same screen shape as the other searchable lists, plus a
                    // floating add button in its own box.
                    ValueProvider2 pageState = (ValueProvider2) firstValue;
                    ReturnListState listState = (ReturnListState) secondValue;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    EventHandler3 focusHandler = (EventHandler3) fourthValue;
                    LazyListHandle listHandle = (LazyListHandle) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changedFlag = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerHandle;
                    if (composer.shouldRender(flags & 1, changedFlag)) {
                        BoxAlign topStart = StringKeys.alignTopStart;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        // This outer box materializes the bare modifier, while the other list
                        // screens materialize fillSize for it.
                        ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                        ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setLocals = StringKeys.setLocals;
                        ComposerSlots.setSlot(composer, setLocals, locals);
                        Integer hashValue = hashCode;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                        ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
                        ComposerSlots.applyCompositeKeyHash(composer);
                        ComposeLocalKey setModifier = StringKeys.setModifier;
                        ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
                        FillModifier fillSize = PaddingModifiers.fillSize;
                        ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
                        ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.setSlot(composer, setLocals, columnLocals);
                        HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
                        Warehouse warehouse = listState.warehouse;
                        String name;
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        boolean backChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            // ReturnActionLambda is built with 12 for back, 13 for search, 14 for
                            // load more and 15 for the add button.
                            onBack = new ReturnActionLambda(onEvent, 12);
                            composer.updateRememberedValue(onBack);
                        }
                        HeaderViews.header("Return", (Action2) onBack, null, name, null, composer, 6, 52);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        boolean queryChanged = composer.changed(onEvent);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new TextChangeLambda(onEvent, 7);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        ResultTransform queryChange = (ResultTransform) onQueryChange;
                        String searchQuery = listState.searchQuery;
                        // searching compares against the SEARCHING status hoisted at the top of
                        // invoke.
                        boolean searching = listState.searchStatus == searchingStatus;
                        boolean searchChanged = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new ReturnActionLambda(onEvent, 13);
                            composer.updateRememberedValue(onSearch);
                        }
                        SearchViews.searchBar(null, queryChange, null, null, searchQuery, null, null, searching, false, false, (Action2) onSearch, false, false, null,
                                null, focusHandler, false, composer, 0, 196608, 97133);
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        List items = listState.items;
                        // The item block wraps ListItemLambda over listState and onEvent with 28,
                        // under its own remember key.
                        ComposableBlock itemBlock = ListViews.rememberBlock(-990705956, new ListItemLambda(listState, onEvent, 28), composer);
                        boolean loadChanged = composer.changed(onEvent);
                        Object onLoadMore = composer.rememberedValue();
                        if (loadChanged || onLoadMore == empty) {
                            onLoadMore = new ReturnActionLambda(onEvent, 14);
                            composer.updateRememberedValue(onLoadMore);
                        }
                        ListViews.pagedList(fillSize, items, itemBlock, listHandle, null, 0.0F, (Action2) onLoadMore, 0.0F, false, false, composer, 390, 944);
                        composer.endGroup(true);
                        // The footer shows the current page from pageState, the number of loaded
                        // items and listState.totalCount.
                        ComposeUtils.pageFooter(boxScope.align(modifier, StringKeys.alignBottomCenter), ((Number) pageState.getValue()).intValue(), listState.items.size(), listState.totalCount, composer, 0, 0);
                        WeakHashMap insetsCache = InsetsHolder.cache;
                        // Add button modifier: bottom window-insets padding combined with the
                        // keyboard insets by safePadding, aligned to the outer box's bottom end,
                        // then 12 mdp of padding. The button's box is opened after the column has
                        // closed, so it is a sibling of the column.
                        ModifierChain fabModifier = UiUtils.paddingAll(boxScope.align(UiHelpers.safePadding(UiHelpers.windowInsetsPadding(modifier, InsetsProvider.current(composer).bottomInsets), InsetsProvider.current(composer).keyboardInsets), StringKeys.alignBottomEnd),
                                ExtensionsKt.getMdp(12, composer, 6));
                        BoxMeasurePolicy fabPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int fabHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap fabLocals = composer.currentLocalMap();
                        ModifierChain fabMaterialized = ModifierFactory2.materialize(composer, fabModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, fabPolicy);
                        ComposerSlots.setSlot(composer, setLocals, fabLocals);
                        HashMath.updateCompositeHash(fabHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, fabMaterialized);
                        long accent = TextColors.accentColor;
                        long contentColor = ColorUtils.onAccentColor;
                        // The button is tagged with fabTag through applyTag. The shipping screens
                        // pass null in that position instead.
                        ModifierChain fabTagged = GestureModifiers.applyTag(modifier, GestureModifiers.fabTag);
                        CornerShape circle = ShapeFactory.circle;
                        boolean addChanged = composer.changed(onEvent);
                        Object onAdd = composer.rememberedValue();
                        if (addChanged || onAdd == empty) {
                            onAdd = new ReturnActionLambda(onEvent, 15);
                            composer.updateRememberedValue(onAdd);
                        }
                        ActionViews.floatingButton((Action2) onAdd, fabTagged, circle, accent, contentColor, null, UiHelpers.returnFabIcon, composer, 12610560, 96);
                        composer.endGroup(true);
                        // Closes the add button box, then the outer box.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ValueProvider2 pageState = (ValueProvider2) firstValue;
                    // Shipping batch screen: header, optional order card, batch number input, a
                    // scan strip that shows a spinner while scanning, and the batch items list.
                    ShippingBatchState batchState = (ShippingBatchState) secondValue;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    EventHandler3 focusHandler = (EventHandler3) fourthValue;
                    LazyListHandle listHandle = (LazyListHandle) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changedFlag = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerHandle;
                    if (composer.shouldRender(flags & 1, changedFlag)) {
                        FillModifier fillSize = PaddingModifiers.fillSize;
                        BoxAlign topStart = StringKeys.alignTopStart;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, fillSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                        ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setLocals = StringKeys.setLocals;
                        ComposerSlots.setSlot(composer, setLocals, locals);
                        Integer hashValue = hashCode;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                        ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
                        ComposerSlots.applyCompositeKeyHash(composer);
                        ComposeLocalKey setModifier = StringKeys.setModifier;
                        ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
                        ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
                        ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.setSlot(composer, setLocals, columnLocals);
                        HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
                        Warehouse warehouse = batchState.warehouse;
                        ShippingOrderRow shippingOrder = batchState.shippingOrder;
                        List items = batchState.items;
                        String name;
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        // The confirm tick is enabled only when the batch has items.
                        boolean hasItems = !items.isEmpty();
                        boolean backChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            // ShippingActionLambda is built with 14 for back, 15 for confirm, 16
                            // for batch done, 17 for scan and 18 for load more.
                            onBack = new ShippingActionLambda(onEvent, 14);
                            composer.updateRememberedValue(onBack);
                        }
                        Action2 back = (Action2) onBack;
                        Integer tickIcon = R.drawable.tick;
                        boolean confirmChanged = composer.changed(onEvent);
                        Object onConfirm = composer.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new ShippingActionLambda(onEvent, 15);
                            composer.updateRememberedValue(onConfirm);
                        }
                        HeaderViews.headerWithAction("Shipping Order", back, null, name, null, tickIcon, hasItems, (Action2) onConfirm, composer, 6, 20);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        // The order card appears only when a shipping order is set. Its click
                        // callback captures nothing and is built once, while the slot is EMPTY.
                        if (shippingOrder != null) {
                            composer.startReplaceGroup(796147433);
                            Object onOrderClick = composer.rememberedValue();
                            if (onOrderClick == empty) {
                                onOrderClick = new NoCaptureLambda(24);
                                composer.updateRememberedValue(onOrderClick);
                            }
                            HeaderViews.shippingOrderCard(shippingOrder, (Action2) onOrderClick, composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(796226235);
                            composer.endGroup(false);
                        }
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        InputField batchInput = batchState.batchInput;
                        TextFieldConfig batchConfig = new TextFieldConfig(0, 0, 119);
                        boolean changeChanged = composer.changed(onEvent);
                        Object onBatchChange = composer.rememberedValue();
                        if (changeChanged || onBatchChange == empty) {
                            onBatchChange = new TextChangeLambda(onEvent, 15);
                            composer.updateRememberedValue(onBatchChange);
                        }
                        ResultTransform batchChange = (ResultTransform) onBatchChange;
                        boolean doneChanged = composer.changed(onEvent);
                        Object onBatchDone = composer.rememberedValue();
                        if (doneChanged || onBatchDone == empty) {
                            onBatchDone = new ShippingActionLambda(onEvent, 16);
                            composer.updateRememberedValue(onBatchDone);
                        }
                        // The batch input is labelled "Batch No." with a keyboard icon. It uses
                        // focusHandler and passes false for the copy option.
                        TextComposable.textInput(batchInput, batchChange, null, (Action2) onBatchDone, null, null, "Batch No.", null, null, R.drawable.keyboard, null,
                                null, false, null, null, false, false, false, false, false, true, true, false, null, batchConfig,
                                null, focusHandler, false, false, false, composer, 1572864, 0, 1597494, 986709428);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        ModifierChain scanHeight = LayoutHelpers.heightDp(6, composer, 6, PaddingModifiers.fillWidth(modifier, 1.0F));
                        long accent = TextColors.accentColor;
                        ModifierChain scanBackground = UiUtils.background(scanHeight, ColorUtils.alpha(0.2F, accent), DecorHelpers.defaultShape);
                        boolean scanChanged = composer.changed(onEvent);
                        Object onScan = composer.rememberedValue();
                        if (scanChanged || onScan == empty) {
                            onScan = new ShippingActionLambda(onEvent, 17);
                            composer.updateRememberedValue(onScan);
                        }
                        // The scan strip is built like the roll cage list strip, with a background
                        // of the accent color at 0.2 alpha, a 1 mdp border, 6 mdp rounded corners
                        // and 9 mdp padding. Here the click runs the shipping scan action.
                        ModifierChain scanModifier = UiUtils.paddingAll(DecorHelpers.border(GestureModifiers.clickable(scanBackground, false, (Action2) onScan, 15), ExtensionsKt.getMdp(1, composer, 6), accent,
                                ShapeFactory.rounded(ExtensionsKt.getMdp(6, composer, 6))), ExtensionsKt.getMdp(9, composer, 6));
                        VerticalAlign centerVertically = StringKeys.alignCenterVertically;
                        StateHolder2 scanRowPolicy = RememberHelper.rowPolicy(ProviderKeys.arrangeCenter, centerVertically, composer, 54);
                        int scanRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap scanRowLocals = composer.currentLocalMap();
                        ModifierChain scanRowMaterialized = ModifierFactory2.materialize(composer, scanModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, scanRowPolicy);
                        ComposerSlots.setSlot(composer, setLocals, scanRowLocals);
                        HashMath.updateCompositeHash(scanRowHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, scanRowMaterialized);
                        // While isScanning, the strip shows a 24 mdp spinner inside a box padded 5
                        // mdp. Otherwise it shows the scan icon. Both branches sit inside the
                        // strip row node.
                        if (batchState.isScanning) {
                            composer.startReplaceGroup(1389548346);
                            ModifierChain spinnerModifier = UiUtils.paddingAll(modifier, ExtensionsKt.getMdp(5, composer, 6));
                            BoxMeasurePolicy spinnerPolicy = BoxPolicies.boxPolicy(topStart, false);
                            int spinnerHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap spinnerLocals = composer.currentLocalMap();
                            ModifierChain spinnerMaterialized = ModifierFactory2.materialize(composer, spinnerModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSlots.setSlot(composer, setMeasurePolicy, spinnerPolicy);
                            ComposerSlots.setSlot(composer, setLocals, spinnerLocals);
                            HashMath.updateCompositeHash(spinnerHash, composer, setCompositeKeyHash, composer);
                            ComposerSlots.setSlot(composer, setModifier, spinnerMaterialized);
                            ProgressViews.spinner(PaddingModifiers.sized(modifier, ExtensionsKt.getMdp(24, composer, 6)), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                            // Closes the spinner box node, then its replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1389806917);
                            IconViews.icon(null, ViewHelpers.scanIcon(), false, ColorUtils.neutralColor, accent, false, null, composer, 224640, 65);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        List batchItems = batchState.items;
                        float spacing = ExtensionsKt.getMdp(5, composer, 6);
                        // The item block wraps BatchItemLambda over batchState only, with 3 passed
                        // alongside it.
                        ComposableBlock itemBlock = ListViews.rememberBlock(1516153990, new BatchItemLambda(3, batchState), composer);
                        ComposableBlock emptyBlock = ShippingBlocks.emptyContent;
                        boolean loadChanged = composer.changed(onEvent);
                        Object onLoadMore = composer.rememberedValue();
                        if (loadChanged || onLoadMore == empty) {
                            onLoadMore = new ShippingActionLambda(onEvent, 18);
                            composer.updateRememberedValue(onLoadMore);
                        }
                        // ShippingBlocks.emptyContent is shown when there are no items, and 5 mdp
                        // separates the rows.
                        ListViews.pagedList(fillSize, batchItems, itemBlock, listHandle, emptyBlock, 0.0F, (Action2) onLoadMore, spacing, false, false, composer, 24966, 800);
                        composer.endGroup(true);
                        // The footer uses the items list read from batchState earlier, together
                        // with batchState.totalCount.
                        ComposeUtils.pageFooter(boxScope.align(modifier, StringKeys.alignBottomCenter), ((Number) pageState.getValue()).intValue(), items.size(), batchState.totalCount, composer, 0, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ValueProvider2 pageState = (ValueProvider2) firstValue;
                    // Shipping order search: a header with back, a search bar, the result list, a
                    // footer and an add button showing the order icon.
                    ShippingOrderSearchState searchState = (ShippingOrderSearchState) secondValue;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    EventHandler3 focusHandler = (EventHandler3) fourthValue;
                    LazyListHandle listHandle = (LazyListHandle) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changedFlag = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerHandle;
                    if (composer.shouldRender(flags & 1, changedFlag)) {
                        FillModifier fillSize = PaddingModifiers.fillSize;
                        BoxAlign topStart = StringKeys.alignTopStart;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, fillSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                        ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setLocals = StringKeys.setLocals;
                        ComposerSlots.setSlot(composer, setLocals, locals);
                        Integer hashValue = hashCode;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                        ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
                        ComposerSlots.applyCompositeKeyHash(composer);
                        ComposeLocalKey setModifier = StringKeys.setModifier;
                        ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
                        ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
                        ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.setSlot(composer, setLocals, columnLocals);
                        HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
                        Warehouse warehouse = searchState.warehouse;
                        String name;
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        boolean backChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            // ShippingActionLambda is built with 24 for back, 25 for search, 26
                            // for load more and 27 for add. ItemBlockLambda gets 22.
                            onBack = new ShippingActionLambda(onEvent, 24);
                            composer.updateRememberedValue(onBack);
                        }
                        HeaderViews.header("Shipping Order", (Action2) onBack, null, name, null, composer, 6, 52);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        boolean queryChanged = composer.changed(onEvent);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new TextChangeLambda(onEvent, 17);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        ResultTransform queryChange = (ResultTransform) onQueryChange;
                        String searchQuery = searchState.searchQuery;
                        boolean searching = searchState.searchStatus == searchingStatus;
                        boolean searchChanged = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new ShippingActionLambda(onEvent, 25);
                            composer.updateRememberedValue(onSearch);
                        }
                        // Only this search bar passes true in the twelfth position, and the other
                        // screens pass false there.
                        SearchViews.searchBar(null, queryChange, null, null, searchQuery, null, null, searching, false, false, (Action2) onSearch, true, false, null,
                                null, focusHandler, false, composer, 0, 196656, 95085);
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        List items = searchState.items;
                        ComposableBlock itemBlock = ListViews.rememberBlock(186853303, new ItemBlockLambda(onEvent, 22), composer);
                        boolean loadChanged = composer.changed(onEvent);
                        Object onLoadMore = composer.rememberedValue();
                        if (loadChanged || onLoadMore == empty) {
                            onLoadMore = new ShippingActionLambda(onEvent, 26);
                            composer.updateRememberedValue(onLoadMore);
                        }
                        ListViews.pagedList(fillSize, items, itemBlock, listHandle, null, 0.0F, (Action2) onLoadMore, 0.0F, false, false, composer, 390, 944);
                        composer.endGroup(true);
                        // The footer shows the current page, the number of loaded results and
                        // searchState.totalCount.
                        ComposeUtils.pageFooter(boxScope.align(modifier, StringKeys.alignBottomCenter), ((Number) pageState.getValue()).intValue(), searchState.items.size(), searchState.totalCount, composer, 0, 0);
                        WeakHashMap insetsCache = InsetsHolder.cache;
                        // The add button is placed the same way as on the return list: inset and
                        // keyboard padding, bottom-end alignment and 12 mdp of padding.
                        ModifierChain fabModifier = UiUtils.paddingAll(boxScope.align(UiHelpers.safePadding(UiHelpers.windowInsetsPadding(modifier, InsetsProvider.current(composer).bottomInsets), InsetsProvider.current(composer).keyboardInsets), StringKeys.alignBottomEnd),
                                ExtensionsKt.getMdp(12, composer, 6));
                        BoxMeasurePolicy fabPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int fabHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap fabLocals = composer.currentLocalMap();
                        ModifierChain fabMaterialized = ModifierFactory2.materialize(composer, fabModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, fabPolicy);
                        ComposerSlots.setSlot(composer, setLocals, fabLocals);
                        HashMath.updateCompositeHash(fabHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, fabMaterialized);
                        long accent = TextColors.accentColor;
                        long contentColor = ColorUtils.onAccentColor;
                        CornerShape circle = ShapeFactory.circle;
                        boolean addChanged = composer.changed(onEvent);
                        Object onAdd = composer.rememberedValue();
                        if (addChanged || onAdd == empty) {
                            onAdd = new ShippingActionLambda(onEvent, 27);
                            composer.updateRememberedValue(onAdd);
                        }
                        // The add button takes no tag modifier (null) and uses
                        // OrderBlocks.orderFabIcon.
                        ActionViews.floatingButton((Action2) onAdd, null, circle, accent, contentColor, null, OrderBlocks.orderFabIcon, composer, 12610560, 98);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ValueProvider2 pageState = (ValueProvider2) firstValue;
                    // Shipping list: the title comes from R.string.shipping, and otherwise the
                    // layout matches the order search.
                    ShippingListState listState = (ShippingListState) secondValue;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    EventHandler3 focusHandler = (EventHandler3) fourthValue;
                    LazyListHandle listHandle = (LazyListHandle) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changedFlag = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerHandle;
                    if (composer.shouldRender(forceFlag, changedFlag)) {
                        FillModifier fillSize = PaddingModifiers.fillSize;
                        BoxAlign topStart = StringKeys.alignTopStart;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        ModifierChain boxMaterialized = ModifierFactory2.materialize(composer, fillSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalKey setMeasurePolicy = StringKeys.setMeasurePolicy;
                        ComposerSlots.setSlot(composer, setMeasurePolicy, boxPolicy);
                        ComposeLocalKey setLocals = StringKeys.setLocals;
                        ComposerSlots.setSlot(composer, setLocals, locals);
                        Integer hashValue = hashCode;
                        ComposeLocalKey setCompositeKeyHash = StringKeys.setCompositeKeyHash;
                        ComposerSlots.setSlot(composer, setCompositeKeyHash, hashValue);
                        ComposerSlots.applyCompositeKeyHash(composer);
                        ComposeLocalKey setModifier = StringKeys.setModifier;
                        ComposerSlots.setSlot(composer, setModifier, boxMaterialized);
                        ModifierChain columnModifier = UiUtils.paddingAll(fillSize, ExtensionsKt.getMdp(15, composer, 6));
                        ColumnMeasurePolicy columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.arrangeTop, StringKeys.alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnMaterialized = ModifierFactory2.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, columnPolicy);
                        ComposerSlots.setSlot(composer, setLocals, columnLocals);
                        HashMath.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, columnMaterialized);
                        String title = ResourceStrings.load(R.string.shipping, composer);
                        Warehouse warehouse = listState.warehouse;
                        String name;
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        boolean backChanged = composer.changed(onEvent);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            // ShippingListLambda is built with 14 for back, 15 for search, 16 for
                            // load more and 17 for add. ItemBlockLambda gets 23.
                            onBack = new ShippingListLambda(onEvent, 14);
                            composer.updateRememberedValue(onBack);
                        }
                        HeaderViews.header(title, (Action2) onBack, null, name, null, composer, 0, 52);
                        HashMath.addSpacer(10, composer, 6, modifier, composer);
                        boolean queryChanged = composer.changed(onEvent);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new TextChangeLambda(onEvent, 23);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        ResultTransform queryChange = (ResultTransform) onQueryChange;
                        String searchQuery = listState.searchQuery;
                        boolean searching = listState.searchStatus == searchingStatus;
                        boolean searchChanged = composer.changed(onEvent);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new ShippingListLambda(onEvent, 15);
                            composer.updateRememberedValue(onSearch);
                        }
                        SearchViews.searchBar(null, queryChange, null, null, searchQuery, null, null, searching, false, false, (Action2) onSearch, false, false, null,
                                null, focusHandler, false, composer, 0, 196656, 95085);
                        HashMath.addSpacer(15, composer, 6, modifier, composer);
                        List items = listState.items;
                        ComposableBlock itemBlock = ListViews.rememberBlock(-711492067, new ItemBlockLambda(onEvent, 23), composer);
                        boolean loadChanged = composer.changed(onEvent);
                        Object onLoadMore = composer.rememberedValue();
                        if (loadChanged || onLoadMore == empty) {
                            onLoadMore = new ShippingListLambda(onEvent, 16);
                            composer.updateRememberedValue(onLoadMore);
                        }
                        ListViews.pagedList(fillSize, items, itemBlock, listHandle, null, 0.0F, (Action2) onLoadMore, 0.0F, false, false, composer, 390, 944);
                        composer.endGroup(true);
                        // The footer shows the current page, the loaded item count and
                        // listState.totalCount.
                        ComposeUtils.pageFooter(boxScope.align(modifier, StringKeys.alignBottomCenter), ((Number) pageState.getValue()).intValue(), listState.items.size(), listState.totalCount, composer, 0, 0);
                        WeakHashMap insetsCache = InsetsHolder.cache;
                        ModifierChain fabModifier = UiUtils.paddingAll(boxScope.align(UiHelpers.safePadding(UiHelpers.windowInsetsPadding(modifier, InsetsProvider.current(composer).bottomInsets), InsetsProvider.current(composer).keyboardInsets), StringKeys.alignBottomEnd),
                                ExtensionsKt.getMdp(12, composer, 6));
                        BoxMeasurePolicy fabPolicy = BoxPolicies.boxPolicy(topStart, false);
                        int fabHash = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap fabLocals = composer.currentLocalMap();
                        ModifierChain fabMaterialized = ModifierFactory2.materialize(composer, fabModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.setSlot(composer, setMeasurePolicy, fabPolicy);
                        ComposerSlots.setSlot(composer, setLocals, fabLocals);
                        HashMath.updateCompositeHash(fabHash, composer, setCompositeKeyHash, composer);
                        ComposerSlots.setSlot(composer, setModifier, fabMaterialized);
                        long accent = TextColors.accentColor;
                        long contentColor = ColorUtils.onAccentColor;
                        CornerShape circle = ShapeFactory.circle;
                        boolean addChanged = composer.changed(onEvent);
                        Object onAdd = composer.rememberedValue();
                        if (addChanged || onAdd == empty) {
                            onAdd = new ShippingListLambda(onEvent, 17);
                            composer.updateRememberedValue(onAdd);
                        }
                        // The add button uses DecorHelpers.shippingFabIcon and, like the order
                        // search, has no tag modifier.
                        ActionViews.floatingButton((Action2) onAdd, null, circle, accent, contentColor, null, DecorHelpers.shippingFabIcon, composer, 12610560, 98);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Waybill screen, whose body is in waybillContent.
                return waybillContent(composerArg, flagsArg);
            case 6:
                {
                    // Confirm dialog. The slots map to the dialog model, onEvent, title, message
                    // and confirm text. flagsArg is not read, and updateChangedFlags(1) is passed
                    // instead, the same as for the row variants below.
                    DialogModel dialog = (DialogModel) firstValue;
                    ResultTransform onEvent = (ResultTransform) thirdValue;
                    String title = (String) secondValue;
                    String message = (String) fourthValue;
                    String confirmText = (String) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    UiHelpers.confirmDialog(dialog, onEvent, title, message, confirmText, composerHandle, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Checking row. The scope, grouped row, QC pallet row, text and
                    // CheckingHandler go straight to checkingRowItem.
                    ListItemScope scope = (ListItemScope) firstValue;
                    CheckingListGroupedRow row = (CheckingListGroupedRow) secondValue;
                    CheckingQCPalletListGroupedRow palletRow = (CheckingQCPalletListGroupedRow) thirdValue;
                    String text = (String) fourthValue;
                    CheckingHandler handler = (CheckingHandler) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    CheckingRows.checkingRowItem(scope, row, palletRow, text, handler, composerHandle, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                // Cycle count detail, whose body is in cycleCountContent.
                return cycleCountContent(composerArg, flagsArg);
            case 9:
                {
                    // QC pallet row. It uses the same slot types as variant 7, but with a
                    // QcHandler passed to TextViews.qcPalletRow.
                    ListItemScope scope = (ListItemScope) firstValue;
                    CheckingListGroupedRow row = (CheckingListGroupedRow) secondValue;
                    CheckingQCPalletListGroupedRow palletRow = (CheckingQCPalletListGroupedRow) thirdValue;
                    String text = (String) fourthValue;
                    QcHandler handler = (QcHandler) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    TextViews.qcPalletRow(scope, row, palletRow, text, handler, composerHandle, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                // Roll cage form, whose body is in rollCageFormContent.
                return rollCageFormContent(composerArg, flagsArg);
            case 11:
                // Picking item detail, whose body is in pickingItemContent.
                return pickingItemContent(composerArg, flagsArg);
            default:
                {
                    // Every variant outside 0 to 11 lands here and is read as a purchase order
                    // row. If the slots hold other types, the casts throw ClassCastException.
                    ListItemScope scope = (ListItemScope) firstValue;
                    PurchaseOrderListBDRow row = (PurchaseOrderListBDRow) secondValue;
                    PurchaseOrderDetailListBDRow detailRow = (PurchaseOrderDetailListBDRow) thirdValue;
                    String text = (String) fourthValue;
                    PurchaseOrderHandler handler = (PurchaseOrderHandler) fifthValue;
                    UiComposer composerHandle = (UiComposer) composerArg;
                    ActionViews.purchaseOrderRow(scope, row, detailRow, text, handler, composerHandle, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Row constructor for variants 7, 9 and the default branch. The scope, row, detail row, text
     * and handler go to first through fifth. changedFlags is not kept, and invoke supplies its own
     * flags to the row composables.
     */
    public PalletDetailContent(ListItemScope scope, Object row, Object detailRow, String text, ItemHandler handler, int changedFlags, int variant) {
        this.variant = variant;
        first = scope;
        second = row;
        third = detailRow;
        this.fourth = text;
        fifth = handler;
    }

    /**
     * List-screen constructor for variants 0 to 5: the page provider first, state second, onEvent
     * third, focus handler fourth and list handle fifth.
     */
    public PalletDetailContent(ValueProvider2 pageState, ScreenState state, ResultTransform onEvent, EventHandler3 focusHandler, LazyListHandle listHandle, int variant) {
        this.variant = variant;
        first = pageState;
        second = state;
        third = onEvent;
        fourth = focusHandler;
        fifth = listHandle;
    }

    /**
     * Detail constructor for variants 8 and 11: state first, onEvent third and focus handler
     * fourth. Second and fifth hold the extra values each variant casts: a CallbackKey and an
     * ActionDispatcher2 for cycle count, or the barcode and quantity focus handlers for picking.
     */
    public PalletDetailContent(ScreenState state, ResultTransform onEvent, EventHandler3 focusHandler, Object secondValue, Object fifthValue, int variant) {
        this.variant = variant;
        first = state;
        third = onEvent;
        fourth = focusHandler;
        second = secondValue;
        fifth = fifthValue;
    }

    /**
     * Dialog constructor. variant is set to 6 whatever the variant argument holds. The strings go
     * into second, fourth and fifth as the title, message and confirm text that case 6 reads.
     */
    public PalletDetailContent(DialogModel first, ResultTransform third, String second, String fourth, String fifth, int variant) {
        this.variant = 6;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
