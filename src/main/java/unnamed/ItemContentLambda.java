/*
 * Renders replenishment UI as a two-argument composable callback whose branch is fixed by the
 * constructor used. The item branch emits a column card for the context's selected replenishment
 * row: product name, barcode and location, inventories, multi-barcode with optional batch and
 * status, and suggested quantity. It then adds a destination location field and a quantity field.
 * The other branch hands the same context and callback to TransferDetailScreen. The card reads the
 * shared ReplenishmentContext (selected row, warehouse, selected location, quantity input) and
 * wraps onAction in input callbacks cached in the composer's remembered slots, which are read in a
 * fixed order.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.transfer.models.ReplenishmentRow;
import com.zalvovel.data.transfer.models.WarehouseLocationRow;

public final class ItemContentLambda implements TwoArgFunction {

    /**
     * Caller-supplied callback passed on by both branches; the card wraps it in the location click
     * action and the quantity change callback.
     */
    public final ResultTransform onAction;
    public final ReplenishmentContext state;
    /**
     * Set by the constructor used: the two-argument constructor sets 0 and the three-argument
     * constructor sets 1.
     */
    public final int tag;

    public ItemContentLambda(ResultTransform onAction, ReplenishmentContext state) {
        this.tag = 0;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * Sets tag 1, so invoke renders the transfer detail screen; callers pick the branch by which
     * argument order they use.
     */
    public ItemContentLambda(ReplenishmentContext state, ResultTransform onAction, int i) {
        this.tag = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        ResultTransform resultTransform = this.onAction;
        ReplenishmentContext replenishmentContext = this.state;
        // tag 0 draws the replenishment item card, any other tag the transfer detail screen
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Integer locationIcon = R.drawable.location;
                Integer boxTickIcon = R.drawable.vuesax_outline_box_tick;
                // Only the low two bits are tested, and a value of 2 there means nothing changed.
                // A mask of 2 gives false with force bit 0, while a mask of 1 gives true with
                // force bit 1.
                boolean parametersChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(forceFlag, parametersChanged)) {
                    VerticalArrangement top = Arrangement.Top;
                    HorizontalAlignment start = ComposeSetter.startAlignment;
                    // Outer column with top arrangement and start alignment. It stays open until
                    // the last endGroup after the quantity field, and every spacer and row below
                    // is its child.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope = composerImpl.currentRecomposeScope();
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    ModifierList materialize = ModifierFactory2.materialize(composerImpl, baseModifier);
                    composerImpl.startNode();
                    NodeFactory applierFactory = ThemeValues.applierFactory;
                    // Node emission creates a new node only while the composer is inserting and
                    // otherwise reuses the existing one. Policy, scope, key hash and modifier are
                    // then written in that order, and the same sequence repeats for each row and
                    // column below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = ComposeSetter.policy;
                    Updater.set(composerImpl, setPolicy, columnMeasurePolicy);
                    NodeSetter setScope = ComposeSetter.scope;
                    Updater.set(composerImpl, setScope, currentRecomposeScope);
                    NodeSetter setKeyHash = ComposeSetter.compositeKeyHash;
                    Updater.set(composerImpl, setKeyHash, hashCode);
                    Updater.commit(composerImpl);
                    NodeSetter setModifier = ComposeSetter.modifier;
                    Updater.set(composerImpl, setModifier, materialize);
                    // Both values are read once per pass. The selected row is dereferenced with no
                    // null check, so the card needs a selected row, while the warehouse may be
                    // null.
                    ReplenishmentRow replenishmentRow = replenishmentContext.selected;
                    Warehouse warehouse = replenishmentContext.warehouse;
                    TextComposable.labeledText(null, "Product Name", replenishmentRow.getProductName(), null, false, R.drawable.vuesax_outline_3d_cube_scan, true, composerImpl, 12582960, 57);
                    HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    // First row: Barcode and Location each get weight 1, so they split the width
                    // equally, with a spacer of 5 between them.
                    ModifierList weighted = PaddingModifiers.weighted(baseModifier, 1.0f);
                    HorizontalArrangement startArrangement = Arrangement.Start;
                    VerticalAlignment topAlignment = ComposeSetter.topAlignment;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope2 = composerImpl.currentRecomposeScope();
                    ModifierList materialize2 = ModifierFactory2.materialize(composerImpl, weighted);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowMeasurePolicy);
                    Updater.set(composerImpl, setScope, currentRecomposeScope2);
                    HashMath.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize2);
                    String productBarcodeNumber = replenishmentRow.getProductBarcodeNumber();
                    // A missing barcode is shown as an empty string rather than passed as null.
                    if (productBarcodeNumber == null) {
                        productBarcodeNumber = "";
                    }
                    WarehouseConfig warehouseConfig;
                    // True only when the warehouse, its config and the config's copy-barcode value
                    // are all present and the value equals true; a null at any step gives false.
                    // The Location flag below follows the same rule with the copy-location value.
                    boolean copyBarcode = (warehouse == null || (warehouseConfig = warehouse.getWarehouseConfig()) == null) ? false : Objects2.equal(warehouseConfig.getCopyBarcode(), true);
                    WeightModifier2 weightModifier2 = WeightModifier2.INSTANCE;
                    TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Barcode", productBarcodeNumber, null, copyBarcode, R.drawable.barcode, false, composerImpl, 48, 152);
                    HashMath.spacer(5, composerImpl, 6, baseModifier, composerImpl);
                    String warehouseLocationCode = replenishmentRow.getWarehouseLocationCode();
                    String locationCode = warehouseLocationCode == null ? "" : warehouseLocationCode;
                    ModifierList locationModifier = weightModifier2.weight(baseModifier, 1.0f);
                    boolean copyLocation = false;
                    WarehouseConfig warehouseConfig2;
                    if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                        copyLocation = Objects2.equal(warehouseConfig2.getCopyLocation(), true);
                    }
                    TextComposable.labeledText(locationModifier, "Location", locationCode, null, copyLocation, locationIcon, false, composerImpl, 48, 152);
                    // Closes the barcode and location row, so the spacer that follows belongs to
                    // the outer column.
                    composerImpl.endGroup(true);
                    HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    // Second row: real and available inventory side by side, each weighted 1.
                    ModifierList weighted2 = PaddingModifiers.weighted(baseModifier, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope3 = composerImpl.currentRecomposeScope();
                    ModifierList materialize3 = ModifierFactory2.materialize(composerImpl, weighted2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowMeasurePolicy2);
                    Updater.set(composerImpl, setScope, currentRecomposeScope3);
                    HashMath.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize3);
                    Double realInventory = replenishmentRow.getRealInventory();
                    // The value is the inventory number formatted by removeZeroDecimal, followed
                    // by " Kg" when the row's isWeight equals true and by an empty suffix
                    // otherwise. A null inventory passes null as the value to appendSuffix.
                    TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Real Inventory", HashUtil.appendSuffix(realInventory != null ? ExtensionsKt.removeZeroDecimal(realInventory.doubleValue()) : null, Objects2.equal(replenishmentRow.isWeight(), true) ? " Kg" : ""), null, false, boxTickIcon, false, composerImpl, 48, 184);
                    HashMath.spacer(5, composerImpl, 6, baseModifier, composerImpl);
                    Double availableInventory = replenishmentRow.getAvailableInventory();
                    TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Available Inventory", HashUtil.appendSuffix(availableInventory != null ? ExtensionsKt.removeZeroDecimal(availableInventory.doubleValue()) : null, Objects2.equal(replenishmentRow.isWeight(), true) ? " Kg" : ""), null, false, boxTickIcon, false, composerImpl, 48, 184);
                    composerImpl.endGroup(true);
                    // A spacer of 10 goes before the next row only when the batch number or the
                    // status title is non-empty. Both spacer branches share one group key and the
                    // no-spacer case opens a different empty group, so each outcome opens exactly
                    // one keyed group that closes at the same point.
                    String batchNumber = replenishmentRow.getBatchNumber();
                    if (!(batchNumber != null && batchNumber.length() > 0)) {
                        String quiddityTypeTitle = replenishmentRow.getQuiddityTypeTitle();
                        if (!(quiddityTypeTitle != null && quiddityTypeTitle.length() > 0)) {
                            composerImpl.startGroup(-1777948380);
                        } else {
                            composerImpl.startGroup(-472996069);
                            HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                        }
                    } else {
                        composerImpl.startGroup(-472996069);
                        HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    }
                    composerImpl.endGroup(false);
                    // Third row: Multi Barcode shows Yes only when getMultiBarcode equals true,
                    // and No for false or null.
                    ModifierList weighted3 = PaddingModifiers.weighted(baseModifier, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode4 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope4 = composerImpl.currentRecomposeScope();
                    ModifierList materialize4 = ModifierFactory2.materialize(composerImpl, weighted3);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowMeasurePolicy3);
                    Updater.set(composerImpl, setScope, currentRecomposeScope4);
                    HashMath.updateKeyHash(hashCode4, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize4);
                    TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Multi Barcode", Objects2.equal(replenishmentRow.getMultiBarcode(), true) ? "Yes" : "No", null, false, R.drawable.row_svgrepo_com, false, composerImpl, 48, 184);
                    // A spacer sits after the Multi Barcode cell only when the batch number is
                    // non-empty, and it is emitted whether or not a status cell follows.
                    String batchNumber2 = replenishmentRow.getBatchNumber();
                    if (batchNumber2 != null && batchNumber2.length() > 0) {
                        composerImpl.startGroup(2072813623);
                        HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    } else {
                        composerImpl.startGroup(-167259256);
                    }
                    composerImpl.endGroup(false);
                    String quiddityTypeTitle2 = replenishmentRow.getQuiddityTypeTitle();
                    // Product Status is shown only for a non-empty status title. The else branch
                    // still opens and closes its own keyed group, so the row has the same group
                    // nesting either way.
                    if (quiddityTypeTitle2 != null && quiddityTypeTitle2.length() > 0) {
                        composerImpl.startGroup(-167144556);
                        TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Product Status", replenishmentRow.getQuiddityTypeTitle(), null, false, R.drawable.status, false, composerImpl, 48, 184);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-166857496);
                        composerImpl.endGroup(false);
                    }
                    // Closes the third row; the fourth row below holds the suggested quantity,
                    // followed by the batch number and a trailing spacer when a batch exists.
                    composerImpl.endGroup(true);
                    HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    ModifierList weighted4 = PaddingModifiers.weighted(baseModifier, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode5 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope5 = composerImpl.currentRecomposeScope();
                    ModifierList materialize5 = ModifierFactory2.materialize(composerImpl, weighted4);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowMeasurePolicy4);
                    Updater.set(composerImpl, setScope, currentRecomposeScope5);
                    HashMath.updateKeyHash(hashCode5, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize5);
                    Double suggestedTransferQuantity = replenishmentRow.getSuggestedTransferQuantity();
                    String suggestedText;
                    // A null quantity, or a null result from removeZeroDecimal, falls back to an
                    // empty string.
                    if (suggestedTransferQuantity == null || (suggestedText = ExtensionsKt.removeZeroDecimal(suggestedTransferQuantity)) == null) {
                        suggestedText = "";
                    }
                    TextComposable.labeledText(null, "Suggested Transfer Quantity", suggestedText, null, false, boxTickIcon, false, composerImpl, 48, 185);
                    String batchNumber3 = replenishmentRow.getBatchNumber();
                    // The batch number is read again from the row for each check rather than kept
                    // in a local. Each of these checks uses the same non-null, non-empty test as
                    // the ones above.
                    if (batchNumber3 != null && batchNumber3.length() > 0) {
                        composerImpl.startGroup(-1055317315);
                        TextComposable.labeledText(weightModifier2.weight(baseModifier, 1.0f), "Batch No.", replenishmentRow.getBatchNumber(), null, false, R.drawable.keyboard, false, composerImpl, 48, 184);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1055039865);
                        composerImpl.endGroup(false);
                    }
                    String batchNumber4 = replenishmentRow.getBatchNumber();
                    if (batchNumber4 != null && batchNumber4.length() > 0) {
                        composerImpl.startGroup(-1003862472);
                        HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    } else {
                        composerImpl.startGroup(-1054937689);
                    }
                    composerImpl.endGroup(false);
                    // Closes the fourth row; after the spacer, a fifth row holds a single weighted
                    // column for the destination input.
                    composerImpl.endGroup(true);
                    HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    ModifierList weighted5 = PaddingModifiers.weighted(baseModifier, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy5 = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode6 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope6 = composerImpl.currentRecomposeScope();
                    ModifierList materialize6 = ModifierFactory2.materialize(composerImpl, weighted5);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowMeasurePolicy5);
                    Updater.set(composerImpl, setScope, currentRecomposeScope6);
                    HashMath.updateKeyHash(hashCode6, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize6);
                    ModifierList destinationModifier = weightModifier2.weight(baseModifier, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                    int hashCode7 = Long.hashCode(composerImpl.compositeKey);
                    ImmutableMap currentRecomposeScope7 = composerImpl.currentRecomposeScope();
                    ModifierList materialize7 = ModifierFactory2.materialize(composerImpl, destinationModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(applierFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, columnMeasurePolicy2);
                    Updater.set(composerImpl, setScope, currentRecomposeScope7);
                    HashMath.updateKeyHash(hashCode7, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialize7);
                    IconComposable.labelText(null, "Destination", false, composerImpl, 48, 5);
                    // Divider under the Destination label, padded on the base modifier by the size
                    // that getMdp returns for 5.
                    DividerComposable.divider(composerImpl, PaddingModifiers.padded(baseModifier, ExtensionsKt.getMdp(5, composerImpl, 6)));
                    WarehouseLocationRow warehouseLocationRow = replenishmentContext.selectedLocation;
                    String selectedLocationCode;
                    // The field text is the selected location's code. It is empty when no location
                    // is selected or the location has no code, and a new InputField is built from
                    // it on every pass.
                    if (warehouseLocationRow == null || (selectedLocationCode = warehouseLocationRow.getLocationCode()) == null) {
                        selectedLocationCode = "";
                    }
                    InputField locationField = new InputField(6, 0L, selectedLocationCode);
                    // Remembered slots are read in a fixed order: location transform, location
                    // click, quantity change, then dispatch. The transform is created only while
                    // its slot still holds the EMPTY marker, so one instance is kept across
                    // recompositions.
                    Object rememberedTransform = composerImpl.rememberedValue();
                    EmptyMarker empty = RememberDefaults.EMPTY;
                    if (rememberedTransform == empty) {
                        rememberedTransform = new TransformLambda(12);
                        composerImpl.updateRememberedValue(rememberedTransform);
                    }
                    ResultTransform locationTransform = (ResultTransform) rememberedTransform;
                    // The click action wraps onAction, so it is rebuilt on first composition and
                    // whenever the composer reports onAction changed; otherwise the stored
                    // instance is reused.
                    boolean locationActionChanged = composerImpl.changed(resultTransform);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (locationActionChanged || rememberedClick == empty) {
                        rememberedClick = new TextRange(resultTransform, 24);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // The location field gets the remembered transform, the click action built
                    // around onAction and the location icon.
                    TextComposable.textField(locationField, locationTransform, null, null, null, (Action) rememberedClick, null, null, null, locationIcon, null, null, false, null, null, false, false, true, false, false, false, false, false, null, null, null, null, false, false, false, composerImpl, 48, 12582912, 0, 1073610204);
                    // Closes the destination column and then the fifth row, before the quantity
                    // label and field are added to the outer column.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    HashMath.spacer(10, composerImpl, 6, baseModifier, composerImpl);
                    IconComposable.labelText(null, "Quantity", false, composerImpl, 48, 5);
                    HashMath.spacer(5, composerImpl, 6, baseModifier, composerImpl);
                    // The quantity field uses the context's stored InputField directly, unlike the
                    // location field, which is rebuilt on every pass.
                    InputField inputField = replenishmentContext.quantity;
                    WarehouseConfig warehouseConfig3;
                    // Comes from the warehouse config's isWeight and is null-safe like the copy
                    // flags. The unit suffix on the next line comes from the row's own isWeight,
                    // so a weighed row in a warehouse without that setting shows Kg but gets false
                    // here.
                    boolean weightEnabled = (warehouse == null || (warehouseConfig3 = warehouse.getWarehouseConfig()) == null) ? false : Objects2.equal(warehouseConfig3.isWeight(), true);
                    String unitSuffix = Objects2.equal(replenishmentRow.isWeight(), true) ? "Kg" : "";
                    TextFieldConfig textFieldConfig = new TextFieldConfig(3, 0, 123);
                    boolean quantityActionChanged = composerImpl.changed(resultTransform);
                    Object rememberedChange = composerImpl.rememberedValue();
                    // The change callback wraps onAction and follows the same rule as the click
                    // action: it is rebuilt when onAction changed or when its slot is empty.
                    if (quantityActionChanged || rememberedChange == empty) {
                        rememberedChange = new ValueChangeLambda(resultTransform, 22);
                        composerImpl.updateRememberedValue(rememberedChange);
                    }
                    ResultTransform quantityTransform = (ResultTransform) rememberedChange;
                    Object rememberedDispatch = composerImpl.rememberedValue();
                    // The dispatch action does not capture onAction, so it is created once on
                    // first composition and then reused.
                    if (rememberedDispatch == empty) {
                        rememberedDispatch = new EventDispatchAction(5);
                        composerImpl.updateRememberedValue(rememberedDispatch);
                    }
                    TextComposable.textField(inputField, quantityTransform, null, (Action) rememberedDispatch, null, null, null, unitSuffix, null, R.drawable.box_search, null, null, weightEnabled, null, null, false, false, false, false, false, false, false, false, null, textFieldConfig, null, null, false, false, false, composerImpl, 3072, 0, 24576, 1056959860);
                    // Closes the outer column opened at the top of the card.
                    composerImpl.endGroup(true);
                } else {
                    // Reached when shouldCompose returned false; it skips the card's group, so
                    // nothing above is emitted on this pass.
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The screen receives the shared context and callback with a mask from
                // changedBits(1), not the changedArg passed in.
                TransferDetailScreenKt.TransferDetailScreen(replenishmentContext, resultTransform, composer, IconComposable.changedBits(1));
                return unit;
            }
        }
    }
}
