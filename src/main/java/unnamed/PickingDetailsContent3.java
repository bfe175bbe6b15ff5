/*
 * Draws one of four detail layouts for a picking list row, picked by the variant field, with
 * editable input fields after the read-only ones. invoke casts its two arguments to a composer and
 * an int flag word. When composer.S accepts the flags, it opens a column and fills it with rows of
 * labeled and info fields built from a PickingListRow held in PickingDetailsUiState, closing each
 * row and finally the column with composer.q(true). Edits in the input fields reach onValueChange
 * through wrapper lambdas that are cached in the composer and rebuilt when that callback changes;
 * onNavigateToLocation is passed into each input field unchanged. Flags in the warehouse
 * configuration switch copy and weight options on, and a missing warehouse or config turns them
 * off.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PickingListRow;

/**
 * Composable content of the picking details screen; the variant selects which
 * row of the state is shown and which input fields follow it.
 */
public final class PickingDetailsContent3 implements dl1 {
    /**
     * Chooses the layout in invoke. Values 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls through to the default case.
     */
    public final int variant;
    /**
     * Supplies every value shown. Case 0 reads pickingRow, case 1 pickingRowVariant1, case 2
     * pickingRowVariant2 and the default pickingRowDefault. Every case also reads warehouse and
     * textState from it.
     */
    public final PickingDetailsUiState pickingDetailsUiState;
    /**
     * Never called directly in this class. Each case wraps it in SelectLambda, SelectLambda2 or
     * StateCallbackLambda objects handed to the text fields, and a change in this reference is
     * what makes those cached wrappers be rebuilt.
     */
    public final zk1 onValueChange;
    /**
     * Handed unchanged to the quantity input of every case, always in the same argument position;
     * nothing else in this class uses it.
     */
    public final zh1 onNavigateToLocation;

    /**
     * Takes variant as the last argument although it is the first field. All four fields are
     * final, so one instance always draws the same layout with the same state and callbacks.
     */
    public PickingDetailsContent3(PickingDetailsUiState pickingDetailsUiState, zk1 onValueChange, zh1 onNavigateToLocation, int variant) {
        this.variant = variant;
        this.pickingDetailsUiState = pickingDetailsUiState;
        this.onValueChange = onValueChange;
        this.onNavigateToLocation = onNavigateToLocation;
    }

    /**
     * Returns ip5.a in every case, whether or not content was built. composerObj must be castable
     * through qc0 to xl1 and changedObj must be a non-null Integer; otherwise the cast throws
     * ClassCastException, or unboxing throws NullPointerException, before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // These shared values are read once so that every case uses the same node factory, base
        // modifier (companion), row scope and the empty value that each composer.P() result is
        // compared against before a new lambda is stored with l0.
        int variant = this.variant;
        ip5 unit = ip5.a;
        mm4 rowScope = mm4.a;
        dd0 nodeFactory = l12.Y;
        es2 companion = es2.f;
        gq5 empty = pc0.a;
        zk1 onValueChange = this.onValueChange;
        PickingDetailsUiState state = this.pickingDetailsUiState;
        switch (variant) {
            case 0:
                {
                    qc0 composeScope = (qc0) composerObj;
                    int changed = (Integer) changedObj;
                    // Only the low two bits of changed matter here. For example, changed 2 gives 2
                    // & 3 = 2, so shouldRun is false, while 0, 1 or 3 give true. The low bit,
                    // changed & 1, is passed to composer.S as a separate argument.
                    boolean shouldRun = (changed & 3) != 2;
                    xl1 composer = (xl1) composeScope;
                    // When composer.S returns false the whole layout is skipped and only
                    // composer.V() runs, in the else branch at the end of this case.
                    if (composer.S(changed & 1, shouldRun)) {
                        // Outer column
                        z80 columnPolicy = x80.a(gy0.d, cp1.t, composer, 0);
                        // The hash is taken before f0() so that it reflects composer.T at entry.
                        // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and
                        // low halves, so for a value below 2^32 the result is just the low 32
                        // bits.
                        int hashCode = Long.hashCode(composer.T);
                        yk3 localMap = composer.m();
                        hs2 materialized = oc0.X(composer, companion);
                        // Every node is opened in the same order: f0(), then l(nodeFactory) when
                        // the composer's S field is true or o0() otherwise, then the setters. Each
                        // node opened this way is closed later by exactly one composer.q(true). In
                        // this case that is the column plus four rows, so five closing calls.
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The four setters cp1.M, cp1.L, cp1.N and cp1.K are kept in locals
                        // because each row below reuses them in the same order: policy, local map,
                        // hash, then modifier.
                        jb0 setPolicy = cp1.M;
                        v04.D(composer, setPolicy, columnPolicy);
                        jb0 setLocalMap = cp1.L;
                        v04.D(composer, setLocalMap, localMap);
                        // The int hash is boxed to an Integer before it is handed to v04.D
                        // together with the cp1.N setter.
                        Integer hash = hashCode;
                        jb0 setHash = cp1.N;
                        v04.D(composer, setHash, hash);
                        // Only the outer column calls v04.C after setting its hash. The rows set
                        // their hash through ColumnLayoutHelper.updateHash instead.
                        v04.C(composer);
                        jb0 setModifier = cp1.K;
                        v04.D(composer, setModifier, materialized);
                        // The row is dereferenced without a null check in this case, so pickingRow
                        // must be non-null whenever variant is 0. warehouse may be null, and each
                        // flag that reads it checks for that.
                        PickingListRow row = state.pickingRow;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        // A null product name is shown as empty text. This field gets a null
                        // modifier and true as its seventh argument; it is the only labeled field
                        // in this case that passes true there.
                        ComposeTextField.labeledField(null, "Product Name", productName == null ? "" : productName, null, false,
                                R.drawable.vuesax_outline_3d_cube_scan, true, composer, 12582960, 57);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // Row: product code and barcode
                        hs2 rowModifier = q65.d(companion, 1.0F);
                        gg horizontalArrangement = gy0.b;
                        un verticalAlignment = cp1.q;
                        km4 rowPolicy = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.T);
                        yk3 rowLocalMap = composer.m();
                        hs2 rowMaterialized = oc0.X(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy);
                        v04.D(composer, setLocalMap, rowLocalMap);
                        // updateHash receives the hash this row captured before its own f0(), not
                        // the column's hash, so each node is set with the value read just before
                        // it was opened.
                        ColumnLayoutHelper.updateHash(rowHash, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized);
                        String productCode = row.getProductCode();
                        String productCodeText = productCode == null ? "" : productCode;
                        // Each field in a row receives rowScope.a(companion, 1.0F) with the same
                        // argument, so the two fields of the row are sized by the same rule. A
                        // 5-unit spacer separates them.
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composer, 48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // copyBarcode is true only when a warehouse and its config both exist and
                        // xw1.n(getCopyBarcode(), Boolean.TRUE) holds. A null warehouse or config
                        // gives false without reading the flag. The value becomes the fifth
                        // argument of the barcode field.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = xw1.n(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composer, 48, 152);
                        // Closes the product code and barcode row. The spacer that follows sits
                        // directly in the column.
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // Row: orderer name and code
                        hs2 rowModifier2 = q65.d(companion, 1.0F);
                        km4 rowPolicy2 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash2 = Long.hashCode(composer.T);
                        yk3 rowLocalMap2 = composer.m();
                        hs2 rowMaterialized2 = oc0.X(composer, rowModifier2);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy2);
                        v04.D(composer, setLocalMap, rowLocalMap2);
                        ColumnLayoutHelper.updateHash(rowHash2, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized2);
                        String customerName = row.getCustomerName();
                        // Text fields show empty text for a null value. For example, a row without
                        // a customer name shows an empty Orderer Name field rather than failing.
                        String customerNameText = customerName == null ? "" : customerName;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Orderer Name", customerNameText, null, false, R.drawable.vuesax_linear_user, false, composer,
                                48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String customerCode = row.getCustomerCode();
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Orderer Code", customerCode, null, false, R.drawable.user_square, false,
                                composer, 48, 184);
                        // Closes the orderer row, the second of four rows opened in this case.
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // Row: reference number and quantity
                        hs2 rowModifier3 = q65.d(companion, 1.0F);
                        km4 rowPolicy3 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash3 = Long.hashCode(composer.T);
                        yk3 rowLocalMap3 = composer.m();
                        hs2 rowMaterialized3 = oc0.X(composer, rowModifier3);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy3);
                        v04.D(composer, setLocalMap, rowLocalMap3);
                        ColumnLayoutHelper.updateHash(rowHash3, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized3);
                        String referenceNumber = row.getReferenceNumber();
                        String referenceText = referenceNumber == null ? "" : referenceNumber;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Reference No.", referenceText, null, false, R.drawable.hashtag, false, composer, 48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        // The quantity text passes the row's quantity through removeZeroDecimal
                        // and joins it with " kg" when xw1.n(isWeight(), Boolean.TRUE) holds, and
                        // with an empty string otherwise. For example, if removeZeroDecimal
                        // returns "5", a weighed row shows "5 kg" and a counted row shows "5".
                        String quantity = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityText = TextConcat.join(quantity, xw1.n(weight, trueValue) ? " kg" : "");
                        // Quantity is built as an InfoField passed to infoField rather than
                        // through labeledField like the other fields of this row.
                        InfoField quantityField = new InfoField("Quantity", quantityText, R.drawable.vuesax_linear_box, null, false, 472);
                        ComposeTextField.infoField(rowScope.a(companion, 1.0F), quantityField, false, composer, 0, 4);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // Row: expire date and batch number
                        hs2 rowModifier4 = q65.d(companion, 1.0F);
                        km4 rowPolicy4 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash4 = Long.hashCode(composer.T);
                        yk3 rowLocalMap4 = composer.m();
                        hs2 rowMaterialized4 = oc0.X(composer, rowModifier4);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy4);
                        v04.D(composer, setLocalMap, rowLocalMap4);
                        ColumnLayoutHelper.updateHash(rowHash4, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized4);
                        // In this case the expire date field appears whenever the date is
                        // non-null, even when it is an empty string, in which case it shows empty
                        // text. Each branch calls b0 with its own key and is matched by one
                        // q(false), so either path makes one b0 and one q(false) call.
                        if (row.getExpireDate() != null) {
                            composer.b0(1619159297);
                            String expireDate = row.getExpireDate();
                            String expireDateText = expireDate == null ? "" : expireDate;
                            InfoField expireDateField = new InfoField("Exp Date", expireDateText, R.drawable.vuesax_linear_calendar_2, null, false, 248);
                            ComposeTextField.infoField(rowScope.a(companion, 1.0F), expireDateField, false, composer, 0, 4);
                            composer.q(false);
                        } else {
                            composer.b0(1619545619);
                            composer.q(false);
                        }
                        // The 5-unit spacer depends only on the batch number being non-empty, not
                        // on the expire date. The single q(false) after the if/else matches
                        // whichever b0 ran. For example, a null expire date with batch "B7" draws
                        // no date field, then the spacer, then the batch field.
                        if (row.getBatchNumber() != null && row.getBatchNumber().length() > 0) {
                            composer.b0(52246731);
                            ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        } else {
                            composer.b0(1619675571);
                        }
                        composer.q(false);
                        // The batch field only tests for non-null, so an empty batch number still
                        // draws a field with empty text, but with no spacer before it.
                        if (row.getBatchNumber() != null) {
                            composer.b0(1619742872);
                            String batchNumber = row.getBatchNumber();
                            String batchNumberText = batchNumber == null ? "" : batchNumber;
                            ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Batch No.", batchNumberText, null, false, R.drawable.keyboard, false, composer, 48, 184);
                            composer.q(false);
                        } else {
                            composer.b0(1619984083);
                            composer.q(false);
                        }
                        // Closes the expire date and batch row. The label and inputs that follow
                        // sit directly in the column.
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        ChangedFlags.sectionLabel(null, "Waste Quantity", false, composer, 48, 5);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        // In this case the input labeled "Waste Quantity" is bound to
                        // state.textState, the same field that the other cases bind to their
                        // "Quantity" input.
                        wf5 textState = state.textState;
                        WarehouseConfig warehouseConfig1;
                        boolean weightInput;
                        // weightInput follows the warehouse config's isWeight flag, not the row's,
                        // and is passed as the thirteenth argument of textFieldWithState.
                        // unitLabel follows the row's isWeight instead, so a weighed row in a
                        // warehouse without config gets "Kg" with weightInput false.
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            weightInput = xw1.n(warehouseConfig1.isWeight(), trueValue);
                        } else {
                            weightInput = false;
                        }
                        String unitLabel = xw1.n(row.isWeight(), trueValue) ? "Kg" : "";
                        // Every quantity input in all four cases gets an identical wz1(3, 0, 123).
                        wz1 keyboardOptions = new wz1(3, 0, 123);
                        // The value-change wrapper is rebuilt and stored with l0 when
                        // composer.g(onValueChange) returns true or the value from P() equals
                        // empty. Otherwise the stored SelectLambda is reused. Each case passes a
                        // different integer to SelectLambda; this one passes 22.
                        boolean callbackChanged = composer.g(onValueChange);
                        Object valueChangeSlot = composer.P();
                        if (callbackChanged || valueChangeSlot == empty) {
                            valueChangeSlot = new SelectLambda(onValueChange, 22);
                            composer.l0(valueChangeSlot);
                        }
                        zk1 valueChangeCallback = (zk1) valueChangeSlot;
                        // The trailing object captures nothing, so it is created and stored only
                        // when the slot equals empty and is never rebuilt for a new callback.
                        Object trailingSlot = composer.P();
                        if (trailingSlot == empty) {
                            trailingSlot = new ComposeLambdaFactory(24);
                            composer.l0(trailingSlot);
                        }
                        // Argument positions matter: textState first, the value callback second,
                        // the trailing object fourth, unitLabel eighth, the drawable tenth,
                        // weightInput thirteenth, keyboardOptions twenty-fifth and
                        // onNavigateToLocation twenty-seventh. The composer and four int values
                        // come last.
                        ComposeTextField.textFieldWithState(textState, valueChangeCallback, null, (ok1) trailingSlot, null, null, null, unitLabel, null, R.drawable.box_search, null, null, weightInput,
                                null, null, false, false, false, false, false, false, false, false, null, keyboardOptions, null,
                                this.onNavigateToLocation, false, false, false, composer, 3072, 0, 1597440, 989850996);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        ChangedFlags.sectionLabel(null, "Waste Type", false, composer, 48, 5);
                        // Between the Waste Type label and its field the gap comes from
                        // PutawayListContent.icon with a q65.i modifier sized by getMdp(5,
                        // composer, 6), rather than from verticalSpacer as elsewhere.
                        PutawayListContent.icon(composer, q65.i(companion, ExtensionsKt.getMdp(5, composer, 6)));
                        // The waste type title falls back to empty text when the state has no
                        // wasteTypeRow or that row has no title. A new wf5 wrapping the title is
                        // built on every run instead of being read from state.
                        WasteTypeRow wasteTypeRow = state.wasteTypeRow;
                        String wasteTypeTitle;
                        if (wasteTypeRow == null || (wasteTypeTitle = wasteTypeRow.getWasteTypeTitle()) == null) {
                            wasteTypeTitle = "";
                        }
                        wf5 wasteTypeState = new wf5(6, 0L, wasteTypeTitle);
                        // Value changes in this field go to LoadingAction5(26), which captures
                        // nothing and is stored only once. Clicks go to a SelectLambda2 wrapping
                        // onValueChange, which is rebuilt when that callback changes.
                        Object wasteValueSlot = composer.P();
                        if (wasteValueSlot == empty) {
                            wasteValueSlot = new LoadingAction5(26);
                            composer.l0(wasteValueSlot);
                        }
                        zk1 wasteValueCallback = (zk1) wasteValueSlot;
                        boolean callbackChanged2 = composer.g(onValueChange);
                        Object wasteClickSlot = composer.P();
                        if (callbackChanged2 || wasteClickSlot == empty) {
                            wasteClickSlot = new SelectLambda2(onValueChange, 21);
                            composer.l0(wasteClickSlot);
                        }
                        // The click handler is the sixth argument, which the quantity input leaves
                        // null, and the eighteenth argument is true only for this field.
                        // weightInput is not used here, so false is passed in its place.
                        ComposeTextField.textFieldWithState(wasteTypeState, wasteValueCallback, null, null, null, (ok1) wasteClickSlot, null, null, null, R.drawable.status, null, null,
                                false, null, null, false, false, true, false, false, false, false, false, null, null,
                                null, null, false, false, false, composer, 48, 12582912, 0, 1073610204);
                        // A 15-unit spacer ends the content; the q(true) that follows closes the
                        // outer column.
                        ColumnLayoutHelper.verticalSpacer(15, composer, 6, companion, composer);
                        composer.q(true);
                    } else {
                        // Runs only when composer.S rejects the flags. No nodes were opened on
                        // this path, so it makes no q calls.
                        composer.V();
                    }
                    return unit;
                }
            // Variant 1 shows pickingRowVariant1 as follows: product name as an InfoField, then a
            // product code and barcode row, a location and quantity row, and a Quantity input. It
            // has no orderer, reference, expire date, batch or waste fields.
            case 1:
                {
                    qc0 composeScope = (qc0) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRun = (changed & 3) != 2;
                    xl1 composer = (xl1) composeScope;
                    if (composer.S(changed & 1, shouldRun)) {
                        // Opens the column with the same sequence as case 0. Every case relies on
                        // keeping f0, the branch on the S field and the four setters in this
                        // order.
                        z80 columnPolicy = x80.a(gy0.d, cp1.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        yk3 localMap = composer.m();
                        hs2 materialized = oc0.X(composer, companion);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        jb0 setPolicy = cp1.M;
                        v04.D(composer, setPolicy, columnPolicy);
                        jb0 setLocalMap = cp1.L;
                        v04.D(composer, setLocalMap, localMap);
                        Integer hash = hashCode;
                        jb0 setHash = cp1.N;
                        v04.D(composer, setHash, hash);
                        v04.C(composer);
                        jb0 setModifier = cp1.K;
                        v04.D(composer, setModifier, materialized);
                        // This row is dereferenced without a null check, so pickingRowVariant1
                        // must be set whenever variant is 1.
                        PickingListRow row = state.pickingRowVariant1;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        String productNameText = productName == null ? "" : productName;
                        // The product name is drawn through infoField with a null modifier, where
                        // case 0 and the default use labeledField.
                        ComposeTextField.infoField(null,
                                new InfoField("Product Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440),
                                false, composer, 0, 5);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // A fresh full-width modifier and row policy are built for this row. The
                        // arrangement and alignment locals are reused by the second row below.
                        hs2 rowModifier = q65.d(companion, 1.0F);
                        gg horizontalArrangement = gy0.b;
                        un verticalAlignment = cp1.q;
                        km4 rowPolicy = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.T);
                        yk3 rowLocalMap = composer.m();
                        hs2 rowMaterialized = oc0.X(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy);
                        v04.D(composer, setLocalMap, rowLocalMap);
                        ColumnLayoutHelper.updateHash(rowHash, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized);
                        String productCode = row.getProductCode();
                        String productCodeText = productCode == null ? "" : productCode;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composer, 48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // The copyBarcode rule is the same as in case 0: false unless a warehouse
                        // with a config exists and its getCopyBarcode matches Boolean.TRUE under
                        // xw1.n.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = xw1.n(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composer, 48, 152);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier2 = q65.d(companion, 1.0F);
                        km4 rowPolicy2 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash2 = Long.hashCode(composer.T);
                        yk3 rowLocalMap2 = composer.m();
                        hs2 rowMaterialized2 = oc0.X(composer, rowModifier2);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy2);
                        v04.D(composer, setLocalMap, rowLocalMap2);
                        ColumnLayoutHelper.updateHash(rowHash2, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized2);
                        // Location takes the place of the orderer fields in this case.
                        // copyLocation follows the config's getCopyLocation in the same way that
                        // copyBarcode follows getCopyBarcode, and is false when warehouse or
                        // config is null.
                        String warehouseLocationCode = row.getWarehouseLocationCode();
                        String locationText = warehouseLocationCode == null ? "" : warehouseLocationCode;
                        WarehouseConfig warehouseConfig1;
                        boolean copyLocation;
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            copyLocation = xw1.n(warehouseConfig1.getCopyLocation(), Boolean.TRUE);
                        } else {
                            copyLocation = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Location", locationText, null, copyLocation, R.drawable.location, false, composer, 48, 152);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        // The quantity text follows the same rule as in case 0. For example, with
                        // removeZeroDecimal returning "3" and a weighed row, the field shows "3
                        // kg".
                        String quantity = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityText = TextConcat.join(quantity, xw1.n(weight, trueValue) ? " kg" : "");
                        InfoField quantityField = new InfoField("Quantity", quantityText, R.drawable.vuesax_linear_box, null, false, 472);
                        ComposeTextField.infoField(rowScope.a(companion, 1.0F), quantityField, false, composer, 0, 4);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        // This input is labeled "Quantity", while case 0 labels the input bound to
                        // the same textState field "Waste Quantity".
                        ChangedFlags.sectionLabel(null, "Quantity", false, composer, 48, 5);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        wf5 textState = state.textState;
                        WarehouseConfig warehouseConfig2;
                        boolean weightInput;
                        // weightInput is read from the warehouse config, and unitLabel from the
                        // row's isWeight.
                        if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                            weightInput = xw1.n(warehouseConfig2.isWeight(), trueValue);
                        } else {
                            weightInput = false;
                        }
                        String unitLabel = xw1.n(row.isWeight(), trueValue) ? "Kg" : "";
                        wz1 keyboardOptions = new wz1(3, 0, 123);
                        // Only the value-change wrapper is cached here: the input passes null as
                        // its fourth argument, where case 0 and the default pass a cached trailing
                        // object. SelectLambda receives 29 in this case.
                        boolean callbackChanged = composer.g(onValueChange);
                        Object valueChangeSlot = composer.P();
                        if (callbackChanged || valueChangeSlot == empty) {
                            valueChangeSlot = new SelectLambda(onValueChange, 29);
                            composer.l0(valueChangeSlot);
                        }
                        ComposeTextField.textFieldWithState(textState, (zk1) valueChangeSlot, null, null, null, null, null, unitLabel, null, R.drawable.box_search, null, null,
                                weightInput, null, null, false, false, false, false, false, false, false, false, null, keyboardOptions, null,
                                this.onNavigateToLocation, false, false, false, composer, 0, 0, 1597440, 989851004);
                        // Closes the column. This case opens the column and two rows, so three
                        // q(true) calls close everything it opened.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Variant 2 draws the same layout as variant 1 but from pickingRowVariant2. Apart from
            // the row field, the only difference is the integer 26 passed to SelectLambda instead
            // of 29.
            case 2:
                {
                    qc0 composeScope = (qc0) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRun = (changed & 3) != 2;
                    xl1 composer = (xl1) composeScope;
                    if (composer.S(changed & 1, shouldRun)) {
                        // Uses the same opening sequence and setter order as the other cases.
                        z80 columnPolicy = x80.a(gy0.d, cp1.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        yk3 localMap = composer.m();
                        hs2 materialized = oc0.X(composer, companion);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        jb0 setPolicy = cp1.M;
                        v04.D(composer, setPolicy, columnPolicy);
                        jb0 setLocalMap = cp1.L;
                        v04.D(composer, setLocalMap, localMap);
                        Integer hash = hashCode;
                        jb0 setHash = cp1.N;
                        v04.D(composer, setHash, hash);
                        v04.C(composer);
                        jb0 setModifier = cp1.K;
                        v04.D(composer, setModifier, materialized);
                        // The row is dereferenced directly, so pickingRowVariant2 must be non-null
                        // whenever variant is 2.
                        PickingListRow row = state.pickingRowVariant2;
                        Warehouse warehouse = state.warehouse;
                        String productName = row.getProductName();
                        String productNameText = productName == null ? "" : productName;
                        ComposeTextField.infoField(null,
                                new InfoField("Product Name", productNameText, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440),
                                false, composer, 0, 5);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier = q65.d(companion, 1.0F);
                        gg horizontalArrangement = gy0.b;
                        un verticalAlignment = cp1.q;
                        km4 rowPolicy = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.T);
                        yk3 rowLocalMap = composer.m();
                        hs2 rowMaterialized = oc0.X(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy);
                        v04.D(composer, setLocalMap, rowLocalMap);
                        ColumnLayoutHelper.updateHash(rowHash, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized);
                        // Product code and barcode fall back to empty text for null values, just
                        // as in case 1.
                        String productCode = row.getProductCode();
                        String productCodeText = productCode == null ? "" : productCode;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Product Code", productCodeText, null, false, R.drawable.keyboard2, false, composer, 48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String barcodeNumber = row.getBarcodeNumber();
                        String barcodeText = barcodeNumber == null ? "" : barcodeNumber;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = xw1.n(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Barcode", barcodeText, null, copyBarcode, R.drawable.barcode, false, composer, 48, 152);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier2 = q65.d(companion, 1.0F);
                        km4 rowPolicy2 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash2 = Long.hashCode(composer.T);
                        yk3 rowLocalMap2 = composer.m();
                        hs2 rowMaterialized2 = oc0.X(composer, rowModifier2);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy2);
                        v04.D(composer, setLocalMap, rowLocalMap2);
                        ColumnLayoutHelper.updateHash(rowHash2, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized2);
                        String warehouseLocationCode = row.getWarehouseLocationCode();
                        String locationText = warehouseLocationCode == null ? "" : warehouseLocationCode;
                        WarehouseConfig warehouseConfig1;
                        boolean copyLocation;
                        // As in case 1, copyLocation is false when either the warehouse or its
                        // config is missing.
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            copyLocation = xw1.n(warehouseConfig1.getCopyLocation(), Boolean.TRUE);
                        } else {
                            copyLocation = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Location", locationText, null, copyLocation, R.drawable.location, false, composer, 48, 152);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String quantity = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        // The quantity is shown with " kg" appended only when xw1.n(isWeight(),
                        // Boolean.TRUE) holds.
                        String quantityText = TextConcat.join(quantity, xw1.n(weight, trueValue) ? " kg" : "");
                        InfoField quantityField = new InfoField("Quantity", quantityText, R.drawable.vuesax_linear_box, null, false, 472);
                        ComposeTextField.infoField(rowScope.a(companion, 1.0F), quantityField, false, composer, 0, 4);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        ChangedFlags.sectionLabel(null, "Quantity", false, composer, 48, 5);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        wf5 textState = state.textState;
                        WarehouseConfig warehouseConfig2;
                        boolean weightInput;
                        // weightInput comes from the warehouse config, while unitLabel comes from
                        // the row.
                        if (warehouse != null && (warehouseConfig2 = warehouse.getWarehouseConfig()) != null) {
                            weightInput = xw1.n(warehouseConfig2.isWeight(), trueValue);
                        } else {
                            weightInput = false;
                        }
                        String unitLabel = xw1.n(row.isWeight(), trueValue) ? "Kg" : "";
                        wz1 keyboardOptions = new wz1(3, 0, 123);
                        // The wrapper is rebuilt when onValueChange changes or the slot equals
                        // empty, as in the other cases; this case passes 26.
                        boolean callbackChanged = composer.g(onValueChange);
                        Object valueChangeSlot = composer.P();
                        if (callbackChanged || valueChangeSlot == empty) {
                            valueChangeSlot = new SelectLambda(onValueChange, 26);
                            composer.l0(valueChangeSlot);
                        }
                        ComposeTextField.textFieldWithState(textState, (zk1) valueChangeSlot, null, null, null, null, null, unitLabel, null, R.drawable.box_search, null, null,
                                weightInput, null, null, false, false, false, false, false, false, false, false, null, keyboardOptions, null,
                                this.onNavigateToLocation, false, false, false, composer, 0, 0, 1597440, 989851004);
                        // Closes the column after its two rows, mirroring case 1.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Any variant other than 0, 1 or 2 ends up here and shows pickingRowDefault. The
            // layout has product, code and barcode, orderer, reference with quantity, and expire
            // date with batch number, followed by a Quantity input whose trailing object captures
            // both onValueChange and the state.
            default:
                {
                    qc0 composeScope = (qc0) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRun = (changed & 3) != 2;
                    // skipFlag is the same changed & 1 that the other cases compute inline before
                    // passing it to composer.S.
                    int skipFlag = changed & 1;
                    xl1 composer = (xl1) composeScope;
                    if (composer.S(skipFlag, shouldRun)) {
                        z80 columnPolicy = x80.a(gy0.d, cp1.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        yk3 localMap = composer.m();
                        hs2 materialized = oc0.X(composer, companion);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        jb0 setPolicy = cp1.M;
                        v04.D(composer, setPolicy, columnPolicy);
                        jb0 setLocalMap = cp1.L;
                        v04.D(composer, setLocalMap, localMap);
                        Integer hash = hashCode;
                        jb0 setHash = cp1.N;
                        v04.D(composer, setHash, hash);
                        v04.C(composer);
                        jb0 setModifier = cp1.K;
                        v04.D(composer, setModifier, materialized);
                        // Unlike the other cases, the product name, code and barcode check the row
                        // for null and fall back to empty text. From the orderer row onward the
                        // row is dereferenced directly, so pickingRowDefault must be non-null for
                        // the layout to be completed.
                        PickingListRow row = state.pickingRowDefault;
                        Warehouse warehouse = state.warehouse;
                        String productName;
                        if (row == null || (productName = row.getProductName()) == null) {
                            productName = "";
                        }
                        // The product name gets the full-width modifier q65.d(companion, 1.0F)
                        // here, where case 0 passes null.
                        ComposeTextField.labeledField(q65.d(companion, 1.0F), "Product Name", productName, null, false,
                                R.drawable.vuesax_outline_3d_cube_scan, true, composer, 12582966, 56);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier = q65.d(companion, 1.0F);
                        gg horizontalArrangement = gy0.b;
                        un verticalAlignment = cp1.q;
                        km4 rowPolicy = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.T);
                        yk3 rowLocalMap = composer.m();
                        hs2 rowMaterialized = oc0.X(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy);
                        v04.D(composer, setLocalMap, rowLocalMap);
                        ColumnLayoutHelper.updateHash(rowHash, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized);
                        String productCode;
                        if (row == null || (productCode = row.getProductCode()) == null) {
                            productCode = "";
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Product Code", productCode, null, false, R.drawable.keyboard2, false, composer,
                                48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String barcodeNumber;
                        if (row == null || (barcodeNumber = row.getBarcodeNumber()) == null) {
                            barcodeNumber = "";
                        }
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // copyBarcode is false unless both a warehouse and its config are present.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = xw1.n(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Barcode", barcodeNumber, null, copyBarcode, R.drawable.barcode, false, composer, 48, 152);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier2 = q65.d(companion, 1.0F);
                        km4 rowPolicy2 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash2 = Long.hashCode(composer.T);
                        yk3 rowLocalMap2 = composer.m();
                        hs2 rowMaterialized2 = oc0.X(composer, rowModifier2);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy2);
                        v04.D(composer, setLocalMap, rowLocalMap2);
                        ColumnLayoutHelper.updateHash(rowHash2, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized2);
                        // In this case the orderer name and code both fall back to empty text.
                        String customerName = row.getCustomerName();
                        String customerNameText = customerName == null ? "" : customerName;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Orderer Name", customerNameText, null, false, R.drawable.vuesax_linear_user, false, composer,
                                48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        String customerCode = row.getCustomerCode();
                        String customerCodeText = customerCode == null ? "" : customerCode;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Orderer Code", customerCodeText, null, false, R.drawable.user_square, false, composer, 48,
                                184);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier3 = q65.d(companion, 1.0F);
                        km4 rowPolicy3 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash3 = Long.hashCode(composer.T);
                        yk3 rowLocalMap3 = composer.m();
                        hs2 rowMaterialized3 = oc0.X(composer, rowModifier3);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy3);
                        v04.D(composer, setLocalMap, rowLocalMap3);
                        ColumnLayoutHelper.updateHash(rowHash3, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized3);
                        String referenceNumber = row.getReferenceNumber();
                        String referenceText = referenceNumber == null ? "" : referenceNumber;
                        ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Reference No.", referenceText, null, false, R.drawable.hashtag, false, composer, 48, 184);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        // For example, if removeZeroDecimal returns "2" for a weighed row, the
                        // field shows "2 kg"; a row whose isWeight is not TRUE shows "2".
                        String quantity = ExtensionsKt.removeZeroDecimal(row.getQuantity());
                        Boolean weight = row.isWeight();
                        Boolean trueValue = Boolean.TRUE;
                        String quantityText = TextConcat.join(quantity, xw1.n(weight, trueValue) ? " kg" : "");
                        InfoField quantityField = new InfoField("Quantity", quantityText, R.drawable.vuesax_linear_box, null, false, 472);
                        ComposeTextField.infoField(rowScope.a(companion, 1.0F), quantityField, false, composer, 0, 4);
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        hs2 rowModifier4 = q65.d(companion, 1.0F);
                        km4 rowPolicy4 = jm4.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash4 = Long.hashCode(composer.T);
                        yk3 rowLocalMap4 = composer.m();
                        hs2 rowMaterialized4 = oc0.X(composer, rowModifier4);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v04.D(composer, setPolicy, rowPolicy4);
                        v04.D(composer, setLocalMap, rowLocalMap4);
                        ColumnLayoutHelper.updateHash(rowHash4, composer, setHash, composer);
                        v04.D(composer, setModifier, rowMaterialized4);
                        // In this case the expire date field needs a non-empty string, a stricter
                        // test than case 0's non-null check, so an empty date draws nothing.
                        String expireDate = row.getExpireDate();
                        if (expireDate != null && expireDate.length() != 0) {
                            composer.b0(-909825286);
                            String expireDateValue = row.getExpireDate();
                            InfoField expireDateField = new InfoField("Exp Date", expireDateValue, R.drawable.vuesax_linear_calendar_2, null, false,
                                    248);
                            ComposeTextField.infoField(rowScope.a(companion, 1.0F), expireDateField, false, composer, 0, 4);
                            composer.q(false);
                        } else {
                            composer.b0(-909441847);
                            composer.q(false);
                        }
                        // Spacer only when both expire date and batch number are shown
                        String expireDateCheck = row.getExpireDate();
                        String batchNumber;
                        // For example, a date with an empty batch number draws the date field and
                        // skips the spacer, and no date with batch "B7" also skips it and draws
                        // only the batch field. The q(false) after the if/else matches whichever
                        // b0 ran.
                        if (expireDateCheck != null && expireDateCheck.length() != 0
                                && (batchNumber = row.getBatchNumber()) != null && batchNumber.length() != 0) {
                            composer.b0(-1276258987);
                            ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        } else {
                            composer.b0(-909296023);
                        }
                        composer.q(false);
                        String batchNumberCheck = row.getBatchNumber();
                        // In this case the batch field also needs a non-empty value, so an empty
                        // batch number draws nothing, unlike case 0.
                        if (batchNumberCheck != null && batchNumberCheck.length() != 0) {
                            composer.b0(-909217779);
                            String batchNumberValue = row.getBatchNumber();
                            String batchNumberText = batchNumberValue == null ? "" : batchNumberValue;
                            ComposeTextField.labeledField(rowScope.a(companion, 1.0F), "Batch No.", batchNumberText, null, false, R.drawable.keyboard, false, composer, 48, 184);
                            composer.q(false);
                        } else {
                            composer.b0(-908975607);
                            composer.q(false);
                        }
                        // Closes the expire date and batch row, the fourth row of this case.
                        composer.q(true);
                        ColumnLayoutHelper.verticalSpacer(10, composer, 6, companion, composer);
                        ChangedFlags.sectionLabel(null, "Quantity", false, composer, 48, 5);
                        ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
                        wf5 textState = state.textState;
                        WarehouseConfig warehouseConfig1;
                        boolean weightInput;
                        if (warehouse != null && (warehouseConfig1 = warehouse.getWarehouseConfig()) != null) {
                            weightInput = xw1.n(warehouseConfig1.isWeight(), trueValue);
                        } else {
                            weightInput = false;
                        }
                        // "Kg" is chosen from the row's isWeight, while weightInput above comes
                        // from the warehouse config.
                        String unitLabel = xw1.n(row.isWeight(), trueValue) ? "Kg" : "";
                        wz1 keyboardOptions = new wz1(3, 0, 123);
                        boolean callbackChanged = composer.g(onValueChange);
                        Object valueChangeSlot = composer.P();
                        // SelectLambda receives 25 in this case. As elsewhere, it is rebuilt when
                        // onValueChange changes or the slot equals empty.
                        if (callbackChanged || valueChangeSlot == empty) {
                            valueChangeSlot = new SelectLambda(onValueChange, 25);
                            composer.l0(valueChangeSlot);
                        }
                        zk1 valueChangeCallback = (zk1) valueChangeSlot;
                        // The trailing object captures both onValueChange and state, so it is
                        // rebuilt when composer.g(onValueChange) or composer.i(state) returns
                        // true, or when the slot equals empty. The non-short-circuit | makes both
                        // calls run every time, even when the first already returned true.
                        boolean inputsChanged = composer.g(onValueChange) | composer.i(state);
                        Object trailingSlot = composer.P();
                        if (inputsChanged || trailingSlot == empty) {
                            trailingSlot = new StateCallbackLambda(8, onValueChange, state);
                            composer.l0(trailingSlot);
                        }
                        // Uses the same argument layout as case 0's quantity input, with the
                        // cached trailing object fourth and onNavigateToLocation twenty-seventh.
                        ComposeTextField.textFieldWithState(textState, valueChangeCallback, null, (ok1) trailingSlot, null, null, null, unitLabel, null, R.drawable.box_search, null, null, weightInput,
                                null, null, false, false, false, false, false, false, false, false, null, keyboardOptions, null,
                                this.onNavigateToLocation, false, false, false, composer, 0, 0, 1597440, 989850996);
                        // Closes the column after its four rows and the input, giving five q(true)
                        // calls in all for this case.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    // Returned from both branches, as in every case.
                    return unit;
                }
        }
    }
}
