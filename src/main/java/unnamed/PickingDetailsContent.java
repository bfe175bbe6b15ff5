/*
 * Draws the body of four picking-row dialogs into a composer, with the layout chosen by the
 * integer variant fixed at construction. invoke receives the composer and a flags integer and
 * draws only when shouldSkip returns true; otherwise it skips to the end of the group. Each body
 * reads one PickingListByB2BRow and the warehouse from the shared PickingState and lays out
 * labelled value fields in full-width rows. It ends with a quantity input whose change handler
 * wraps onAction and which also receives onEvent. Warehouse configuration flags decide whether the
 * barcode and location values get the copy option and whether weight entry is enabled.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PickingListByB2BRow;

/**
 * Implements TwoArgFunction so that a composer can call it with (composer, flags). The four fields
 * are set once in the constructor and are final, so one instance always draws the same variant
 * from the same state object.
 */
public final class PickingDetailsContent implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0 draws the waste dialog from state.showWaste, 1 the dialog
     * built on state.selectedForCancel, and 2 the one built on state.showModify. Any other value,
     * negative or large, falls to the default branch, which draws state.selectedForIncrease.
     */
    public final int variant;
    /**
     * Supplies the selected row for the current variant, the warehouse whose config flags are
     * read, the quantity input value and, for variant 0, the chosen waste type. Fields are read
     * again on each invoke, so changes to the state show up on the next recomposition.
     */
    public final PickingState state;
    /**
     * Never called directly here. It is wrapped in remembered dispatcher objects (ActionDispatch,
     * ReceivingEventDispatch, ArgumentDispatch) that are rebuilt only when the composer reports
     * that this reference has changed.
     */
    public final ResultTransform onAction;
    /**
     * Passed unchanged to every quantity inputField call; the waste-type field in variant 0
     * receives null in that position instead.
     */
    public final EventHandler3 onEvent;

    /**
     * Stores the arguments as given, with no null or range checks. A null state only fails later,
     * when invoke first reads a field from it.
     */
    public PickingDetailsContent(PickingState state, ResultTransform onAction, EventHandler3 onEvent, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Copied into a local so the switch reads a stable value for the whole call.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel returned by rememberedValue when a slot has never been filled. Each remember
        // block compares against it by identity to decide whether it must create and store a new
        // object.
        ComposeEmptyMarker empty = ComposableConstants.EMPTY;
        // Shared by every two-field row. Each field gets transform(companion, 1.0F), so both
        // fields in a row receive the same 1.0F value.
        WeightModifier2 weightModifier = WeightModifier2.instance;
        // Passed to createNode whenever the composer is inserting, for the outer container and for
        // every row container.
        TextStyleSpec textStyleSpec = ThemeValues.textStyle;
        ModifierCompanion companion = ModifierCompanion.companion;
        ResultTransform onAction = this.onAction;
        PickingState state = this.state;
        // Each variant draws the body for a different picking row dialog.
        switch (variant) {
            // Waste dialog: product header, then rows for product code and barcode, orderer name
            // and code, and reference and quantity, then an optional expiry and batch row, then a
            // waste-quantity input and a waste-type picker.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Example: flags 2 gives 2 & 3 = 2, so skippable is false. Flags 3 gives 3,
                    // and flags 0 gives 0, so skippable is true for both. The low bit, flags & 1,
                    // is passed on separately.
                    boolean skippable = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The content is emitted only when this returns true. The else branch calls
                    // skipToGroupEnd so that the composer's group structure stays balanced when
                    // nothing is drawn.
                    if (composerImpl.shouldSkip(intValue & 1, skippable)) {
                        // Read from the toggle provider before the container node is opened. It is
                        // stored under stateKey once the node exists.
                        ToggleState toggleState = ToggleComposable.rememberToggleState(ProviderKeys.toggleProvider, StringKeys.toggleKey, composerImpl, 0);
                        // Taken before the node is created or reused. The Long hash is folded to
                        // an int and stored under hashKey, so the container records the position
                        // key in force at this point.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        // The current scope map is captured at this point and stored under
                        // scopeKey on the container node.
                        ImmutableMap scope = composerImpl.currentScope();
                        // Built from the plain companion modifier, so the outer container gets no
                        // padding or size beyond what materialize yields.
                        ModifierChain modifier = ModifierFactory2.materialize(composerImpl, companion);
                        // The result is discarded. In Java the call's only effect is to throw
                        // NullPointerException if ThemeHolder.holder is null.
                        ThemeHolder.holder.getClass();
                        composerImpl.endGroup();
                        // On first insertion a new node is created with textStyleSpec. On later
                        // passes the node already in place is reused, so the same four slots are
                        // rewritten rather than duplicated.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeLocalKey stateKey = StringKeys.stateKey;
                        // The four slot writes run in a fixed order: state, scope, hash, then
                        // modifier. The outer container also calls commit between the hash and the
                        // modifier.
                        ComposerSlots.set(composerImpl, stateKey, toggleState);
                        ComposeLocalKey scopeKey = StringKeys.scopeKey;
                        ComposerSlots.set(composerImpl, scopeKey, scope);
                        Integer hashBoxed = hashCode;
                        ComposeLocalKey hashKey = StringKeys.hashKey;
                        ComposerSlots.set(composerImpl, hashKey, hashBoxed);
                        ComposerSlots.commit(composerImpl);
                        ComposeLocalKey modifierKey = StringKeys.modifierKey;
                        ComposerSlots.set(composerImpl, modifierKey, modifier);
                        // The row is dereferenced right away with no null check, so this variant
                        // expects state.showWaste to be set whenever it is shown.
                        PickingListByB2BRow row = state.showWaste;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        // A null product name becomes "", so the field shows empty text rather
                        // than failing. This header passes true in the argument position where
                        // every two-field row passes false.
                        TextComposable.labeledValue(null, "Product Name", productName == null ? "" : productName, null, false,
                                R.drawable.vuesax_outline_3d_cube_scan, true, composerImpl, 12582960, 57);
                        // Adds 10 units of vertical gap before the first two-field row. Gaps
                        // between rows are 10 and gaps between the two fields inside a row are 5.
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        // Each two-field row gets its own container. It is built with the same
                        // sequence as the outer one: remember, hash, scope, materialize, create or
                        // reuse the node, then set the slots.
                        ModifierChain padding = PaddingModifiers.fillWidth(companion, 1.0F);
                        ColorGroup colorGroup = ProviderKeys.colorProvider;
                        ColorKey colorKey = StringKeys.colorKey;
                        // The colour-provider state is remembered separately for each row
                        // container and stored under stateKey on that row's node.
                        StateHolder2 holder = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope1 = composerImpl.currentScope();
                        ModifierChain rowModifier = ModifierFactory2.materialize(composerImpl, padding);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder);
                        ComposerSlots.set(composerImpl, scopeKey, scope1);
                        // Stores this row's compound hash under hashKey through HashMath.setHash,
                        // in place of the separate set and commit used for the outer container.
                        HashMath.setHash(hashCode1, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier);
                        String productCode = row.getProductCode();
                        // A null product code is shown as "", which keeps the field the same shape
                        // whether or not the code is present.
                        String productCodeText = productCode == null ? "" : productCode;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composerImpl, 48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // Reads the warehouse config only when both the warehouse and its config
                        // exist. The assignment inside the condition avoids a second
                        // getWarehouseConfig call. A missing warehouse or config leaves the copy
                        // option off.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            // Only a config value equal to Boolean.TRUE enables copying. FALSE
                            // leaves it disabled, and so does any value Objects2.equal does not
                            // match to TRUE.
                            copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        // The barcode field is the only one in this row that gets copyBarcode, and
                        // it uses a different trailing integer (152) from the plain fields (184).
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composerImpl, 48, 152);
                        // Closes the product-code and barcode row container before the next gap is
                        // added, so the gap sits between rows rather than inside one.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding1 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder1 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope2 = composerImpl.currentScope();
                        ModifierChain rowModifier1 = ModifierFactory2.materialize(composerImpl, padding1);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder1);
                        ComposerSlots.set(composerImpl, scopeKey, scope2);
                        HashMath.setHash(hashCode2, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier1);
                        String customerName = row.getCustomerName();
                        // Orderer name and code come from the row's customer fields, each
                        // defaulting to "" when null.
                        String customerNameText = customerName == null ? "" : customerName;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Orderer Name", customerNameText, null, false, R.drawable.vuesax_linear_user, false, composerImpl,
                                48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String customerCode = row.getCustomerCode();
                        String customerCodeText = customerCode == null ? "" : customerCode;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Orderer Code", customerCodeText, null, false, R.drawable.user_square, false, composerImpl, 48,
                                184);
                        // Closes the orderer row container.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding2 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder2 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope3 = composerImpl.currentScope();
                        ModifierChain rowModifier2 = ModifierFactory2.materialize(composerImpl, padding2);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder2);
                        ComposerSlots.set(composerImpl, scopeKey, scope3);
                        HashMath.setHash(hashCode3, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier2);
                        String referenceNumber = row.getReferenceNumber();
                        String referenceText = referenceNumber == null ? "" : referenceNumber;
                        // The reference number defaults to "" and shares its row with the quantity
                        // summary.
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Reference No.", referenceText, null, false, R.drawable.hashtag, false, composerImpl, 48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        // removeZeroDecimal turns the raw quantity into display text. It runs
                        // before the unit is chosen, so the unit is attached to the already
                        // formatted number.
                        String quantityText = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        // If the row is marked as weighed, " kg" with a leading space is attached.
                        // Example: a formatted quantity of 12 on a weighed row is passed to concat
                        // as "12" and " kg"; on an unweighed row the suffix is "".
                        String quantityWithUnit = HashUtil.concat(quantityText, Objects2.equal(weight, trueValue) ? " kg" : "");
                        // Built as an InfoField rather than a labeledValue, so the quantity uses
                        // infoRow for its display. The trailing 472 differs from the 248 used for
                        // the expiry field.
                        InfoField info = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
                        TextComposable.infoRow(weightModifier.transform(companion, 1.0F), info, false, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding3 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder3 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope4 = composerImpl.currentScope();
                        ModifierChain rowModifier3 = ModifierFactory2.materialize(composerImpl, padding3);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder3);
                        ComposerSlots.set(composerImpl, scopeKey, scope4);
                        HashMath.setHash(hashCode4, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier3);
                        // The expiry field is drawn whenever getExpDate is non-null, including an
                        // empty string. Both branches open and close their own replace group with
                        // distinct keys, so the composer can tell which branch ran in the previous
                        // pass.
                        if (row.getExpDate() != null) {
                            composerImpl.startReplaceGroup(-403329715);
                            String expDate = row.getExpDate();
                            // The fallback to "" cannot change the outcome here, because this
                            // branch runs only when getExpDate returned non-null.
                            String expDateText = expDate == null ? "" : expDate;
                            InfoField expDateInfo = new InfoField("Exp Date", expDateText, R.drawable.vuesax_linear_calendar_2, null, false, 248);
                            TextComposable.infoRow(weightModifier.transform(companion, 1.0F), expDateInfo, false, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            // An empty group is still emitted when there is no expiry date, so the
                            // group count in this row is the same on either path.
                            composerImpl.startReplaceGroup(-402946276);
                            composerImpl.endReplaceGroup(false);
                        }
                        // The 5-unit gap before the batch field is added only for a non-empty
                        // batch number. Example: a batch of "" gives no gap, while "B7" gives the
                        // gap.
                        if (row.getBatchNumber() != null && row.getBatchNumber().length() > 0) {
                            composerImpl.startReplaceGroup(1095383714);
                            HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(-402816324);
                        }
                        // This one endReplaceGroup closes whichever of the two groups was started
                        // just before it.
                        composerImpl.endReplaceGroup(false);
                        // This test is only for non-null, unlike the gap test, so an empty batch
                        // string still draws a "Batch No." field, just without the preceding gap.
                        if (row.getBatchNumber() != null) {
                            composerImpl.startReplaceGroup(-402750015);
                            String batchNumber = row.getBatchNumber();
                            String batchText = batchNumber == null ? "" : batchNumber;
                            TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Batch No.", batchText, null, false, R.drawable.keyboard, false, composerImpl, 48, 184);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-402508804);
                            composerImpl.endReplaceGroup(false);
                        }
                        // Closes the expiry and batch row container, which may hold zero, one or
                        // two fields depending on the checks above.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        // The input section follows the last row. It is not inside a row
                        // container, so it uses the outer container directly.
                        ComposeSetter.label(null, "Waste Quantity", false, composerImpl, 48, 5);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        // The input value comes from the shared state rather than the selected
                        // row, so the typed quantity lives in PickingState.
                        InputField quantityField = state.quantity;
                        WarehouseConfig warehouseConfig1;
                        boolean weightEnabled;
                        // Weight entry is decided by the warehouse config's isWeight flag, not the
                        // row's. It defaults to false when the warehouse or its config is missing.
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            weightEnabled = Objects2.equal(warehouseConfig1.isWeight(), trueValue);
                        } else {
                            weightEnabled = false;
                        }
                        // Based on the row's own isWeight. It gives "Kg" with no leading space,
                        // whereas the summary field used " kg".
                        String kgSuffix = Objects2.equal(row.isWeight(), trueValue) ? "Kg" : "";
                        // The same TextFieldConfig(3, 0, 123) is built for the quantity input in
                        // all four variants.
                        TextFieldConfig config = new TextFieldConfig(3, 0, 123);
                        // The handler is rebuilt only when onAction differs from the previous pass
                        // or the slot is still empty. Otherwise the stored ActionDispatch is
                        // reused, so the input sees the same handler object across recompositions.
                        boolean changed = composerImpl.changed(onAction);
                        Object o2 = composerImpl.rememberedValue();
                        if (changed || o2 == empty) {
                            // The second constructor argument is 15 in this variant, 17 in variant
                            // 1, 12 in variant 2 and 16 in the default branch. It is the only
                            // difference between the ActionDispatch objects the variants build.
                            o2 = new ActionDispatch(onAction, 15);
                            composerImpl.updateRememberedValue(o2);
                        }
                        ResultTransform onQuantityChange = (ResultTransform) o2;
                        // Remembered only on the empty check and with no key, so this
                        // ComposeLambdaFactory is created once per slot and kept for the lifetime
                        // of the composition.
                        Object o3 = composerImpl.rememberedValue();
                        if (o3 == empty) {
                            o3 = new ComposeLambdaFactory(20);
                            composerImpl.updateRememberedValue(o3);
                        }
                        // Passes the remembered handlers, the kg suffix, the weight flag, the
                        // config and onEvent. This call passes 3072 as its first trailing integer,
                        // where variants 1, 2 and the default pass 0.
                        TextComposable.inputField(quantityField, onQuantityChange, null, (Action2) o3, null, null, null, kgSuffix, null, R.drawable.box_search, null, null, weightEnabled,
                                null, null, false, false, false, false, false, false, false, false, null, config, null,
                                this.onEvent, false, false, false, composerImpl, 3072, 0, 1597440, 989850996);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        // Waste type is the last section and appears only in this variant.
                        ComposeSetter.label(null, "Waste Type", false, composerImpl, 48, 5);
                        // Adds a 5-unit gap under the label using IconComposable.icon with a
                        // height modifier from getMdp, where the other sections use
                        // HashMath.addSpacer.
                        IconComposable.icon(composerImpl, PaddingModifiers.height(companion, ExtensionsKt.getMdp(5, composerImpl, 6)));
                        WasteTypeRow wasteRow = state.wasteTypeList;
                        String wasteTypeTitle;
                        // The title falls back to "" when no waste type is chosen or the chosen
                        // one has no title, so the picker shows empty text.
                        if (wasteRow == null || (wasteTypeTitle = wasteRow.getWasteTypeTitle()) == null) {
                            wasteTypeTitle = "";
                        }
                        // A new InputField is built on every pass from the current title. Its
                        // contents therefore follow state.wasteTypeList rather than anything typed
                        // into it.
                        InputField wasteTypeField = new InputField(6, 0L, wasteTypeTitle);
                        // Remembered once with no key. This ScreenStateReducer does not capture
                        // onAction, unlike the dispatcher built next.
                        Object o4 = composerImpl.rememberedValue();
                        if (o4 == empty) {
                            o4 = new ScreenStateReducer(9);
                            composerImpl.updateRememberedValue(o4);
                        }
                        ResultTransform onWasteTypeChange = (ResultTransform) o4;
                        // Keyed on onAction in the same way as the quantity handler. The stored
                        // ReceivingEventDispatch is replaced only when the callback changes.
                        boolean changed2 = composerImpl.changed(onAction);
                        Object o5 = composerImpl.rememberedValue();
                        if (changed2 || o5 == empty) {
                            o5 = new ReceivingEventDispatch(onAction, 26);
                            composerImpl.updateRememberedValue(o5);
                        }
                        // The waste-type field passes null for onEvent and places the onAction
                        // dispatcher in a different argument position from the quantity field,
                        // with its own icon and flag values.
                        TextComposable.inputField(wasteTypeField, onWasteTypeChange, null, null, null, (Action2) o5, null, null, null, R.drawable.status, null, null,
                                false, null, null, false, false, true, false, false, false, false, false, null, null,
                                null, null, false, false, false, composerImpl, 48, 12582912, 0, 1073610204);
                        // Closes the outer container opened at the start of the branch. Every
                        // container opened in this branch is closed before it returns.
                        composerImpl.endReplaceGroup(true);
                    } else {
                        // Reached when shouldSkip returns false. None of the fields or remembered
                        // values above are read or written on that path.
                        composerImpl.skipToGroupEnd();
                    }
                    // The same Unit instance is returned whether the content was drawn or skipped.
                    return unit;
                }
            // Layout built on the row chosen for cancelling: product header, then a code and
            // barcode row, then a location and quantity row, then a quantity input. There is no
            // orderer, reference, expiry or waste section.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean skippable = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldSkip(intValue & 1, skippable)) {
                        ToggleState toggleState = ToggleComposable.rememberToggleState(ProviderKeys.toggleProvider, StringKeys.toggleKey, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope = composerImpl.currentScope();
                        ModifierChain modifier = ModifierFactory2.materialize(composerImpl, companion);
                        ThemeHolder.holder.getClass();
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeLocalKey stateKey = StringKeys.stateKey;
                        ComposerSlots.set(composerImpl, stateKey, toggleState);
                        ComposeLocalKey scopeKey = StringKeys.scopeKey;
                        ComposerSlots.set(composerImpl, scopeKey, scope);
                        Integer hashBoxed = hashCode;
                        ComposeLocalKey hashKey = StringKeys.hashKey;
                        ComposerSlots.set(composerImpl, hashKey, hashBoxed);
                        ComposerSlots.commit(composerImpl);
                        ComposeLocalKey modifierKey = StringKeys.modifierKey;
                        ComposerSlots.set(composerImpl, modifierKey, modifier);
                        // Read with no null check; getProductName is called on it straight away.
                        PickingListByB2BRow row = state.selectedForCancel;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        String productNameText = productName == null ? "" : productName;
                        // Unlike variants 0 and 2, the header is an infoRow with a 440 InfoField
                        // rather than a labeledValue. It has a null modifier.
                        TextComposable.infoRow(null,
                                new InfoField("Product Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440),
                                false, composerImpl, 0, 5);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding = PaddingModifiers.fillWidth(companion, 1.0F);
                        ColorGroup colorGroup = ProviderKeys.colorProvider;
                        ColorKey colorKey = StringKeys.colorKey;
                        StateHolder2 holder = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope1 = composerImpl.currentScope();
                        ModifierChain rowModifier = ModifierFactory2.materialize(composerImpl, padding);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder);
                        ComposerSlots.set(composerImpl, scopeKey, scope1);
                        HashMath.setHash(hashCode1, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier);
                        String productCode = row.getProductCode();
                        String productCodeText = productCode == null ? "" : productCode;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composerImpl, 48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composerImpl, 48, 152);
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding1 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder1 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope2 = composerImpl.currentScope();
                        ModifierChain rowModifier1 = ModifierFactory2.materialize(composerImpl, padding1);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder1);
                        ComposerSlots.set(composerImpl, scopeKey, scope2);
                        HashMath.setHash(hashCode2, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier1);
                        // Location replaces the orderer fields of variant 0. A null location code
                        // is shown as "".
                        String warehouseLocationCode = row.getWarehouseLocationCode();
                        String locationText = warehouseLocationCode == null ? "" : warehouseLocationCode;
                        WarehouseConfig warehouseConfig1;
                        boolean copyLocation;
                        // Decided the same way as copyBarcode but from getCopyLocation, so the
                        // barcode and location copy options can be set independently in the
                        // warehouse config.
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            copyLocation = Objects2.equal(warehouseConfig1.getCopyLocation(), Boolean.TRUE);
                        } else {
                            copyLocation = false;
                        }
                        // The location field takes copyLocation and the same 152 trailing value as
                        // the barcode field, marking the two copyable fields.
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Location", locationText, null, copyLocation, R.drawable.location, false, composerImpl, 48, 152);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String quantityText = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityWithUnit = HashUtil.concat(quantityText, Objects2.equal(weight, trueValue) ? " kg" : "");
                        InfoField info = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
                        TextComposable.infoRow(weightModifier.transform(companion, 1.0F), info, false, composerImpl, 0, 4);
                        // Closes the location and quantity row. This variant has only two row
                        // containers.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        // The section label is "Quantity" here, where variant 0 uses "Waste
                        // Quantity".
                        ComposeSetter.label(null, "Quantity", false, composerImpl, 48, 5);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        InputField quantityField = state.quantity;
                        WarehouseConfig warehouseConfig2;
                        boolean weightEnabled;
                        if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                            weightEnabled = Objects2.equal(warehouseConfig2.isWeight(), trueValue);
                        } else {
                            weightEnabled = false;
                        }
                        String kgSuffix = Objects2.equal(row.isWeight(), trueValue) ? "Kg" : "";
                        TextFieldConfig config = new TextFieldConfig(3, 0, 123);
                        // Same remember pattern as variant 0, keyed only on onAction, but with tag
                        // 17.
                        boolean changed = composerImpl.changed(onAction);
                        Object o2 = composerImpl.rememberedValue();
                        if (changed || o2 == empty) {
                            o2 = new ActionDispatch(onAction, 17);
                            composerImpl.updateRememberedValue(o2);
                        }
                        // Passes null for the extra Action2 that variants 0 and 2 supply, and ends
                        // with 989851004 rather than 989850996.
                        TextComposable.inputField(quantityField, (ResultTransform) o2, null, null, null, null, null, kgSuffix, null, R.drawable.box_search, null, null, weightEnabled,
                                null, null, false, false, false, false, false, false, false, false, null, config, null,
                                this.onEvent, false, false, false, composerImpl, 0, 0, 1597440, 989851004);
                        // Closes the outer container for this variant.
                        composerImpl.endReplaceGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Layout built on the row being modified: the same rows as variant 0, with stricter
            // empty checks on expiry and batch, and a quantity input whose second handler also
            // captures the state.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean skippable = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldSkip(intValue & 1, skippable)) {
                        ToggleState toggleState = ToggleComposable.rememberToggleState(ProviderKeys.toggleProvider, StringKeys.toggleKey, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope = composerImpl.currentScope();
                        ModifierChain modifier = ModifierFactory2.materialize(composerImpl, companion);
                        ThemeHolder.holder.getClass();
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeLocalKey stateKey = StringKeys.stateKey;
                        ComposerSlots.set(composerImpl, stateKey, toggleState);
                        ComposeLocalKey scopeKey = StringKeys.scopeKey;
                        ComposerSlots.set(composerImpl, scopeKey, scope);
                        Integer hashBoxed = hashCode;
                        ComposeLocalKey hashKey = StringKeys.hashKey;
                        ComposerSlots.set(composerImpl, hashKey, hashBoxed);
                        ComposerSlots.commit(composerImpl);
                        ComposeLocalKey modifierKey = StringKeys.modifierKey;
                        ComposerSlots.set(composerImpl, modifierKey, modifier);
                        // This variant guards the first three lookups against a null row. The
                        // orderer, reference, quantity and expiry lookups that follow call the row
                        // directly.
                        PickingListByB2BRow row = state.showModify;
                        Warehouse warehouse = state.warehouse;
                        String productName;
                        // Null row or null name both give "", so the header still draws.
                        if (row == null || (productName = row.getProductName()) == null) {
                            productName = "";
                        }
                        // The header gets a full-width modifier here, whereas variant 0 passes
                        // null, and its trailing integers (12582966, 56) differ to match.
                        TextComposable.labeledValue(PaddingModifiers.fillWidth(companion, 1.0F), "Product Name", productName, null, false,
                                R.drawable.vuesax_outline_3d_cube_scan, true, composerImpl, 12582966, 56);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding = PaddingModifiers.fillWidth(companion, 1.0F);
                        ColorGroup colorGroup = ProviderKeys.colorProvider;
                        ColorKey colorKey = StringKeys.colorKey;
                        StateHolder2 holder = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope1 = composerImpl.currentScope();
                        ModifierChain rowModifier = ModifierFactory2.materialize(composerImpl, padding);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder);
                        ComposerSlots.set(composerImpl, scopeKey, scope1);
                        HashMath.setHash(hashCode1, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier);
                        String productCode;
                        // Same null-row fallback as the name, giving "" for a missing row or code.
                        if (row == null || (productCode = row.getProductCode()) == null) {
                            productCode = "";
                        }
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Product Code", productCode, null, false, R.drawable.keyboard2, false, composerImpl,
                                48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String barcodeNumber;
                        // The barcode follows the same fallback; copyBarcode is still decided from
                        // the warehouse config alone.
                        if (row == null || (barcodeNumber = row.getBarcodeNumber()) == null) {
                            barcodeNumber = "";
                        }
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Barcode", barcodeNumber, null, copyBarcode, R.drawable.barcode, false, composerImpl, 48, 152);
                        // Closes the code and barcode row.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding1 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder1 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope2 = composerImpl.currentScope();
                        ModifierChain rowModifier1 = ModifierFactory2.materialize(composerImpl, padding1);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder1);
                        ComposerSlots.set(composerImpl, scopeKey, scope2);
                        HashMath.setHash(hashCode2, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier1);
                        String customerName = row.getCustomerName();
                        String customerNameText = customerName == null ? "" : customerName;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Orderer Name", customerNameText, null, false, R.drawable.vuesax_linear_user, false, composerImpl,
                                48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String customerCode = row.getCustomerCode();
                        String customerCodeText = customerCode == null ? "" : customerCode;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Orderer Code", customerCodeText, null, false, R.drawable.user_square, false, composerImpl, 48,
                                184);
                        // Closes the orderer row.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding2 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder2 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope3 = composerImpl.currentScope();
                        ModifierChain rowModifier2 = ModifierFactory2.materialize(composerImpl, padding2);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder2);
                        ComposerSlots.set(composerImpl, scopeKey, scope3);
                        HashMath.setHash(hashCode3, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier2);
                        String referenceNumber = row.getReferenceNumber();
                        String referenceText = referenceNumber == null ? "" : referenceNumber;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Reference No.", referenceText, null, false, R.drawable.hashtag, false, composerImpl, 48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String quantityText = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityWithUnit = HashUtil.concat(quantityText, Objects2.equal(weight, trueValue) ? " kg" : "");
                        InfoField info = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
                        TextComposable.infoRow(weightModifier.transform(companion, 1.0F), info, false, composerImpl, 0, 4);
                        // Closes the reference and quantity row.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding3 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder3 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope4 = composerImpl.currentScope();
                        ModifierChain rowModifier3 = ModifierFactory2.materialize(composerImpl, padding3);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder3);
                        ComposerSlots.set(composerImpl, scopeKey, scope4);
                        HashMath.setHash(hashCode4, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier3);
                        String expDate = row.getExpDate();
                        // Stricter than variant 0: an empty expiry string draws nothing. Example:
                        // "" takes the empty-group branch, while any non-empty text is shown.
                        if (expDate != null && expDate.length() != 0) {
                            composerImpl.startReplaceGroup(709703770);
                            String expDate1 = row.getExpDate();
                            // The text is passed as read, with no "" fallback. The check just
                            // above guarantees it is non-null and non-empty.
                            InfoField expDateInfo = new InfoField("Exp Date", expDate1, R.drawable.vuesax_linear_calendar_2, null, false,
                                    248);
                            TextComposable.infoRow(weightModifier.transform(companion, 1.0F), expDateInfo, false, composerImpl, 0, 4);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(710084326);
                            composerImpl.endReplaceGroup(false);
                        }
                        String expDate1 = row.getExpDate();
                        String batchNumber;
                        // The gap between expiry and batch appears only when both are non-empty.
                        // Example: expiry empty and batch "B7" gives no gap, and the batch field
                        // starts the row.
                        if (expDate1 != null && expDate1.length() != 0 && (batchNumber = row.getBatchNumber()) != null
                                && batchNumber.length() != 0) {
                            composerImpl.startReplaceGroup(-2055300296);
                            HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(710227174);
                        }
                        // Closes whichever gap group was started, keeping the structure the same
                        // on both paths.
                        composerImpl.endReplaceGroup(false);
                        String batchNumber1 = row.getBatchNumber();
                        // Also requires a non-empty batch, so an empty batch string draws nothing
                        // here. In variant 0 it draws an empty field.
                        if (batchNumber1 != null && batchNumber1.length() != 0) {
                            composerImpl.startReplaceGroup(710305418);
                            String batchNumber2 = row.getBatchNumber();
                            String batchText = batchNumber2 == null ? "" : batchNumber2;
                            TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Batch No.", batchText, null, false, R.drawable.keyboard, false, composerImpl, 48, 184);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(710547590);
                            composerImpl.endReplaceGroup(false);
                        }
                        // Closes the expiry and batch row container.
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ComposeSetter.label(null, "Quantity", false, composerImpl, 48, 5);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        InputField quantityField = state.quantity;
                        WarehouseConfig warehouseConfig1;
                        boolean weightEnabled;
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            weightEnabled = Objects2.equal(warehouseConfig1.isWeight(), trueValue);
                        } else {
                            weightEnabled = false;
                        }
                        String kgSuffix = Objects2.equal(row.isWeight(), trueValue) ? "Kg" : "";
                        TextFieldConfig config = new TextFieldConfig(3, 0, 123);
                        boolean changed = composerImpl.changed(onAction);
                        Object o2 = composerImpl.rememberedValue();
                        if (changed || o2 == empty) {
                            o2 = new ActionDispatch(onAction, 12);
                            composerImpl.updateRememberedValue(o2);
                        }
                        ResultTransform onQuantityChange = (ResultTransform) o2;
                        // Uses the non-short-circuit | so that both changed(onAction) and
                        // changedInstance(state) are evaluated on every pass. With || the state
                        // check would be skipped whenever onAction had changed.
                        boolean changed2 = composerImpl.changed(onAction) | composerImpl.changedInstance(state);
                        Object o3 = composerImpl.rememberedValue();
                        if (changed2 || o3 == empty) {
                            // ArgumentDispatch captures both onAction and state. It is therefore
                            // rebuilt when either one changes, unlike the single-key dispatchers
                            // used elsewhere.
                            o3 = new ArgumentDispatch(8, onAction, state);
                            composerImpl.updateRememberedValue(o3);
                        }
                        // The state-aware dispatcher goes in the same Action2 position that
                        // variant 0 fills with its remembered ComposeLambdaFactory.
                        TextComposable.inputField(quantityField, onQuantityChange, null, (Action2) o3, null, null, null, kgSuffix, null, R.drawable.box_search, null, null, weightEnabled,
                                null, null, false, false, false, false, false, false, false, false, null, config, null,
                                this.onEvent, false, false, false, composerImpl, 0, 0, 1597440, 989850996);
                        // Closes the outer container for the modify variant.
                        composerImpl.endReplaceGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every variant value other than 0, 1 and 2. Its layout mirrors variant 1
            // field for field, built on the row chosen for increasing.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean skippable = (intValue & 3) != 2;
                    // The low bit is pulled into a local here. Apart from that the skip test is
                    // the same as in the other branches.
                    int skipFlags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldSkip(skipFlags, skippable)) {
                        ToggleState toggleState = ToggleComposable.rememberToggleState(ProviderKeys.toggleProvider, StringKeys.toggleKey, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope = composerImpl.currentScope();
                        ModifierChain modifier = ModifierFactory2.materialize(composerImpl, companion);
                        ThemeHolder.holder.getClass();
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeLocalKey stateKey = StringKeys.stateKey;
                        ComposerSlots.set(composerImpl, stateKey, toggleState);
                        ComposeLocalKey scopeKey = StringKeys.scopeKey;
                        ComposerSlots.set(composerImpl, scopeKey, scope);
                        Integer hashBoxed = hashCode;
                        ComposeLocalKey hashKey = StringKeys.hashKey;
                        ComposerSlots.set(composerImpl, hashKey, hashBoxed);
                        ComposerSlots.commit(composerImpl);
                        ComposeLocalKey modifierKey = StringKeys.modifierKey;
                        ComposerSlots.set(composerImpl, modifierKey, modifier);
                        // Read with no null check, like variants 0 and 1.
                        PickingListByB2BRow row = state.selectedForIncrease;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        String productNameText = productName == null ? "" : productName;
                        // Same infoRow header as variant 1, with a 440 InfoField and no modifier.
                        TextComposable.infoRow(null,
                                new InfoField("Product Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440),
                                false, composerImpl, 0, 5);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding = PaddingModifiers.fillWidth(companion, 1.0F);
                        ColorGroup colorGroup = ProviderKeys.colorProvider;
                        ColorKey colorKey = StringKeys.colorKey;
                        StateHolder2 holder = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope1 = composerImpl.currentScope();
                        ModifierChain rowModifier = ModifierFactory2.materialize(composerImpl, padding);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder);
                        ComposerSlots.set(composerImpl, scopeKey, scope1);
                        HashMath.setHash(hashCode1, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier);
                        String productCode = row.getProductCode();
                        String productCodeText = productCode == null ? "" : productCode;
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composerImpl, 48, 184);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // Same warehouse-config gate for the barcode copy option as in every other
                        // variant.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composerImpl, 48, 152);
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain padding1 = PaddingModifiers.fillWidth(companion, 1.0F);
                        StateHolder2 holder1 = RememberHelper.rememberState(colorGroup, colorKey, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ImmutableMap scope2 = composerImpl.currentScope();
                        ModifierChain rowModifier1 = ModifierFactory2.materialize(composerImpl, padding1);
                        composerImpl.endGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.set(composerImpl, stateKey, holder1);
                        ComposerSlots.set(composerImpl, scopeKey, scope2);
                        HashMath.setHash(hashCode2, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, rowModifier1);
                        String warehouseLocationCode = row.getWarehouseLocationCode();
                        String locationText = warehouseLocationCode == null ? "" : warehouseLocationCode;
                        WarehouseConfig warehouseConfig1;
                        boolean copyLocation;
                        // Location copy uses the same gate as in variant 1, based on
                        // getCopyLocation.
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            copyLocation = Objects2.equal(warehouseConfig1.getCopyLocation(), Boolean.TRUE);
                        } else {
                            copyLocation = false;
                        }
                        TextComposable.labeledValue(weightModifier.transform(companion, 1.0F), "Location", locationText, null, copyLocation, R.drawable.location, false, composerImpl, 48, 152);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        // Quantity text and unit are built the same way as in the other variants:
                        // formatted first, then " kg" only for a weighed row.
                        String quantityText = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityWithUnit = HashUtil.concat(quantityText, Objects2.equal(weight, trueValue) ? " kg" : "");
                        InfoField info = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
                        TextComposable.infoRow(weightModifier.transform(companion, 1.0F), info, false, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup(true);
                        HashMath.addSpacer(10, composerImpl, 6, companion, composerImpl);
                        ComposeSetter.label(null, "Quantity", false, composerImpl, 48, 5);
                        HashMath.addSpacer(5, composerImpl, 6, companion, composerImpl);
                        InputField quantityField = state.quantity;
                        WarehouseConfig warehouseConfig2;
                        boolean weightEnabled;
                        // Weight entry again follows the warehouse config, defaulting to false.
                        if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                            weightEnabled = Objects2.equal(warehouseConfig2.isWeight(), trueValue);
                        } else {
                            weightEnabled = false;
                        }
                        String kgSuffix = Objects2.equal(row.isWeight(), trueValue) ? "Kg" : "";
                        TextFieldConfig config = new TextFieldConfig(3, 0, 123);
                        boolean changed = composerImpl.changed(onAction);
                        Object o2 = composerImpl.rememberedValue();
                        if (changed || o2 == empty) {
                            // The only difference from variant 1's handler is the tag, 16 instead
                            // of 17.
                            o2 = new ActionDispatch(onAction, 16);
                            composerImpl.updateRememberedValue(o2);
                        }
                        // Identical in shape to variant 1's call, with no extra Action2 and the
                        // same trailing integers.
                        TextComposable.inputField(quantityField, (ResultTransform) o2, null, null, null, null, null, kgSuffix, null, R.drawable.box_search, null, null,
                                weightEnabled, null, null, false, false, false, false, false, false, false, false, null, config, null,
                                this.onEvent, false, false, false, composerImpl, 0, 0, 1597440, 989851004);
                        // Closes the outer container. The branch then returns Unit, as the skipped
                        // path also does.
                        composerImpl.endReplaceGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
