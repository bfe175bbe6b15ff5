/*
 * Composable body shared by three screen pieces, with branch selecting which one runs. Branch 0
 * draws a toolbar icon whose drawable follows the visibility flag of the active field, and it
 * builds the click lambda only when needed. Branch 1 emits a column with the orderer row, a row
 * holding the orderer code and pallet barcode, and the big and small box quantity inputs. Any
 * other branch recomposes the whole confirm screen body. Every path returns Unit except the
 * unexpected-field path of branch 0, which returns null.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class PalletConfirmComposable implements TwoArgFunction {

   public final int branch;
   public final PalletConfirmState state;
   public final ResultTransform onClick;

   /**
    * This constructor always sets branch 2, the arm that recomposes the screen body.
    */
   public PalletConfirmComposable(int flags, ResultTransform onClick, PalletConfirmState state) {
      this.branch = 2;
      this.state = state;
      this.onClick = onClick;
   }

   /**
    * branch selects the switch arm in invoke. marker only gives this constructor a distinct
    * signature and is not stored.
    */
   public PalletConfirmComposable(PalletConfirmState state, ResultTransform onClick, int branch, byte marker) {
      this.branch = branch;
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int branch = this.branch;
      EmptyMarker empty = ComposableConstants.EMPTY;
      Unit result = Unit.INSTANCE;
      ResultTransform onClick = this.onClick;
      PalletConfirmState state = this.state;
      switch (branch) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // shouldRun is false only when the two low bits of changed equal 2. Both it and the
            // lowest bit go to S, whose result chooses between drawing and V.
            boolean shouldRun = (changed & 3) != 2;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.S(changed & 1, shouldRun)) {
               // Ordinal 0 and ordinal 1 select the first and second field. Any other ordinal
               // opens and closes an empty group, logs an unexpected branch and makes invoke
               // return null.
               int ordinal = state.activeField.ordinal();
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     impl.b0(-1871046400);
                     int icon = state.secondFieldVisible ? R.drawable.vuesax_bulk_frame : R.drawable.vuesax_bulk_eye_slash;
                     // A new toggle lambda is made only when g reports true for onClick or when P
                     // yields the EMPTY marker. The new lambda is then passed to l0. Its tag 9
                     // differs from the first field's tag 8.
                     boolean handlerChanged = impl.g(onClick);
                     Object toggle = impl.P();
                     if (handlerChanged || toggle == empty) {
                        toggle = new ComposeLambdaRef(onClick, 9);
                        impl.l0(toggle);
                     }

                     PalletConfirmContent.ToolbarIcon(null, icon, false, 0L, 0L, false, null, 0.0F, null, (Action2)toggle, impl, 0, 509);
                     impl.q(false);
                  } else {
                     impl.b0(1602196548);
                     impl.q(false);
                     Logger.unexpectedBranch();
                     result = null;
                  }
               } else {
                  impl.b0(-1871424104);
                  // Same pattern as the second-field arm, but it reads firstFieldVisible and uses
                  // tag 8 for the toggle lambda.
                  int icon = state.firstFieldVisible ? R.drawable.vuesax_bulk_frame : R.drawable.vuesax_bulk_eye_slash;
                  boolean handlerChanged = impl.g(onClick);
                  Object toggle = impl.P();
                  if (handlerChanged || toggle == empty) {
                     toggle = new ComposeLambdaRef(onClick, 8);
                     impl.l0(toggle);
                  }

                  PalletConfirmContent.ToolbarIcon(null, icon, false, 0L, 0L, false, null, 0.0F, null, (Action2)toggle, impl, 0, 509);
                  impl.q(false);
               }
            } else {
               impl.V();
            }

            return result;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Integer searchIcon = R.drawable.box_search;
            Integer userIcon = R.drawable.vuesax_linear_user;
            boolean shouldRun = (changed & 3) != 2;
            int skipFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.S(skipFlag, shouldRun)) {
               // The measure policy, locals, key hash and modifier are all computed before the
               // node exists. Then the node is made through l(factory) when S is true, or o0 is
               // called otherwise, and the values are written through their setters.
               ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnArrangement, LayoutKeys.columnAlignment, impl, 0);
               int keyHash = Long.hashCode(impl.T);
               LocalMap localMap = impl.m();
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               UiModifier columnModifier = ModifierComposer.materialize(impl, modifier);
               impl.f0();
               boolean inserting = impl.S;
               NodeFactory factory = LayoutNodes.factory;
               if (inserting) {
                  impl.l(factory);
               } else {
                  impl.o0();
               }

               NodeSetter measurePolicySetter = LayoutKeys.measurePolicySetter;
               NodeUpdater.set(impl, measurePolicySetter, columnPolicy);
               NodeSetter localMapSetter = LayoutKeys.localMapSetter;
               NodeUpdater.set(impl, localMapSetter, localMap);
               Integer boxedKeyHash = keyHash;
               NodeSetter keyHashSetter = LayoutKeys.keyHashSetter;
               NodeUpdater.set(impl, keyHashSetter, boxedKeyHash);
               NodeUpdater.commit(impl);
               NodeSetter modifierSetter = LayoutKeys.modifierSetter;
               NodeUpdater.set(impl, modifierSetter, columnModifier);
               PalletConfirmRow row = state.confirmRow;
               // A null customer name, code or barcode becomes an empty string, so each InfoRow
               // receives text.
               String customerName = row.getCustomerName();
               FormFields.InfoRow(null, "Orderer", customerName == null ? "" : customerName, null, false, userIcon, false,
                       impl, 48, 185);
               LayoutHelpers.spacer(10, impl, 6, modifier, impl);
               // This inner row fills the column width and holds the orderer code and pallet
               // barcode. Each of the two is wrapped in a WeightModifier of 1.0.
               UiModifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
               RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowArrangement, LayoutKeys.rowAlignment, impl, 0);
               int rowKeyHash = Long.hashCode(impl.T);
               LocalMap rowLocalMap = impl.m();
               UiModifier materializedRow = ModifierComposer.materialize(impl, rowModifier);
               impl.f0();
               if (impl.S) {
                  impl.l(factory);
               } else {
                  impl.o0();
               }

               NodeUpdater.set(impl, measurePolicySetter, rowPolicy);
               NodeUpdater.set(impl, localMapSetter, rowLocalMap);
               LayoutHelpers.setKeyHash(rowKeyHash, impl, keyHashSetter, impl);
               NodeUpdater.set(impl, modifierSetter, materializedRow);
               String customerCode = row.getCustomerCode();
               String code = customerCode == null ? "" : customerCode;
               // Both the positivity check and the Float.MAX_VALUE cap apply to the constant 1.0,
               // so the weight passed on stays 1.0.
               if (!(1.0F > 0.0)) {
                  Checks.illegalArgument("invalid weight; must be greater than zero");
               }

               FormFields.InfoRow(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "Orderer Code", code, null,
                       false, userIcon, false, impl, 48, 184);
               LayoutHelpers.spacer(5, impl, 6, modifier, impl);
               String palletBarcode = row.getPalletBarcode();
               String barcode = palletBarcode == null ? "" : palletBarcode;
               float weight = 1.0F;
               if (!(1.0F > 0.0)) {
                  Checks.illegalArgument("invalid weight; must be greater than zero");
               }

               FormFields.InfoRow(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), "Pallet Barcode", barcode, null,
                       false, R.drawable.barcode, false, impl, 48, 184);
               impl.q(true);
               LayoutHelpers.spacer(10, impl, 6, modifier, impl);
               ChangedFlags.SectionTitle(null, "Big Box Quantity", false, impl, 48, 5);
               // Both quantity inputs use KeyboardConfig(3, 0, 123) and the search icon. Their
               // change lambdas are built the same way as the toolbar toggle, with tag 8 for the
               // big box and tag 9 for the small box.
               InputField bigQuantity = state.bigQuantity;
               KeyboardConfig keyboard = new KeyboardConfig(3, 0, 123);
               boolean bigHandlerChanged = impl.g(onClick);
               Object onBigChange = impl.P();
               if (bigHandlerChanged || onBigChange == empty) {
                  onBigChange = new InputChangeLambda(onClick, 8);
                  impl.l0(onBigChange);
               }

               FormFields.InputRow(bigQuantity, (ResultTransform)onBigChange, null, null, null, null, null, null, null, searchIcon, null, null, false, null,
                       null, false, false, false, false, false, false, false, false, null, keyboard, null, null,
                       false, false, false, impl, 0, 384, 24576, 1056959996);
               LayoutHelpers.spacer(10, impl, 6, modifier, impl);
               ChangedFlags.SectionTitle(null, "Small Box Quantity", false, impl, 48, 5);
               InputField smallQuantity = state.smallQuantity;
               boolean smallHandlerChanged = impl.g(onClick);
               Object onSmallChange = impl.P();
               if (smallHandlerChanged || onSmallChange == empty) {
                  onSmallChange = new InputChangeLambda(onClick, 9);
                  impl.l0(onSmallChange);
               }

               FormFields.InputRow(smallQuantity, (ResultTransform)onSmallChange, null, null, null, null, null, null, null, searchIcon, null, null, false, null,
                       null, false, false, false, false, false, false, false, false, null, new KeyboardConfig(3, 0, 123),
                       null, null, false, false, false, impl, 0, 384, 24576, 1056959996);
               impl.q(true);
            } else {
               impl.V();
            }

            return result;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The incoming changed value is not forwarded; Body receives updateChangedFlags(1)
            // instead.
            PalletConfirmScreens.Body(state, onClick, composer, ChangedFlags.updateChangedFlags(1));
            return result;
         }
      }
   }
}
