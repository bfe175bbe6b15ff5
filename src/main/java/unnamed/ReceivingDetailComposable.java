/*
 * Draws one of four receiving-count screens, picked by caseIndex when the UI runtime calls invoke
 * with a composer and a flags integer. Case 0 draws a scrolling column with a header and an item
 * list. Case 1 draws the detail form with the partner section and the PCB, quantity and pack
 * inputs. Case 2 draws a summary of the count model with a count input, and any other index shows
 * an alert. Every branch reads the same ReceivingCountState and sends input to the same onAction
 * through remembered lambdas. Case 0 builds a second instance with caseIndex 1 as list content, so
 * two branches cooperate in one screen.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;

import java.util.List;

public final class ReceivingDetailComposable implements TwoArgFunction {
    /**
     * Screen state that every branch reads on every pass; no branch writes to it.
     */
    public final ReceivingCountState model;
    /**
     * Callback behind every handler lambda. When composer.changed reports a new instance, the
     * cached handlers built from it are rebuilt.
     */
    public final ResultTransform onAction;
    /**
     * 0, 1 and 2 select the matching case of invoke; any other value falls through to the alert
     * branch.
     */
    public final int caseIndex;

    // The first argument is not used; this constructor always selects the default branch.
    public ReceivingDetailComposable(int unusedIndex, ReceivingCountState model, ResultTransform onAction) {
        this.caseIndex = 3;
        this.model = model;
        this.onAction = onAction;
    }

    /**
     * Used where the branch is chosen explicitly; case 0 calls it with index 1 to build the
     * content for its list.
     */
    public ReceivingDetailComposable(ReceivingCountState model, ResultTransform onAction, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int identity = this.caseIndex;
        // Compared with rememberedValue results to detect a slot that holds nothing yet, which
        // triggers creating and storing a handler.
        ComposeEmptyMarker empty = ComposableConstants.EMPTY;
        TextStyleSpec nodeFactory = ThemeValues.NODE_FACTORY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;

        switch (identity) {
            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int arg2Int = (Integer) arg2;
                Integer iconRes = R.drawable.box_search;
                // Only the low two bits of arg2 matter here. A value of 2 in those bits, as in
                // arg2 = 2 or 6, makes active false. Bit 0 goes to shouldRun separately, and when
                // shouldRun returns false the branch only calls skipToGroupEnd.
                boolean active = (arg2Int & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(arg2Int & 1, active)) {
                    // Outer column node. Every node in this class is emitted in the same order:
                    // read the key hash and locals, materialize the modifier, startNode, create or
                    // reuse the node, write policy, locals, key hash and modifier, and close with
                    // endGroup(true).
                    StateHolder2 columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.VERTICAL, StringKeys.ALIGN_START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap scopeMap = composerImpl.currentLocals();
                    ModifierChain modifier = ModifierFactory2.materialize(composerImpl, companion);
                    composerImpl.startNode();
                    // inserting means the node does not exist yet in this pass, so it is built
                    // with nodeFactory; otherwise the existing node is reused and only its slots
                    // are updated below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StringKeysJb setPolicy = StringKeys.SET_POLICY;
                    ComposerSlots.update(composerImpl, setPolicy, columnPolicy);
                    StringKeysJb setLocals = StringKeys.SET_LOCALS;
                    ComposerSlots.update(composerImpl, setLocals, scopeMap);
                    Integer keyHashBoxed = Integer.valueOf(keyHash);
                    StringKeysJb setKeyHash = StringKeys.SET_KEY_HASH;
                    ComposerSlots.update(composerImpl, setKeyHash, keyHashBoxed);
                    // For outer columns, initialize runs between the key-hash update and the
                    // modifier update. Inner rows use HashMath.applyKeyHash for this step instead.
                    ComposerSlots.initialize(composerImpl);
                    StringKeysJb setModifier = StringKeys.SET_MODIFIER;
                    ComposerSlots.update(composerImpl, setModifier, modifier);
                    ModifierChain modifier2 = PaddingModifiers.fillWidth(companion, 1.0f);
                    // Full-width inner row that holds Count Quantity and, when showPcb is set, the
                    // PCB item.
                    RowStateHolder rowPolicy = RememberHelper.rowPolicy(ProviderKeys.HORIZONTAL, StringKeys.ALIGN_CENTER, composerImpl, 0x30);
                    int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap scopeMap2 = composerImpl.currentLocals();
                    ModifierChain modifier3 = ModifierFactory2.materialize(composerImpl, modifier2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.update(composerImpl, setPolicy, rowPolicy);
                    ComposerSlots.update(composerImpl, setLocals, scopeMap2);
                    HashMath.applyKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
                    ComposerSlots.update(composerImpl, setModifier, modifier3);
                    ReceivingDetailCountModel countModel = this.model.countModel;
                    // Both items carry weight 1, so they share the row when PCB is shown;
                    // otherwise the count quantity is the row's only child.
                    TextComposable.infoItem(WeightModifier2.instance.weight(companion, 1.0f),
                            "Count Quantity",
                            ExtensionsKt.removeZeroDecimal(countModel.getCountQuantity()),
                            null, false, iconRes, false, composerImpl, 0x30, 0xb8);
                    // Both branches open and close a replace group with their own key, even the
                    // empty one. Keep every startReplaceGroup paired with endGroup(false) when
                    // adding content.
                    if (this.model.showPcb) {
                        composerImpl.startReplaceGroup(-293587906);
                        HashMath.spacer(5, composerImpl, 6, companion, composerImpl);
                        Double pcb = countModel.getPCB();
                        String pcbStr;
                        // Falls back to the text in the PCB input field when the model has no PCB
                        // or when removeZeroDecimal gives null for it.
                        if (pcb == null || (pcbStr = ExtensionsKt.removeZeroDecimal(pcb)) == null) {
                            pcbStr = this.model.pcbField.value.text;
                        }
                        TextComposable.infoItem(WeightModifier2.instance.weight(companion, 1.0f),
                                "Pcb",
                                pcbStr,
                                null, false,
                                Integer.valueOf(R.drawable.vuesax_outline_box_tick),
                                false, composerImpl, 0x30, 0xb8);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-293179481);
                        composerImpl.endGroup(false);
                    }
                    // Closes the count/PCB row node opened above, after its optional replace group
                    // has already been closed.
                    composerImpl.endGroup(true);
                    // The pack/expiry row appears when at least one of the two values is present.
                    // With both null, only the empty replace group is emitted and no row node is
                    // created.
                    if (countModel.getPack() != null || countModel.getExpireDate() != null) {
                        composerImpl.startReplaceGroup(1252250872);
                        HashMath.spacer(10, composerImpl, 6, companion, composerImpl);
                        ModifierChain modifier4 = PaddingModifiers.fillWidth(companion, 1.0f);
                        RowStateHolder rowPolicy2 = RememberHelper.rowPolicy(ProviderKeys.HORIZONTAL, StringKeys.ALIGN_CENTER, composerImpl, 0x30);
                        int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap scopeMap3 = composerImpl.currentLocals();
                        ModifierChain modifier5 = ModifierFactory2.materialize(composerImpl, modifier4);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.update(composerImpl, setPolicy, rowPolicy2);
                        ComposerSlots.update(composerImpl, setLocals, scopeMap3);
                        HashMath.applyKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
                        ComposerSlots.update(composerImpl, setModifier, modifier5);
                        if (countModel.getPack() != null) {
                            composerImpl.startReplaceGroup(719857687);
                            String packStr = Integer.toString(countModel.getPack().intValue());
                            TextComposable.infoItem(WeightModifier2.instance.weight(companion, 1.0f),
                                    "Pack",
                                    packStr, null, false,
                                    Integer.valueOf(R.drawable.box),
                                    false, composerImpl, 0x30, 0xb8);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(720114274);
                            composerImpl.endGroup(false);
                        }
                        // The 5-unit spacer between pack and expiry is added only when both are
                        // present, so a lone pack or a lone date gets no gap beside it.
                        if (countModel.getPack() == null || countModel.getExpireDate() == null) {
                            composerImpl.startReplaceGroup(720247202);
                        } else {
                            composerImpl.startReplaceGroup(-669503748);
                            HashMath.spacer(5, composerImpl, 6, companion, composerImpl);
                        }
                        composerImpl.endGroup(false);
                        if (countModel.getExpireDate() != null) {
                            composerImpl.startReplaceGroup(720328174);
                            // Expiry goes through InfoField and dateItem rather than infoItem, and
                            // receives the raw expire-date value from the count model.
                            InfoField infoField = new InfoField(
                                    "Exp Date",
                                    countModel.getExpireDate(),
                                    R.drawable.vuesax_linear_calendar_2,
                                    null, false, 0xf8);
                            TextComposable.dateItem(WeightModifier2.instance.weight(companion, 1.0f),
                                    infoField, false, composerImpl, 0, 4);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(720747170);
                            composerImpl.endGroup(false);
                        }
                        // Closes the pack/expiry row node; the following endGroup(false) closes
                        // the replace group that wraps the whole row.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1253430019);
                        composerImpl.endGroup(false);
                    }
                    if (countModel.getBatchNumber() != null) {
                        composerImpl.startReplaceGroup(1253500544);
                        HashMath.spacer(10, composerImpl, 6, companion, composerImpl);
                        String batch = countModel.getBatchNumber();
                        if (batch == null) batch = "";
                        TextComposable.infoItem(null, "Batch No.", batch, null, false,
                                Integer.valueOf(R.drawable.keyboard),
                                false, composerImpl, 0x30, 0xb9);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1253780195);
                        composerImpl.endGroup(false);
                    }
                    HashMath.spacer(10, composerImpl, 6, companion, composerImpl);
                    InputField inputField = this.model.countField;
                    Warehouse warehouse = this.model.warehouse;
                    // isWeight is true only when the warehouse and its config both exist and
                    // isWeight() equals TRUE; a null at any level leaves it false.
                    boolean isWeight = false;
                    if (warehouse != null) {
                        WarehouseConfig config = warehouse.getWarehouseConfig();
                        if (config != null) {
                            isWeight = Objects2.areEqual(config.isWeight(), Boolean.TRUE);
                        }
                    }
                    String unit = "";
                    ReceivingDetailByPartnerRow partnerRow = this.model.partnerRow;
                    if (partnerRow != null) {
                        // The suffix becomes " Kg", with a leading space, only when the partner
                        // row reports isWeight TRUE; otherwise it stays empty.
                        unit = Objects2.areEqual(partnerRow.isWeight(), Boolean.TRUE) ? " Kg" : unit;
                    }
                    TextFieldConfig fieldConfig = new TextFieldConfig(3, 0, 123);
                    // The handler is rebuilt only when onAction changed since the last pass or the
                    // slot is still empty. Otherwise the text field gets the same stored instance
                    // again.
                    boolean composerFlag = composerImpl.changed(this.onAction);
                    Object handler = composerImpl.rememberedValue();
                    if (composerFlag || handler == empty) {
                        // The integer chooses which CountLambda variant wraps onAction. This count
                        // field uses 3, and case 1 uses 4, 5 and 6 for its PCB, quantity and pack
                        // fields.
                        handler = new CountLambda(this.onAction, 3);
                        composerImpl.updateRememberedValue(handler);
                    }
                    TextComposable.textField(inputField,
                            (ResultTransform) handler,
                            null, null, null, null, null,
                            unit, null, iconRes, null, null,
                            isWeight, null, null, false, false, false, false, false, false, false, false,
                            null, fieldConfig, null, null, false, false, false, composerImpl, 0,
                            0, 0xc000, 1056959868);
                    // Closes the outer column node opened at the start of this case.
                    composerImpl.endGroup(true);
                    return NoResult.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return NoResult.INSTANCE;
            }
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int arg2Int = (Integer) arg2;
                boolean active = (arg2Int & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(arg2Int & 1, active)) {
                    // The content column is padded by getMdp(15) and made scrollable with a scroll
                    // state remembered through the composer.
                    ModifierChain scrollModifier = CoroutineLauncher.withScroll(
                            Objects2.padding(PaddingModifiers.DEFAULT, ExtensionsKt.getMdp(15, composerImpl, 6)),
                            CoroutineLauncher.rememberScroll(composerImpl));
                    StateHolder2 columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.VERTICAL, StringKeys.ALIGN_START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap scopeMap = composerImpl.currentLocals();
                    ModifierChain modifier = ModifierFactory2.materialize(composerImpl, scrollModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.update(composerImpl, StringKeys.SET_POLICY, columnPolicy);
                    ComposerSlots.update(composerImpl, StringKeys.SET_LOCALS, scopeMap);
                    Integer keyHashBoxed = Integer.valueOf(keyHash);
                    ComposerSlots.update(composerImpl, StringKeys.SET_KEY_HASH, keyHashBoxed);
                    ComposerSlots.initialize(composerImpl);
                    ComposerSlots.update(composerImpl, StringKeys.SET_MODIFIER, modifier);
                    String title = this.model.headerTitle;
                    // The subtitle is the counting_inception string resource followed by the
                    // literal " By Sender".
                    String subtitle = HashUtil.concat(IconComposable.getString(R.string.counting_inception, composerImpl), " By Sender");
                    Warehouse warehouse = this.model.warehouse;
                    String name;
                    // A missing warehouse or a missing name both give an empty string, so the
                    // header never receives null here.
                    if (warehouse == null || (name = warehouse.getName()) == null) {
                        name = "";
                    }
                    // True when the model holds at least one item; passed to the header together
                    // with the tick icon.
                    boolean hasItems = !this.model.items.isEmpty();
                    boolean composerFlag = composerImpl.changed(this.onAction);
                    Object headerHandler = composerImpl.rememberedValue();
                    if (composerFlag || headerHandler == empty) {
                        // Header actions use ActionLambda selectors 13 and 14, and the list action
                        // uses 15. All three are cached under the same onAction-change rule.
                        headerHandler = new ActionLambda(this.onAction, 13);
                        composerImpl.updateRememberedValue(headerHandler);
                    }
                    Action2 headerAction = (Action2) headerHandler;
                    Integer tickIcon = R.drawable.tick;
                    boolean composerFlag2 = composerImpl.changed(this.onAction);
                    Object iconHandler = composerImpl.rememberedValue();
                    if (composerFlag2 || iconHandler == empty) {
                        iconHandler = new ActionLambda(this.onAction, 14);
                        composerImpl.updateRememberedValue(iconHandler);
                    }
                    HeaderComposable.show(title, headerAction, null, name, subtitle, tickIcon, hasItems,
                            (Action2) iconHandler, composerImpl, 0, 4);
                    HashMath.spacer(20, composerImpl, 6, companion, composerImpl);
                    List items = this.model.items;
                    float spacing = ExtensionsKt.getMdp(5, composerImpl, 6);
                    WeightModifier weightedModifier = new WeightModifier(1.0f, true);
                    // Each list entry is drawn by ItemLambda over the same model and onAction;
                    // both content lambdas are wrapped by ComposableLambdas.remember under fixed
                    // integer keys.
                    LambdaHolder itemContent = ComposableLambdas.remember(1743151795,
                            new ItemLambda(this.model, this.onAction, 4), composerImpl);
                    // Reuses case 1 of this class as the list's detail content, so the form and
                    // the list share one model and one onAction.
                    LambdaHolder detailContent = ComposableLambdas.remember(-1606189779,
                            new ReceivingDetailComposable(this.model, this.onAction, 1, (byte) 0), composerImpl);
                    boolean composerFlag3 = composerImpl.changed(this.onAction);
                    Object listHandler = composerImpl.rememberedValue();
                    if (composerFlag3 || listHandler == empty) {
                        listHandler = new ActionLambda(this.onAction, 15);
                        composerImpl.updateRememberedValue(listHandler);
                    }
                    ComposableLambdas.itemList(weightedModifier, items, itemContent, null, detailContent, 0.0f,
                            (Action2) listHandler, spacing, true, false, composerImpl, 100688256, 552);
                    composerImpl.endGroup(true);
                    return NoResult.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return NoResult.INSTANCE;
            }
            case 1: {
                // Read before shouldRun. Its nullness decides whether the partner section is drawn
                // and whether a weight unit is shown on the quantity field.
                ReceivingDetailByPartnerRow partnerRow = this.model.partnerRow;
                UiComposer composer = (UiComposer) arg1;
                int arg2Int = (Integer) arg2;
                boolean active = (arg2Int & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(arg2Int & 1, active)) {
                    ModifierChain modifier = Objects2.background(
                            companion,
                            TextColors.BACKGROUND,
                            AlignmentKeys.DEFAULT
                    );
                    StateHolder2 columnPolicy = ToggleComposable.columnPolicy(ProviderKeys.VERTICAL, StringKeys.ALIGN_START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap scopeMap = composerImpl.currentLocals();
                    ModifierChain modifier2 = ModifierFactory2.materialize(composerImpl, modifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StringKeysJb setPolicy = StringKeys.SET_POLICY;
                    ComposerSlots.update(composerImpl, setPolicy, columnPolicy);
                    StringKeysJb setLocals = StringKeys.SET_LOCALS;
                    ComposerSlots.update(composerImpl, setLocals, scopeMap);
                    Integer keyHashBoxed = Integer.valueOf(keyHash);
                    StringKeysJb setKeyHash = StringKeys.SET_KEY_HASH;
                    ComposerSlots.update(composerImpl, setKeyHash, keyHashBoxed);
                    ComposerSlots.initialize(composerImpl);
                    StringKeysJb setModifier = StringKeys.SET_MODIFIER;
                    ComposerSlots.update(composerImpl, setModifier, modifier2);
                    Warehouse warehouse = this.model.warehouse;
                    List details = this.model.items;
                    // The partner section receives the row, the model's total quantity and two
                    // cached helper objects.
                    if (partnerRow != null) {
                        composerImpl.startReplaceGroup(-384126422);
                        ReceivingDetailByPartnerRow detailRow = this.model.partnerRow;
                        Double totalQuantity = this.model.totalQuantity;
                        // These two cached objects do not depend on onAction, so they are created
                        // only when their slot is empty and are never replaced afterwards.
                        Object plusLambda = composerImpl.rememberedValue();
                        if (plusLambda == empty) {
                            plusLambda = new TextStyleSpec(4);
                            composerImpl.updateRememberedValue(plusLambda);
                        }
                        Action2 actionInstance = (Action2) plusLambda;
                        boolean enabled = false;
                        if (warehouse != null) {
                            WarehouseConfig config = warehouse.getWarehouseConfig();
                            if (config != null) {
                                // enabled is true only when the warehouse config reports
                                // getCopyBarcode as TRUE; a missing warehouse or config gives
                                // false.
                                enabled = Objects2.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                            }
                        }
                        Object transformLambda = composerImpl.rememberedValue();
                        if (transformLambda == empty) {
                            transformLambda = new ReceivingStateReducer(26);
                            composerImpl.updateRememberedValue(transformLambda);
                        }
                        PodInvoiceContent.show(detailRow, false,
                                totalQuantity,
                                actionInstance,
                                false, enabled, (ResultTransform) transformLambda, composerImpl, 1600560, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-383644961);
                        composerImpl.endGroup(false);
                    }
                    HashMath.spacer(10, composerImpl, 6, companion, composerImpl);
                    // The PCB row is drawn only when showPcb is set, and its field follows
                    // pcbReadOnly.
                    if (this.model.showPcb) {
                        composerImpl.startReplaceGroup(-383501524);
                        ModifierChain modifier4 = PaddingModifiers.fillWidth(companion, 1.0f);
                        RowStateHolder rowPolicy = RememberHelper.rowPolicy(ProviderKeys.HORIZONTAL, StringKeys.ALIGN_TOP, composerImpl, 0);
                        int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap scopeMap2 = composerImpl.currentLocals();
                        ModifierChain modifier5 = ModifierFactory2.materialize(composerImpl, modifier4);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSlots.update(composerImpl, setPolicy, rowPolicy);
                        ComposerSlots.update(composerImpl, setLocals, scopeMap2);
                        HashMath.applyKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
                        ComposerSlots.update(composerImpl, setModifier, modifier5);
                        InputField inputField = this.model.pcbField;
                        WeightModifier weightedModifier = new WeightModifier(1.0f, true);
                        TextFieldConfig fieldConfig = new TextFieldConfig(3, 6, 0x73);
                        // details.isEmpty() feeds the same textField parameter for the PCB,
                        // quantity and pack fields, so all three switch together when the item
                        // list empties or fills.
                        boolean needsAttention = details.isEmpty();
                        boolean readOnly = this.model.pcbReadOnly;
                        String pcbLabel = IconComposable.getString(R.string.pcb, composerImpl);
                        boolean composerFlag = composerImpl.changed(this.onAction);
                        Object handler = composerImpl.rememberedValue();
                        if (composerFlag || handler == empty) {
                            handler = new CountLambda(this.onAction, 4);
                            composerImpl.updateRememberedValue(handler);
                        }
                        TextComposable.textField(inputField, (ResultTransform) handler,
                                weightedModifier,
                                null, null,
                                null, pcbLabel, null, null, R.drawable.vuesax_outline_box_tick,
                                null, null, false, null, null, false, readOnly, false, false,
                                needsAttention, false, false, false, null,
                                fieldConfig, null, null, false, false, false, composerImpl, 0,
                                0, 0xc000, 1056374200);
                        composerImpl.endGroup(true);
                        HashMath.spacer(7, composerImpl, 6, companion, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-382376193);
                        composerImpl.endGroup(false);
                    }
                    // Second full-width row: the quantity and pack fields, each with weight 1 so
                    // they share the width.
                    ModifierChain modifier6 = PaddingModifiers.fillWidth(companion, 1.0f);
                    RowStateHolder rowPolicy2 = RememberHelper.rowPolicy(ProviderKeys.HORIZONTAL, StringKeys.ALIGN_TOP, composerImpl, 0);
                    int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap scopeMap3 = composerImpl.currentLocals();
                    ModifierChain modifier7 = ModifierFactory2.materialize(composerImpl, modifier6);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.update(composerImpl, setPolicy, rowPolicy2);
                    ComposerSlots.update(composerImpl, setLocals, scopeMap3);
                    HashMath.applyKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
                    ComposerSlots.update(composerImpl, setModifier, modifier7);
                    InputField inputField2 = this.model.quantityField;
                    if (Float.compare(1.0f, 0.0f) <= 0) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightedModifier2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    TextFieldConfig fieldConfig2 = new TextFieldConfig(3, 6, 0x73);
                    boolean needsAttention2 = details.isEmpty();
                    boolean isWeight = false;
                    if (warehouse != null) {
                        WarehouseConfig config = warehouse.getWarehouseConfig();
                        if (config != null) {
                            isWeight = Objects2.areEqual(config.isWeight(), Boolean.TRUE);
                        }
                    }
                    String unit2 = "";
                    if (partnerRow != null) {
                        // The unit here is "Kg" without the leading space that the count field in
                        // case 2 uses.
                        unit2 = Objects2.areEqual(partnerRow.isWeight(), Boolean.TRUE) ? "Kg" : unit2;
                    }
                    String countLabel = IconComposable.getString(R.string.quantity, composerImpl);
                    boolean composerFlag2 = composerImpl.changed(this.onAction);
                    Object handler2 = composerImpl.rememberedValue();
                    if (composerFlag2 || handler2 == empty) {
                        handler2 = new CountLambda(this.onAction, 5);
                        composerImpl.updateRememberedValue(handler2);
                    }
                    TextComposable.textField(inputField2, (ResultTransform) handler2,
                            weightedModifier2,
                            null, null, null,
                            countLabel, unit2, null, R.drawable.box_search, null, null, isWeight, null,
                            null,
                            false, false, false, false, needsAttention2, false, false, false, null,
                            fieldConfig2, null, null, false, false, false, composerImpl, 0, 0,
                            0xc000, 1056435512);
                    HashMath.spacer(7, composerImpl, 6, companion, composerImpl);
                    InputField inputField3 = this.model.packField;
                    if (Float.compare(1.0f, 0.0f) <= 0) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightedModifier3 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    TextFieldConfig fieldConfig3 = new TextFieldConfig(3, 6, 0x73);
                    boolean needsAttention3 = details.isEmpty();
                    String packLabel = IconComposable.getString(R.string.pack, composerImpl);
                    boolean composerFlag3 = composerImpl.changed(this.onAction);
                    Object handler3 = composerImpl.rememberedValue();
                    if (composerFlag3 || handler3 == empty) {
                        handler3 = new CountLambda(this.onAction, 6);
                        composerImpl.updateRememberedValue(handler3);
                    }
                    TextComposable.textField(inputField3, (ResultTransform) handler3,
                            weightedModifier3,
                            null, null, null,
                            packLabel, null, null, R.drawable.vuesax_linear_box, null, null, false,
                            null, null, false, false, false, false, needsAttention3, false, false, false,
                            null, fieldConfig3, null, null, false, false, false, composerImpl, 0, 1572864,
                            0xc000, 1056374200);
                    composerImpl.endGroup(true);
                    // An extra 10-unit spacer is emitted only when there are no details; either
                    // way an empty replace group with a branch-specific key closes here.
                    if (details.isEmpty()) {
                        composerImpl.startReplaceGroup(-1120570272);
                        HashMath.spacer(10, composerImpl, 6, companion, composerImpl);
                    } else {
                        composerImpl.startReplaceGroup(-377912193);
                    }
                    composerImpl.endGroup(false);
                    // The two ConditionalContent calls take opposite flags, details empty and
                    // details not empty. The first uses ScreenComposableLambda with the model and
                    // onAction; the second uses ScreenContentLambda4 with the model only.
                    ConditionalContent.show(details.isEmpty(), null, null, null, null,
                            ComposableLambdas.remember(-857238789, new ScreenComposableLambda(3, this.model, this.onAction), composerImpl), composerImpl, 1572870);
                    HashMath.spacer(20, composerImpl, 6, companion, composerImpl);
                    ConditionalContent.show(!details.isEmpty(), null, null, null, null,
                            ComposableLambdas.remember(551447026, new ScreenContentLambda4(3, this.model), composerImpl), composerImpl, 1572870);
                    HashMath.spacer(5, composerImpl, 6, companion, composerImpl);
                    // Closes the outer column node opened at the start of this case.
                    composerImpl.endGroup(true);
                    return NoResult.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return NoResult.INSTANCE;
            }
            // Reached from the first constructor, which stores 3, or from any index other than 0
            // to 2. It ignores arg2 and passes ChangedFlags.update(1) to the alert instead.
            default: {
                UiComposer composer = (UiComposer) arg1;
                AlertComposable.show(this.model, this.onAction, composer, ChangedFlags.update(1));
                return NoResult.INSTANCE;
            }
        }
    }
}
