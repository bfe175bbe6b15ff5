/*
 * Draws one of several shipping form layouts by emitting layout nodes and input fields straight
 * into a composer, with the layout chosen by the id fixed at construction. invoke casts its two
 * arguments to the composer and an integer of change flags. A bit test on those flags decides
 * whether to draw the group or skip it. When drawing, it builds nested column and row nodes whose
 * fields read their state from the PalletViewModel. Every user callback wraps the shared handler
 * and is cached in the composer's remembered slots, rebuilt only when its key changes or the slot
 * is still empty. Id 3 is drawn by renderContent, and any id outside 0 to 3 goes to
 * ShippingDetailsScreen.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;
import com.zalvovel.data.shipping.models.ShippingCustomerRow;

/**
 * A two-argument composable function whose whole behaviour hangs on the id field. The same class
 * serves five layouts, and which one an instance draws cannot change after construction, because
 * all three fields are final.
 */
public final class ShippingFormContent implements ComposableFunction2 {
    /**
     * Branch selector read once per invoke. 0 gives the driver and vehicle fields. 1 gives the
     * same fields plus a pallet number field and a barcode scanner. 2 gives the selected pallet's
     * values with quantity and type inputs. 3 gives orderer, type, status and quantity through
     * renderContent. Any other value gives the shipping details screen.
     */
    public final int id;
    /**
     * Source of every field state and of the current selections (customer, pallet, type, status,
     * pallet type for update). This class only reads from it and never assigns any of its members.
     */
    public final PalletViewModel uiState;
    /**
     * Target of the user actions. Most callbacks below wrap this handler and are keyed on
     * composer.changed(handler), so passing a different handler instance makes each handler-keyed
     * callback be rebuilt on the next pass. The once-only providers and ActionRequest instances
     * are not rebuilt.
     */
    public final ComposableFunction1 handler;

    // Always selects the shipping details screen (id 4); the int argument is not used.
    public ShippingFormContent(int ignoredId, ComposableFunction1 handler, PalletViewModel uiState) {
        this.id = 4;
        this.uiState = uiState;
        this.handler = handler;
    }

    /**
     * Keeps the id exactly as given, so this constructor is the way to reach branches 0 to 3. An
     * id outside that range ends in the default branch, the same as the fixed 4 of the other
     * constructor.
     */
    public ShippingFormContent(PalletViewModel uiState, ComposableFunction1 handler, int id, byte marker) {
        this.id = id;
        this.uiState = uiState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scopeObj, Object flagsObj) {
        // Fields and shared singletons are copied into locals so that every branch uses the same
        // node factory, modifier root, empty-slot marker, handler and view model.
        int id = this.id;
        ClickCallback clickCallback = ComposeKeyAction2.nodeFactory;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Each cache step below treats a remembered slot that holds this marker as never written,
        // and stores a newly built object into it.
        ComposeEmptyMarker empty = ComposableConstants.empty;
        Unit unit = Unit.INSTANCE;
        ComposableFunction1 handler = this.handler;
        PalletViewModel uiState = this.uiState;
        switch (id) {
            case 0:
                ComposeScope scope = (ComposeScope) scopeObj;
                int flags = (Integer) flagsObj;
                Integer userIcon = R.drawable.user_square;
                // Worked values: flags 2 gives 2 & 3 = 2, so valid is false, while flags 0 or 3
                // give valid true. valid and the low bit go to shouldExecute, and when it returns
                // false the branch emits nothing and only calls skipToGroupEnd.
                boolean valid = (flags & 3) != 2;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(flags & 1, valid)) {
                    AlignmentHolder startAlignment = ArrangementHolder.columnArrangement;
                    VerticalAlignment verticalAlignment = BuiltInConverters.columnAlignment;
                    // Column measure policy built from the shared start arrangement and vertical
                    // alignment. The car and trailer columns below rebuild it from the same pair,
                    // so they lay out the same way as this outer column.
                    ComposeTextStyleKey textStyle = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer, 0);
                    // The key hash, current scope and materialized modifier are all read before
                    // startReusableNode and written into the node only after it has been created
                    // or reused.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    ComposeRecomposeScope recomposeScope = composer.currentScope();
                    ComposeModifier modifier = ComposeRuntimeHelper.materialize(composer, companion);
                    // Only dereferences the companion. A null companion would throw
                    // NullPointerException here; otherwise the call has no effect.
                    ComposeFlags.companion.getClass();
                    composer.startReusableNode();
                    // On first composition a new node comes from the shared factory, and on later
                    // passes the existing node is reused. The property writes below run in both
                    // cases, so the node always ends up with the current values.
                    if (composer.inserting) composer.createNode(clickCallback);
                    else composer.useNode();
                    ComposeLocalKey valueKey = BuiltInConverters.setMeasurePolicy;
                    // The outer column's properties go in a fixed order: measure policy, local
                    // map, key hash, then finish, then modifier. The nested nodes below keep the
                    // same order but write the hash through applyKeyHash.
                    ComposeSetter.set(composer, valueKey, textStyle);
                    ComposeLocalKey scopeKey = BuiltInConverters.setLocalMap;
                    ComposeSetter.set(composer, scopeKey, recomposeScope);
                    Integer hashBoxed = hash;
                    ComposeLocalKey hashKey = BuiltInConverters.setKeyHash;
                    ComposeSetter.set(composer, hashKey, hashBoxed);
                    ComposeSetter.finish(composer);
                    ComposeLocalKey modifierKey = BuiltInConverters.setModifier;
                    ComposeSetter.set(composer, modifierKey, modifier);
                    
                    // Driver ID
                    ChangedFlags.fieldLabel(null, "Driver Id", false, composer, 0x30, 0x5);
                    // Spacing is in mdp units from ExtensionsKt: 5 between a label and its field,
                    // 10 between field groups.
                    ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
                    // Driver Id field. Three handler-keyed callbacks are cached for it before
                    // inputField is called.
                    TextFieldState driverIdState = uiState.driverId;
                    boolean handlerChanged1 = composer.changed(handler);
                    // rememberedValue takes no key, so which cached object it returns depends on
                    // the position of the call. Every cache step in a branch must therefore run in
                    // the same order on every pass, and adding or reordering one shifts the
                    // objects that the later steps receive.
                    Object cache1 = composer.rememberedValue();
                    // Rebuilt only when the handler changed or the slot is still empty. Otherwise
                    // the earlier instance is reused, so the text field gets the same callback
                    // object across passes.
                    if (handlerChanged1 || cache1 == empty) { cache1 = new HandlerAction(handler, 26); composer.updateRememberedValue(cache1); }
                    ComposableFunction1 onDriverIdChange = (ComposableFunction1) cache1;
                    boolean handlerChanged2 = composer.changed(handler);
                    Object cache2 = composer.rememberedValue();
                    // Two dispatchers wrap the same handler with selectors 0 and 1. They go to
                    // different argument positions of inputField: this one next to the change
                    // callback, the second one after the trailing tick icon.
                    if (handlerChanged2 || cache2 == empty) { cache2 = new StateActionDispatcher(handler, 0); composer.updateRememberedValue(cache2); }
                    ComposableFunction onDriverIdAction = (ComposableFunction) cache2;
                    Integer tickIcon = R.drawable.tick;
                    boolean handlerChanged3 = composer.changed(handler);
                    Object cache3 = composer.rememberedValue();
                    if (handlerChanged3 || cache3 == empty) { cache3 = new StateActionDispatcher(handler, 1); composer.updateRememberedValue(cache3); }
                    // Driver Id is the only field in this branch with a trailing icon and a second
                    // dispatcher. Its TextFieldConfig starts with 3, where the name, car and
                    // trailer fields start with 1.
                    ComposeTextField.inputField(driverIdState, onDriverIdChange, null, onDriverIdAction, null, null, null, null, null, userIcon, null, tickIcon, false, null, (ComposableFunction) cache3, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 115), null, null, false, false, false, composer, 0, 0, 0x6000, 1056945652);
                    ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);
                    
                    ChangedFlags.fieldLabel(null, "Driver", false, composer, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
                    TextFieldState driverName = uiState.driverName;
                    boolean handlerChanged4 = composer.changed(handler);
                    Object cache4 = composer.rememberedValue();
                    if (handlerChanged4 || cache4 == empty) { cache4 = new HandlerAction(handler, 27); composer.updateRememberedValue(cache4); }
                    ComposableFunction1 onDriverNameChange = (ComposableFunction1) cache4;
                    Object cache5 = composer.rememberedValue();
                    // Unlike the handler-keyed callbacks, this provider is made on the first pass
                    // and then kept for good, because the step checks only for the empty marker.
                    // The car and trailer providers, 28 and 29, follow the same rule.
                    if (cache5 == empty) { cache5 = new ScreenStateProvider(27); composer.updateRememberedValue(cache5); }
                    // uiState.driverFieldsFlag goes in the same argument position to the driver
                    // name, car and trailer fields, so all three follow one flag. The Driver Id
                    // field passes false there instead.
                    ComposeTextField.inputField(driverName, onDriverNameChange, null, (ComposableFunction) cache5, null, null, null, null, null, userIcon, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer, 0xc00, 0, 0x6000, 1056898548);
                    ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);
                    
                    // Full-width, vertically centred row that holds the car and trailer columns
                    // side by side.
                    ComposeModifier rowModifier = ColorTokens.fillMaxWidth(companion, 1.0f);
                    Alignment2 rowAlignment = BuiltInConverters.centerVertically;
                    BoxLayoutResult rowPolicy = BoxLayoutHelper.measurePolicy(ArrangementHolder.formRowArrangement, rowAlignment, composer, 0x36);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeRecomposeScope rowScope = composer.currentScope();
                    ComposeModifier rowMaterialized = ComposeRuntimeHelper.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(clickCallback);
                    else composer.useNode();
                    ComposeSetter.set(composer, valueKey, rowPolicy);
                    ComposeSetter.set(composer, scopeKey, rowScope);
                    ColumnLayoutHelper.applyKeyHash(rowKeyHash, composer, hashKey, composer);
                    ComposeSetter.set(composer, modifierKey, rowMaterialized);
                    
                    // With the constant weight 1.0 the check passes and the clamp leaves it at
                    // 1.0. A weight of 0 or less would throw IllegalArgumentException, and one
                    // above Float.MAX_VALUE would be clamped down to it.
                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float carWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    // The car and trailer columns both get weight 1.0 with the fill flag set, so
                    // neither column outweighs the other inside the row.
                    WeightModifier carWeightModifier = new WeightModifier(carWeight, true);
                    
                    ComposeTextStyleKey textStyle2 = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer, 0);
                    int carKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeRecomposeScope carScope = composer.currentScope();
                    ComposeModifier carModifier = ComposeRuntimeHelper.materialize(composer, carWeightModifier);
                    // Third open node, after the outer column and the row. Each startReusableNode
                    // needs exactly one matching end; this car column is closed by the end(true)
                    // right after its field.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(clickCallback);
                    else composer.useNode();
                    ComposeSetter.set(composer, valueKey, textStyle2);
                    ComposeSetter.set(composer, scopeKey, carScope);
                    ColumnLayoutHelper.applyKeyHash(carKeyHash, composer, hashKey, composer);
                    ComposeSetter.set(composer, modifierKey, carModifier);
                    
                    ChangedFlags.fieldLabel(null, "Car No.", false, composer, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
                    TextFieldState carNumber = uiState.carNumber;
                    boolean handlerChanged5 = composer.changed(handler);
                    Object cache6 = composer.rememberedValue();
                    if (handlerChanged5 || cache6 == empty) { cache6 = new HandlerAction(handler, 28); composer.updateRememberedValue(cache6); }
                    ComposableFunction1 onCarNumberChange = (ComposableFunction1) cache6;
                    Object cache7 = composer.rememberedValue();
                    if (cache7 == empty) { cache7 = new ScreenStateProvider(28); composer.updateRememberedValue(cache7); }
                    // Car number field with the truck_next leading icon. Its once-only provider
                    // and its flags match the driver name field.
                    ComposeTextField.inputField(carNumber, onCarNumberChange, null, (ComposableFunction) cache7, null, null, null, null, null, R.drawable.truck_next, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer, 0xc00, 0, 0x6000, 1056898548);
                    // Closes only the car column. The spacer that follows is therefore emitted
                    // into the row, between the two columns, not below them.
                    composer.end(true);
                    ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);

                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float trailerWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    WeightModifier trailerWeightModifier = new WeightModifier(trailerWeight, true);
                    
                    ComposeTextStyleKey textStyle3 = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer, 0);
                    int trailerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeRecomposeScope trailerScope = composer.currentScope();
                    ComposeModifier trailerModifier = ComposeRuntimeHelper.materialize(composer, trailerWeightModifier);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(clickCallback);
                    else composer.useNode();
                    ComposeSetter.set(composer, valueKey, textStyle3);
                    ComposeSetter.set(composer, scopeKey, trailerScope);
                    ColumnLayoutHelper.applyKeyHash(trailerKeyHash, composer, hashKey, composer);
                    ComposeSetter.set(composer, modifierKey, trailerModifier);
                    
                    // The trailer label passes different flag values from the other labels in this
                    // branch; they are handed to fieldLabel unchanged.
                    ChangedFlags.fieldLabel(null, "Trailer No.", false, composer, 0x1b0, 0x1);
                    ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
                    TextFieldState trailerNumber = uiState.trailerNumber;
                    boolean handlerChanged6 = composer.changed(handler);
                    Object cache8 = composer.rememberedValue();
                    if (handlerChanged6 || cache8 == empty) { cache8 = new HandlerAction(handler, 29); composer.updateRememberedValue(cache8); }
                    ComposableFunction1 onTrailerChange = (ComposableFunction1) cache8;
                    Object cache9 = composer.rememberedValue();
                    if (cache9 == empty) { cache9 = new ScreenStateProvider(29); composer.updateRememberedValue(cache9); }
                    // Trailer number field, built the same way as the car field apart from its
                    // icon and its HandlerAction selector 29.
                    ComposeTextField.inputField(trailerNumber, onTrailerChange, null, (ComposableFunction) cache9, null, null, null, null, null, R.drawable.vuesax_outline_truck_tick, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer, 0xc00, 0, 0x6000, 1056898548);
                    
                    // Closes the three nodes still open in one call: the trailer column, the row
                    // and the outer column. Together with the earlier car column end, the four
                    // starts in this branch are matched by four ends.
                    ComposerSurface.endNodes(composer, true, true, true);
                    return unit;
                }
                // Taken when shouldExecute refuses. No nodes are started, so no ends are needed,
                // and the branch still returns Unit.
                composer.skipToGroupEnd();
                return unit;

            // Same driver and vehicle layout as branch 0, with three differences: change callbacks
            // come from CallbackAction with selectors 0 to 4, the once-only providers are
            // ResetAction, and a pallet number field and a barcode scanner follow the vehicle row
            // in the outer column.
            case 1: {
                ComposeScope scope1 = (ComposeScope) scopeObj;
                int flags1 = (Integer) flagsObj;
                Integer userIcon1 = R.drawable.user_square;
                boolean valid1 = (flags1 & 3) != 2;
                ComposerImpl composer1 = (ComposerImpl) scope1;
                // The same skip rule as branch 0: (flags1 & 3) != 2 together with the low bit
                // decides whether anything is emitted.
                if (composer1.shouldExecute(flags1 & 1, valid1)) {
                    AlignmentHolder startAlignment = ArrangementHolder.columnArrangement;
                    VerticalAlignment verticalAlignment = BuiltInConverters.columnAlignment;
                    ComposeTextStyleKey textStyle = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer1, 0);
                    int hash = Long.hashCode(composer1.compositeKeyHash);
                    ComposeRecomposeScope recomposeScope = composer1.currentScope();
                    ComposeModifier modifier = ComposeRuntimeHelper.materialize(composer1, companion);
                    ComposeFlags.companion.getClass();
                    composer1.startReusableNode();
                    if (composer1.inserting) composer1.createNode(clickCallback);
                    else composer1.useNode();
                    ComposeLocalKey valueKey = BuiltInConverters.setMeasurePolicy;
                    ComposeSetter.set(composer1, valueKey, textStyle);
                    ComposeLocalKey scopeKey = BuiltInConverters.setLocalMap;
                    ComposeSetter.set(composer1, scopeKey, recomposeScope);
                    Integer hashBoxed = hash;
                    ComposeLocalKey hashKey = BuiltInConverters.setKeyHash;
                    ComposeSetter.set(composer1, hashKey, hashBoxed);
                    ComposeSetter.finish(composer1);
                    ComposeLocalKey modifierKey = BuiltInConverters.setModifier;
                    ComposeSetter.set(composer1, modifierKey, modifier);

                    // Driver ID
                    ChangedFlags.fieldLabel(null, "Driver Id", false, composer1, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer1, 6, companion, composer1);
                    TextFieldState driverIdState = uiState.driverId;
                    boolean handlerChanged1 = composer1.changed(handler);
                    Object cache1 = composer1.rememberedValue();
                    // CallbackAction stands in for branch 0's HandlerAction, and the selectors
                    // differ too, so editing one branch's driver callbacks leaves the other
                    // branch's untouched.
                    if (handlerChanged1 || cache1 == empty) { cache1 = new CallbackAction(handler, 0); composer1.updateRememberedValue(cache1); }
                    ComposableFunction1 onDriverIdChange = (ComposableFunction1) cache1;
                    boolean handlerChanged2 = composer1.changed(handler);
                    Object cache2 = composer1.rememberedValue();
                    // Driver Id dispatchers use selectors 8 and 9 here, in the same two positions
                    // as branch 0's selectors 0 and 1.
                    if (handlerChanged2 || cache2 == empty) { cache2 = new StateActionDispatcher(handler, 8); composer1.updateRememberedValue(cache2); }
                    ComposableFunction onDriverIdAction = (ComposableFunction) cache2;
                    Integer tickIcon = R.drawable.tick;
                    boolean handlerChanged3 = composer1.changed(handler);
                    Object cache3 = composer1.rememberedValue();
                    if (handlerChanged3 || cache3 == empty) { cache3 = new StateActionDispatcher(handler, 9); composer1.updateRememberedValue(cache3); }
                    ComposeTextField.inputField(driverIdState, onDriverIdChange, null, onDriverIdAction, null, null, null, null, null, userIcon1, null, tickIcon, false, null, (ComposableFunction) cache3, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 115), null, null, false, false, false, composer1, 0, 0, 0x6000, 1056945652);
                    ColumnLayoutHelper.mdpSpacer(10, composer1, 6, companion, composer1);

                    ChangedFlags.fieldLabel(null, "Driver", false, composer1, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer1, 6, companion, composer1);
                    TextFieldState driverName = uiState.driverName;
                    boolean handlerChanged4 = composer1.changed(handler);
                    Object cache4 = composer1.rememberedValue();
                    if (handlerChanged4 || cache4 == empty) { cache4 = new CallbackAction(handler, 1); composer1.updateRememberedValue(cache4); }
                    ComposableFunction1 onDriverNameChange = (ComposableFunction1) cache4;
                    Object cache5 = composer1.rememberedValue();
                    // ResetAction with 0, 1 and 2 is built on the first pass and never rebuilt,
                    // like the providers in branch 0.
                    if (cache5 == empty) { cache5 = new ResetAction(0); composer1.updateRememberedValue(cache5); }
                    // Driver name, car and trailer still share uiState.driverFieldsFlag, as in
                    // branch 0.
                    ComposeTextField.inputField(driverName, onDriverNameChange, null, (ComposableFunction) cache5, null, null, null, null, null, userIcon1, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer1, 0xc00, 0, 0x6000, 1056898548);
                    ColumnLayoutHelper.mdpSpacer(10, composer1, 6, companion, composer1);

                    ComposeModifier rowModifier = ColorTokens.fillMaxWidth(companion, 1.0f);
                    Alignment2 rowAlignment = BuiltInConverters.centerVertically;
                    BoxLayoutResult rowPolicy = BoxLayoutHelper.measurePolicy(ArrangementHolder.formRowArrangement, rowAlignment, composer1, 0x36);
                    int rowKeyHash = Long.hashCode(composer1.compositeKeyHash);
                    ComposeRecomposeScope rowScope = composer1.currentScope();
                    ComposeModifier rowMaterialized = ComposeRuntimeHelper.materialize(composer1, rowModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) composer1.createNode(clickCallback);
                    else composer1.useNode();
                    ComposeSetter.set(composer1, valueKey, rowPolicy);
                    ComposeSetter.set(composer1, scopeKey, rowScope);
                    ColumnLayoutHelper.applyKeyHash(rowKeyHash, composer1, hashKey, composer1);
                    ComposeSetter.set(composer1, modifierKey, rowMaterialized);

                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float carWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    // Same weight rule as branch 0: each vehicle column carries weight 1.0 with
                    // fill set.
                    WeightModifier carWeightModifier = new WeightModifier(carWeight, true);

                    ComposeTextStyleKey textStyle2 = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer1, 0);
                    int carKeyHash = Long.hashCode(composer1.compositeKeyHash);
                    ComposeRecomposeScope carScope = composer1.currentScope();
                    ComposeModifier carModifier = ComposeRuntimeHelper.materialize(composer1, carWeightModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) composer1.createNode(clickCallback);
                    else composer1.useNode();
                    ComposeSetter.set(composer1, valueKey, textStyle2);
                    ComposeSetter.set(composer1, scopeKey, carScope);
                    ColumnLayoutHelper.applyKeyHash(carKeyHash, composer1, hashKey, composer1);
                    ComposeSetter.set(composer1, modifierKey, carModifier);

                    ChangedFlags.fieldLabel(null, "Car No.", false, composer1, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer1, 6, companion, composer1);
                    TextFieldState carNumber = uiState.carNumber;
                    boolean handlerChanged5 = composer1.changed(handler);
                    Object cache6 = composer1.rememberedValue();
                    if (handlerChanged5 || cache6 == empty) { cache6 = new CallbackAction(handler, 2); composer1.updateRememberedValue(cache6); }
                    ComposableFunction1 onCarNumberChange = (ComposableFunction1) cache6;
                    Object cache7 = composer1.rememberedValue();
                    if (cache7 == empty) { cache7 = new ResetAction(1); composer1.updateRememberedValue(cache7); }
                    ComposeTextField.inputField(carNumber, onCarNumberChange, null, (ComposableFunction) cache7, null, null, null, null, null, R.drawable.truck_next, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer1, 0xc00, 0, 0x6000, 1056898548);
                    // Closes the car column, so the next spacer falls between the two columns
                    // inside the row.
                    composer1.end(true);
                    ColumnLayoutHelper.mdpSpacer(10, composer1, 6, companion, composer1);

                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float trailerWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    WeightModifier trailerWeightModifier = new WeightModifier(trailerWeight, true);

                    ComposeTextStyleKey textStyle3 = ComposeTextStyleHolder.remember(startAlignment, verticalAlignment, composer1, 0);
                    int trailerKeyHash = Long.hashCode(composer1.compositeKeyHash);
                    ComposeRecomposeScope trailerScope = composer1.currentScope();
                    ComposeModifier trailerModifier = ComposeRuntimeHelper.materialize(composer1, trailerWeightModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) composer1.createNode(clickCallback);
                    else composer1.useNode();
                    ComposeSetter.set(composer1, valueKey, textStyle3);
                    ComposeSetter.set(composer1, scopeKey, trailerScope);
                    ColumnLayoutHelper.applyKeyHash(trailerKeyHash, composer1, hashKey, composer1);
                    ComposeSetter.set(composer1, modifierKey, trailerModifier);

                    ChangedFlags.fieldLabel(null, "Trailer No.", false, composer1, 0x1b0, 0x1);
                    ColumnLayoutHelper.mdpSpacer(5, composer1, 6, companion, composer1);
                    TextFieldState trailerNumber = uiState.trailerNumber;
                    boolean handlerChanged6 = composer1.changed(handler);
                    Object cache8 = composer1.rememberedValue();
                    if (handlerChanged6 || cache8 == empty) { cache8 = new CallbackAction(handler, 3); composer1.updateRememberedValue(cache8); }
                    ComposableFunction1 onTrailerChange = (ComposableFunction1) cache8;
                    Object cache9 = composer1.rememberedValue();
                    if (cache9 == empty) { cache9 = new ResetAction(2); composer1.updateRememberedValue(cache9); }
                    ComposeTextField.inputField(trailerNumber, onTrailerChange, null, (ComposableFunction) cache9, null, null, null, null, null, R.drawable.vuesax_outline_truck_tick, null, null, false, null, null, false, uiState.driverFieldsFlag, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false, false, composer1, 0xc00, 0, 0x6000, 1056898548);
                    // These two ends close the trailer column and then the row. Unlike branch 0,
                    // the outer column stays open, so the pallet number field and the scanner
                    // below are placed in it, under the vehicle row.
                    composer1.end(true);
                    composer1.end(true);
                    // This spacer sits in the outer column, after the whole vehicle row.
                    ColumnLayoutHelper.mdpSpacer(10, composer1, 6, companion, composer1);

                    // Pallet number with barcode scanning
                    ChangedFlags.fieldLabel(null, "Pallet No.", false, composer1, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer1, 6, companion, composer1);
                    TextFieldState palletNumberState = uiState.palletNumber;
                    // palletNumberFlag goes near the end of the argument list, in a position that
                    // the other input fields in this file fill with false.
                    boolean palletNumberFlag = uiState.palletNumberFlag;
                    // Same config values as the driver name and vehicle fields.
                    TextFieldConfig palletNumberConfig = new TextFieldConfig(1, 0, 123);
                    boolean handlerChanged7 = composer1.changed(handler);
                    Object cache10 = composer1.rememberedValue();
                    if (handlerChanged7 || cache10 == empty) { cache10 = new CallbackAction(handler, 4); composer1.updateRememberedValue(cache10); }
                    ComposableFunction1 onPalletNumberChange = (ComposableFunction1) cache10;
                    boolean handlerChanged8 = composer1.changed(handler);
                    Object cache11 = composer1.rememberedValue();
                    // Dispatchers 5 and 7 take the same two positions as the Driver Id
                    // dispatchers: next to the change callback and after the trailing icon.
                    if (handlerChanged8 || cache11 == empty) { cache11 = new StateActionDispatcher(handler, 5); composer1.updateRememberedValue(cache11); }
                    ComposableFunction onPalletNumberAction = (ComposableFunction) cache11;
                    Integer barcodeIcon = R.drawable.barcode;
                    Integer scannerIcon = R.drawable.fluent_barcode_scanner_20_regular;
                    boolean handlerChanged9 = composer1.changed(handler);
                    Object cache12 = composer1.rememberedValue();
                    if (handlerChanged9 || cache12 == empty) { cache12 = new StateActionDispatcher(handler, 7); composer1.updateRememberedValue(cache12); }
                    // Leading barcode icon and trailing scanner icon. Among the inputField calls
                    // in this file, only this one passes true in the twenty-second position.
                    ComposeTextField.inputField(palletNumberState, onPalletNumberChange, null, onPalletNumberAction, null, null, null, null, null, barcodeIcon, null, scannerIcon, false, null, (ComposableFunction) cache12, false, false, false, false, false, false, true, false, null, palletNumberConfig, null, null, palletNumberFlag, false, false, composer1, 0, 0, 24624, 920630772);
                    // A wider 15 mdp gap separates the text field from the scanner.
                    ColumnLayoutHelper.mdpSpacer(15, composer1, 6, companion, composer1);
                    // The scanner modifier gets a single size of 140 mdp.
                    ComposeModifier scannerModifier = ColorTokens.size(companion, ExtensionsKt.getMdp(140, composer1, 6));
                    // `|` does not short-circuit, so both changed checks run on every pass, and
                    // the number of composer checks stays the same whether or not the first one
                    // reports a change. The scan callback captures both the view model and the
                    // handler, so a change to either rebuilds it.
                    boolean stateChanged = composer1.changedInstance(uiState) | composer1.changed(handler);
                    Object cache13 = composer1.rememberedValue();
                    if (stateChanged || cache13 == empty) { cache13 = new ScanResultAction(1, handler, uiState); composer1.updateRememberedValue(cache13); }
                    // Only callback in this file that captures uiState as well as the handler. It
                    // reaches the scanner through the ninth argument.
                    BarcodeScannerView.render(scannerModifier, null, null, null, null, null, false, null, (ComposableFunction1) cache13, composer1, 0, 510);
                    // Closes the outer column. The four starts in this branch (outer column, row,
                    // car column, trailer column) now have four ends.
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }

            // Shows stored values of the selected pallet as labelled rows, then editable quantity
            // and pallet type fields. uiState.selectedPallet must be set before this branch runs,
            // because its getters are called directly.
            case 2:
                ComposeScope scope2 = (ComposeScope) scopeObj;
                int flags2 = (Integer) flagsObj;
                Integer boxIcon = R.drawable.box;
                boolean valid2 = (flags2 & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) scope2;
                if (composer2.shouldExecute(flags2 & 1, valid2)) {
                    // The outer column is set up exactly as in branches 0 and 1.
                    ComposeTextStyleKey textStyle = ComposeTextStyleHolder.remember(ArrangementHolder.columnArrangement, BuiltInConverters.columnAlignment, composer2, 0);
                    int hash = Long.hashCode(composer2.compositeKeyHash);
                    ComposeRecomposeScope recomposeScope = composer2.currentScope();
                    ComposeModifier modifier = ComposeRuntimeHelper.materialize(composer2, companion);
                    ComposeFlags.companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(clickCallback);
                    else composer2.useNode();
                    ComposeLocalKey valueKey = BuiltInConverters.setMeasurePolicy;
                    ComposeSetter.set(composer2, valueKey, textStyle);
                    ComposeLocalKey scopeKey = BuiltInConverters.setLocalMap;
                    ComposeSetter.set(composer2, scopeKey, recomposeScope);
                    Integer hashBoxed = hash;
                    ComposeLocalKey hashKey = BuiltInConverters.setKeyHash;
                    ComposeSetter.set(composer2, hashKey, hashBoxed);
                    ComposeSetter.finish(composer2);
                    ComposeLocalKey modifierKey = BuiltInConverters.setModifier;
                    ComposeSetter.set(composer2, modifierKey, modifier);

                    PalletInShippingRow selectedPallet = uiState.selectedPallet;
                    String ordererName = selectedPallet.getCustomerName();
                    // A null orderer name shows as an empty string. The pallet type and pallet
                    // status titles below use the same fallback.
                    ComposeTextField.labeledValue(ModifierBuilder.defaultModifier(), "Orderer Name", ordererName == null ? "" : ordererName, null, false, R.drawable.user_square, false, composer2, 0x30, 0xb8);
                    ColumnLayoutHelper.mdpSpacer(10, composer2, 6, companion, composer2);

                    ComposeModifier rowModifier = ColorTokens.fillMaxWidth(companion, 1.0f);
                    Alignment2 rowAlignment = BuiltInConverters.centerVertically;
                    // Full-width, vertically centred row that holds pallet type and pallet status.
                    BoxLayoutResult rowPolicy = BoxLayoutHelper.measurePolicy(ArrangementHolder.formRowArrangement, rowAlignment, composer2, 0x36);
                    int rowKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    ComposeRecomposeScope rowScope = composer2.currentScope();
                    ComposeModifier rowMaterialized = ComposeRuntimeHelper.materialize(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(clickCallback);
                    else composer2.useNode();
                    ComposeSetter.set(composer2, valueKey, rowPolicy);
                    ComposeSetter.set(composer2, scopeKey, rowScope);
                    ColumnLayoutHelper.applyKeyHash(rowKeyHash, composer2, hashKey, composer2);
                    ComposeSetter.set(composer2, modifierKey, rowMaterialized);

                    String palletTypeTitle = selectedPallet.getPalletTypeTitle();
                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float typeWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    // Each value in the row gets weight 1.0, and the 10 mdp spacer between them is
                    // part of the row.
                    ComposeTextField.labeledValue(new WeightModifier(typeWeight, true), "Pallet Type", palletTypeTitle == null ? "" : palletTypeTitle, null, false, boxIcon, false, composer2, 0x30, 0xb8);
                    ColumnLayoutHelper.mdpSpacer(10, composer2, 6, companion, composer2);

                    String palletStatusTitle = selectedPallet.getPalletStatusTitle();
                    if (!(1.0f > 0.0f)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    float statusWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                    // Status value with the box-tick icon, the same icon that renderContent uses
                    // for its status box.
                    ComposeTextField.labeledValue(new WeightModifier(statusWeight, true), "Pallet Status", palletStatusTitle == null ? "" : palletStatusTitle, null, false, R.drawable.vuesax_outline_box_tick, false, composer2, 0x30, 0xb8);
                    
                    // Closes only the row, so the quantity rows below go back into the outer
                    // column.
                    composer2.end(true);
                    // Adds the 10 mdp gap through PutawayListContent.spacer with an explicit
                    // height modifier rather than through mdpSpacer.
                    PutawayListContent.spacer(composer2, ColorTokens.height(companion, ExtensionsKt.getMdp(10, composer2, 6)));

                    // String.valueOf turns the stored quantity into text, so a quantity of 24
                    // shows as "24". This row only displays the value; the editable field below
                    // reads uiState.quantity instead.
                    String quantityText = String.valueOf(selectedPallet.getPalletQuantity());
                    InfoField palletQuantity = new InfoField("Quantity", quantityText, R.drawable.vuesax_bulk_box_search, null, false, 472);
                    ComposeTextField.infoRow(ModifierBuilder.defaultModifier(), palletQuantity, false, composer2, 0, 4);
                    ColumnLayoutHelper.mdpSpacer(10, composer2, 6, companion, composer2);

                    ChangedFlags.fieldLabel(null, "Quantity", false, composer2, 0x30, 0x5);
                    ColumnLayoutHelper.mdpSpacer(5, composer2, 6, companion, composer2);
                    TextFieldState quantity = uiState.quantity;
                    boolean handlerChanged1 = composer2.changed(handler);
                    Object cache1 = composer2.rememberedValue();
                    // Handler-keyed change callback CallbackAction selector 5. Its ResetAction 3
                    // partner below is made only once.
                    if (handlerChanged1 || cache1 == empty) { cache1 = new CallbackAction(handler, 5); composer2.updateRememberedValue(cache1); }
                    ComposableFunction1 onQuantityChange = (ComposableFunction1) cache1;
                    Object cache2 = composer2.rememberedValue();
                    if (cache2 == empty) { cache2 = new ResetAction(3); composer2.updateRememberedValue(cache2); }
                    // Editable quantity field with the box_search icon. Its argument pattern
                    // matches the quantity field in renderContent apart from the callbacks and the
                    // first flag value.
                    ComposeTextField.inputField(quantity, onQuantityChange, null, (ComposableFunction) cache2, null, null, null, null, null, R.drawable.box_search, null, null, false, null, null, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 123), null, null, false, false, false, composer2, 0xc00, 0, 0x6000, 1056964084);
                    ColumnLayoutHelper.mdpSpacer(10, composer2, 6, companion, composer2);

                    ChangedFlags.fieldLabel(null, "Pallet Type", false, composer2, 0x30, 0x5);
                    PutawayListContent.spacer(composer2, ColorTokens.height(companion, ExtensionsKt.getMdp(5, composer2, 6)));

                    PalletTypeRow selectedTypeForUpdate = uiState.palletTypeForUpdate;
                    String selectedTypeName = selectedTypeForUpdate != null ? selectedTypeForUpdate.getPalletTypeTitle() : null;
                    // A new TextFieldState is built on every pass from palletTypeForUpdate, so the
                    // shown text follows the view model's current choice. A missing type or a null
                    // title gives empty text.
                    TextFieldState selectedTypeState = new TextFieldState(6, 0L, selectedTypeName != null ? selectedTypeName : "");
                    Object cache3 = composer2.rememberedValue();
                    // ActionRequest(14) is made once and holds no handler, so later handler
                    // changes do not reach it. The handler reaches this field only through
                    // dispatcher 10.
                    if (cache3 == empty) { cache3 = new ActionRequest(14); composer2.updateRememberedValue(cache3); }
                    ComposableFunction1 onTypeChange = (ComposableFunction1) cache3;
                    boolean handlerChanged2 = composer2.changed(handler);
                    Object cache4 = composer2.rememberedValue();
                    if (handlerChanged2 || cache4 == empty) { cache4 = new StateActionDispatcher(handler, 10); composer2.updateRememberedValue(cache4); }
                    // Picker-style call: dispatcher 10 goes in the sixth argument position, where
                    // the text inputs pass null, and true goes in the eighteenth. The orderer
                    // field in renderContent uses the same pattern.
                    ComposeTextField.inputField(selectedTypeState, onTypeChange, null, null, null, (ComposableFunction) cache4, null, null, null, boxIcon, null, null, false, null, null, false, false, true, false, false, false, false, false, null, null, null, null, false, false, false, composer2, 0x30, 0xc00000, 0, 1073610204);
                    
                    ColumnLayoutHelper.mdpSpacer(15, composer2, 6, companion, composer2);
                    // Closes the outer column. This branch's two starts, column and row, are
                    // matched by this end and the row end.
                    composer2.end(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;

            case 3:
                // Branch 3 runs in its own method, which applies the skip rule to the same two
                // arguments.
                return renderContent(scopeObj, flagsObj);

            default:
                // Reached for the fixed id 4 of the first constructor and for any id outside 0 to
                // 3. getClass on the cast flag only forces the cast and a null check; the value is
                // not forwarded.
                ComposeScope scope5 = (ComposeScope) scopeObj;
                ((Integer) flagsObj).getClass();
                // Passes uiState and handler through, with new flags from ChangedFlags.flagsOf(1)
                // in place of the incoming ones.
                OutlinedTextFieldComposable.ShippingDetailsScreen(uiState, handler, scope5, ChangedFlags.flagsOf(1));
                return unit;
        }
    }

    /**
     * Builds the orderer, pallet type, pallet status and quantity section for branch 3. It emits
     * three nodes: an outer column and two clickable rows, each closed by its own end.
     */
    private final Object renderContent(Object scopeObj, Object flagsObj) {
        PalletViewModel uiState = this.uiState;
        // Read before the skip check but used only when the group is emitted. A null customer is
        // allowed.
        ShippingCustomerRow selectedCustomer = uiState.selectedCustomer;
        ComposeScope scope = (ComposeScope) scopeObj;
        int intValue = (Integer) flagsObj;
        // Same skip rule as invoke: flags 2 gives valid false, and 0 or 3 give true.
        boolean valid = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, valid)) {
            ComposeTextStyleKey textStyle = ComposeTextStyleHolder.remember(ArrangementHolder.columnArrangement, BuiltInConverters.columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ComposeRecomposeScope recomposeScope = composer.currentScope();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier modifier = ComposeRuntimeHelper.materialize(composer, companion);
            ComposeFlags.companion.getClass();
            // Outer column, created or reused exactly as in the other branches.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ClickCallback clickCallback = ComposeKeyAction2.nodeFactory;
            if (inserting) {
                composer.createNode(clickCallback);
            } else {
                composer.useNode();
            }
            ComposeLocalKey valueKey = BuiltInConverters.setMeasurePolicy;
            ComposeSetter.set(composer, valueKey, textStyle);
            ComposeLocalKey scopeKey = BuiltInConverters.setLocalMap;
            ComposeSetter.set(composer, scopeKey, recomposeScope);
            Integer hashBoxed = hash;
            ComposeLocalKey hashKey = BuiltInConverters.setKeyHash;
            ComposeSetter.set(composer, hashKey, hashBoxed);
            ComposeSetter.finish(composer);
            ComposeLocalKey modifierKey = BuiltInConverters.setModifier;
            ComposeSetter.set(composer, modifierKey, modifier);
            
            ChangedFlags.fieldLabel(null, "Orderer", false, composer, 0x30, 0x5);
            PutawayListContent.spacer(composer, ColorTokens.height(companion, ExtensionsKt.getMdp(5, composer, 6)));
            
            // Empty text when no customer is selected. Otherwise the trimmed name goes through
            // StringFormatter.format and is passed to ComposerSurface.concat with "(", the
            // customer code and ")".
            String customerText = "";
            if (selectedCustomer != null) {
                String customerName = StringFormatter.format(StringTrimmer.trim(selectedCustomer.getCustomerName()).toString());
                customerText = ComposerSurface.concat(customerName, "(", selectedCustomer.getCustomerCode(), ")");
            }
            // Rebuilt on every pass from the current customer, so the field follows the selection.
            TextFieldState ordererState = new TextFieldState(6, 0L, customerText);
            Object cache1 = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposableConstants.empty;
            // ActionRequest(11) is created once with no handler, like ActionRequest(14) in branch
            // 2.
            if (cache1 == empty) { cache1 = new ActionRequest(11); composer.updateRememberedValue(cache1); }
            ComposableFunction1 onOrdererChange = (ComposableFunction1) cache1;
            ComposableFunction1 handler = this.handler;
            boolean handlerChanged1 = composer.changed(handler);
            Object cache2 = composer.rememberedValue();
            // ActionDispatcher selectors in this method run 4 to 7: orderer, type box, status box
            // and quantity.
            if (handlerChanged1 || cache2 == empty) { cache2 = new ActionDispatcher(handler, 4); composer.updateRememberedValue(cache2); }
            ComposeTextField.inputField(ordererState, onOrdererChange, null, null, null, (ComposableFunction) cache2, null, null, null, R.drawable.user_square, null, null, false, null, null, false, false, true, false, false, false, false, false, null, null, null, null, false, false, false, composer, 0x30, 0xc00000, 0, 1073610204);
            
            ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);

            // Pallet Type Section
            ChangedFlags.fieldLabel(null, "Pallet Type", false, composer, 0x30, 0x5);
            ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
            // The type box is a modifier chain in which each step wraps the one before: height and
            // full width, then clickable with dispatcher 5, then background, then a 1 mdp border
            // with 6 mdp rounded corners, then padding. Reordering the steps changes which layer
            // each one wraps.
            ComposeModifier typeBoxBase = ComposerSurface.fieldHeight(6, composer, 6, ColorTokens.fillMaxWidth(companion, 1.0f));
            boolean handlerChanged2 = composer.changed(handler);
            Object cache3 = composer.rememberedValue();
            if (handlerChanged2 || cache3 == empty) { cache3 = new ActionDispatcher(handler, 5); composer.updateRememberedValue(cache3); }
            ComposeModifier typeBoxClickable = BindingKeys.clickable(typeBoxBase, false, (ComposableFunction) cache3, 15);
            // Background colour and shape are reused by the status box, so the two boxes look the
            // same.
            long boxBackground = FieldColors.background;
            CornerShape boxShape = Shape.defaultShape;
            ComposeModifier typeBoxBackground = CollectionsHelper.background(typeBoxClickable, boxBackground, boxShape);
            float borderWidth = ExtensionsKt.getMdp(1, composer, 6);
            long borderColor = Colors.border;
            ComposeModifier typeBoxBordered = Shape.border(typeBoxBackground, borderWidth, borderColor, DpConverter.rounded(ExtensionsKt.getMdp(6, composer, 6)));
            float verticalPadding = ExtensionsKt.getMdp(9, composer, 6);
            float horizontalPadding = ExtensionsKt.getMdp(10, composer, 6);
            // padding takes horizontal first, then vertical: 10 mdp on the sides and 9 mdp at the
            // top and bottom.
            ComposeModifier typeBoxModifier = CollectionsHelper.padding(typeBoxBordered, horizontalPadding, verticalPadding);
            Alignment2 rowAlignment = BuiltInConverters.centerVertically;
            ColorGroup rowArrangement = ArrangementHolder.fieldRowArrangement;
            // Row policy for the box contents, using the field arrangement and vertical centring
            // shared with the status box.
            BoxLayoutResult typeRowPolicy = BoxLayoutHelper.measurePolicy(rowArrangement, rowAlignment, composer, 0x30);
            int typeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeRecomposeScope typeScope = composer.currentScope();
            ComposeModifier typeMaterialized = ComposeRuntimeHelper.materialize(composer, typeBoxModifier);
            // Second open node: the clickable type row, inside the outer column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clickCallback);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(composer, valueKey, typeRowPolicy);
            ComposeSetter.set(composer, scopeKey, typeScope);
            ColumnLayoutHelper.applyKeyHash(typeKeyHash, composer, hashKey, composer);
            ComposeSetter.set(composer, modifierKey, typeMaterialized);
            
            // Box icon, then a 7 mdp gap before the value text.
            PalletConfirmContent.icon(null, R.drawable.box, false, 0L, 0L, false, null, 0.0f, null, null, composer, 196992, 0x3d9);
            ColumnLayoutHelper.mdpSpacer(7, composer, 6, companion, composer);
            PalletTypeRow palletType = uiState.selectedPalletType;
            // Title from palletType.string(). A null type or a null title shows as empty text.
            String typeTitle = palletType != null ? palletType.string() : null;
            WindowTypeKey themeKey = ThemeSelector.localTheme;
            // The body style is read from the theme consumed at this point; the status box reads
            // it again for its own text.
            TextMeasurer valueStyle = ((AppTheme) composer.consume(themeKey)).bodyStyle;
            TextWeight valueWeight = TextWeight.fieldValue;
            CheckingGroupByDockContent.text(typeTitle != null ? typeTitle : "", null, 0L, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0x30000, 0, 0xffde);
            // Closes the type row, so the spacer and the status section go back into the outer
            // column.
            composer.end(true);
            ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);

            // Pallet Status Section
            ChangedFlags.fieldLabel(null, "Pallet Status", false, composer, 0x30, 0x5);
            ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
            ComposeModifier statusBoxBase = ComposerSurface.fieldHeight(6, composer, 6, ColorTokens.fillMaxWidth(companion, 1.0f));
            boolean handlerChanged3 = composer.changed(handler);
            Object cache4 = composer.rememberedValue();
            // The status box is keyed and cached the same way as the type box, but with dispatcher
            // 6.
            if (handlerChanged3 || cache4 == empty) { cache4 = new ActionDispatcher(handler, 6); composer.updateRememberedValue(cache4); }
            ComposeModifier statusBoxClickable = BindingKeys.clickable(statusBoxBase, false, (ComposableFunction) cache4, 15);
            // Reuses the background, shape, border colour, arrangement and alignment of the type
            // box, so a change to any of them affects both boxes.
            ComposeModifier statusBoxBackground = CollectionsHelper.background(statusBoxClickable, boxBackground, boxShape);
            float statusBorderWidth = ExtensionsKt.getMdp(1, composer, 6);
            ComposeModifier statusBoxBordered = Shape.border(statusBoxBackground, statusBorderWidth, borderColor, DpConverter.rounded(ExtensionsKt.getMdp(6, composer, 6)));
            float statusVerticalPadding = ExtensionsKt.getMdp(9, composer, 6);
            // Same padding values as the type box, 10 mdp horizontally and 9 mdp vertically.
            ComposeModifier statusBoxModifier = CollectionsHelper.padding(statusBoxBordered, ExtensionsKt.getMdp(10, composer, 6), statusVerticalPadding);
            BoxLayoutResult statusRowPolicy = BoxLayoutHelper.measurePolicy(rowArrangement, rowAlignment, composer, 0x30);
            int statusKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeRecomposeScope statusScope = composer.currentScope();
            ComposeModifier statusMaterialized = ComposeRuntimeHelper.materialize(composer, statusBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(clickCallback);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(composer, valueKey, statusRowPolicy);
            ComposeSetter.set(composer, scopeKey, statusScope);
            ColumnLayoutHelper.applyKeyHash(statusKeyHash, composer, hashKey, composer);
            ComposeSetter.set(composer, modifierKey, statusMaterialized);
            
            // Box-tick icon, matching the status value in branch 2.
            PalletConfirmContent.icon(null, R.drawable.vuesax_outline_box_tick, false, 0L, 0L, false, null, 0.0f, null, null, composer, 196992, 0x3d9);
            ColumnLayoutHelper.mdpSpacer(7, composer, 6, companion, composer);
            PalletStatusRow palletStatus = uiState.selectedPalletStatus;
            // Status title fallback works the same as the type title: a null status or title gives
            // "".
            String statusTitle = palletStatus != null ? palletStatus.string() : null;
            TextMeasurer statusStyle = ((AppTheme) composer.consume(themeKey)).bodyStyle;
            CheckingGroupByDockContent.text(statusTitle != null ? statusTitle : "", null, 0L, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0x30000, 0, 0xffde);
            // Closes the status row.
            composer.end(true);
            ColumnLayoutHelper.mdpSpacer(10, composer, 6, companion, composer);

            // Quantity Section
            ChangedFlags.fieldLabel(null, "Quantity", false, composer, 0x30, 0x5);
            ColumnLayoutHelper.mdpSpacer(5, composer, 6, companion, composer);
            TextFieldState quantityState = uiState.quantity;
            boolean handlerChanged4 = composer.changed(handler);
            Object cache5 = composer.rememberedValue();
            // The quantity field's change callback is HandlerAction selector 20, paired with
            // dispatcher 7. Both are keyed on the handler.
            if (handlerChanged4 || cache5 == empty) { cache5 = new HandlerAction(handler, 20); composer.updateRememberedValue(cache5); }
            ComposableFunction1 onQuantityInput = (ComposableFunction1) cache5;
            boolean handlerChanged5 = composer.changed(handler);
            Object cache6 = composer.rememberedValue();
            if (handlerChanged5 || cache6 == empty) { cache6 = new ActionDispatcher(handler, 7); composer.updateRememberedValue(cache6); }
            // Reads uiState.quantity, the same state as branch 2's quantity field, so both
            // branches edit one value.
            ComposeTextField.inputField(quantityState, onQuantityInput, null, (ComposableFunction) cache6, null, null, null, null, null, R.drawable.box_search, null, null, false, null, null, false, false, false, false, false, false, false, false, null, new TextFieldConfig(3, 0, 123), null, null, false, false, false, composer, 0, 0, 0x6000, 1056964084);
            // Closes the outer column. The three starts of this method (column, type row, status
            // row) now have three ends.
            composer.end(true);
        } else {
            // Taken when shouldExecute refuses. Nothing is started, so nothing needs closing.
            composer.skipToGroupEnd();
        }
        // Returns Unit from both paths, which invoke passes on as its own result for id 3.
        return Unit.INSTANCE;
    }
}
