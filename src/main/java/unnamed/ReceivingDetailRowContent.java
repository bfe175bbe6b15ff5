/*
 * Renders or re-enters the count-detail block of a receiving screen, with switchId choosing which.
 * Selector 0 runs the body. After a skip check it emits an outer node and then a full-width row
 * holding the count quantity and an optional PCB field. It adds an optional second row for pack
 * and expiry date, an optional batch-number field, and finally the editable count input wired to
 * the callback. Any other selector calls ComposeScreens.CountDetailSection with the same state and
 * callback, which runs the section again. Each node or replace group opened in the body is closed
 * by an endGroup.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class ReceivingDetailRowContent implements TwoArgFunction {
    /**
     * Set only by the constructors: 0 runs the rendering body, and 1 delegates to
     * CountDetailSection.
     */
    public final int switchId;
    public final ReceivingCountState state;
    public final ResultTransform callback;

    /**
     * The variant argument is ignored, so instances built here always take the delegating default
     * branch.
     */
    public ReceivingDetailRowContent(int variant, ReceivingCountState state, ResultTransform callback) {
        switchId = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        ResultTransform callback = this.callback;
        ReceivingCountState state = this.state;
        switch (switchId) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) obj;
                    int intValue = (Integer) obj2;
                    Integer boxSearchIcon = R.drawable.box_search;
                    // The low bits of the flags feed the skip check. For flags 2, changed is false
                    // and skipFlag is 0. For flags 3, changed is true and skipFlag is 1.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerState composerState = (ComposerState) composer;
                    // When this returns false, the body is bypassed and the current group is
                    // skipped at the bottom of this branch.
                    if (composerState.shouldSkipGroup(skipFlag, changed)) {
                        ToggleState rememberToggleState = ToggleComposable.rememberToggleState(ProviderKeys.LOCAL_TOGGLE, StringKeys.TOGGLE, composerState, 0);
                        int compositionKey = Long.hashCode(composerState.compositionKey);
                        LocalsMap recomposeScope = composerState.currentLocals();
                        ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
                        ModifierChain materializeModifier = ModifierFactory2.materializeModifier(composerState, modifierCompanion);
                        ThemeHolder.INSTANCE.getClass();
                        // A reusable node is opened before the node is created or reused, and it
                        // stays open until the final endGroup(true) of this branch.
                        composerState.startReusableNode();
                        boolean inserting = composerState.inserting;
                        NodeFactory nodeFactory = ThemeValues.NODE_FACTORY;
                        // On the first pass a fresh node is created from the factory. On later
                        // passes the existing node is reused, so the updates below apply to it.
                        if (inserting) {
                            composerState.createNode(nodeFactory);
                        } else {
                            composerState.useNode();
                        }
                        NodeUpdater valueKey = StringKeys.VALUE_KEY;
                        // The toggle state, locals and composition hash are written to the outer
                        // node before applyUpdate. The modifier is set after that call.
                        NodeUpdates.set(composerState, valueKey, rememberToggleState);
                        NodeUpdater scopeKey = StringKeys.RECOMPOSE_SCOPE_KEY;
                        NodeUpdates.set(composerState, scopeKey, recomposeScope);
                        Integer hashValue = compositionKey;
                        NodeUpdater hashKey = StringKeys.HASH_KEY;
                        NodeUpdates.set(composerState, hashKey, hashValue);
                        NodeUpdates.applyUpdate(composerState);
                        NodeUpdater modifierKey = StringKeys.MODIFIER_KEY;
                        NodeUpdates.set(composerState, modifierKey, materializeModifier);
                        // A full-width modifier (fraction 1.0) makes the first row span the whole
                        // outer node.
                        ModifierChain fillWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                        VerticalAlignment alignment = StringKeys.ALIGNMENT_KEY;
                        HorizontalArrangement arrangement = ProviderKeys.LOCAL_COLOR_GROUP;
                        StateHolder2 remember = RememberHelper.remember(arrangement, alignment, composerState, 48);
                        int compositionKey2 = Long.hashCode(composerState.compositionKey);
                        LocalsMap recomposeScope2 = composerState.currentLocals();
                        ModifierChain materializeModifier2 = ModifierFactory2.materializeModifier(composerState, fillWidth);
                        // Opens the first row's node, which is closed by the endGroup(true) that
                        // follows the PCB branch.
                        composerState.startReusableNode();
                        if (composerState.inserting) {
                            composerState.createNode(nodeFactory);
                        } else {
                            composerState.useNode();
                        }
                        NodeUpdates.set(composerState, valueKey, remember);
                        NodeUpdates.set(composerState, scopeKey, recomposeScope2);
                        HashMath.setCompositionKey(compositionKey2, composerState, hashKey, composerState);
                        NodeUpdates.set(composerState, modifierKey, materializeModifier2);
                        // The count model supplies the displayed values. The detail row may be
                        // null and is only read through null checks below.
                        ReceivingDetailCountModel countModel = state.selectedForEdit;
                        ReceivingDetailRow detailRow = state.countingDetailRow;
                        String removeZeroDecimal = ExtensionsKt.removeZeroDecimal(countModel.getCountQuantity());
                        RowItemScope rowScope = RowItemScope.INSTANCE;
                        // Each field gets weight 1.0 in the row. With PCB shown, the two fields
                        // split the width equally, and without it the count field takes all of it.
                        TextComposable.textField(rowScope.weight(modifierCompanion, 1.0F), "Count Quantity", removeZeroDecimal, null, false, boxSearchIcon, false, composerState, 48, 184);
                        boolean showPcb = state.showPcb;
                        String unitSuffix = "";
                        // Each branch opens its own replace group with a distinct key. The empty
                        // group in the else branch keeps the group structure the same shape
                        // whichever branch runs.
                        if (showPcb) {
                            composerState.startReplaceGroup(-1439435962);
                            HashMath.addSpacer(5, composerState, 6, modifierCompanion, composerState);
                            Double pcb = countModel.getPCB();
                            String pcbText;
                            // Falls back to the row's PCB when the count model has none
                            if (pcb == null || (pcbText = ExtensionsKt.removeZeroDecimal(pcb)) == null) {
                                if (detailRow != null) {
                                    Integer rowPcb = detailRow.getPcb();
                                    if (rowPcb != null) {
                                        // For example, with no model PCB and a row PCB of 12, the
                                        // field shows "12". With neither value present it shows an
                                        // empty string.
                                        pcbText = String.valueOf(rowPcb.intValue());
                                    } else {
                                        pcbText = "";
                                    }
                                } else {
                                    pcbText = "";
                                }
                            }
                            TextComposable.textField(rowScope.weight(modifierCompanion, 1.0F), "Pcb", pcbText, null, false, R.drawable.vuesax_outline_box_tick, false, composerState,
                                    48, 184);
                            composerState.endGroup(false);
                        } else {
                            composerState.startReplaceGroup(-1438988136);
                            composerState.endGroup(false);
                        }
                        // Closes the first row's node, which was opened after the full-width
                        // modifier was materialized.
                        composerState.endGroup(true);
                        // The second row is emitted only when the model has a pack, an expiry
                        // date, or both.
                        if (countModel.getPack() == null && countModel.getExpireDate() == null) {
                            composerState.startReplaceGroup(1988239004);
                            composerState.endGroup(false);
                        } else {
                            composerState.startReplaceGroup(1986901292);
                            HashMath.addSpacer(10, composerState, 6, modifierCompanion, composerState);
                            ModifierChain fillWidth2 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                            StateHolder2 remember2 = RememberHelper.remember(arrangement, alignment, composerState, 48);
                            int compositionKey3 = Long.hashCode(composerState.compositionKey);
                            LocalsMap recomposeScope3 = composerState.currentLocals();
                            ModifierChain materializeModifier3 = ModifierFactory2.materializeModifier(composerState, fillWidth2);
                            composerState.startReusableNode();
                            if (composerState.inserting) {
                                composerState.createNode(nodeFactory);
                            } else {
                                composerState.useNode();
                            }
                            NodeUpdates.set(composerState, valueKey, remember2);
                            NodeUpdates.set(composerState, scopeKey, recomposeScope3);
                            HashMath.setCompositionKey(compositionKey3, composerState, hashKey, composerState);
                            NodeUpdates.set(composerState, modifierKey, materializeModifier3);
                            // Pack is shown as its integer value, with no decimal formatting.
                            if (countModel.getPack() != null) {
                                composerState.startReplaceGroup(-71397058);
                                String packText = String.valueOf(countModel.getPack().intValue());
                                TextComposable.textField(rowScope.weight(modifierCompanion, 1.0F), "Pack", packText, null, false, R.drawable.box, false, composerState, 48, 184);
                                composerState.endGroup(false);
                            } else {
                                composerState.startReplaceGroup(-71095459);
                                composerState.endGroup(false);
                            }
                            // The spacer between pack and expiry date is added only when both are
                            // present. Either branch's group is closed by the shared endGroup just
                            // after.
                            if (countModel.getPack() != null && countModel.getExpireDate() != null) {
                                composerState.startReplaceGroup(-1110668639);
                                HashMath.addSpacer(5, composerState, 6, modifierCompanion, composerState);
                            } else {
                                composerState.startReplaceGroup(-70962531);
                            }
                            composerState.endGroup(false);
                            if (countModel.getExpireDate() != null) {
                                composerState.startReplaceGroup(-70849815);
                                FieldSpec expireDateSpec = new FieldSpec("Exp Date", countModel.getExpireDate(), R.drawable.vuesax_linear_calendar_2,
                                        null, false, 248);
                                TextComposable.valueField(rowScope.weight(modifierCompanion, 1.0F), expireDateSpec, false, composerState, 0, 4);
                                composerState.endGroup(false);
                            } else {
                                composerState.startReplaceGroup(-70374275);
                                composerState.endGroup(false);
                            }
                            // The first call closes the second row's node and the second closes
                            // the replace group that wrapped it.
                            composerState.endGroup(true);
                            composerState.endGroup(false);
                        }
                        // The batch number field is added with a 10-unit spacer above it only when
                        // the model has a batch number.
                        if (countModel.getBatchNumber() != null) {
                            composerState.startReplaceGroup(1988309529);
                            HashMath.addSpacer(10, composerState, 6, modifierCompanion, composerState);
                            String batchNumber = countModel.getBatchNumber();
                            TextComposable.textField(null, "Batch No.", batchNumber == null ? "" : batchNumber, null, false,
                                    R.drawable.keyboard, false, composerState, 48, 185);
                            composerState.endGroup(false);
                        } else {
                            composerState.startReplaceGroup(1988589180);
                            composerState.endGroup(false);
                        }
                        // The spacer is always emitted before the count input, whatever the
                        // optional sections above contained.
                        HashMath.addSpacer(10, composerState, 6, modifierCompanion, composerState);
                        InputState countInput = state.countInput;
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig warehouseConfig;
                        boolean warehouseIsWeight;
                        // Weight mode is true only when the warehouse and its config exist and
                        // isWeight equals Boolean.TRUE. A null warehouse, null config or null flag
                        // gives false.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            warehouseIsWeight = Equality.areEqual(warehouseConfig.isWeight(), Boolean.TRUE);
                        } else {
                            warehouseIsWeight = false;
                        }
                        // The unit suffix becomes " Kg" only when the detail row exists and its
                        // isWeight is Boolean.TRUE. Otherwise it stays the empty string it was
                        // given earlier.
                        if (detailRow != null ? Equality.areEqual(detailRow.isWeight(), Boolean.TRUE) : false) {
                            unitSuffix = " Kg";
                        }
                        KeyboardSpec keyboardSpec = new KeyboardSpec(3, 0, 123);
                        boolean callbackChanged = composerState.changed(callback);
                        // ComposerSentinel.EMPTY marks a slot that holds nothing yet, so the first
                        // pass always builds and stores an adapter.
                        Object remembered = composerState.rememberedValue();
                        // Reuse the cached callback wrapper unless the callback changed
                        if (callbackChanged || remembered == ComposerSentinel.EMPTY) {
                            remembered = new CallbackAdapter(callback, 9);
                            composerState.updateRememberedValue(remembered);
                        }
                        // The input receives the count input state, the remembered callback
                        // adapter, the unit suffix, the shared box-search icon and the warehouse
                        // weight flag.
                        TextComposable.inputField(countInput, (ResultTransform) remembered, null, null, null, null, null, unitSuffix, null, boxSearchIcon, null, null, warehouseIsWeight, null, null,
                                false, false, false, false, false, false, false, false, null, keyboardSpec, null, null, false,
                                false, false, composerState, 0, 0, 24576, 1056959868);
                        // Closes the outer node opened at the start of the body.
                        composerState.endGroup(true);
                    } else {
                        // Nothing is emitted in this case, and the existing content of the group
                        // is left as it was.
                        composerState.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    ComposerHandle composer = (ComposerHandle) obj;
                    ((Integer) obj2).getClass();
                    // Re-enters the section with this instance's state and callback, which then
                    // renders the body through its own path.
                    ComposeScreens.CountDetailSection(state, callback, composer, ChangedFlags.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Selects the rendering body.
     */
    public ReceivingDetailRowContent(ReceivingCountState state, ResultTransform callback) {
        switchId = 0;
        this.state = state;
        this.callback = callback;
    }
}
