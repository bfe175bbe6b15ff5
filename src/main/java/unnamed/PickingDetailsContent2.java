/*
 * Draws one of two picking detail forms into a composer, chosen by variant. Variant 0 shows
 * orderer name, orderer code, reference number and quantity, then a quantity input. Any other
 * variant shows product name, code and barcode, orderer fields, reference and quantity, then
 * inputs for waste quantity and waste type. Every column and row is opened with the same node
 * setup sequence and closed with endGroup(true). All values come from the shared ListItemUiState,
 * and input callbacks wrap onClick and are kept in composer slots across runs.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;

public final class PickingDetailsContent2 implements TwoArgFunction {
   /**
    * Selects the layout: 0 gives the order form, and every other value gives the waste form.
    */
   public final int variant;
   /**
    * Source of every displayed value: order, detail and picking rows, warehouse, quantity input
    * and waste type.
    */
   public final ListItemUiState pickingState;
   /**
    * Callback wrapped into the input handlers; when it changes, those handlers are rebuilt.
    */
   public final ResultTransform onClick;
   /**
    * Passed unchanged to the quantity search field in both forms.
    */
   public final EventEmitter2 modifier;

   public PickingDetailsContent2(ListItemUiState pickingState, ResultTransform onClick, EventEmitter2 modifier, int variant) {
      this.variant = variant;
      this.pickingState = pickingState;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      WeightModifier2 rowScope = WeightModifier2.instance;
      NodeFactory nodeFactory = ThemeValues.textStyle;
      ModifierCompanion companion = ModifierCompanion.companion;
      SlotMarker emptyMarker = ComposableConstants.emptyMarker;
      ResultTransform onClick = this.onClick;
      ListItemUiState state = this.pickingState;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The low two bits decide shouldRun. For changed = 6 they are 2, so shouldRun is
            // false; for changed = 7 they are 3, so it is true. Bit 0 is passed to canSkip
            // separately.
            boolean shouldRun = (changed & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            // A true result draws the content below, and a false result falls through to
            // skipCurrentGroup, emitting nothing.
            if (impl.canSkip(changed & 1, shouldRun)) {
               // Column policy, key hash, recompose scope and materialized modifier are all
               // computed before beginNode. They are then written to the node in the order policy,
               // scope, hash, modifier.
               ColumnPolicy columnPolicy = ToggleComposable.create(ProviderKeys.labelKey, StringKeys.textStyleKey, impl, 0);
               int keyHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope scope = impl.currentRecomposeScope();
               Modifier columnModifier = ModifierFactory2.materialize(impl, companion);
               impl.beginNode();
               // While inserting, a new node is built from nodeFactory; otherwise the node already
               // at this position is reused.
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               SlotSetter policySetter = StringKeys.textStyleLocal;
               ComposerSlots.set(impl, policySetter, columnPolicy);
               SlotSetter scopeSetter = StringKeys.scopeLocal;
               ComposerSlots.set(impl, scopeSetter, scope);
               Integer hash = keyHash;
               SlotSetter hashSetter = StringKeys.hashLocal;
               ComposerSlots.set(impl, hashSetter, hash);
               // The column sets its hash directly and then calls apply before its modifier, while
               // the rows below pass their hash through HashMath.setHash instead.
               ComposerSlots.apply(impl);
               SlotSetter modifierSetter = StringKeys.modifierLocal;
               ComposerSlots.set(impl, modifierSetter, columnModifier);
               PickingListBDRow orderRow = state.orderRow;
               PurchaseOrderDetailListBDRow detailRow = state.detailRow;
               // In this form the orderer details come from orderRow. A null name is shown as an
               // empty string.
               String customerName = orderRow.getCustomerName();
               TextComposable.textField(null, "Orderer Name", customerName == null ? "" : customerName, null, false,
                     R.drawable.vuesax_linear_user, false, impl, 48, 185);
               // Spacers of 10 separate blocks of the form, and spacers of 5 separate the two
               // fields inside a row.
               HashMath.spacer(10, impl, 6, companion, impl);
               // The row gets weight 1.0, and each field inside it also gets weight 1.0 through
               // rowScope.transform.
               Modifier firstRowWidth = PaddingModifiers.weight(companion, 1.0F);
               ColorGroup arrangement = ProviderKeys.colorGroup;
               AlignmentKey alignment = StringKeys.colorKey;
               // Both rows build their policy from the same arrangement and alignment keys, each
               // with its own remember call.
               RowPolicy firstRowPolicy = RememberHelper.remember(arrangement, alignment, impl, 0);
               int firstRowHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope firstRowScope = impl.currentRecomposeScope();
               Modifier firstRowModifier = ModifierFactory2.materialize(impl, firstRowWidth);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposerSlots.set(impl, policySetter, firstRowPolicy);
               ComposerSlots.set(impl, scopeSetter, firstRowScope);
               HashMath.setHash(firstRowHash, impl, hashSetter, impl);
               ComposerSlots.set(impl, modifierSetter, firstRowModifier);
               // A null code becomes an empty string, the same as the name above and the reference
               // below.
               String customerCode = orderRow.getCustomerCode();
               String customerCodeText = customerCode == null ? "" : customerCode;
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Orderer Code", customerCodeText, null, false,
                     R.drawable.user_square, false, impl, 48, 184);
               HashMath.spacer(5, impl, 6, companion, impl);
               String referenceNumber = orderRow.getReferenceNumber();
               String referenceText = referenceNumber == null ? "" : referenceNumber;
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Reference No.", referenceText, null, false,
                     R.drawable.hashtag, false, impl, 48, 184);
               // Closes the first row opened by the beginNode above; the column stays open until
               // the last endGroup.
               impl.endGroup(true);
               HashMath.spacer(10, impl, 6, companion, impl);
               Modifier secondRowWidth = PaddingModifiers.weight(companion, 1.0F);
               RowPolicy secondRowPolicy = RememberHelper.remember(arrangement, alignment, impl, 0);
               int secondRowHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope secondRowScope = impl.currentRecomposeScope();
               Modifier secondRowModifier = ModifierFactory2.materialize(impl, secondRowWidth);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposerSlots.set(impl, policySetter, secondRowPolicy);
               ComposerSlots.set(impl, scopeSetter, secondRowScope);
               HashMath.setHash(secondRowHash, impl, hashSetter, impl);
               ComposerSlots.set(impl, modifierSetter, secondRowModifier);
               // Quantity text comes from splittedQuantity through removeZeroDecimal. A null
               // quantity, or a null result from the helper, yields an empty string.
               Double splittedQuantity = orderRow.getSplittedQuantity();
               String quantityText;
               if (splittedQuantity == null || (quantityText = ExtensionsKt.removeZeroDecimal(splittedQuantity)) == null) {
                  quantityText = "";
               }
               // " kg" is appended only when detailRow exists and isWeight equals Boolean.TRUE. A
               // null or false flag, or a missing detail row, adds nothing.
               String quantityWithUnit = quantityText.concat(
                     (detailRow != null ? Objects2.equal(detailRow.isWeight(), Boolean.TRUE) : false) ? " kg" : "");
               // Quantity is shown through an InfoField passed to infoField, unlike the other
               // values, which use textField.
               InfoField quantityInfo = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
               TextComposable.infoField(rowScope.transform(companion, 1.0F), quantityInfo, false, impl, 0, 4);
               impl.endGroup(true);
               HashMath.spacer(10, impl, 6, companion, impl);
               // Label placed above the quantity input.
               ChangedFlags.header(null, "Quantity", false, impl, 48, 5);
               HashMath.spacer(5, impl, 6, companion, impl);
               InputField quantityField = state.quantityField;
               Warehouse warehouse = state.warehouse;
               WarehouseConfig warehouseConfig;
               boolean weightEnabled;
               // weightEnabled comes from the warehouse config, not the detail row. A missing
               // warehouse, a missing config or a non-TRUE flag gives false.
               if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                  weightEnabled = Objects2.equal(warehouseConfig.isWeight(), Boolean.TRUE);
               } else {
                  weightEnabled = false;
               }
               // Uses the same detail-row test as the " kg" suffix above, so the suffix and the Kg
               // label appear together.
               String unitLabel = (detailRow != null ? Objects2.equal(detailRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
               TextFieldConfig fieldConfig = new TextFieldConfig(3, 0, 123);
               // The handler is rebuilt whenever onClick changed or its slot is still empty, so it
               // never holds an old onClick. It is built with 3 here and with 4 in the waste form.
               boolean clickChanged = impl.changed(onClick);
               Object quantityHandler = impl.nextSlot();
               if (clickChanged || quantityHandler == emptyMarker) {
                  quantityHandler = new InvokeTransform(onClick, 3);
                  impl.updateValue(quantityHandler);
               }
               ResultTransform onQuantityChange = (ResultTransform) quantityHandler;
               // The clear action depends on nothing from this call, so it is created only when
               // its slot is first found empty and is reused afterwards.
               Object clearAction = impl.nextSlot();
               if (clearAction == emptyMarker) {
                  clearAction = new ClaimAction(28);
                  impl.updateValue(clearAction);
               }
               // The quantity input receives the remembered handler and clear action, the Kg unit
               // label, the warehouse weightEnabled flag and the caller's modifier.
               TextComposable.searchField(quantityField, onQuantityChange, null, (Action2) clearAction, null, null, null, unitLabel,
                     null, R.drawable.box_search, null, null, weightEnabled, null, null, false, false, false, false, false,
                     false, false, false, null, fieldConfig, null, this.modifier, false, false, false, impl, 3072, 0,
                     1597440, 989850996);
               // Closes the column; in this form the quantity input is the last element.
               impl.endGroup(true);
            } else {
               impl.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int skipFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // Uses the same skip test as the order form: low two bits equal to 2 make shouldRun
            // false.
            if (impl.canSkip(skipFlag, shouldRun)) {
               ColumnPolicy columnPolicy = ToggleComposable.create(ProviderKeys.labelKey, StringKeys.textStyleKey, impl, 0);
               int keyHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope scope = impl.currentRecomposeScope();
               Modifier columnModifier = ModifierFactory2.materialize(impl, companion);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               SlotSetter policySetter = StringKeys.textStyleLocal;
               ComposerSlots.set(impl, policySetter, columnPolicy);
               SlotSetter scopeSetter = StringKeys.scopeLocal;
               ComposerSlots.set(impl, scopeSetter, scope);
               Integer hash = keyHash;
               SlotSetter hashSetter = StringKeys.hashLocal;
               ComposerSlots.set(impl, hashSetter, hash);
               ComposerSlots.apply(impl);
               SlotSetter modifierSetter = StringKeys.modifierLocal;
               ComposerSlots.set(impl, modifierSetter, columnModifier);
               // This form reads detailRow, warehouse and pickingRow. The orderer fields come from
               // pickingRow here, not from orderRow.
               PurchaseOrderDetailListBDRow detailRow = state.detailRow;
               Warehouse warehouse = state.warehouse;
               PickingListBDRow pickingRow = state.pickingRow;
               String productName;
               // Product name, code and barcode each fall back to an empty string when detailRow
               // or the value is null.
               if (detailRow == null || (productName = detailRow.getProductName()) == null) {
                  productName = "";
               }
               TextComposable.textField(null, "Product Name", productName, null, false, R.drawable.vuesax_outline_3d_cube_scan,
                     true, impl, 12582960, 57);
               HashMath.spacer(10, impl, 6, companion, impl);
               Modifier firstRowWidth = PaddingModifiers.weight(companion, 1.0F);
               ColorGroup arrangement = ProviderKeys.colorGroup;
               AlignmentKey alignment = StringKeys.colorKey;
               RowPolicy firstRowPolicy = RememberHelper.remember(arrangement, alignment, impl, 0);
               int firstRowHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope firstRowScope = impl.currentRecomposeScope();
               Modifier firstRowModifier = ModifierFactory2.materialize(impl, firstRowWidth);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposerSlots.set(impl, policySetter, firstRowPolicy);
               ComposerSlots.set(impl, scopeSetter, firstRowScope);
               HashMath.setHash(firstRowHash, impl, hashSetter, impl);
               ComposerSlots.set(impl, modifierSetter, firstRowModifier);
               String productCode;
               if (detailRow == null || (productCode = detailRow.getProductCode()) == null) {
                  productCode = "";
               }
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Product Code", productCode, null, false,
                     R.drawable.keyboard2, false, impl, 48, 184);
               HashMath.spacer(5, impl, 6, companion, impl);
               String barcodeNumber;
               if (detailRow == null || (barcodeNumber = detailRow.getBarcodeNumber()) == null) {
                  barcodeNumber = "";
               }
               WarehouseConfig warehouseConfig;
               boolean copyBarcode;
               // Barcode copying is turned on only when the warehouse config's copyBarcode equals
               // Boolean.TRUE. A missing warehouse or config gives false.
               if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                  copyBarcode = Objects2.equal(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
               } else {
                  copyBarcode = false;
               }
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Barcode", barcodeNumber, null, copyBarcode,
                     R.drawable.barcode, false, impl, 48, 152);
               impl.endGroup(true);
               HashMath.spacer(10, impl, 6, companion, impl);
               Modifier secondRowWidth = PaddingModifiers.weight(companion, 1.0F);
               RowPolicy secondRowPolicy = RememberHelper.remember(arrangement, alignment, impl, 0);
               int secondRowHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope secondRowScope = impl.currentRecomposeScope();
               Modifier secondRowModifier = ModifierFactory2.materialize(impl, secondRowWidth);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposerSlots.set(impl, policySetter, secondRowPolicy);
               ComposerSlots.set(impl, scopeSetter, secondRowScope);
               HashMath.setHash(secondRowHash, impl, hashSetter, impl);
               ComposerSlots.set(impl, modifierSetter, secondRowModifier);
               // pickingRow is dereferenced without a null check, so this form needs
               // state.pickingRow to be set.
               String customerName = pickingRow.getCustomerName();
               String customerNameText = customerName == null ? "" : customerName;
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Orderer Name", customerNameText, null, false,
                     R.drawable.vuesax_linear_user, false, impl, 48, 184);
               HashMath.spacer(5, impl, 6, companion, impl);
               String customerCode = pickingRow.getCustomerCode();
               String customerCodeText = customerCode == null ? "" : customerCode;
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Orderer Code", customerCodeText, null, false,
                     R.drawable.user_square, false, impl, 48, 184);
               // Closes the orderer row; a third row then holds the reference number and the
               // quantity.
               impl.endGroup(true);
               HashMath.spacer(10, impl, 6, companion, impl);
               Modifier thirdRowWidth = PaddingModifiers.weight(companion, 1.0F);
               RowPolicy thirdRowPolicy = RememberHelper.remember(arrangement, alignment, impl, 0);
               int thirdRowHash = Long.hashCode(impl.compositeKeyHash);
               ComposeRecomposeScope thirdRowScope = impl.currentRecomposeScope();
               Modifier thirdRowModifier = ModifierFactory2.materialize(impl, thirdRowWidth);
               impl.beginNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposerSlots.set(impl, policySetter, thirdRowPolicy);
               ComposerSlots.set(impl, scopeSetter, thirdRowScope);
               HashMath.setHash(thirdRowHash, impl, hashSetter, impl);
               ComposerSlots.set(impl, modifierSetter, thirdRowModifier);
               String referenceNumber = pickingRow.getReferenceNumber();
               String referenceText = referenceNumber == null ? "" : referenceNumber;
               TextComposable.textField(rowScope.transform(companion, 1.0F), "Reference No.", referenceText, null, false,
                     R.drawable.hashtag, false, impl, 48, 184);
               HashMath.spacer(5, impl, 6, companion, impl);
               // Quantity text follows the same rules as in the order form but reads pickingRow's
               // splitted quantity. The kg suffix still depends on detailRow.
               Double splittedQuantity = pickingRow.getSplittedQuantity();
               String quantityText;
               if (splittedQuantity == null || (quantityText = ExtensionsKt.removeZeroDecimal(splittedQuantity)) == null) {
                  quantityText = "";
               }
               String quantityWithUnit = quantityText.concat(
                     (detailRow != null ? Objects2.equal(detailRow.isWeight(), Boolean.TRUE) : false) ? " kg" : "");
               InfoField quantityInfo = new InfoField("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472);
               TextComposable.infoField(rowScope.transform(companion, 1.0F), quantityInfo, false, impl, 0, 4);
               impl.endGroup(true);
               HashMath.spacer(10, impl, 6, companion, impl);
               // Header for the waste quantity input, which edits the same quantityField used by
               // the order form.
               ChangedFlags.header(null, "Waste Quantity", false, impl, 48, 5);
               HashMath.spacer(5, impl, 6, companion, impl);
               InputField quantityField = state.quantityField;
               WarehouseConfig weightConfig;
               boolean weightEnabled;
               if (warehouse != null && (weightConfig = warehouse.getWarehouseConfig()) != null) {
                  weightEnabled = Objects2.equal(weightConfig.isWeight(), Boolean.TRUE);
               } else {
                  weightEnabled = false;
               }
               String unitLabel = (detailRow != null ? Objects2.equal(detailRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
               TextFieldConfig fieldConfig = new TextFieldConfig(3, 0, 123);
               boolean clickChanged = impl.changed(onClick);
               Object quantityHandler = impl.nextSlot();
               if (clickChanged || quantityHandler == emptyMarker) {
                  // The handler is built with 4 here instead of 3, and the clear action with 29
                  // instead of 28; otherwise the rebuild rules match the order form.
                  quantityHandler = new InvokeTransform(onClick, 4);
                  impl.updateValue(quantityHandler);
               }
               ResultTransform onQuantityChange = (ResultTransform) quantityHandler;
               Object clearAction = impl.nextSlot();
               if (clearAction == emptyMarker) {
                  clearAction = new ClaimAction(29);
                  impl.updateValue(clearAction);
               }
               TextComposable.searchField(quantityField, onQuantityChange, null, (Action2) clearAction, null, null, null, unitLabel,
                     null, R.drawable.box_search, null, null, weightEnabled, null, null, false, false, false, false, false,
                     false, false, false, null, fieldConfig, null, this.modifier, false, false, false, impl, 3072, 0,
                     1597440, 989850996);
               // Unlike the order form, this column continues past the quantity input with a waste
               // type selector.
               HashMath.spacer(10, impl, 6, companion, impl);
               ChangedFlags.header(null, "Waste Type", false, impl, 48, 5);
               // Places the gap with SpacerComposable.place and a height from
               // ExtensionsKt.getMdp(5) rather than with HashMath.spacer.
               SpacerComposable.place(impl, PaddingModifiers.height(companion, ExtensionsKt.getMdp(5, impl, 6)));
               WasteTypeRow wasteType = state.wasteType;
               String wasteTypeTitle;
               if (wasteType == null || (wasteTypeTitle = wasteType.getWasteTypeTitle()) == null) {
                  wasteTypeTitle = "";
               }
               // A fresh InputField is built on each run from the chosen waste type's title, which
               // is empty when none is chosen or the title is null.
               InputField wasteTypeField = new InputField(6, 0L, wasteTypeTitle);
               // The mapper captures nothing, so it is created once. The action below wraps
               // onClick and is rebuilt when onClick changes, like the quantity handler.
               Object wasteTypeMapper = impl.nextSlot();
               if (wasteTypeMapper == emptyMarker) {
                  wasteTypeMapper = new ValueMapper(9);
                  impl.updateValue(wasteTypeMapper);
               }
               ResultTransform onWasteTypeChange = (ResultTransform) wasteTypeMapper;
               boolean wasteClickChanged = impl.changed(onClick);
               Object wasteTypeAction = impl.nextSlot();
               if (wasteClickChanged || wasteTypeAction == emptyMarker) {
                  wasteTypeAction = new InvokeAction(onClick, 9);
                  impl.updateValue(wasteTypeAction);
               }
               // The waste type action goes in the sixth argument position, where the quantity
               // field passes null, and the clear-action position is left null.
               TextComposable.searchField(wasteTypeField, onWasteTypeChange, null, null, null, (Action2) wasteTypeAction, null,
                     null, null, R.drawable.status, null, null, false, null, null, false, false, true, false, false, false,
                     false, false, null, null, null, null, false, false, false, impl, 48, 12582912, 0, 1073610204);
               // Closes the column after the waste type field.
               impl.endGroup(true);
            } else {
               impl.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
