/*
 * Compose lambda with two modes, chosen by the constructor used. Mode 0 emits a column with a
 * driver id field, a driver name field, and a full-width row split into car number and trailer
 * number columns, all bound to pickState and wired to onAction. Mode 1 renders
 * WaybillDetailsScreen with the same state and callback. Node start and end calls must stay
 * balanced. The remembered-value reads must keep their order, because the composer matches them by
 * position on each recomposition.
 */
package unnamed;

import com.zalvovel.R;

public final class PickingFormLambda implements TwoArgFunction {
   /**
    * The two-argument constructor sets 0 and the three-argument one sets 1; invoke switches on
    * this value.
    */
   public final int mode;
   /**
    * pickState supplies the four InputField values and the driverIdScanned flag, and onAction is
    * wrapped by each change and scan handler below.
    */
   public final WaybillListState pickState;
   public final ResultTransform onAction;

   public PickingFormLambda(WaybillListState pickState, ResultTransform onAction) {
      this.mode = 0;
      this.pickState = pickState;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      ResultTransform onAction = this.onAction;
      WaybillListState pickState = this.pickState;
      switch (mode) {
         case 0: {
            ComposeContext context = (ComposeContext) composer;
            // The second argument is unboxed as the changed-flags integer from the caller.
            int changedFlags = (Integer) flags;
            Integer userIcon = R.drawable.user_square;
            // When the low two bits equal 2, shouldRun is false: flags 2 give false with forced 0,
            // so the body may be skipped, while flags 3 give true with forced 1.
            boolean shouldRun = (changedFlags & 3) != 2;
            int forced = changedFlags & 1;
            ComposeContextImpl impl = (ComposeContextImpl) context;
            // When shouldExecute returns false, skipToGroupEnd skips the whole group and nothing
            // new is emitted.
            if (impl.shouldExecute(forced, shouldRun)) {
               VerticalArrangement top = Arrangements.TOP;
               HorizontalAlignment start = UiDefaults.START;
               // The outer column arranges its children from the top and aligns them at the start.
               ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               LocalValueMap locals = impl.currentLocals();
               EmptyModifier empty = EmptyModifier.INSTANCE;
               UiModifier columnModifier = ModifierFactory2.materialize(impl, empty);
               // Each layout node uses the same sequence: start a reusable node, create it when
               // the composer is inserting or reuse the existing one, then set the measure policy,
               // locals, key hash and modifier.
               impl.startReusableNode();
               boolean inserting = impl.inserting;
               NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
               if (inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
               NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
               NodeSetter setLocals = UiDefaults.SET_LOCALS;
               NodeUpdater.set(impl, setLocals, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
               NodeUpdater.set(impl, setKeyHash, keyHashValue);
               NodeUpdater.finishKeyHash(impl);
               NodeSetter setModifier = UiDefaults.SET_MODIFIER;
               NodeUpdater.set(impl, setModifier, columnModifier);

               // Driver id field
               ComposeSupport.FieldLabel(null, "Driver Id", false, impl, 48, 5);
               LayoutHelpers.spacer(5, impl, 6, empty, impl);
               InputField driverId = pickState.driverId;
               // The change handler is rebuilt only when onAction differs from the last
               // composition or the slot is still empty; otherwise the stored instance is reused.
               boolean driverIdChanged = impl.changed(onAction);
               Object driverIdSetter = impl.rememberedValue();
               SentinelValue emptySlot = RememberSentinel.EMPTY;
               if (driverIdChanged || driverIdSetter == emptySlot) {
                  driverIdSetter = new ResultLambda(onAction, 24);
                  impl.updateRememberedValue(driverIdSetter);
               }
               ResultTransform onDriverIdChange = (ResultTransform) driverIdSetter;
               // The scan action and the trailing action follow the same remember pattern, and
               // each takes its own slot in this order.
               boolean scanChanged = impl.changed(onAction);
               Object scanAction = impl.rememberedValue();
               if (scanChanged || scanAction == emptySlot) {
                  scanAction = new ActionLambda(onAction, 10);
                  impl.updateRememberedValue(scanAction);
               }
               Action2 onDriverIdScan = (Action2) scanAction;
               Integer tickIcon = R.drawable.tick;
               boolean trailingChanged = impl.changed(onAction);
               Object trailingAction = impl.rememberedValue();
               if (trailingChanged || trailingAction == emptySlot) {
                  trailingAction = new ActionLambda(onAction, 11);
                  impl.updateRememberedValue(trailingAction);
               }
               // The driver id field takes the change handler, the scan action, the user icon, the
               // tick icon and the trailing action, and passes false where the other three fields
               // pass driverIdScanned.
               CommonFunctions.TextField(driverId, onDriverIdChange, null, onDriverIdScan, null, null, null, null, null, userIcon, null, tickIcon, false, null,
                     (Action2) trailingAction, false, false, false, false, false, false, false, false, null,
                     new TextFieldConfig(3, 0, 115), null, null, false, false, false, impl, 0, 0, 24576, 1056945652);
               LayoutHelpers.spacer(10, impl, 6, empty, impl);

               // Driver name field
               ComposeSupport.FieldLabel(null, "Driver", false, impl, 48, 5);
               LayoutHelpers.spacer(5, impl, 6, empty, impl);
               InputField driverName = pickState.driverName;
               boolean driverNameChanged = impl.changed(onAction);
               Object driverNameSetter = impl.rememberedValue();
               if (driverNameChanged || driverNameSetter == emptySlot) {
                  driverNameSetter = new ResultLambda(onAction, 25);
                  impl.updateRememberedValue(driverNameSetter);
               }
               ResultTransform onDriverNameChange = (ResultTransform) driverNameSetter;
               // This slot is checked only for emptiness, not against onAction, so the NoopAction
               // is created once and kept afterwards.
               Object driverNameAction = impl.rememberedValue();
               if (driverNameAction == emptySlot) {
                  driverNameAction = new NoopAction(18);
                  impl.updateRememberedValue(driverNameAction);
               }
               // The driver name, car number and trailer number fields all pass
               // pickState.driverIdScanned in the same argument position.
               CommonFunctions.TextField(driverName, onDriverNameChange, null, (Action2) driverNameAction, null, null, null, null, null, userIcon, null, null, false, null,
                     null, false, pickState.driverIdScanned, false, false, false, false, false, false, null, new TextFieldConfig(1, 0, 123),
                     null, null, false, false, false, impl, 3072, 0, 24576, 1056898548);
               LayoutHelpers.spacer(10, impl, 6, empty, impl);

               // Row holding the car and trailer columns
               UiModifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
               VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
               RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, impl, 54);
               int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
               LocalValueMap rowLocals = impl.currentLocals();
               UiModifier rowMaterialized = ModifierFactory2.materialize(impl, rowModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(impl, setLocals, rowLocals);
               LayoutHelpers.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
               NodeUpdater.set(impl, setModifier, rowMaterialized);

               // Car number column
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               // The car and trailer columns get the same weight, 1.0.
               WeightModifier carWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               ColumnMeasurePolicy carPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
               int carKeyHash = Long.hashCode(impl.compoundKeyHash);
               LocalValueMap carLocals = impl.currentLocals();
               UiModifier carModifier = ModifierFactory2.materialize(impl, carWeight);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, setMeasurePolicy, carPolicy);
               NodeUpdater.set(impl, setLocals, carLocals);
               LayoutHelpers.setKeyHash(carKeyHash, impl, setKeyHash, impl);
               NodeUpdater.set(impl, setModifier, carModifier);
               ComposeSupport.FieldLabel(null, "Car No.", false, impl, 48, 5);
               LayoutHelpers.spacer(5, impl, 6, empty, impl);
               InputField carNumber = pickState.carNumber;
               boolean carNumberChanged = impl.changed(onAction);
               Object carNumberSetter = impl.rememberedValue();
               if (carNumberChanged || carNumberSetter == emptySlot) {
                  carNumberSetter = new ResultLambda(onAction, 26);
                  impl.updateRememberedValue(carNumberSetter);
               }
               // The car and trailer fields repeat the driver name pattern, with their own handler
               // slots and truck icons.
               ResultTransform onCarNumberChange = (ResultTransform) carNumberSetter;
               Object carNumberAction = impl.rememberedValue();
               if (carNumberAction == emptySlot) {
                  carNumberAction = new NoopAction(19);
                  impl.updateRememberedValue(carNumberAction);
               }
               CommonFunctions.TextField(carNumber, onCarNumberChange, null, (Action2) carNumberAction, null, null, null, null, null, R.drawable.truck_next, null, null,
                     false, null, null, false, pickState.driverIdScanned, false, false, false, false, false, false, null,
                     new TextFieldConfig(1, 0, 123), null, null, false, false, false, impl, 3072, 0, 24576, 1056898548);
               // end(true) closes the car column before the trailer column starts, so the two
               // columns are siblings inside the row.
               impl.end(true);
               LayoutHelpers.spacer(10, impl, 6, empty, impl);

               // Trailer number column
               float trailerWeightValue = 1.0F;
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               WeightModifier trailerWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : trailerWeightValue, true);
               ColumnMeasurePolicy trailerPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
               int trailerKeyHash = Long.hashCode(impl.compoundKeyHash);
               LocalValueMap trailerLocals = impl.currentLocals();
               UiModifier trailerModifier = ModifierFactory2.materialize(impl, trailerWeight);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, setMeasurePolicy, trailerPolicy);
               NodeUpdater.set(impl, setLocals, trailerLocals);
               LayoutHelpers.setKeyHash(trailerKeyHash, impl, setKeyHash, impl);
               NodeUpdater.set(impl, setModifier, trailerModifier);
               ComposeSupport.FieldLabel(null, "Trailer No.", false, impl, 432, 1);
               LayoutHelpers.spacer(5, impl, 6, empty, impl);
               InputField trailerNumber = pickState.trailerNumber;
               boolean trailerNumberChanged = impl.changed(onAction);
               Object trailerNumberSetter = impl.rememberedValue();
               if (trailerNumberChanged || trailerNumberSetter == emptySlot) {
                  trailerNumberSetter = new ResultLambda(onAction, 27);
                  impl.updateRememberedValue(trailerNumberSetter);
               }
               ResultTransform onTrailerNumberChange = (ResultTransform) trailerNumberSetter;
               Object trailerNumberAction = impl.rememberedValue();
               if (trailerNumberAction == emptySlot) {
                  trailerNumberAction = new NoopAction(20);
                  impl.updateRememberedValue(trailerNumberAction);
               }
               CommonFunctions.TextField(trailerNumber, onTrailerNumberChange, null, (Action2) trailerNumberAction, null, null, null, null, null,
                     R.drawable.vuesax_outline_truck_tick, null, null, false, null, null, false, pickState.driverIdScanned, false,
                     false, false, false, false, false, null, new TextFieldConfig(1, 0, 123), null, null, false, false,
                     false, impl, 3072, 0, 24576, 1056898548);
               // Closes the trailer column, the row and the outer column
               GroupHelpers.endNodes(impl, true, true, true);
            } else {
               impl.skipToGroupEnd();
            }
            // Both modes return the shared UnitValue instance.
            return unit;
         }
         default: {
            ComposeContext context = (ComposeContext) composer;
            // Mode 1 ignores the incoming flags and passes updateChangedFlags(1) to
            // WaybillDetailsScreen instead.
            ShippingScreens.WaybillDetailsScreen(pickState, onAction, context, ComposeSupport.updateChangedFlags(1));
            return unit;
         }
      }
   }

   /**
    * The extra int only selects mode 1; its value is never read.
    */
   public PickingFormLambda(WaybillListState pickState, ResultTransform onAction, int dummy) {
      this.mode = 1;
      this.pickState = pickState;
      this.onAction = onAction;
   }
}
