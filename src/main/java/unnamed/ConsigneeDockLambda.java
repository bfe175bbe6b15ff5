/*
 * A composable lambda for the picking screen whose body depends on kind. Kind 0 lays out a column
 * holding a full-width row with two equally weighted info fields, the B2B consignee and the dock
 * number, followed by a labelled dock-number input. Kind 1 draws an icon button whose icon follows
 * state.showPicked. Any other kind renders PodInvoiceContent with the same state and callback. The
 * two Object arguments are the Composer and the changed-flags int. The lambdas passed to the input
 * and the button are remembered in the composer and rebuilt only when callback changes.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;

public final class ConsigneeDockLambda implements TwoArgFunction {
    /**
     * Chooses the branch in invoke: 0 for the dock layout, 1 for the toggle button, and any other
     * value for the invoice content.
     */
    public final int kind;
    public final PickingState state;
    public final ResultTransform callback;

    public ConsigneeDockLambda(int kind, ResultTransform callback, PickingState state) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        ComposeEmptyMarker emptyMarker = ComposableConstants.EMPTY;
        boolean no = false;
        Unit unit = Unit.INSTANCE;
        ResultTransform callback = this.callback;
        PickingState state = this.state;
        switch(kind) {
            case 0:
            {
                PickingListGroupedByB2BRow row = state.pickRow;
                Composer composer = (Composer)o;
                int changed = (Integer)o1;
                // The branch runs when shouldExecute accepts the low changed bits. For example,
                // changed = 2 gives shouldRun false and flag 0. When the branch does not run,
                // skipToGroupEnd jumps over the whole body.
                int version = changed & 3;
                boolean shouldRun = version != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.shouldExecute(flag, shouldRun)) {
                    ToggleState textStyle = ToggleComposable.columnMeasurePolicy(ProviderKeys.columnArrangement, StringKeys.columnAlignment, impl, 0);
                    int hash = Long.hashCode(impl.compositeKeyHash);
                    ImmutableMap scope = impl.currentLocalMap();
                    ModifierCompanion fill = ModifierCompanion.DEFAULT;
                    ModifierChain modifier = ModifierFactory2.materialize(impl, fill);
                    ThemeHolder.companion.getClass();
                    // Opens the outer column node. createNode builds a node only while the
                    // composer is inserting; otherwise the existing node is reused and only its
                    // properties are set again.
                    impl.startReusableNode();
                    boolean inserting = impl.inserting;
                TextStyleSpec textStyleSpec = ThemeValues.nodeFactory;
                if (inserting) {
                    impl.createNode(textStyleSpec);
                    } else {
                    impl.useNode();
                    }
                    // Writes the measure policy, the local map and the key hash into the node, and
                    // only then the modifier. The row node at 96-99 repeats this same order.
                    ComposeLocalKey StyleKey = StringKeys.measurePolicyKey;
                    ComposeSetter.set(impl, StyleKey, textStyle);
                    ComposeLocalKey ScopeKey = StringKeys.localMapKey;
                    ComposeSetter.set(impl, ScopeKey, scope);
                    ComposeLocalKey hashKey = StringKeys.keyHashKey;
                    Integer integer = hash;
                    ComposeSetter.set(impl, hashKey, integer);
                    ComposeSetter.commitKeyHash(impl);
                    ComposeLocalKey modifierKey = StringKeys.modifierKey;
                    ComposeSetter.set(impl, modifierKey, modifier);
                    // The inner row takes the full width (fraction 1.0) of the column, so the
                    // weights below divide that width.
                    ModifierChain fillModifier = PaddingModifiers.fillWidth(fill, 1.0F);
                    StateHolder2 box = RememberHelper.rowMeasurePolicy(ProviderKeys.rowArrangement, StringKeys.rowAlignment, impl, 0);
                    int hash1 = Long.hashCode(impl.compositeKeyHash);
                    ImmutableMap scope1 = impl.currentLocalMap();
                    ModifierChain paddedModifier = ModifierFactory2.materialize(impl, fillModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                    impl.createNode(textStyleSpec);
                        } else {
                    impl.useNode();
                        }
                    ComposeSetter.set(impl, StyleKey, box);
                    ComposeSetter.set(impl, ScopeKey, scope1);
                HashMath.setKeyHash(hash1, impl, hashKey, impl);
                    ComposeSetter.set(impl, modifierKey, paddedModifier);
                    String customer;
                    // A null row or a null customer becomes an empty string, so the field always
                    // gets a non-null value.
                    if (row == null || (customer = row.getB2BCustomer()) == null) {
                       customer = "";
                    }
                    InfoField customerField = new InfoField("Consignee(B2B)", customer, R.drawable.user, null, false, 504);
                    float weightOne = 1.0F;
                    // The weight is the literal 1.0, so this check never fails and the clamp on
                    // the next line leaves it at 1.0. Both fields get weight 1 and split the space
                    // left beside the 5-unit spacer equally.
                    if (!(1.0F > 0.0)) {
                       ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    WeightModifier weightModifier = new WeightModifier(weight, true);
                    TextComposable.infoField(weightModifier, customerField, false, impl, 0, 4);
                    // Spacer of getMdp(5) width between the consignee and dock fields.
                    IconComposable.spacer(impl, PaddingModifiers.width(fill, ExtensionsKt.getMdp(5, impl, 6)));
                    String dockNumber;
                    // The dock value falls back to an empty string in the same way as the customer
                    // value.
                    if (row == null || (dockNumber = row.getDockNumber()) == null) {
                    dockNumber = "";
                    }
                    InfoField dockField = new InfoField("Dock No.", dockNumber, R.drawable.keyboard2, null, false, 504);
                    if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    float weight1 = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightOne;
                    WeightModifier weightModifier1 = new WeightModifier(weight1, true);
                    TextComposable.infoField(weightModifier1, dockField, false, impl, 0, 4);
                    // Closes the row node. The spacers, label and input that follow are added to
                    // the column.
                    impl.endNode(true);
                    // Leaves 10 units of vertical space before the label and 5 units after it.
                    HashMath.verticalSpace(10, impl, 6, fill, impl);
                    ChangedFlags.fieldLabel(null, "Dock No.", true, impl, 432, 1);
                    HashMath.verticalSpace(5, impl, 6, fill, impl);
                    InputField dockInput = state.dockNumber;
                    // The remember pattern: a new ReceivingCallbackLambda is built only when
                    // callback differs from the last composition or the slot still holds the EMPTY
                    // marker on first composition. Otherwise the stored instance is reused.
                    boolean changed1 = impl.changed(callback);
                    Object value = impl.rememberedValue();
                    if (changed1 || value == emptyMarker) {
                    value = new ReceivingCallbackLambda(callback, 11);
                    impl.updateRememberedValue(value);
                    }
                    ResultTransform transform = (ResultTransform) value;
                    // A second remembered slot holds the event-dispatch lambda that the input
                    // field uses as its action. It follows the same rule of rebuilding when
                    // callback changes.
                    boolean changed2 = impl.changed(callback);
                    Object value2 = impl.rememberedValue();
                    if (changed2 || value2 == emptyMarker) {
                    value2 = new ReceivingEventDispatch(callback, 24);
                    impl.updateRememberedValue(value2);
                    }
                    Action2 lambda = (Action2)value2;
                    // Binds the input to state.dockNumber, using the transform and action lambdas
                    // remembered above and the keyboard icon.
                    TextComposable.inputField(dockInput, transform, null, lambda, null, null, null, null, null, R.drawable.keyboard2, null, null, false, null, null, false, false, false, false, false, true, true, false, null, null, null, null, false, false, false, impl, 0, 0, 54, 1070595572);
                    // Closes the column node opened at 67.
                    impl.endNode(true);
                } else {
                impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                Composer composer = (Composer)o;
                int changed = (Integer)o1;
                int version = changed & 3;
                boolean shouldRun = version != 2 ? true : no;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.shouldExecute(flag, shouldRun)) {
                    int icon;
                    // The icon switches between two drawables depending on state.showPicked. The
                    // remembered dispatch lambda handles the tap.
                    if (state.showPicked) {
                        icon = R.drawable.vuesax_bulk_frame;
                    } else {
                    icon = R.drawable.vuesax_bulk_eye_slash;
                    }
                    boolean changed1 = impl.changed(callback);
                    Object value = impl.rememberedValue();
                    if (changed1 || value == emptyMarker) {
                    value = new ReceivingEventDispatch(callback, 29);
                    impl.updateRememberedValue(value);
                    }
                    Action2 lambda = (Action2) value;
                    ContextUtils.iconButton(null, icon, false, 0L, 0L, false, null, 0.0F, null, lambda, impl, 0, 509);
                } else {
                impl.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer)o;
                ((Integer)o1).getClass();
                PodInvoiceContent.render(state, callback, composer, ChangedFlags.updateFlags(1));
                return unit;
            }
        }
    }

    /**
     * Unlike the constructor at 36, this one stores the kind it is given. The trailing byte only
     * gives it a different signature.
     */
    public ConsigneeDockLambda(PickingState state, ResultTransform callback, int kind, byte unused) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
