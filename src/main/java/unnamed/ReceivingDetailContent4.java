/*
 * Builds two composable blocks for the receiving detail screen, chosen by kind. Case 0 lays out
 * the screen: a confirm dialog showing the row's reference number and the warehouse name, then a
 * scrollable list of the state's items. Any other kind renders the current detail row followed by
 * a serial-number input. Case 0 embeds the second variant by constructing this class again with
 * kind 1 and the same state and callbacks. Both branches follow the same steps: skip when the
 * composer allows it, otherwise open a layout node, fill its slots, emit the children and end the
 * group. Click wrappers are remembered so they are rebuilt only when onClick changes.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;

import java.util.List;

public final class ReceivingDetailContent4 implements TwoArgFunction {
    public final int kind;
    public final ReceivingState state;
    public final ResultTransform onClick;
    public final EventHandler3 onDelete;

    public ReceivingDetailContent4(ReceivingState state, ResultTransform onClick, EventHandler3 onDelete, int i) {
        this.kind = i;
        this.state = state;
        this.onClick = onClick;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ClickCallback clickCallback = ThemeValues.textStyle;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Marker4 empty = CompositionKeys.EMPTY;
        ResultTransform resultTransform = this.onClick;
        ReceivingState receivingState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits are exactly 2; e.g. flags 6 give 6 & 3 =
                // 2, so z is false, while flags 3 give true. shouldExecute also gets the lowest
                // bit and decides whether to emit or skip.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    // The content gets 15 units of padding on every side, converted through getMdp
                    // for the current composer.
                    ModifierChain padAll = Objects2.padAll(PaddingModifiers.defaultModifier, ExtensionsKt.getMdp(15, composerImpl, 6));
                    ToggleState rememberToggleState = ToggleComposable.rememberToggleState(ProviderKeys.defaultKey, StringKeys.textKey, composerImpl, 0);
                    // The composite key hash and the current recompose scope are captured before
                    // the node opens. They are then written into the node's slots along with the
                    // remembered toggle state and the resolved modifier.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ImmutableMap currentRecomposeScope = composerImpl.currentRecomposeScope();
                    ModifierChain resolveModifierScoped = ModifierFactory2.resolveModifierScoped(composerImpl, padAll);
                    HashMath.INSTANCE.getClass();
                    composerImpl.startRestartGroup();
                    // On first insertion the node is created through updateScope with
                    // ThemeValues.textStyle. On recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.updateScope(clickCallback);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.styleKey, rememberToggleState);
                    ComposerSlots.set(composerImpl, StringKeys.scopeKey, currentRecomposeScope);
                    ComposerSlots.set(composerImpl, StringKeys.hashKey, Integer.valueOf(hashCode));
                    ComposerSlots.commit(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.modifierKey, resolveModifierScoped);
                    ReceivingDetailRow row = receivingState.row;
                    String referenceNumber;
                    // A missing row or reference number becomes an empty string, so the dialog
                    // never gets null. The warehouse name below follows the same rule.
                    if (row == null || (referenceNumber = row.getReferenceNumber()) == null) {
                        referenceNumber = "";
                    }
                    Warehouse warehouse = receivingState.warehouse;
                    String name;
                    if (warehouse == null || (name = warehouse.getName()) == null) {
                        name = "";
                    }
                    // Each callback wrapper is stored in the composer. It is rebuilt only when
                    // onClick changed or nothing has been stored yet (the EMPTY marker). Each
                    // wrapper has its own numeric tag: 6, 7, 8 and so on.
                    boolean changed = composerImpl.changed(resultTransform);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SaveActionLambda(resultTransform, 6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Action2 action2 = (Action2) rememberedValue;
                    Integer num = R.drawable.tick;
                    boolean changed2 = composerImpl.changed(resultTransform);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SaveActionLambda(resultTransform, 7);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The dialog receives the reference number, the remembered action tagged 6,
                    // the warehouse name, the label "Count", the tick icon and the action tagged
                    // 7. The null and false arguments leave the other options unset.
                    DialogComposables.ConfirmDialog(referenceNumber, action2, null, name, "Count", num, false, (Action2) rememberedValue2, composerImpl, 24576, 68);
                    Spacers.addSpacer(10, composerImpl, 6, modifierCompanion, composerImpl);
                    List list = receivingState.items;
                    // Both list blocks are remembered under fixed keys. The second wraps this same
                    // class with kind 1 and shares state, onClick and onDelete, so its body runs
                    // the default branch below.
                    ComposableBlock rememberLambda = ListComposables.rememberLambda(-1951995224, new RowContentLambda(resultTransform, 6), composerImpl);
                    ComposableBlock rememberLambda2 = ListComposables.rememberLambda(1665862445, new ReceivingDetailContent4(receivingState, resultTransform, this.onDelete, 1), composerImpl);
                    boolean changed3 = composerImpl.changed(resultTransform);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SaveActionLambda(resultTransform, 8);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // The scrollable column receives the items list, both remembered blocks and a
                    // third remembered action, tagged 8.
                    ListComposables.ScrollableColumnSection(null, list, rememberLambda, null, rememberLambda2, 0.0f, (Action2) rememberedValue3, 0.0f, false, false, composerImpl, 24960, 937);
                    // endGroup(true) closes the node opened by startRestartGroup. It must run on
                    // every path that opened one.
                    composerImpl.endGroup(true);
                } else {
                    // When the composer reports nothing to do, the whole group is skipped and its
                    // earlier output is kept.
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, z2)) {
                    // This variant's modifier is built from the primary colour token and centre
                    // alignment instead of padding.
                    ModifierChain applyDelayedTransition = Objects2.applyDelayedTransition(modifierCompanion, ColorTokens.primary, AlignmentKeys.CENTER);
                    ToggleState rememberToggleState2 = ToggleComposable.rememberToggleState(ProviderKeys.defaultKey, StringKeys.textKey, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.compositeKeyHash);
                    ImmutableMap currentRecomposeScope2 = composerImpl2.currentRecomposeScope();
                    ModifierChain resolveModifierScoped2 = ModifierFactory2.resolveModifierScoped(composerImpl2, applyDelayedTransition);
                    HashMath.INSTANCE.getClass();
                    composerImpl2.startRestartGroup();
                    if (composerImpl2.inserting) {
                        composerImpl2.updateScope(clickCallback);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerSlots.set(composerImpl2, StringKeys.styleKey, rememberToggleState2);
                    ComposerSlots.set(composerImpl2, StringKeys.scopeKey, currentRecomposeScope2);
                    ComposerSlots.set(composerImpl2, StringKeys.hashKey, Integer.valueOf(hashCode2));
                    ComposerSlots.commit(composerImpl2);
                    ComposerSlots.set(composerImpl2, StringKeys.modifierKey, resolveModifierScoped2);
                    // Different group keys are used for the row-present and row-absent paths, so
                    // the slot table stays aligned when the row appears or disappears. The absent
                    // path emits nothing.
                    if (receivingState.row != null) {
                        composerImpl2.startGroup(-1531785355);
                        ReceivingDetailRow row2 = receivingState.row;
                        Object rememberedValue4 = composerImpl2.rememberedValue();
                        // ClickCallback(6) captures no state, so it is remembered only on first
                        // composition and never rebuilt.
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new ClickCallback(6);
                            composerImpl2.updateRememberedValue(rememberedValue4);
                        }
                        Action2 action22 = (Action2) rememberedValue4;
                        Warehouse warehouse2 = receivingState.warehouse;
                        WarehouseConfig warehouseConfig;
                        boolean equals;
                        // Barcode copying is enabled only when the warehouse config exists and
                        // copyBarcode equals Boolean.TRUE. A null warehouse, null config, null
                        // flag or false all give false.
                        if (warehouse2 != null && (warehouseConfig = warehouse2.getWarehouseConfig()) != null) {
                            equals = Objects2.nullSafeEquals(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            equals = false;
                        }
                        TextComposable.renderDetailRow(row2, false, action22, false, equals, null, composerImpl2, 384, 42);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startGroup(-1531621985);
                        composerImpl2.endGroup(false);
                    }
                    Spacers.addSpacer(10, composerImpl2, 6, modifierCompanion, composerImpl2);
                    // The input field and the enabled flag come from the state. onDelete is handed
                    // to the field unchanged.
                    InputField inputField = receivingState.input;
                    boolean enabled = receivingState.enabled;
                    boolean changed4 = composerImpl2.changed(resultTransform);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (changed4 || rememberedValue5 == empty) {
                        // Value changes go through ActionDispatcher5 with tag 20. SaveActionLambda
                        // with tags 9 and 10 supplies the field's two other actions.
                        rememberedValue5 = new ActionDispatcher5(resultTransform, 20);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    ResultTransform resultTransform2 = (ResultTransform) rememberedValue5;
                    boolean changed5 = composerImpl2.changed(resultTransform);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (changed5 || rememberedValue6 == empty) {
                        rememberedValue6 = new SaveActionLambda(resultTransform, 9);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    Action2 action23 = (Action2) rememberedValue6;
                    Integer num2 = R.drawable.barcode;
                    boolean changed6 = composerImpl2.changed(resultTransform);
                    Object rememberedValue7 = composerImpl2.rememberedValue();
                    if (changed6 || rememberedValue7 == empty) {
                        rememberedValue7 = new SaveActionLambda(resultTransform, 10);
                        composerImpl2.updateRememberedValue(rememberedValue7);
                    }
                    // Renders the "Serial Number" field with the barcode icon. Most parameters are
                    // null or false defaults, and the trailing integers are fixed flags.
                    TextComposable.renderSerialField(inputField, resultTransform2, null, action23, null, null, "Serial Number", null, null, null, null, num2, false, null, (Action2) rememberedValue7, false, false, false, false, false, true, true, false, null, null, null, this.onDelete, enabled, false, false, composerImpl2, 1572864, 0, 1572918, 869250996);
                    Spacers.addSpacer(10, composerImpl2, 6, modifierCompanion, composerImpl2);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return unit;
        }
    }
}
