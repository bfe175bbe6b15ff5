/*
 * Builds the body of a picking quantity dialog. invoke casts its two arguments to a composer and
 * an int of change flags, then dispatches on index to one of three builders. Unless the flags let
 * it skip, each builder emits a column with labeled values from a selected row in state, a
 * "Quantity" title and a text input bound to state.quantity. The input's weight flag comes from
 * the warehouse config and its unit label from the master row. callback is wrapped in a remembered
 * lambda that is rebuilt when callback changes, and every path returns UnitResult.INSTANCE.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingItemByProductRow;

// Quantity dialog content; index selects which picked item or detail is shown.
public final class PickItemDetailLambda implements TwoArgFunction {
    /**
     * Selects the builder: 0 shows the item chosen for modifying, 1 the detail chosen for
     * modifying, and any other value, negatives included, the detail chosen for confirming.
     */
    public final int index;
    /**
     * The selected rows, quantity field, warehouse and master row are read from this state on each
     * invocation, not captured at construction.
     */
    public final PickSearchState state;
    /**
     * Wrapped in a remembered PickItemLambda with a builder-specific variant number and passed to
     * the text input as its value callback.
     */
    public final ResultTransform callback;
    /**
     * Passed unchanged as the text input's modifier argument.
     */
    public final InputModifier modifier;

    public PickItemDetailLambda(PickSearchState state, ResultTransform callback, InputModifier modifier, int index) {
        this.index = index;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (index) {
            case 0:
                return showItemForModify(composer, changed);
            case 1:
                return showDetailForModify(composer, changed);
            default:
                return showDetailForConfirm(composer, changed);
        }
    }

    private Object showItemForModify(Object composer, Object changed) {
        // Read before the skip check. Only its partner name and code are used, and each is shown
        // as empty text when null.
        PickingItemByProductRow selected = state.selectedItemForModify;
        ComposeContext context = (ComposeContext) composer;
        int flags = (Integer) changed;
        // shouldRun is false only when the low two flag bits equal 2. For example, flags 6 gives 6
        // & 3 = 2, so false, while flags 0 or 1 give true. Bit 0 goes to shouldExecute separately.
        boolean shouldRun = (flags & 3) != 2;
        ComposeContextImpl c = (ComposeContextImpl) context;
        // When shouldExecute returns false, control goes to skipToGroupEnd in the else branch and
        // nothing below is emitted.
        if (c.shouldExecute(flags & 1, shouldRun)) {
            // Column measure policy with the vertical default arrangement and start alignment. It
            // is set on the node right after that node is created or reused.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ProviderKeys.verticalDefault, StringKeys.startAlignment, c, 0);
            // Long.hashCode folds the composer's compound key to an int by XORing its high and low
            // 32 bits. The result is stored on the node as its composite hash.
            int keyHash = Long.hashCode(c.compoundKey);
            AbstractProvider locals = c.currentLocals();
            ModifierChain columnModifier = ModifierFactory2.materialize(c, ModifierRoot.EMPTY);
            ThemeHolder.companion.getClass();
            // Opens a node. A new node is made from the node factory while the composer is
            // inserting, otherwise the existing node is reused. The four setters that follow apply
            // to that node.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ThemeValues.nodeFactory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.set(c, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = StringKeys.setLocals;
            ComposerSlots.set(c, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setCompositeHash = StringKeys.setCompositeHash;
            ComposerSlots.set(c, setCompositeHash, boxedHash);
            ComposerSlots.updateKeyHash(c);
            NodeSetter setModifier = StringKeys.setModifier;
            ComposerSlots.set(c, setModifier, columnModifier);
            String partnerName = selected.getPartnerName();
            TextComposable.labeledValue(null, "Orderer Name", partnerName == null ? "" : partnerName, null, false, R.drawable.user, false, c, 48, 185);
            // A spacer of size 10 separates the orderer-name entry from the row that follows.
            HashMath.spacer(10, c, 6, ModifierRoot.EMPTY, c);
            // fillWidth with fraction 1.0f makes the row below span the full width of the column.
            ModifierChain weight = PaddingModifiers.fillWidth(ModifierRoot.EMPTY, 1.0f);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ProviderKeys.horizontalDefault, StringKeys.topAlignment, c, 0);
            int rowKeyHash = Long.hashCode(c.compoundKey);
            AbstractProvider rowLocals = c.currentLocals();
            ModifierChain rowModifier = ModifierFactory2.materialize(c, weight);
            // A nested row node, opened the same way as the column. It holds only the orderer-code
            // entry and is closed by the first end(true).
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ThemeValues.nodeFactory);
            } else {
                c.useNode();
            }
            ComposerSlots.set(c, setMeasurePolicy, rowPolicy);
            ComposerSlots.set(c, setLocals, rowLocals);
            // Sets the row's key hash with one helper call, where the column used a separate set
            // followed by updateKeyHash.
            HashMath.setKeyHash(rowKeyHash, c, setCompositeHash, c);
            ComposerSlots.set(c, setModifier, rowModifier);
            String partnerCode = selected.getPartnerCode();
            TextComposable.labeledValue(null, "Orderer Code", partnerCode == null ? "" : partnerCode, null, false, R.drawable.vuesax_linear_user_tag, false, c, 48, 185);
            c.end(true);
            // The title and a spacer of 5 sit directly in the column, after the row has been
            // closed.
            ChangedFlags.sectionTitle(null, "Quantity", false, c, 48, 5);
            HashMath.spacer(5, c, 6, ModifierRoot.EMPTY, c);
            InputFieldState quantity = state.quantity;
            Warehouse warehouse = state.warehouse;
            WarehouseConfig warehouseConfig;
            boolean isWeightable;
            // Weight mode needs both a warehouse and its config. Comparing with areEqual against
            // Boolean.TRUE makes a null isWeight count as false, as does a missing warehouse or
            // config.
            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                isWeightable = ObjectChecks.areEqual(warehouseConfig.isWeight(), Boolean.TRUE);
            } else {
                isWeightable = false;
            }
            PickByItemRow pickByItemRow = state.master;
            // The unit label comes from the master row, not from the warehouse. It is "Kg" only
            // when master is non-null and its isWeight is TRUE, otherwise an empty string.
            String unitLabel = (pickByItemRow != null ? ObjectChecks.areEqual(pickByItemRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
            TextFieldConfig config2 = new TextFieldConfig(1, 0, 123);
            // The wrapper is rebuilt when callback differs from the one seen last time or the slot
            // is still empty, so a new callback replaces the old wrapper. This builder passes
            // variant 6.
            boolean controlChanged = c.changed(callback);
            Object value = c.rememberedValue();
            if (controlChanged || value == ComposeEmptyMarker.VALUE) {
                value = new PickItemLambda(callback, 6);
                c.updateRememberedValue(value);
            }
            ResultTransform valueCallback = (ResultTransform) value;
            // The second remembered slot is filled only while it is empty and does not depend on
            // callback.
            Object value2 = c.rememberedValue();
            if (value2 == ComposeEmptyMarker.VALUE) {
                value2 = new ComposeLambdaFactory(14);
                c.updateRememberedValue(value2);
            }
            // Builds the quantity field from state.quantity, the two remembered lambdas, the unit
            // label, the box icon, the weight flag, config2 and modifier. The remaining optional
            // arguments are left null or false.
            TextComposable.textInput(quantity, valueCallback, null, (Action2) value2, null, null, null, unitLabel, null, R.drawable.vuesax_linear_box, null, null, isWeightable, null, null, false, false, false, false, false, false, false, false, null, config2, null, modifier, false, false, false, c, 3072, 0, 1597440, 989850996);
            // Closes the column node opened at the top.
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        // Returned on both the executed path and the skipped path.
        return UnitResult.INSTANCE;
    }

    /**
     * Same layout as the item builder, minus the orderer row and the first spacer. It shows one
     * reference-number entry from the detail chosen for modifying, then the quantity section, and
     * passes variants 7 and 15.
     */
    private Object showDetailForModify(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        int flags = (Integer) changed;
        boolean shouldRun = (flags & 3) != 2;
        ComposeContextImpl c = (ComposeContextImpl) context;
        if (c.shouldExecute(flags & 1, shouldRun)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ProviderKeys.verticalDefault, StringKeys.startAlignment, c, 0);
            int keyHash = Long.hashCode(c.compoundKey);
            AbstractProvider locals = c.currentLocals();
            ModifierChain columnModifier = ModifierFactory2.materialize(c, ModifierRoot.EMPTY);
            ThemeHolder.companion.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ThemeValues.nodeFactory);
            } else {
                c.useNode();
            }
            ComposerSlots.set(c, StringKeys.setMeasurePolicy, columnPolicy);
            ComposerSlots.set(c, StringKeys.setLocals, locals);
            Integer boxedHash = keyHash;
            ComposerSlots.set(c, StringKeys.setCompositeHash, boxedHash);
            ComposerSlots.updateKeyHash(c);
            ComposerSlots.set(c, StringKeys.setModifier, columnModifier);
            // Only the reference number of the selected detail is shown, as empty text when it is
            // null.
            String referenceNumber = state.selectedDetailForModify.getReferenceNumber();
            TextComposable.labeledValue(null, "Reference Number", referenceNumber == null ? "" : referenceNumber, null, false, R.drawable.user, false, c, 48, 185);
            ChangedFlags.sectionTitle(null, "Quantity", false, c, 48, 5);
            HashMath.spacer(5, c, 6, ModifierRoot.EMPTY, c);
            InputFieldState quantity = state.quantity;
            Warehouse warehouse = state.warehouse;
            WarehouseConfig warehouseConfig;
            boolean isWeightable;
            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                isWeightable = ObjectChecks.areEqual(warehouseConfig.isWeight(), Boolean.TRUE);
            } else {
                isWeightable = false;
            }
            PickByItemRow pickByItemRow = state.master;
            String unitLabel = (pickByItemRow != null ? ObjectChecks.areEqual(pickByItemRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
            TextFieldConfig config2 = new TextFieldConfig(1, 0, 123);
            boolean controlChanged = c.changed(callback);
            Object value = c.rememberedValue();
            if (controlChanged || value == ComposeEmptyMarker.VALUE) {
                // Variant 7 differs from the numbers passed by the item-modify builder (6) and the
                // confirm builder (3).
                value = new PickItemLambda(callback, 7);
                c.updateRememberedValue(value);
            }
            ResultTransform valueCallback = (ResultTransform) value;
            Object value2 = c.rememberedValue();
            if (value2 == ComposeEmptyMarker.VALUE) {
                value2 = new ComposeLambdaFactory(15);
                c.updateRememberedValue(value2);
            }
            TextComposable.textInput(quantity, valueCallback, null, (Action2) value2, null, null, null, unitLabel, null, R.drawable.vuesax_linear_box, null, null, isWeightable, null, null, false, false, false, false, false, false, false, false, null, config2, null, modifier, false, false, false, c, 3072, 0, 1597440, 989850996);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Same as the detail-modify builder, except that it reads the detail chosen for confirming and
     * passes variants 3 and 13.
     */
    private Object showDetailForConfirm(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        int flags = (Integer) changed;
        boolean shouldRun = (flags & 3) != 2;
        // Bit 0 of the flags is passed to shouldExecute along with shouldRun. For example, flags 5
        // gives skipFlag 1 and shouldRun true, since 5 & 3 = 1.
        int skipFlag = flags & 1;
        ComposeContextImpl c = (ComposeContextImpl) context;
        if (c.shouldExecute(skipFlag, shouldRun)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ProviderKeys.verticalDefault, StringKeys.startAlignment, c, 0);
            int keyHash = Long.hashCode(c.compoundKey);
            AbstractProvider locals = c.currentLocals();
            ModifierChain columnModifier = ModifierFactory2.materialize(c, ModifierRoot.EMPTY);
            ThemeHolder.companion.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ThemeValues.nodeFactory);
            } else {
                c.useNode();
            }
            ComposerSlots.set(c, StringKeys.setMeasurePolicy, columnPolicy);
            ComposerSlots.set(c, StringKeys.setLocals, locals);
            Integer boxedHash = keyHash;
            ComposerSlots.set(c, StringKeys.setCompositeHash, boxedHash);
            ComposerSlots.updateKeyHash(c);
            ComposerSlots.set(c, StringKeys.setModifier, columnModifier);
            String referenceNumber = state.selectedDetailForConfirm.getReferenceNumber();
            TextComposable.labeledValue(null, "Reference Number", referenceNumber == null ? "" : referenceNumber, null, false, R.drawable.user, false, c, 48, 185);
            ChangedFlags.sectionTitle(null, "Quantity", false, c, 48, 5);
            HashMath.spacer(5, c, 6, ModifierRoot.EMPTY, c);
            InputFieldState quantity = state.quantity;
            Warehouse warehouse = state.warehouse;
            WarehouseConfig warehouseConfig;
            boolean isWeightable;
            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                isWeightable = ObjectChecks.areEqual(warehouseConfig.isWeight(), Boolean.TRUE);
            } else {
                isWeightable = false;
            }
            PickByItemRow pickByItemRow = state.master;
            String unitLabel = (pickByItemRow != null ? ObjectChecks.areEqual(pickByItemRow.isWeight(), Boolean.TRUE) : false) ? "Kg" : "";
            TextFieldConfig config2 = new TextFieldConfig(1, 0, 123);
            boolean controlChanged = c.changed(callback);
            Object value = c.rememberedValue();
            if (controlChanged || value == ComposeEmptyMarker.VALUE) {
                // Variant 3 here. As in the other builders, a changed callback replaces the
                // remembered wrapper.
                value = new PickItemLambda(callback, 3);
                c.updateRememberedValue(value);
            }
            ResultTransform valueCallback = (ResultTransform) value;
            Object value2 = c.rememberedValue();
            if (value2 == ComposeEmptyMarker.VALUE) {
                value2 = new ComposeLambdaFactory(13);
                c.updateRememberedValue(value2);
            }
            TextComposable.textInput(quantity, valueCallback, null, (Action2) value2, null, null, null, unitLabel, null, R.drawable.vuesax_linear_box, null, null, isWeightable, null, null, false, false, false, false, false, false, false, false, null, config2, null, modifier, false, false, false, c, 3072, 0, 1597440, 989850996);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
