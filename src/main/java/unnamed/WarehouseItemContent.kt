/*
 * Builds the Compose-style bodies of several warehouse screens, list rows and dialogs behind one
 * two-argument function object. A constructor stores up to four captured values and a type code.
 * invoke is called with a composer and a changed-flags integer, and it switches on that code. List
 * rows, dialogs and pickers are handed straight to helper composables. The form bodies for pallet
 * manifest, QC checking, picking, B2B picking, return receiving, store reference, cycle count,
 * location and quantity entry, and dock checking are built here. Each form body casts the captured
 * values to a state, an event callback and focus handles, opens a column node, emits info and
 * input fields gated by warehouse flags, and must close every node and group it opens. Event
 * lambdas are cached in the composer's remembered slots and are rebuilt when the values they
 * capture change, so the order of those slot reads has to stay the same between compositions.
 */
package unnamed

import android.content.Intent
import com.zalvovel.R
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.auth.models.WarehouseConfig
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.common.utils.ExtensionsKt
import com.zalvovel.data.common.utils.FunctionsKt
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.data.loading.models.CheckingDockRow
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.data.return_receiving.models.CustomerRow
import com.zalvovel.data.return_receiving.models.Product
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.data.transfer.models.ProductStatusRow

/**
 * Composable content lambdas of several warehouse screens; [type] selects which body [invoke] runs.
 */
class WarehouseItemContent : TwoArgFunction {
    /**
     * Code that invoke switches on. The values 0 through 20 each have their own branch, and any
     * other value, negative or above 20, falls through to the selection-list branch. The same code
     * therefore fixes how first, second, third and fourth must be cast, and a mismatch fails with
     * a ClassCastException at the first cast in that branch.
     */
    @JvmField
    val type: Int

    /**
     * The four captured values have no fixed meaning of their own; the branch chosen by type
     * decides. For the form bodies, first is the screen state and second the event callback. For
     * list rows, first is the item scope and second the row. For type 5, first is a dismiss
     * callback, and for type 17 it is a result launcher.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(state: ScreenState?, onEvent: OneArgFunction?, third: Any?, fourth: Any?, type: Int) {
        // Used for the form bodies. The screen state goes into first and the event callback into
        // second, which is exactly what the private content methods cast them back to. third and
        // fourth usually carry focus handles, or a toggle state for type 20.
        this.type = type
        this.first = state
        this.second = onEvent
        this.third = third
        this.fourth = fourth
    }

    /**
     * Pallet manifest form for type 10. It shows the product's name, code and barcode, a read-only
     * quantity card, an editable quantity with an optional Kg suffix, a damaged checkbox, and a
     * destination location input that appears only for location-based warehouses. Input changes
     * are sent to the event callback in second, and the focus handles in third and fourth attach
     * to the quantity and location inputs.
     */
    private fun palletManifestContent(p1: Any?, p2: Any?): Any? {
        val state = first as PalletManifestState
        val onEvent = second as OneArgFunction
        val quantityFocus = third as FocusHandle
        val locationFocus = fourth as FocusHandle
        val composer = p1 as UiComposer
        val changed = p2 as Int
        // The low two bits of the changed flags decide whether the body may be skipped. For
        // example, changed = 2 gives (2 and 3) = 2, so shouldRender is false and forceBit is 0.
        // changed = 3 gives 3, so shouldRender is true and forceBit is 1. shouldExecute weighs
        // both values, and when it declines, the else branch skips the whole group.
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        // Everything emitted inside this if must stay balanced: each startReusableNode is closed
        // by endGroup(true), and each startReplaceGroup by endGroup(false). The final
        // endGroup(true) closes the outer column opened just below.
        if (impl.shouldExecute(forceBit, shouldRender)) {
            // The measure policy, compound key hash, local map and materialized modifier are all
            // read before the node is started. They are then written onto that node in a fixed
            // order: policy, locals, key hash, modifier.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocalMap()
            val modifier = ModifierRoot.instance
            val columnModifier = ComposeHelpers.materializeModifier(impl, modifier)
            // When the composer is inserting, a new layout node is created from the shared
            // factory. Otherwise the node already in the slot table is reused, and the setters
            // below update it in place.
            impl.startReusableNode()
            val inserting = impl.inserting
            val nodeFactory = LayoutNodes.factory
            if (inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val measurePolicySetter = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
            val localMapSetter = LayoutKeys.setLocalMap
            NodeUpdater.set(impl, localMapSetter, columnLocals)
            val keyHashSetter = LayoutKeys.setKeyHash
            NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
            // The outer column writes its key hash through a plain set and then calls
            // reconcileKeyHash. The nested rows further down go through
            // LayoutOutlines.applyKeyHash instead.
            NodeUpdater.reconcileKeyHash(impl)
            val modifierSetter = LayoutKeys.setModifier
            NodeUpdater.set(impl, modifierSetter, columnModifier)
            // The label comes from a string resource, so it follows the app locale. A null product
            // name is shown as an empty string rather than skipping the field.
            val productNameLabel = UiResources.stringRes(R.string.product_name, impl)
            val product: PalletManifestProductRow = state.product
            val warehouse: Warehouse? = state.warehouse
            val productName = product.productName
            var unitSuffix = ""
            val productNameText = productName ?: ""
            FormWidgets.infoField(null, productNameLabel, productNameText, null, false, R.drawable.vuesax_outline_3d_cube_scan, true, impl, 12582912, 57)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            // The code row fills the width. Product code and barcode each get weight 1.0f, so they
            // split the row evenly. With one field removed, the other would take the full width.
            val codeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val startArrangement = Arrangements.start
            val topAlignment = LayoutKeys.topAlignment
            val codeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val codeRowKeyHash = impl.compoundKeyHash.hashCode()
            val codeRowLocals = impl.currentLocalMap()
            val codeRowMaterialized = ComposeHelpers.materializeModifier(impl, codeRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, codeRowPolicy)
            NodeUpdater.set(impl, localMapSetter, codeRowLocals)
            LayoutOutlines.applyKeyHash(codeRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, codeRowMaterialized)
            val productCodeLabel = UiResources.stringRes(R.string.product_code, impl)
            val productCode = product.productCode
            val productCodeText = productCode ?: ""
            val rowScope = RowScopeImpl.instance
            // rowScope.weight only makes sense for children emitted between this row's
            // startReusableNode and its endGroup(true) below. Moving these calls outside the row
            // changes how they are measured.
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), productCodeLabel, productCodeText, null, false, R.drawable.note, false, impl, 0, 184)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val barcodeLabel = UiResources.stringRes(R.string.barcode, impl)
            var barcode = product.barcode
            if (barcode == null) {
                barcode = ""
            }
            // Copying of the barcode is allowed only when the warehouse, its config and the
            // copyBarcode flag are all present and the flag compares equal to true. A null
            // warehouse or null config short-circuits to false before the comparison is made.
            val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), barcodeLabel, barcode, null, copyBarcode, R.drawable.barcode, false, impl, 0, 152)
            // Closes the code row node. The next spacer and the quantity row are therefore
            // siblings inside the outer column.
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val quantityRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val quantityRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val quantityRowKeyHash = impl.compoundKeyHash.hashCode()
            val quantityRowLocals = impl.currentLocalMap()
            val quantityRowMaterialized = ComposeHelpers.materializeModifier(impl, quantityRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, quantityRowPolicy)
            NodeUpdater.set(impl, localMapSetter, quantityRowLocals)
            LayoutOutlines.applyKeyHash(quantityRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, quantityRowMaterialized)
            val quantityLabel = UiResources.stringRes(R.string.quantity, impl)
            val quantity = product.quantity
            // product.quantity is nullable here. When it is present, it is formatted through
            // removeZeroDecimal before being turned into text for the card.
            val quantityText = java.lang.String.valueOf(if (quantity != null) ExtensionsKt.removeZeroDecimal(quantity) else null)
            val quantityCard = InfoCardData(quantityLabel, quantityText, R.drawable.vuesax_linear_box, null, false, 472)
            FormWidgets.infoCard(rowScope.weight(modifier, 1.0f), quantityCard, false, impl, 0, 4)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            // From here the quantity becomes editable. The card above only displays the product's
            // stored quantity, while quantityField below holds what the user types.
            CommonWidgets.sectionLabel(null, "Quantity", false, impl, 48, 5)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val quantityField = state.quantityField
            val weightConfig: WarehouseConfig? = warehouse?.warehouseConfig
            // Computed from the warehouse config rather than the product, and passed to the input
            // field as a flag. The unit suffix below instead depends on the product's own
            // isWeight.
            val weightEnabled = if (weightConfig != null) CoreHelpers.areEqual(weightConfig.isWeight, true) else false
            val weight = product.isWeight
            // unitSuffix starts empty and becomes "Kg" only when product.isWeight compares equal
            // to true. A product with isWeight null or false gets no suffix, even in a
            // weight-enabled warehouse.
            if (CoreHelpers.areEqual(weight, true)) {
                unitSuffix = "Kg"
            }
            val numberKeyboard = KeyboardConfig(3, 0, 123)
            // The change forwarder captures onEvent. It is rebuilt when the composer reports a
            // different onEvent, or when the slot is still empty on first composition. Otherwise
            // the cached instance is reused, so the input field sees a stable lambda.
            val quantityHandlerChanged = impl.changed(onEvent)
            var quantityChange = impl.rememberedValue()
            val empty = ComposerConstants.empty
            if (quantityHandlerChanged || quantityChange === empty) {
                quantityChange = EventForwarder(onEvent, 16)
                impl.updateRememberedValue(quantityChange)
            }
            val onQuantityChange = quantityChange as OneArgFunction
            // This action captures nothing from the composition, so it is cached only once when
            // the slot is empty and never rebuilt. Each rememberedValue call takes no key and is
            // matched by position, so these reads must stay in the same order.
            var quantityAction = impl.rememberedValue()
            if (quantityAction === empty) {
                quantityAction = StaticAction(2)
                impl.updateRememberedValue(quantityAction)
            }
            // quantityFocus from third is passed to this field, which lets the caller that created
            // the focus handle move focus here.
            FormWidgets.inputField(quantityField, onQuantityChange, null, quantityAction as NoArgFunction, null, null, null, unitSuffix, null, R.drawable.box_search, null, null, weightEnabled, null, null,
                false, false, false, false, false, false, false, false, null, numberKeyboard, null, quantityFocus, false, false, false, impl,
                3072, 0, 1597440, 989850996)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            // The damaged row centers its children vertically. This keeps the checkbox and its "Is
            // Damaged" text on one line, unlike the top-aligned field rows above.
            val damagedRowPolicy = RowPolicies.rowPolicy(startArrangement, LayoutKeys.centerVerticalAlignment, impl, 48)
            val damagedRowKeyHash = impl.compoundKeyHash.hashCode()
            val damagedRowLocals = impl.currentLocalMap()
            val damagedRowModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, damagedRowPolicy)
            NodeUpdater.set(impl, localMapSetter, damagedRowLocals)
            LayoutOutlines.applyKeyHash(damagedRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, damagedRowModifier)
            // The checkbox shows state.isDamaged. Toggling it goes through a forwarder bound to
            // onEvent, rebuilt under the same rule as the quantity forwarder, so the state changes
            // only through that event.
            val isDamaged = state.isDamaged
            val checkBoxSize = ExtensionsKt.getMdp(18, impl, 6)
            val damagedHandlerChanged = impl.changed(onEvent)
            var damagedChange = impl.rememberedValue()
            if (damagedHandlerChanged || damagedChange === empty) {
                damagedChange = EventForwarder(onEvent, 17)
                impl.updateRememberedValue(damagedChange)
            }
            CheckBoxes.checkBox(null, isDamaged, checkBoxSize, damagedChange as OneArgFunction, impl, 0, 1)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            TextWidgets.text("Is Damaged", null, 0L, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3078, 0,
                131062)
            impl.endGroup(true)
            // The destination section appears only when warehouse.locationBase compares equal to
            // true. When the warehouse is null, the section is never shown.
            val locationBased = if (warehouse != null) CoreHelpers.areEqual(warehouse.locationBase, true) else false
            if (locationBased) {
                // Both branches open and close a replace group with their own key. This way the
                // composer can tell the "with location" and "without location" layouts apart when
                // the flag flips between compositions.
                impl.startReplaceGroup(-1701423013)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Destination Location", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val destinationField = state.destinationLocationField
                val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                // Copying of the location follows the config's copyLocation flag, independently of
                // copyBarcode.
                val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                val textKeyboard = KeyboardConfig(1, 0, 123)
                val locationHandlerChanged = impl.changed(onEvent)
                var locationChange = impl.rememberedValue()
                if (locationHandlerChanged || locationChange === empty) {
                    locationChange = EventForwarder(onEvent, 18)
                    impl.updateRememberedValue(locationChange)
                }
                val onLocationChange = locationChange as OneArgFunction
                var locationAction = impl.rememberedValue()
                if (locationAction === empty) {
                    locationAction = StaticAction(3)
                    impl.updateRememberedValue(locationAction)
                }
                // The destination input uses locationFocus from fourth. Its done action is a
                // cached static action, not the event callback.
                FormWidgets.inputField(destinationField, onLocationChange, null, locationAction as NoArgFunction, null, null, null, null, null, R.drawable.location, null, null, false,
                    null, null, false, false, false, false, false, true, true, false, null, textKeyboard, null, locationFocus, false, copyLocation,
                    false, impl, 3072, 0, 1597494, 718274036)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1700392821)
                impl.endGroup(false)
            }
            impl.endGroup(true)
        } else {
            // Skipping keeps the nodes and remembered slots from the previous composition
            // untouched. The captured state is therefore not read at all on this path.
            impl.skipToGroupEnd()
        }
        // Every content body returns the unit singleton, because the function object's result type
        // is Any?.
        return UnitValue.instance
    }

    /**
     * QC checking form for type 11, built on the same layout as the pallet manifest form. Its data
     * comes from state.row, a CheckingQCListRow, and it shows barcodeNumber instead of barcode.
     * The quantity is read without a null check, and the forwarders and static actions are built
     * with their own constants. Any change to one of the two forms usually needs the same change
     * in the other.
     */
    private fun checkingQcContent(p1: Any?, p2: Any?): Any? {
        val state = first as CheckingQcState
        val onEvent = second as OneArgFunction
        val quantityFocus = third as FocusHandle
        val locationFocus = fourth as FocusHandle
        val composer = p1 as UiComposer
        val changed = p2 as Int
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(forceBit, shouldRender)) {
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocalMap()
            val modifier = ModifierRoot.instance
            val columnModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            val inserting = impl.inserting
            val nodeFactory = LayoutNodes.factory
            if (inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val measurePolicySetter = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
            val localMapSetter = LayoutKeys.setLocalMap
            NodeUpdater.set(impl, localMapSetter, columnLocals)
            val keyHashSetter = LayoutKeys.setKeyHash
            NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
            NodeUpdater.reconcileKeyHash(impl)
            val modifierSetter = LayoutKeys.setModifier
            NodeUpdater.set(impl, modifierSetter, columnModifier)
            val productNameLabel = UiResources.stringRes(R.string.product_name, impl)
            // state.row is typed non-null here. Only its text fields fall back to empty strings
            // when they are null.
            val row: CheckingQCListRow = state.row
            val warehouse: Warehouse? = state.warehouse
            val productName = row.productName
            var unitSuffix = ""
            val productNameText = productName ?: ""
            FormWidgets.infoField(null, productNameLabel, productNameText, null, false, R.drawable.vuesax_outline_3d_cube_scan, true, impl, 12582912, 57)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val codeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val startArrangement = Arrangements.start
            val topAlignment = LayoutKeys.topAlignment
            val codeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val codeRowKeyHash = impl.compoundKeyHash.hashCode()
            val codeRowLocals = impl.currentLocalMap()
            val codeRowMaterialized = ComposeHelpers.materializeModifier(impl, codeRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, codeRowPolicy)
            NodeUpdater.set(impl, localMapSetter, codeRowLocals)
            LayoutOutlines.applyKeyHash(codeRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, codeRowMaterialized)
            val productCodeLabel = UiResources.stringRes(R.string.product_code, impl)
            val productCode = row.productCode
            val productCodeText = productCode ?: ""
            val rowScope = RowScopeImpl.instance
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), productCodeLabel, productCodeText, null, false, R.drawable.note, false, impl, 0, 184)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val barcodeLabel = UiResources.stringRes(R.string.barcode, impl)
            // A missing barcodeNumber becomes an empty string, so the barcode field is always
            // emitted and the row keeps its two-column split.
            var barcodeNumber = row.barcodeNumber
            if (barcodeNumber == null) {
                barcodeNumber = ""
            }
            val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), barcodeLabel, barcodeNumber, null, copyBarcode, R.drawable.barcode, false, impl, 0, 152)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val quantityRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val quantityRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val quantityRowKeyHash = impl.compoundKeyHash.hashCode()
            val quantityRowLocals = impl.currentLocalMap()
            val quantityRowMaterialized = ComposeHelpers.materializeModifier(impl, quantityRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, quantityRowPolicy)
            NodeUpdater.set(impl, localMapSetter, quantityRowLocals)
            LayoutOutlines.applyKeyHash(quantityRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, quantityRowMaterialized)
            val quantityLabel = UiResources.stringRes(R.string.quantity, impl)
            // Unlike the pallet form, row.quantity goes straight into removeZeroDecimal with no
            // null branch.
            val quantityText = java.lang.String.valueOf(ExtensionsKt.removeZeroDecimal(row.quantity))
            val quantityCard = InfoCardData(quantityLabel, quantityText, R.drawable.vuesax_linear_box, null, false, 472)
            FormWidgets.infoCard(rowScope.weight(modifier, 1.0f), quantityCard, false, impl, 0, 4)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            CommonWidgets.sectionLabel(null, "Quantity", false, impl, 48, 5)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val quantityField = state.quantityField
            val weightConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val weightEnabled = if (weightConfig != null) CoreHelpers.areEqual(weightConfig.isWeight, true) else false
            val weight = row.isWeight
            // Same rule as the pallet form: "Kg" is appended only when row.isWeight compares equal
            // to true.
            if (CoreHelpers.areEqual(weight, true)) {
                unitSuffix = "Kg"
            }
            val numberKeyboard = KeyboardConfig(3, 0, 123)
            val quantityHandlerChanged = impl.changed(onEvent)
            var quantityChange = impl.rememberedValue()
            val empty = ComposerConstants.empty
            if (quantityHandlerChanged || quantityChange === empty) {
                quantityChange = EventForwarder(onEvent, 22)
                impl.updateRememberedValue(quantityChange)
            }
            val onQuantityChange = quantityChange as OneArgFunction
            var quantityAction = impl.rememberedValue()
            if (quantityAction === empty) {
                quantityAction = StaticAction(8)
                impl.updateRememberedValue(quantityAction)
            }
            FormWidgets.inputField(quantityField, onQuantityChange, null, quantityAction as NoArgFunction, null, null, null, unitSuffix, null, R.drawable.box_search, null, null, weightEnabled, null, null,
                false, false, false, false, false, false, false, false, null, numberKeyboard, null, quantityFocus, false, false, false, impl,
                3072, 0, 1597440, 989850996)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val damagedRowPolicy = RowPolicies.rowPolicy(startArrangement, LayoutKeys.centerVerticalAlignment, impl, 48)
            val damagedRowKeyHash = impl.compoundKeyHash.hashCode()
            val damagedRowLocals = impl.currentLocalMap()
            val damagedRowModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, damagedRowPolicy)
            NodeUpdater.set(impl, localMapSetter, damagedRowLocals)
            LayoutOutlines.applyKeyHash(damagedRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, damagedRowModifier)
            val isDamaged = state.isDamaged
            val checkBoxSize = ExtensionsKt.getMdp(18, impl, 6)
            val damagedHandlerChanged = impl.changed(onEvent)
            var damagedChange = impl.rememberedValue()
            if (damagedHandlerChanged || damagedChange === empty) {
                damagedChange = EventForwarder(onEvent, 23)
                impl.updateRememberedValue(damagedChange)
            }
            CheckBoxes.checkBox(null, isDamaged, checkBoxSize, damagedChange as OneArgFunction, impl, 0, 1)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            TextWidgets.text("Is Damaged", null, 0L, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3078, 0,
                131062)
            impl.endGroup(true)
            // Destination location is gated by warehouse.locationBase, the same way as in the
            // pallet form. The replace-group keys differ so that the two forms' groups stay
            // distinct.
            val locationBased = if (warehouse != null) CoreHelpers.areEqual(warehouse.locationBase, true) else false
            if (locationBased) {
                impl.startReplaceGroup(-1982508461)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Destination Location", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val destinationField = state.destinationLocationField
                val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                val textKeyboard = KeyboardConfig(1, 0, 123)
                val locationHandlerChanged = impl.changed(onEvent)
                var locationChange = impl.rememberedValue()
                if (locationHandlerChanged || locationChange === empty) {
                    locationChange = EventForwarder(onEvent, 24)
                    impl.updateRememberedValue(locationChange)
                }
                val onLocationChange = locationChange as OneArgFunction
                var locationAction = impl.rememberedValue()
                if (locationAction === empty) {
                    locationAction = StaticAction(9)
                    impl.updateRememberedValue(locationAction)
                }
                FormWidgets.inputField(destinationField, onLocationChange, null, locationAction as NoArgFunction, null, null, null, null, null, R.drawable.location, null, null, false,
                    null, null, false, false, false, false, false, true, true, false, null, textKeyboard, null, locationFocus, false, copyLocation,
                    false, impl, 3072, 0, 1597494, 718274036)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1981473464)
                impl.endGroup(false)
            }
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * B2B picking form for type 13. It shows product name, code, barcode, reference number,
     * quantity with an optional " kg" suffix, an optional location and an optional
     * order-acquisition type. Scan inputs for location and barcode follow, each shown only when
     * the warehouse makes that scan mandatory. Finishing the location input triggers an action
     * built from the state and the barcode focus handle, which ties the two scan fields together.
     */
    private fun pickingB2bContent(p1: Any?, p2: Any?): Any? {
        val state = first as PickingB2bState
        val onEvent = second as OneArgFunction
        val locationFocus = third as FocusHandle
        val barcodeFocus = fourth as FocusHandle
        val composer = p1 as UiComposer
        val changed = p2 as Int
        // The icon ids are read once and reused by both the read-only fields and the scan inputs
        // below.
        val locationIcon: Int = R.drawable.location
        val barcodeIcon: Int = R.drawable.barcode
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(forceBit, shouldRender)) {
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocalMap()
            val modifier = ModifierRoot.instance
            val columnModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            val inserting = impl.inserting
            val nodeFactory = LayoutNodes.factory
            if (inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val measurePolicySetter = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
            val localMapSetter = LayoutKeys.setLocalMap
            NodeUpdater.set(impl, localMapSetter, columnLocals)
            val keyHashSetter = LayoutKeys.setKeyHash
            NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
            NodeUpdater.reconcileKeyHash(impl)
            val modifierSetter = LayoutKeys.setModifier
            NodeUpdater.set(impl, modifierSetter, columnModifier)
            // row may be null at this point. The name, code, barcode and reference fields use safe
            // calls and show empty strings when row is null.
            val row: PickingListByB2BRow? = state.row
            val warehouse: Warehouse? = state.warehouse
            var locationText = ""
            val productName = row?.productName ?: ""
            // The labels here are literal English strings, not string resources as in the pallet
            // and QC forms.
            FormWidgets.infoField(null, "Product Name", productName, null, false, R.drawable.vuesax_outline_3d_cube_scan, true, impl,
                12582960, 57)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val codeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val startArrangement = Arrangements.start
            val topAlignment = LayoutKeys.topAlignment
            val codeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val codeRowKeyHash = impl.compoundKeyHash.hashCode()
            val codeRowLocals = impl.currentLocalMap()
            val codeRowMaterialized = ComposeHelpers.materializeModifier(impl, codeRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, codeRowPolicy)
            NodeUpdater.set(impl, localMapSetter, codeRowLocals)
            LayoutOutlines.applyKeyHash(codeRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, codeRowMaterialized)
            val productCode = row?.productCode ?: ""
            val rowScope = RowScopeImpl.instance
            // The code and barcode fields split this row with weight 1.0f each, like the other
            // forms. The code field here uses a keyboard icon instead of the note icon.
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Product Code", productCode, null, false, R.drawable.keyboard2, false, impl, 48, 184)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val barcodeNumber = row?.barcodeNumber ?: ""
            val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Barcode", barcodeNumber, null, copyBarcode, barcodeIcon, false, impl, 48, 152)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val referenceRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val referenceRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val referenceRowKeyHash = impl.compoundKeyHash.hashCode()
            val referenceRowLocals = impl.currentLocalMap()
            val referenceRowMaterialized = ComposeHelpers.materializeModifier(impl, referenceRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, referenceRowPolicy)
            NodeUpdater.set(impl, localMapSetter, referenceRowLocals)
            LayoutOutlines.applyKeyHash(referenceRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, referenceRowMaterialized)
            val referenceNumber = row?.referenceNumber ?: ""
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Reference No.", referenceNumber, null, false, R.drawable.hashtag, false, impl, 48, 184)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            // Everything from here on reads row directly, so the state must carry a row by the
            // time this body composes. The non-null assertion throws a NullPointerException
            // otherwise.
            row!!
            val quantityText = ExtensionsKt.removeZeroDecimal(row.quantity)
            val weight = row.isWeight
            // The quantity text is joined with " kg" when row.isWeight compares equal to true, and
            // with an empty string otherwise. For example, a weighted row whose quantity formats
            // as "2.5" is joined with " kg".
            val quantityWithUnit = StringPairs.join(quantityText, if (CoreHelpers.areEqual(weight, true)) " kg" else "")
            val quantityCard = InfoCardData("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472)
            FormWidgets.infoCard(rowScope.weight(modifier, 1.0f), quantityCard, false, impl, 0, 4)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val locationRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val locationRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val locationRowKeyHash = impl.compoundKeyHash.hashCode()
            val locationRowLocals = impl.currentLocalMap()
            val locationRowMaterialized = ComposeHelpers.materializeModifier(impl, locationRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, locationRowPolicy)
            NodeUpdater.set(impl, localMapSetter, locationRowLocals)
            LayoutOutlines.applyKeyHash(locationRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, locationRowMaterialized)
            val warehouseLocationCode = row.warehouseLocationCode
            // The location info field appears only when warehouseLocationCode is non-null and has
            // at least one character. A null or empty code leaves this row with no children.
            if (warehouseLocationCode != null && warehouseLocationCode.length != 0) {
                impl.startReplaceGroup(1940700248)
                // The code is read a second time inside the group. Should it be null, locationText
                // keeps its initial empty string.
                val currentLocationCode = row.warehouseLocationCode
                if (currentLocationCode != null) {
                    locationText = currentLocationCode
                }
                val locationModifier = rowScope.weight(modifier, 1.0f)
                val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                FormWidgets.infoField(locationModifier, "Location", locationText, null, copyLocation, locationIcon, false, impl, 48, 152)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(1941125010)
                impl.endGroup(false)
            }
            impl.endGroup(true)
            // The order-acquisition type is a separate full-width row, emitted only when the row
            // has a non-null typeofOrderAcquisition. An empty string still counts as present and
            // is shown.
            if (row.typeofOrderAcquisition != null) {
                impl.startReplaceGroup(869041962)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                val orderTypeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val orderTypeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                val orderTypeRowKeyHash = impl.compoundKeyHash.hashCode()
                val orderTypeRowLocals = impl.currentLocalMap()
                val orderTypeRowMaterialized = ComposeHelpers.materializeModifier(impl, orderTypeRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicySetter, orderTypeRowPolicy)
                NodeUpdater.set(impl, localMapSetter, orderTypeRowLocals)
                LayoutOutlines.applyKeyHash(orderTypeRowKeyHash, impl, keyHashSetter, impl)
                NodeUpdater.set(impl, modifierSetter, orderTypeRowMaterialized)
                val typeofOrderAcquisition = row.typeofOrderAcquisition
                FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Type of order acquisition", typeofOrderAcquisition, null, false,
                    R.drawable.calendar_add, false, impl, 48, 184)
                impl.endGroup(true)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(869453270)
                impl.endGroup(false)
            }
            // The location scan input needs two conditions: a non-empty location code on the row,
            // and a warehouse whose mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning
            // compares equal to true. If either is missing, an empty replace group is emitted.
            val scanLocationCode = row.warehouseLocationCode
            val empty = ComposerConstants.empty
            if (scanLocationCode != null && scanLocationCode.length != 0) {
                val locationScanRequired = if (warehouse != null) {
                    CoreHelpers.areEqual(warehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning, true)
                } else {
                    false
                }
                if (locationScanRequired) {
                    impl.startReplaceGroup(869649934)
                    LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                    CommonWidgets.sectionLabel(null, "Location Code", false, impl, 48, 5)
                    LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                    val locationField = state.locationField
                    val textKeyboard = KeyboardConfig(1, 0, 123)
                    val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                    val handlerChanged = impl.changed(onEvent)
                    var locationChange = impl.rememberedValue()
                    if (handlerChanged || locationChange === empty) {
                        // The location scan forwarder captures onEvent and follows the same
                        // rebuild rule as the other forwarders.
                        locationChange = PickingEventForwarder(onEvent, 13)
                        impl.updateRememberedValue(locationChange)
                    }
                    val onLocationChange = locationChange as OneArgFunction
                    // The done action captures both the state and barcodeFocus. It is rebuilt when
                    // the state instance changes, so it never acts on an older state object.
                    val stateChanged = impl.changedInstance(state)
                    var locationDone = impl.rememberedValue()
                    if (stateChanged || locationDone === empty) {
                        locationDone = StateFocusAction(26, state, barcodeFocus)
                        impl.updateRememberedValue(locationDone)
                    }
                    val onLocationDone = locationDone as NoArgFunction
                    FormWidgets.inputField(locationField, onLocationChange, null, onLocationDone, null, null, null, null, null, locationIcon, null, null, false, null, null, false,
                        false, false, false, false, true, true, false, null, textKeyboard, null, locationFocus, false, copyLocation, false, impl, 0,
                        0, 1597494, 718274036)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(870610934)
                    impl.endGroup(false)
                }
            } else {
                impl.startReplaceGroup(870610934)
                impl.endGroup(false)
            }
            // The barcode scan input depends only on the warehouse's
            // mandatoryItemPickingProcessThroughBarcodeScanning flag, not on any row field. A null
            // warehouse hides it.
            if (if (warehouse != null) CoreHelpers.areEqual(warehouse.mandatoryItemPickingProcessThroughBarcodeScanning, true) else false) {
                impl.startReplaceGroup(870726719)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Barcode", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val barcodeField = state.barcodeField
                val scanConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyScanBarcode = if (scanConfig != null) CoreHelpers.areEqual(scanConfig.copyBarcode, true) else false
                val textKeyboard = KeyboardConfig(1, 0, 123)
                val handlerChanged = impl.changed(onEvent)
                var barcodeChange = impl.rememberedValue()
                if (handlerChanged || barcodeChange === empty) {
                    barcodeChange = PickingEventForwarder(onEvent, 14)
                    impl.updateRememberedValue(barcodeChange)
                }
                val onBarcodeChange = barcodeChange as OneArgFunction
                var barcodeAction = impl.rememberedValue()
                if (barcodeAction === empty) {
                    barcodeAction = StaticAction(18)
                    impl.updateRememberedValue(barcodeAction)
                }
                // The barcode scan input receives barcodeFocus, the same handle the location done
                // action captured above.
                FormWidgets.inputField(barcodeField, onBarcodeChange, null, barcodeAction as NoArgFunction, null, null, null, null, null, barcodeIcon, null, null, false, null, null,
                    false, false, false, false, false, true, true, false, null, textKeyboard, null, barcodeFocus, false, copyScanBarcode, false, impl,
                    3072, 0, 1597494, 718274036)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(871486870)
                impl.endGroup(false)
            }
            // Closes the outer column opened at the top of this body.
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Standard picking form for type 14. It has the same fields and scan gates as the B2B form,
     * but with a different arrangement. The order-acquisition type sits beside the quantity card
     * in the same row. The reference number moves into the location row. Both scan inputs appear
     * in a single replace group each.
     */
    private fun pickingContent(p1: Any?, p2: Any?): Any? {
        val state = first as PickingState
        val onEvent = second as OneArgFunction
        val locationFocus = third as FocusHandle
        val barcodeFocus = fourth as FocusHandle
        val composer = p1 as UiComposer
        val changed = p2 as Int
        val locationIcon: Int = R.drawable.location
        val barcodeIcon: Int = R.drawable.barcode
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(forceBit, shouldRender)) {
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocalMap()
            val modifier = ModifierRoot.instance
            val columnModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            val inserting = impl.inserting
            val nodeFactory = LayoutNodes.factory
            if (inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val measurePolicySetter = LayoutKeys.setMeasurePolicy
            NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
            val localMapSetter = LayoutKeys.setLocalMap
            NodeUpdater.set(impl, localMapSetter, columnLocals)
            val keyHashSetter = LayoutKeys.setKeyHash
            NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
            NodeUpdater.reconcileKeyHash(impl)
            val modifierSetter = LayoutKeys.setModifier
            NodeUpdater.set(impl, modifierSetter, columnModifier)
            val row: PickingListRow? = state.row
            val warehouse: Warehouse? = state.warehouse
            val productName = row?.productName ?: ""
            // The name field is labelled "Name" here, where the B2B form says "Product Name".
            FormWidgets.infoField(null, "Name", productName, null, false, R.drawable.vuesax_outline_3d_cube_scan, true, impl, 12582960,
                57)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val codeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val startArrangement = Arrangements.start
            val topAlignment = LayoutKeys.topAlignment
            val codeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val codeRowKeyHash = impl.compoundKeyHash.hashCode()
            val codeRowLocals = impl.currentLocalMap()
            val codeRowMaterialized = ComposeHelpers.materializeModifier(impl, codeRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, codeRowPolicy)
            NodeUpdater.set(impl, localMapSetter, codeRowLocals)
            LayoutOutlines.applyKeyHash(codeRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, codeRowMaterialized)
            val productCode = row?.productCode ?: ""
            val rowScope = RowScopeImpl.instance
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Product Code", productCode, null, false, R.drawable.keyboard2, false, impl, 48, 184)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val barcodeNumber = row?.barcodeNumber ?: ""
            val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Barcode", barcodeNumber, null, copyBarcode, barcodeIcon, false, impl, 48, 152)
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val quantityRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val quantityRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val quantityRowKeyHash = impl.compoundKeyHash.hashCode()
            val quantityRowLocals = impl.currentLocalMap()
            val quantityRowMaterialized = ComposeHelpers.materializeModifier(impl, quantityRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, quantityRowPolicy)
            NodeUpdater.set(impl, localMapSetter, quantityRowLocals)
            LayoutOutlines.applyKeyHash(quantityRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, quantityRowMaterialized)
            // As in the B2B form, the quantity row and everything after it dereference row
            // directly. A null row throws a NullPointerException at this assertion.
            row!!
            val quantityText = ExtensionsKt.removeZeroDecimal(row.quantity)
            val weight = row.isWeight
            val quantityWithUnit = StringPairs.join(quantityText, if (CoreHelpers.areEqual(weight, true)) " kg" else "")
            val quantityCard = InfoCardData("Quantity", quantityWithUnit, R.drawable.vuesax_linear_box, null, false, 472)
            FormWidgets.infoCard(rowScope.weight(modifier, 1.0f), quantityCard, false, impl, 0, 4)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            // When typeofOrderAcquisition is null, only the quantity card occupies this row, and
            // with weight 1.0f it takes the full width.
            if (row.typeofOrderAcquisition != null) {
                impl.startReplaceGroup(816499065)
                val typeofOrderAcquisition = row.typeofOrderAcquisition
                FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Type of order acquisition", typeofOrderAcquisition, null, false,
                    R.drawable.calendar_add, false, impl, 48, 184)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(816749886)
                impl.endGroup(false)
            }
            impl.endGroup(true)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            val locationRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val locationRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
            val locationRowKeyHash = impl.compoundKeyHash.hashCode()
            val locationRowLocals = impl.currentLocalMap()
            val locationRowMaterialized = ComposeHelpers.materializeModifier(impl, locationRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicySetter, locationRowPolicy)
            NodeUpdater.set(impl, localMapSetter, locationRowLocals)
            LayoutOutlines.applyKeyHash(locationRowKeyHash, impl, keyHashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, locationRowMaterialized)
            val warehouseLocationCode = row.warehouseLocationCode
            // The location field appears only for a non-empty code. The reference number after
            // this group is always emitted, so a row without a location shows only the reference
            // field.
            if (warehouseLocationCode != null && warehouseLocationCode.length != 0) {
                impl.startReplaceGroup(-1768288925)
                var locationText = row.warehouseLocationCode
                if (locationText == null) {
                    locationText = ""
                }
                val locationModifier = rowScope.weight(modifier, 1.0f)
                val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                FormWidgets.infoField(locationModifier, "Location", locationText, null, copyLocation, locationIcon, false, impl, 48, 152)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1767864163)
                impl.endGroup(false)
            }
            // A null referenceNumber becomes an empty string rather than hiding the field.
            val referenceNumber = row.referenceNumber
            val referenceText = referenceNumber ?: ""
            FormWidgets.infoField(rowScope.weight(modifier, 1.0f), "Reference No.", referenceText, null, false, R.drawable.hashtag, false, impl, 48, 184)
            impl.endGroup(true)
            val scanLocationCode = row.warehouseLocationCode
            val empty = ComposerConstants.empty
            // Both conditions are tested in one if here: a non-empty location code and the
            // warehouse's location-scan flag. The B2B form nests these tests instead.
            if (scanLocationCode != null && scanLocationCode.length != 0 && (if (warehouse != null)
                    CoreHelpers.areEqual(warehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning, true) else false)) {
                impl.startReplaceGroup(1934096729)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Location Code", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val locationField = state.locationField
                val textKeyboard = KeyboardConfig(1, 0, 123)
                val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                val handlerChanged = impl.changed(onEvent)
                var locationChange = impl.rememberedValue()
                if (handlerChanged || locationChange === empty) {
                    locationChange = PickingEventForwarder(onEvent, 23)
                    impl.updateRememberedValue(locationChange)
                }
                val onLocationChange = locationChange as OneArgFunction
                val stateChanged = impl.changedInstance(state)
                var locationDone = impl.rememberedValue()
                if (stateChanged || locationDone === empty) {
                    // The done action captures the state and barcodeFocus, and it is rebuilt when
                    // the state instance changes.
                    locationDone = StateFocusAction(27, state, barcodeFocus)
                    impl.updateRememberedValue(locationDone)
                }
                val onLocationDone = locationDone as NoArgFunction
                FormWidgets.inputField(locationField, onLocationChange, null, onLocationDone, null, null, null, null, null, locationIcon, null, null, false, null, null, false,
                    false, false, false, false, true, true, false, null, textKeyboard, null, locationFocus, false, copyLocation, false, impl, 0, 0,
                    1597494, 718274036)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(1935050041)
                impl.endGroup(false)
            }
            // The barcode scan input is shown only when the warehouse makes item barcode scanning
            // mandatory.
            if (if (warehouse != null) CoreHelpers.areEqual(warehouse.mandatoryItemPickingProcessThroughBarcodeScanning, true) else false) {
                impl.startReplaceGroup(1935165547)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Barcode", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val barcodeField = state.barcodeField
                val textKeyboard = KeyboardConfig(1, 0, 123)
                val scanConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val copyScanBarcode = if (scanConfig != null) CoreHelpers.areEqual(scanConfig.copyBarcode, true) else false
                val handlerChanged = impl.changed(onEvent)
                var barcodeChange = impl.rememberedValue()
                if (handlerChanged || barcodeChange === empty) {
                    barcodeChange = PickingEventForwarder(onEvent, 24)
                    impl.updateRememberedValue(barcodeChange)
                }
                val onBarcodeChange = barcodeChange as OneArgFunction
                var barcodeAction = impl.rememberedValue()
                if (barcodeAction === empty) {
                    barcodeAction = StaticAction(25)
                    impl.updateRememberedValue(barcodeAction)
                }
                FormWidgets.inputField(barcodeField, onBarcodeChange, null, barcodeAction as NoArgFunction, null, null, null, null, null, barcodeIcon, null, null, false, null, null,
                    false, false, false, false, false, true, true, false, null, textKeyboard, null, barcodeFocus, false, copyScanBarcode, false, impl,
                    3072, 0, 1597494, 718274036)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(1935917049)
                impl.endGroup(false)
            }
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Return receiving form for type 16. The flow is: scan a barcode, pick a product when more
     * than one matches, enter a quantity, pick a product status, then optionally an expiry date
     * and a batch number. Which optional parts appear depends on warehouse config flags. Picker
     * fields display text built from the state and open their choice through actions bound to
     * onEvent. Their change handlers are cached once and do not capture onEvent.
     */
    private fun returnReceivingContent(p1: Any?, p2: Any?): Any? {
        val state = first as ReturnReceivingState
        val onEvent = second as OneArgFunction
        val barcodeFocus = third as FocusHandle
        val quantityFocus = fourth as FocusHandle
        val composer = p1 as UiComposer
        val changed = p2 as Int
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(forceBit, shouldRender)) {
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocalMap()
            val modifier = ModifierRoot.instance
            val columnModifier = ComposeHelpers.materializeModifier(impl, modifier)
            impl.startReusableNode()
            // This column reads the factory and setters inline instead of through locals, because
            // it has no nested row nodes.
            if (impl.inserting) {
                impl.createNode(LayoutNodes.factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, LayoutKeys.setMeasurePolicy, columnPolicy)
            NodeUpdater.set(impl, LayoutKeys.setLocalMap, columnLocals)
            NodeUpdater.set(impl, LayoutKeys.setKeyHash, columnKeyHash)
            NodeUpdater.reconcileKeyHash(impl)
            NodeUpdater.set(impl, LayoutKeys.setModifier, columnModifier)
            CommonWidgets.sectionLabel(null, "Barcode", false, impl, 48, 5)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val barcodeField = state.barcodeField
            val warehouse: Warehouse? = state.warehouse
            // barcodeLocked comes from the state and is passed to the barcode input, next to
            // barcodeFocus.
            val barcodeLocked = state.barcodeLocked
            val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
            // Three separate slots are filled from the same onEvent: the change forwarder, the
            // done action and the scan-button action. Each is checked against onEvent on its own,
            // and each rebuild writes back into its own slot.
            val barcodeHandlerChanged = impl.changed(onEvent)
            var barcodeChange = impl.rememberedValue()
            val empty = ComposerConstants.empty
            if (barcodeHandlerChanged || barcodeChange === empty) {
                barcodeChange = ReturnEventForwarder(onEvent, 29)
                impl.updateRememberedValue(barcodeChange)
            }
            val onBarcodeChange = barcodeChange as OneArgFunction
            val doneHandlerChanged = impl.changed(onEvent)
            var barcodeDone = impl.rememberedValue()
            if (doneHandlerChanged || barcodeDone === empty) {
                barcodeDone = ReturnActionForwarder(onEvent, 18)
                impl.updateRememberedValue(barcodeDone)
            }
            val onBarcodeDone = barcodeDone as NoArgFunction
            val barcodeIcon: Int = R.drawable.barcode
            val scannerIcon: Int = R.drawable.fluent_barcode_scanner_20_regular
            val scanHandlerChanged = impl.changed(onEvent)
            var scanAction = impl.rememberedValue()
            if (scanHandlerChanged || scanAction === empty) {
                scanAction = ReturnActionForwarder(onEvent, 19)
                impl.updateRememberedValue(scanAction)
            }
            // The scanner icon and scanAction go into slots after the leading icon. The field
            // therefore has both a done handler and a separate scan trigger.
            FormWidgets.inputField(barcodeField, onBarcodeChange, null, onBarcodeDone, null, null, null, null, null, barcodeIcon, null, scannerIcon, false, null, scanAction as NoArgFunction, false,
                false, false, false, false, true, true, false, null, null, null, barcodeFocus, barcodeLocked, copyBarcode, false, impl, 0, 0, 1572918,
                600815092)
            val productCount = state.products.size
            var statusTitle = ""
            // The product picker is shown only when the state holds two or more products. With
            // zero or one product, only an empty replace group is emitted. For example,
            // products.size = 2 shows the picker, and size 1 does not.
            if (productCount > 1) {
                impl.startReplaceGroup(-133663646)
                CommonWidgets.sectionLabel(null, "Product", false, impl, 48, 5)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val product: Product? = state.selectedProduct
                val productLabel: String
                if (product != null) {
                    val productName = product.productName
                    // A null product name becomes an empty string. A non-null name is trimmed
                    // before it is used.
                    val trimmedName = if (productName == null) "" else StringTrimming.trim(productName).toString()
                    val productCode = product.productCode
                    // The label is joined from four pieces in order: trimmed name, "(", the code
                    // or an empty string, ")". For example, a name " Bolt " with code "B7" gives
                    // the pieces "Bolt", "(", "B7", ")". With no selected product, the label is
                    // empty.
                    productLabel = StringJoins.join4(trimmedName, "(", productCode ?: "", ")")
                } else {
                    productLabel = ""
                }
                val productValue = TextInputValue(6, 0L, productLabel)
                var productChange = impl.rememberedValue()
                if (productChange === empty) {
                    // The change handler for this display-only value captures nothing and is
                    // cached once. Selection happens through productPick, which forwards to
                    // onEvent.
                    productChange = ReadOnlyChange(17)
                    impl.updateRememberedValue(productChange)
                }
                val onProductChange = productChange as OneArgFunction
                val pickHandlerChanged = impl.changed(onEvent)
                var productPick = impl.rememberedValue()
                if (pickHandlerChanged || productPick === empty) {
                    productPick = ReturnActionForwarder(onEvent, 20)
                    impl.updateRememberedValue(productPick)
                }
                FormWidgets.inputField(productValue, onProductChange, null, null, null, productPick as NoArgFunction, null, null, null, R.drawable.vuesax_outline_3d_cube_scan,
                    null, null, false, null, null, false, false, true, false, false, false, false, false, null,
                    null, null, null, false, false, false, impl, 48, 12582912, 0, 1073610204)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-133038035)
                impl.endGroup(false)
            }
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            CommonWidgets.sectionLabel(null, "Quantity", false, impl, 48, 5)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val quantityField = state.quantityField
            val numberKeyboard = KeyboardConfig(3, 0, 123)
            val quantityHandlerChanged = impl.changed(onEvent)
            var quantityChange = impl.rememberedValue()
            if (quantityHandlerChanged || quantityChange === empty) {
                // Quantity changes go through a ValueChangeForwarder, not the ReturnEventForwarder
                // used for the barcode.
                quantityChange = ValueChangeForwarder(onEvent, 1)
                impl.updateRememberedValue(quantityChange)
            }
            FormWidgets.inputField(quantityField, quantityChange as OneArgFunction, null, null, null, null, null, null, null, R.drawable.box_search, null, null, true, null,
                null, false, false, false, false, false, false, false, false, null, numberKeyboard, null, quantityFocus, false, false,
                false, impl, 0, 384, 1597440, 989851132)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            CommonWidgets.sectionLabel(null, "Product Status", false, impl, 48, 5)
            // A spacer with a 5-mdp height modifier is used here, where most sections call
            // verticalSpace.
            UiResources.spacer(impl, SizeModifiers.height(modifier, ExtensionsKt.getMdp(5, impl, 6)))
            val productStatus: ProductStatusRow? = state.productStatus
            // statusTitle stays empty unless a product status is set and its quiddityTypeTitle is
            // non-null.
            if (productStatus != null) {
                val quiddityTypeTitle = productStatus.quiddityTypeTitle
                if (quiddityTypeTitle != null) {
                    statusTitle = quiddityTypeTitle
                }
            }
            val statusValue = TextInputValue(6, 0L, statusTitle)
            val statusConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val defaultReturnStatus = if (statusConfig != null) CoreHelpers.areEqual(statusConfig.setDefaultReturnStatus, true) else false
            // When the warehouse config sets setDefaultReturnStatus to true, statusSelectable
            // becomes false. In every other case, including a null warehouse or config, it stays
            // true.
            val statusSelectable = !defaultReturnStatus
            var statusChange = impl.rememberedValue()
            if (statusChange === empty) {
                statusChange = ReadOnlyChange(18)
                impl.updateRememberedValue(statusChange)
            }
            val onStatusChange = statusChange as OneArgFunction
            val statusHandlerChanged = impl.changed(onEvent)
            var statusPick = impl.rememberedValue()
            if (statusHandlerChanged || statusPick === empty) {
                statusPick = ReturnActionForwarder(onEvent, 21)
                impl.updateRememberedValue(statusPick)
            }
            FormWidgets.inputField(statusValue, onStatusChange, null, null, null, statusPick as NoArgFunction, null, null, null, R.drawable.status, null, null, false, null,
                null, false, statusSelectable, true, false, false, false, false, false, null, null, null, null, false, false,
                false, impl, 48, 12582912, 0, 1073544668)
            val expireConfig: WarehouseConfig? = warehouse?.warehouseConfig
            // The expiry date section appears only when the config's showExpireDate compares equal
            // to true.
            val showExpireDate = if (expireConfig != null) CoreHelpers.areEqual(expireConfig.showExpireDate, true) else false
            if (showExpireDate) {
                impl.startReplaceGroup(-131588785)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Exp Date", false, impl, 432, 1)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                // This nested group sequence resolves Prefs from the current dependency scope. The
                // resolver runs when the scope or the empty-slot check calls for it. Otherwise the
                // slot's value is taken. The group keys and their open/close order are the same as
                // in the cycle-count body.
                impl.startReplaceableGroup(414512006)
                val dependencyScope = DependencyScopes.current(impl)
                impl.startReplaceableGroup(1274527078)
                impl.endGroup(false)
                impl.startReplaceableGroup(511388516)
                val scopeChanged = impl.changed(null) or impl.changed(dependencyScope)
                val cachedPrefs = impl.rememberedValue()
                val prefs = if (scopeChanged || cachedPrefs === empty) LayoutOutlines.resolveDependency(Prefs::class.java, dependencyScope, null, impl) else cachedPrefs
                impl.endGroup(false)
                impl.endGroup(false)
                // The culture preference is collected as composition state, starting from
                // AppCulture.EN until the flow emits. A culture change therefore recomposes this
                // section.
                val cultureState = StateCollectors.collectAsState((prefs as Prefs).culture, AppCulture.EN, impl, 48, 2)
                // The stored expiry date is formatted for display with the collected culture. The
                // result becomes the text of a display-only field whose change handler is cached
                // once.
                val dateText = FunctionsKt.`changeDateFormForShow$default`(state.expireDate, null, cultureState.value as AppCulture, 2, null)
                val dateValue = TextInputValue(6, 0L, dateText)
                var dateChange = impl.rememberedValue()
                if (dateChange === empty) {
                    dateChange = ReadOnlyChange(19)
                    impl.updateRememberedValue(dateChange)
                }
                val onDateChange = dateChange as OneArgFunction
                val pickHandlerChanged = impl.changed(onEvent)
                var datePick = impl.rememberedValue()
                if (pickHandlerChanged || datePick === empty) {
                    datePick = ReturnActionForwarder(onEvent, 22)
                    impl.updateRememberedValue(datePick)
                }
                val onDatePick = datePick as NoArgFunction
                val calendarIcon: Int = R.drawable.calendar_add
                val clearHandlerChanged = impl.changed(onEvent)
                var dateClear = impl.rememberedValue()
                // The clear action is a separate ReturnActionForwarder bound to onEvent. It is
                // passed in its own argument slot next to the pick action.
                if (clearHandlerChanged || dateClear === empty) {
                    dateClear = ReturnActionForwarder(onEvent, 15)
                    impl.updateRememberedValue(dateClear)
                }
                FormWidgets.inputField(dateValue, onDateChange, null, null, null, onDatePick, null, null, null, calendarIcon, null, null, false, null, null, false,
                    false, true, true, false, false, false, false, dateClear as NoArgFunction, null, null, null, false, false, false,
                    impl, 48, 113246208, 0, 1064959452)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-130637395)
                impl.endGroup(false)
            }
            val batchConfig: WarehouseConfig? = warehouse?.warehouseConfig
            val showBatchNumber = if (batchConfig != null) CoreHelpers.areEqual(batchConfig.showBatchNumber, true) else false
            // The batch number input is shown only when the config's showBatchNumber compares
            // equal to true. It uses a plain keyboard icon and no focus handle.
            if (showBatchNumber) {
                impl.startReplaceGroup(-130533886)
                LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
                CommonWidgets.sectionLabel(null, "Batch No.", false, impl, 432, 1)
                LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
                val batchField = state.batchNumberField
                val batchHandlerChanged = impl.changed(onEvent)
                var batchChange = impl.rememberedValue()
                if (batchHandlerChanged || batchChange === empty) {
                    batchChange = ValueChangeForwarder(onEvent, 0)
                    impl.updateRememberedValue(batchChange)
                }
                val onBatchChange = batchChange as OneArgFunction
                val doneChanged = impl.changed(onEvent)
                var batchDone = impl.rememberedValue()
                if (doneChanged || batchDone === empty) {
                    batchDone = ReturnActionForwarder(onEvent, 17)
                    impl.updateRememberedValue(batchDone)
                }
                FormWidgets.inputField(batchField, onBatchChange, null, batchDone as NoArgFunction, null, null, null, null, null, R.drawable.keyboard, null, null, false,
                    null, null, false, false, false, false, false, true, true, false, null, null, null, null, false,
                    false, false, impl, 0, 0, 54, 1070595572)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-129785267)
                impl.endGroup(false)
            }
            // Closes the outer column.
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Store reference form for type 20. It shows a reference-number input and a display-only store
     * field built from the selected customer. Tapping the store field runs an action built from
     * the toggle state in fourth, which is the only link between this form and that toggle.
     */
    private fun storeReferenceContent(p1: Any?, p2: Any?): Any? {
        val state = first as StoreReferenceState
        val onEvent = second as OneArgFunction
        val referenceFocus = third as FocusHandle
        val storePicker = fourth as ToggleState
        val composer = p1 as UiComposer
        val changed = p2 as Int
        val shouldRender = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as UiComposerImpl
        // No column node is opened here, so the fields are emitted straight into the caller's
        // layout. For the same reason there is no closing endGroup(true) before the else.
        if (impl.shouldExecute(forceBit, shouldRender)) {
            CommonWidgets.sectionLabel(null, "Reference No.", false, impl, 48, 5)
            val modifier = ModifierRoot.instance
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            val referenceField = state.referenceField
            val customer: CustomerRow? = state.customer
            val handlerChanged = impl.changed(onEvent)
            var referenceChange = impl.rememberedValue()
            val empty = ComposerConstants.empty
            if (handlerChanged || referenceChange === empty) {
                // Reference edits go to onEvent through a ValueChangeForwarder, rebuilt when
                // onEvent changes.
                referenceChange = ValueChangeForwarder(onEvent, 18)
                impl.updateRememberedValue(referenceChange)
            }
            val onReferenceChange = referenceChange as OneArgFunction
            var referenceAction = impl.rememberedValue()
            if (referenceAction === empty) {
                // The done action captures nothing and is cached only once when the slot is empty.
                referenceAction = ReferenceAction(25)
                impl.updateRememberedValue(referenceAction)
            }
            FormWidgets.inputField(referenceField, onReferenceChange, null, referenceAction as NoArgFunction, null, null, null, null, null, R.drawable.hashtag, null, null, false, null,
                null, false, false, false, false, false, true, true, false, null, null, null, referenceFocus, false, false,
                false, impl, 3072, 0, 1572918, 1003486708)
            LayoutOutlines.verticalSpace(10, impl, 6, modifier, impl)
            CommonWidgets.sectionLabel(null, "Store", false, impl, 48, 5)
            LayoutOutlines.verticalSpace(5, impl, 6, modifier, impl)
            // With a customer, the text is the cleaned partner name, "(", the partner code and ")"
            // joined in that order. Without a customer, a different TextInputValue is built with
            // null text.
            val storeValue = if (customer != null) TextInputValue(6, 0L, StringJoins.join4(StringCleanup.clean(customer.partnerName), "(", customer.partnerCode, ")"))
            else TextInputValue(7, 0L, null)
            var storeChange = impl.rememberedValue()
            if (storeChange === empty) {
                storeChange = StoreFieldChange(9)
                impl.updateRememberedValue(storeChange)
            }
            val onStoreChange = storeChange as OneArgFunction
            var storeClick = impl.rememberedValue()
            if (storeClick === empty) {
                // Built only when its slot is empty, so it keeps the storePicker it captured on
                // first composition even if fourth later holds another instance.
                storeClick = StoreClickAction(storePicker, 29)
                impl.updateRememberedValue(storeClick)
            }
            FormWidgets.inputField(storeValue, onStoreChange, null, null, null, storeClick as NoArgFunction, null, null, null, R.drawable.user_square, null, null, false,
                null, null, false, false, true, false, false, false, false, false, null, null, null, null, false,
                false, false, impl, 196656, 12582912, 0, 1073610204)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Entry point called with a composer in p1 and changed flags in p2. Types 10, 11, 13, 14, 16
     * and 20 go to the private bodies above. Types 4, 7 and 8 build their forms inline. Every
     * other type casts the captured values and hands them to a helper composable. All paths return
     * the unit singleton.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.type
        // Shared values are read once before the switch, so the inline branches can use the same
        // row scope, node factory, root modifier and empty marker.
        val rowScope = RowScopeImpl.instance
        val nodeFactory = LayoutNodes.factory
        val root = ModifierRoot.instance
        val empty = ComposerConstants.empty
        val unit = UnitValue.instance
        when (kind) {
            // List-row branch for grouped checking rows. It passes the captured scope, row, text
            // and callbacks along with updateChangedFlags(1) rather than p2, so the incoming
            // changed bits are not passed on.
            0 -> {
                val scope = first as ItemScope
                val row = second as CheckingListGroupedRow
                val text = third as String?
                val callbacks = fourth as CheckingListCallbacks
                val composer = p1 as UiComposer
                // p2 is still cast, so a non-Int argument fails here even though its value is not
                // used.
                p2 as Int
                CheckingCards.groupedItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            1 -> {
                val scope = first as ItemScope
                val row = second as CheckingListGroupedRow
                val text = third as String?
                val callbacks = fourth as CheckingDetailCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                CoreHelpers.checkingGroupedItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            2 -> {
                val scope = first as ItemScope
                val row = second as ReceivingDetailByPartnerRow
                val text = third as String?
                val callbacks = fourth as ReceivingDetailCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                TextWidgets.receivingDetailItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            3 -> {
                val scope = first as ItemScope
                val row = second as ReceivingRow
                val text = third as String?
                val callbacks = fourth as ReceivingCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                ComposeHelpers.receivingItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // Cycle count sheet. It has a location title, barcode and quantity inputs side by
            // side, a status dropdown, an expiry date picker, and Cancel and Save buttons. The
            // Cancel action captures the task scope and bottom sheet handle from third and fourth,
            // together with onEvent.
            4 -> {
                val state = first as CycleCountState
                val onEvent = second as OneArgFunction
                val taskScope = third as TaskScope
                val sheet = fourth as BottomSheetHandle
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(changed and 1, shouldRender)) {
                    // The content scrolls vertically and gets 24-mdp padding calls. The scroll
                    // state is remembered through the composer, so it survives recomposition.
                    val contentModifier = CoreHelpers.padding(CoreHelpers.symmetricPadding(Scrolling.verticalScroll(root, Scrolling.rememberScrollState(impl)), ExtensionsKt.getMdp(24, impl, 6), 0.0f, 2), 0.0f, 0.0f,
                        0.0f, ExtensionsKt.getMdp(24, impl, 6), 7)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash.hashCode()
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposeHelpers.materializeModifier(impl, contentModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val measurePolicySetter = LayoutKeys.setMeasurePolicy
                    NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
                    val localMapSetter = LayoutKeys.setLocalMap
                    NodeUpdater.set(impl, localMapSetter, columnLocals)
                    val keyHashSetter = LayoutKeys.setKeyHash
                    NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
                    NodeUpdater.reconcileKeyHash(impl)
                    val modifierSetter = LayoutKeys.setModifier
                    NodeUpdater.set(impl, modifierSetter, columnModifier)
                    val centerVertical = LayoutKeys.centerVerticalAlignment
                    val startArrangement = Arrangements.start
                    // The title row nests a second top-aligned row inside a centered one. Both
                    // nodes are closed by the two endGroup(true) calls after the three texts.
                    val titleRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertical, impl, 48)
                    val titleRowKeyHash = impl.compoundKeyHash.hashCode()
                    val titleRowLocals = impl.currentLocalMap()
                    val titleRowModifier = ComposeHelpers.materializeModifier(impl, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, titleRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, titleRowLocals)
                    LayoutOutlines.applyKeyHash(titleRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, titleRowModifier)
                    val topAlignment = LayoutKeys.topAlignment
                    val titleTextPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                    val titleTextKeyHash = impl.compoundKeyHash.hashCode()
                    val titleTextLocals = impl.currentLocalMap()
                    val titleTextModifier = ComposeHelpers.materializeModifier(impl, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, titleTextPolicy)
                    NodeUpdater.set(impl, localMapSetter, titleTextLocals)
                    LayoutOutlines.applyKeyHash(titleTextKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, titleTextModifier)
                    val openBracketSize = TextUnits.sp(16)
                    TextWidgets.text("Count [", null, ColorFactory.color(4285953654L), openBracketSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        impl, 3462, 0, 131058)
                    val cycleRow: CycleRow? = state.cycleRow
                    // The title reads "Count [" followed by the location code in the highlight
                    // color, then "]". A missing cycle row or location code shows "Count []".
                    val locationCode = cycleRow?.locationCode ?: ""
                    val locationSize = TextUnits.sp(16)
                    TextWidgets.text(locationCode, null, Palette.highlight, locationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456,
                        0, 131058)
                    val closeBracketSize = TextUnits.sp(16)
                    TextWidgets.text("]", null, ColorFactory.color(4285953654L), closeBracketSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        3462, 0, 131058)
                    impl.endGroup(true)
                    impl.endGroup(true)
                    LayoutOutlines.verticalSpace(20, impl, 6, root, impl)
                    // Barcode and quantity share this full-width row with weight 1.0f each. Their
                    // labels are passed inline as "Barcode" and "Quantity" instead of through
                    // section labels.
                    val fieldsRowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val fieldsRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                    val fieldsRowKeyHash = impl.compoundKeyHash.hashCode()
                    val fieldsRowLocals = impl.currentLocalMap()
                    val fieldsRowMaterialized = ComposeHelpers.materializeModifier(impl, fieldsRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, fieldsRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, fieldsRowLocals)
                    LayoutOutlines.applyKeyHash(fieldsRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, fieldsRowMaterialized)
                    val barcodeField = state.barcodeField
                    val barcodeModifier = rowScope.weight(root, 1.0f)
                    val barcodeKeyboard = KeyboardConfig(3, 0, 123)
                    val warehouse: Warehouse? = state.warehouse
                    val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
                    val barcodeHandlerChanged = impl.changed(onEvent)
                    var barcodeChange = impl.rememberedValue()
                    if (barcodeHandlerChanged || barcodeChange === empty) {
                        // Each CycleCountChange wraps onEvent with its own constant. All four are
                        // rebuilt when onEvent changes.
                        barcodeChange = CycleCountChange(onEvent, 24)
                        impl.updateRememberedValue(barcodeChange)
                    }
                    FormWidgets.inputField(barcodeField, barcodeChange as OneArgFunction, barcodeModifier, null, null, null, "Barcode", null, null, R.drawable.barcode, null, null,
                        false, null, null, false, false, false, false, false, false, true, false, null, barcodeKeyboard,
                        null, null, false, copyBarcode, false, impl, 1572864, 0, 24624, 786431416)
                    LayoutOutlines.verticalSpace(8, impl, 6, root, impl)
                    val quantityField = state.quantityField
                    val quantityModifier = rowScope.weight(root, 1.0f)
                    val quantityKeyboard = KeyboardConfig(3, 0, 123)
                    val quantityHandlerChanged = impl.changed(onEvent)
                    var quantityChange = impl.rememberedValue()
                    if (quantityHandlerChanged || quantityChange === empty) {
                        quantityChange = CycleCountChange(onEvent, 25)
                        impl.updateRememberedValue(quantityChange)
                    }
                    FormWidgets.inputField(quantityField, quantityChange as OneArgFunction, quantityModifier, null, null, null, "Quantity", null, null, R.drawable.box_search, null,
                        null, false, null, null, false, false, false, false, false, false, false, false, null,
                        quantityKeyboard, null, null, false, false, false, impl, 1572864, 0, 24576, 1056964024)
                    impl.endGroup(true)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    val statusField = state.statusField
                    val statusModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    // The dropdown gets its options from state.statuses. A change handler and a
                    // select handler are both bound to onEvent.
                    val statuses: List<*> = state.statuses
                    val statusHandlerChanged = impl.changed(onEvent)
                    var statusChange = impl.rememberedValue()
                    if (statusHandlerChanged || statusChange === empty) {
                        statusChange = CycleCountChange(onEvent, 26)
                        impl.updateRememberedValue(statusChange)
                    }
                    val onStatusChange = statusChange as OneArgFunction
                    val selectHandlerChanged = impl.changed(onEvent)
                    var statusSelect = impl.rememberedValue()
                    if (selectHandlerChanged || statusSelect === empty) {
                        statusSelect = CycleCountChange(onEvent, 27)
                        impl.updateRememberedValue(statusSelect)
                    }
                    DropdownFields.dropdown(statusField, onStatusChange, statuses, statusSelect as OneArgFunction, statusModifier, false, true, "Status", R.drawable.keyboard2, impl, 14180352)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    // The same Prefs lookup as in the return receiving form. It supplies the
                    // culture used to format state.expireDate for the date field.
                    impl.startReplaceableGroup(414512006)
                    val dependencyScope = DependencyScopes.current(impl)
                    impl.startReplaceableGroup(1274527078)
                    impl.endGroup(false)
                    impl.startReplaceableGroup(511388516)
                    val scopeChanged = impl.changed(null) or impl.changed(dependencyScope)
                    val cachedPrefs = impl.rememberedValue()
                    val prefs = if (scopeChanged || cachedPrefs === empty) LayoutOutlines.resolveDependency(Prefs::class.java, dependencyScope, null, impl) else cachedPrefs
                    impl.endGroup(false)
                    impl.endGroup(false)
                    val cultureState = StateCollectors.collectAsState((prefs as Prefs).culture, AppCulture.EN, impl, 48, 2)
                    val dateText = FunctionsKt.`changeDateFormForShow$default`(state.expireDate, null, cultureState.value as AppCulture, 2, null)
                    val dateValue = TextInputValue(6, 0L, dateText)
                    val dateModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val dateKeyboard = KeyboardConfig(0, 0, 127)
                    var dateChange = impl.rememberedValue()
                    if (dateChange === empty) {
                        // The date field's change handler captures nothing and is cached once.
                        // Picking and clearing the date go through CycleCountAction instances
                        // bound to onEvent.
                        dateChange = DateFieldChange(22)
                        impl.updateRememberedValue(dateChange)
                    }
                    val onDateChange = dateChange as OneArgFunction
                    val pickHandlerChanged = impl.changed(onEvent)
                    var datePick = impl.rememberedValue()
                    if (pickHandlerChanged || datePick === empty) {
                        datePick = CycleCountAction(onEvent, 27)
                        impl.updateRememberedValue(datePick)
                    }
                    val onDatePick = datePick as NoArgFunction
                    val calendarIcon: Int = R.drawable.calendar_add
                    val clearHandlerChanged = impl.changed(onEvent)
                    var dateClear = impl.rememberedValue()
                    if (clearHandlerChanged || dateClear === empty) {
                        dateClear = CycleCountAction(onEvent, 28)
                        impl.updateRememberedValue(dateClear)
                    }
                    FormWidgets.inputField(dateValue, onDateChange, dateModifier, null, null, onDatePick, "Exp Date", null, null, calendarIcon, null, null, false,
                        dateClear as NoArgFunction, null, false, false, true, false, false, false, false, false, null, dateKeyboard, null,
                        null, false, false, false, impl, 1573296, 12582912, 24576, 1056824728)
                    LayoutOutlines.verticalSpace(15, impl, 6, root, impl)
                    val buttonsRowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val buttonsRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                    val buttonsRowKeyHash = impl.compoundKeyHash.hashCode()
                    val buttonsRowLocals = impl.currentLocalMap()
                    val buttonsRowMaterialized = ComposeHelpers.materializeModifier(impl, buttonsRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, buttonsRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, buttonsRowLocals)
                    LayoutOutlines.applyKeyHash(buttonsRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, buttonsRowMaterialized)
                    val buttonDefaults = ButtonStyles.defaults
                    val cancelColors = ButtonStyles.colors(Palette.buttonMuted, Palette.buttonMutedText, 0L, impl, 12)
                    val cancelModifier = rowScope.weight(root, 1.0f)
                    // The Cancel action captures taskScope, sheet and onEvent. It is rebuilt when
                    // any of them changes, and taskScope is compared by instance.
                    val cancelInputsChanged = impl.changedInstance(taskScope) or impl.changed(sheet) or impl.changed(onEvent)
                    var cancelAction = impl.rememberedValue()
                    if (cancelInputsChanged || cancelAction === empty) {
                        cancelAction = CancelAction(taskScope, sheet, onEvent, 0)
                        impl.updateRememberedValue(cancelAction)
                    }
                    Buttons.actionButton(cancelModifier, cancelAction as NoArgFunction, "Cancel", false, false, cancelColors, null, impl, 384, 88)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    // Save is enabled only when both the quantity and the barcode fields have at
                    // least one character. For example, barcode "123" with an empty quantity gives
                    // false.
                    val canSave = state.quantityField.annotated.text.length > 0 && state.barcodeField.annotated.text.length > 0
                    val saving = state.isSaving
                    val saveModifier = rowScope.weight(root, 1.0f)
                    val saveHandlerChanged = impl.changed(onEvent)
                    var saveAction = impl.rememberedValue()
                    if (saveHandlerChanged || saveAction === empty) {
                        saveAction = CycleCountAction(onEvent, 29)
                        impl.updateRememberedValue(saveAction)
                    }
                    // state.isSaving goes to the button beside the enabled flag, and the Save
                    // action is bound to onEvent.
                    Buttons.actionButton(saveModifier, saveAction as NoArgFunction, "Save", saving, canSave, null, null, impl, 384, 96)
                    // The first endGroup(true) closes the buttons row. The second closes the
                    // scrolling column.
                    impl.endGroup(true)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Message dialog. The title is read from third and the message from second, which
            // matches the layout stored by the constructor that takes a text argument.
            5 -> {
                val onDismiss = first as NoArgFunction
                val title = third as String?
                val message = second as String?
                val onResult = fourth as OneArgFunction
                val composer = p1 as UiComposer
                p2 as Int
                Dialogs.messageDialog(onDismiss, title, message, onResult, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // Passes a click callback, a modifier, a loader and a request unchanged to the
            // loaded-content helper.
            6 -> {
                val onClick = first as NoArgFunction
                val modifier = second as UiModifier
                val loader = third as ContentLoader
                val request = fourth as ContentRequest
                val composer = p1 as UiComposer
                p2 as Int
                ExtraWidgets.loadedContent(onClick, modifier, loader, request, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // Location and quantity form. The location input's done action is built from
            // quantityFocus, and the quantity field's weight flag follows the warehouse config.
            7 -> {
                val state = first as LocationQuantityState
                val onEvent = second as OneArgFunction
                val locationFocus = third as FocusHandle
                val quantityFocus = fourth as FocusHandle
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(changed and 1, shouldRender)) {
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash.hashCode()
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposeHelpers.materializeModifier(impl, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, LayoutKeys.setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(impl, LayoutKeys.setLocalMap, columnLocals)
                    NodeUpdater.set(impl, LayoutKeys.setKeyHash, columnKeyHash)
                    NodeUpdater.reconcileKeyHash(impl)
                    NodeUpdater.set(impl, LayoutKeys.setModifier, columnModifier)
                    CommonWidgets.sectionLabel(null, "Location", false, impl, 48, 5)
                    LayoutOutlines.verticalSpace(5, impl, 6, root, impl)
                    val locationField = state.locationField
                    val locationHandlerChanged = impl.changed(onEvent)
                    var locationChange = impl.rememberedValue()
                    if (locationHandlerChanged || locationChange === empty) {
                        locationChange = StockEventForwarder(onEvent, 12)
                        impl.updateRememberedValue(locationChange)
                    }
                    val onLocationChange = locationChange as OneArgFunction
                    var locationDone = impl.rememberedValue()
                    if (locationDone === empty) {
                        // This action captures only quantityFocus. It is cached once and not
                        // rebuilt if a different focus handle arrives later.
                        locationDone = FocusNextAction(quantityFocus, 2)
                        impl.updateRememberedValue(locationDone)
                    }
                    FormWidgets.inputField(locationField, onLocationChange, null, locationDone as NoArgFunction, null, null, null, null, null, R.drawable.location, null, null,
                        false, null, null, false, false, false, false, false, true, true, false, null, null,
                        null, locationFocus, false, false, false, impl, 3072, 0, 1572918, 1003486708)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    CommonWidgets.sectionLabel(null, "Quantity", false, impl, 48, 5)
                    LayoutOutlines.verticalSpace(5, impl, 6, root, impl)
                    val quantityField = state.quantityField
                    val quantityHandlerChanged = impl.changed(onEvent)
                    var quantityChange = impl.rememberedValue()
                    if (quantityHandlerChanged || quantityChange === empty) {
                        quantityChange = StockEventForwarder(onEvent, 13)
                        impl.updateRememberedValue(quantityChange)
                    }
                    val onQuantityChange = quantityChange as OneArgFunction
                    val boxIcon: Int = R.drawable.box_search
                    val warehouse: Warehouse? = state.warehouse
                    val weightConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    // A null warehouse or config leaves the weight flag false.
                    val weightEnabled = if (weightConfig != null) CoreHelpers.areEqual(weightConfig.isWeight, true) else false
                    FormWidgets.inputField(quantityField, onQuantityChange, null, null, null, null, null, null, null, boxIcon, null, null, weightEnabled, null, null,
                        false, false, false, false, false, false, false, false, null, KeyboardConfig(3, 0, 123), null,
                        quantityFocus, false, false, false, impl, 0, 0, 1597440, 989851132)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Dock checking form. Read-only info cards show name, code, barcode, location and
            // quantity. Below them come a damaged checkbox, a location input and a quantity input,
            // all forwarding to onEvent through StockEventForwarder.
            8 -> {
                val state = first as CheckingDockState
                val onEvent = second as OneArgFunction
                val locationFocus = third as FocusHandle
                val quantityFocus = fourth as FocusHandle
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutKeys.startAlignment, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash.hashCode()
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposeHelpers.materializeModifier(impl, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val measurePolicySetter = LayoutKeys.setMeasurePolicy
                    NodeUpdater.set(impl, measurePolicySetter, columnPolicy)
                    val localMapSetter = LayoutKeys.setLocalMap
                    NodeUpdater.set(impl, localMapSetter, columnLocals)
                    val keyHashSetter = LayoutKeys.setKeyHash
                    NodeUpdater.set(impl, keyHashSetter, columnKeyHash)
                    NodeUpdater.reconcileKeyHash(impl)
                    val modifierSetter = LayoutKeys.setModifier
                    NodeUpdater.set(impl, modifierSetter, columnModifier)
                    val row: CheckingDockRow = state.row
                    val warehouse: Warehouse? = state.warehouse
                    val productName = row.productName
                    val productNameText = productName ?: ""
                    // Product details use info cards here, not info fields as in the other forms.
                    FormWidgets.infoCard(null,
                        InfoCardData("Product Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440),
                        false, impl, 0, 5)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    val codeRowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val startArrangement = Arrangements.start
                    val topAlignment = LayoutKeys.topAlignment
                    val codeRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                    val codeRowKeyHash = impl.compoundKeyHash.hashCode()
                    val codeRowLocals = impl.currentLocalMap()
                    val codeRowMaterialized = ComposeHelpers.materializeModifier(impl, codeRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, codeRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, codeRowLocals)
                    LayoutOutlines.applyKeyHash(codeRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, codeRowMaterialized)
                    val productCode = row.productCode
                    val productCodeText = productCode ?: ""
                    val productCodeCard = InfoCardData("Product Code", productCodeText, R.drawable.keyboard2, null, false, 504)
                    FormWidgets.infoCard(rowScope.weight(root, 1.0f), productCodeCard, false, impl, 0, 4)
                    UiResources.spacer(impl, SizeModifiers.height(root, ExtensionsKt.getMdp(5, impl, 6)))
                    val productBarcodeNumber = row.productBarcodeNumber
                    val barcodeText = productBarcodeNumber ?: ""
                    val barcodeConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val copyBarcode = if (barcodeConfig != null) CoreHelpers.areEqual(barcodeConfig.copyBarcode, true) else false
                    val barcodeCard = InfoCardData("Barcode", barcodeText, R.drawable.barcode, null, copyBarcode, 488)
                    FormWidgets.infoCard(rowScope.weight(root, 1.0f), barcodeCard, false, impl, 0, 4)
                    impl.endGroup(true)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    val locationRowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val locationRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, impl, 0)
                    val locationRowKeyHash = impl.compoundKeyHash.hashCode()
                    val locationRowLocals = impl.currentLocalMap()
                    val locationRowMaterialized = ComposeHelpers.materializeModifier(impl, locationRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, locationRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, locationRowLocals)
                    LayoutOutlines.applyKeyHash(locationRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, locationRowMaterialized)
                    val locationCode = row.locationCode
                    val locationText = locationCode ?: ""
                    val locationConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val copyLocation = if (locationConfig != null) CoreHelpers.areEqual(locationConfig.copyLocation, true) else false
                    val locationCard = InfoCardData("Location", locationText, R.drawable.location, null, copyLocation, 488)
                    FormWidgets.infoCard(rowScope.weight(root, 1.0f), locationCard, false, impl, 0, 4)
                    UiResources.spacer(impl, SizeModifiers.height(root, ExtensionsKt.getMdp(5, impl, 6)))
                    val quantity = row.quantity
                    // A null quantity becomes an empty string. A formatted value that comes back
                    // null is also replaced with an empty string.
                    val quantityText = if (quantity == null) "" else ExtensionsKt.removeZeroDecimal(quantity) ?: ""
                    val quantityCard = InfoCardData("Quantity", quantityText, R.drawable.box, null, false, 504)
                    FormWidgets.infoCard(rowScope.weight(root, 1.0f), quantityCard, false, impl, 0, 4)
                    impl.endGroup(true)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    val damagedRowPolicy = RowPolicies.rowPolicy(startArrangement, LayoutKeys.centerVerticalAlignment, impl, 48)
                    val damagedRowKeyHash = impl.compoundKeyHash.hashCode()
                    val damagedRowLocals = impl.currentLocalMap()
                    val damagedRowModifier = ComposeHelpers.materializeModifier(impl, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicySetter, damagedRowPolicy)
                    NodeUpdater.set(impl, localMapSetter, damagedRowLocals)
                    LayoutOutlines.applyKeyHash(damagedRowKeyHash, impl, keyHashSetter, impl)
                    NodeUpdater.set(impl, modifierSetter, damagedRowModifier)
                    // The damaged checkbox reads state.isDamaged, and its toggles are forwarded to
                    // onEvent.
                    val isDamaged = state.isDamaged
                    val checkBoxSize = ExtensionsKt.getMdp(18, impl, 6)
                    val damagedHandlerChanged = impl.changed(onEvent)
                    var damagedChange = impl.rememberedValue()
                    if (damagedHandlerChanged || damagedChange === empty) {
                        damagedChange = StockEventForwarder(onEvent, 16)
                        impl.updateRememberedValue(damagedChange)
                    }
                    CheckBoxes.checkBox(null, isDamaged, checkBoxSize, damagedChange as OneArgFunction, impl, 0, 1)
                    LayoutOutlines.verticalSpace(5, impl, 6, root, impl)
                    TextWidgets.text("Is Damaged", null, 0L, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        3078, 0, 131062)
                    impl.endGroup(true)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    CommonWidgets.sectionLabel(null, "Location", false, impl, 48, 5)
                    LayoutOutlines.verticalSpace(5, impl, 6, root, impl)
                    val locationField = state.locationField
                    val fieldConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val copyFieldLocation = if (fieldConfig != null) CoreHelpers.areEqual(fieldConfig.copyLocation, true) else false
                    val locationHandlerChanged = impl.changed(onEvent)
                    var locationChange = impl.rememberedValue()
                    if (locationHandlerChanged || locationChange === empty) {
                        locationChange = StockEventForwarder(onEvent, 17)
                        impl.updateRememberedValue(locationChange)
                    }
                    val onLocationChange = locationChange as OneArgFunction
                    var locationDone = impl.rememberedValue()
                    if (locationDone === empty) {
                        // The location done action captures quantityFocus and is cached once.
                        locationDone = FocusNextAction(quantityFocus, 3)
                        impl.updateRememberedValue(locationDone)
                    }
                    FormWidgets.inputField(locationField, onLocationChange, null, locationDone as NoArgFunction, null, null, null, null, null, R.drawable.location, null, null,
                        false, null, null, false, false, false, false, false, true, true, false, null, null,
                        null, locationFocus, false, copyFieldLocation, false, impl, 3072, 0, 1572918, 735051252)
                    LayoutOutlines.verticalSpace(10, impl, 6, root, impl)
                    CommonWidgets.sectionLabel(null, "Quantity", false, impl, 48, 5)
                    LayoutOutlines.verticalSpace(5, impl, 6, root, impl)
                    val quantityField = state.quantityField
                    val quantityHandlerChanged = impl.changed(onEvent)
                    var quantityChange = impl.rememberedValue()
                    if (quantityHandlerChanged || quantityChange === empty) {
                        quantityChange = StockEventForwarder(onEvent, 18)
                        impl.updateRememberedValue(quantityChange)
                    }
                    val onQuantityChange = quantityChange as OneArgFunction
                    val boxIcon: Int = R.drawable.box_search
                    val weightConfig: WarehouseConfig? = warehouse?.warehouseConfig
                    val weightEnabled = if (weightConfig != null) CoreHelpers.areEqual(weightConfig.isWeight, true) else false
                    // Same weight rule as the other quantity inputs: only a config isWeight that
                    // compares equal to true enables it.
                    FormWidgets.inputField(quantityField, onQuantityChange, null, null, null, null, null, null, null, boxIcon, null, null, weightEnabled, null, null,
                        false, false, false, false, false, false, false, false, null, KeyboardConfig(3, 0, 123), null,
                        quantityFocus, false, false, false, impl, 0, 0, 1597440, 989851132)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val scope = first as ItemScope
                val row = second as PalletConfirmRow
                val text = third as String?
                val callbacks = fourth as PalletConfirmCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                FormWidgets.palletConfirmItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // Types 10 and 11 are the pallet manifest and QC checking bodies. They read their
            // captured values from the fields themselves, so only p1 and p2 are passed along.
            10 -> return palletManifestContent(p1, p2)
            11 -> return checkingQcContent(p1, p2)
            12 -> {
                val scope = first as ItemScope
                val row = second as CheckingListGroupedRow
                val text = third as String?
                val callbacks = fourth as QcListCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                ExtraWidgets.qcGroupedItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            13 -> return pickingB2bContent(p1, p2)
            14 -> return pickingContent(p1, p2)
            15 -> {
                val scope = first as ItemScope
                val row = second as PurchaseOrderListBDRow
                val text = third as String?
                val callbacks = fourth as PurchaseOrderCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                PurchaseOrderCards.orderItem(scope, row, text, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            16 -> return returnReceivingContent(p1, p2)
            // Intent row. The text is read from third and the Intent from second, matching the
            // constructor that takes a text argument.
            17 -> {
                val launcher = first as ResultLauncher
                val text = third as String?
                val intent = second as Intent
                val onDone = fourth as NoArgFunction
                val composer = p1 as UiComposer
                p2 as Int
                IntentCards.intentItem(launcher, text, intent, onDone, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // The shipping serial row reads a detail row from third instead of text, so it must
            // have been built with the constructor that stores its arguments in order.
            18 -> {
                val scope = first as ItemScope
                val row = second as ShippingSerialRow
                val detailRow = third as ShippingDetailSerialRow
                val callbacks = fourth as ShippingSerialCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                ShippingCards.serialItem(scope, row, detailRow, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            // Titled item. The title is read from third and the subtitle from second.
            19 -> {
                val scope = first as ItemScope
                val title = third as String?
                val subtitle = second as String?
                val callbacks = fourth as TitledItemCallbacks
                val composer = p1 as UiComposer
                p2 as Int
                CommonWidgets.titledItem(scope, title, subtitle, callbacks, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
            20 -> return storeReferenceContent(p1, p2)
            else -> {
                // Reached by any type without its own branch. It draws a selection list from a
                // dismiss callback, the items, the selection state and a select callback.
                val onDismiss = first as NoArgFunction
                val items = second as List<*>
                val selection = third as SelectionListState
                val onSelect = fourth as OneArgFunction
                val composer = p1 as UiComposer
                p2 as Int
                SelectionLists.selectionList(onDismiss, items, selection, onSelect, composer, CommonWidgets.updateChangedFlags(1))
                return unit
            }
        }
    }

    /**
     * Stores its four arguments in order. reserved is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, reserved: Int, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Stores the text in [third] and the following argument in [second].
    constructor(first: Any?, text: String?, second: Any?, fourth: Any?, reserved: Int, type: Int) {
        // When the second argument is statically a String, Kotlin picks this overload over the one
        // above because it is more specific. This decides whether invoke later finds the text in
        // third.
        this.type = type
        this.first = first
        this.third = text
        this.second = second
        this.fourth = fourth
    }
}
