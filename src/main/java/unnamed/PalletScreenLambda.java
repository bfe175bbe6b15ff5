/*
 * Composable lambda that dispatches on caseIndex to one of eight screen pieces. Cases 0 to 5 and
 * the default are thin restartable wrappers: each checks the incoming changed value only for type
 * and null, recomputes flags from a fixed constant, and calls one named composable with the
 * captured arguments. Case 6 renders a pallet confirmation block inline: a column with an optional
 * countdown row, a divider, a spacer, and a rounded, padded panel row that holds a scanner icon, a
 * "Scan: " label, the row's total and an optional roll-cage action. The fields are typed Object
 * because each case stores different types in data, content and extra, and the constructors fix
 * which case goes with which types.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.FunctionsKt;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;

import java.io.Serializable;

public final class PalletScreenLambda implements SuspendFunction2 {
   /**
    * Selects the branch in invoke; the typed constructors set 0, 2, 3, 6 and 7, and the generic
    * constructor supplies any other value, such as 1, 4 or 5, with the default branch handling
    * everything above 6.
    */
   public final int caseIndex;
   public final Object data;
   public final Object content;
   public final boolean isEnabled;
   public final Object extra;

   /**
    * Builds case 2 (toggle box); the trailing int is ignored.
    */
   public PalletScreenLambda(ToggleItem extra, Integer data, boolean isEnabled, Action2 content, int unused) {
      this.caseIndex = 2;
      this.extra = extra;
      this.data = data;
      this.isEnabled = isEnabled;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      Object content = this.content;
      Object data = this.data;

      switch (caseIndex) {
         case 0: {
            Action2 action2 = (Action2) content;
            Action2 action2B = (Action2) extra;
            Action2 action2C = (Action2) data;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            // The cast and getClass only reject a changed value that is not an Integer or is null;
            // the child's flags come from the fixed value 1, not from the caller.
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            MediaComposables.MediaPickerOptions(boolValue, action2, action2B, action2C, composer, i2);
            break;
         }

         case 1: {
            ModifierChain hs = (ModifierChain) content;
            LoadState loadState = (LoadState) extra;
            ComposableBlock composableBlock = (ComposableBlock) data;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            // Case 1 passes a different fixed base value to updateChangedFlags than the other
            // wrapper cases.
            int i = 3457;
            int i2 = ChangedFlags.updateChangedFlags(i);
            BindingKeys.bindLoadState(hs, loadState, boolValue, composableBlock, composer, i2);
            break;
         }

         case 2: {
            ToggleItem toggleItem = (ToggleItem) extra;
            Integer intValue = (Integer) data;
            Action2 action2 = (Action2) content;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            ComposeScreens.ToggleBox(toggleItem, intValue, boolValue, action2, composer, i2);
            break;
         }

         case 3: {
            String string = (String) data;
            Action2 action2 = (Action2) content;
            Action2 action2B = (Action2) extra;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            ActionRows.render(boolValue, string, action2, action2B, composer, i2);
            break;
         }

         case 4: {
            CheckingRowSink sink = (CheckingRowSink) content;
            PODInvoiceDetailRow row = (PODInvoiceDetailRow) extra;
            PodDetailViewModel vm = (PodDetailViewModel) data;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            ComposeScreens.podDetailRow(sink, row, boolValue, vm, composer, i2);
            break;
         }
         case 5: {
            CheckingRowSink sink = (CheckingRowSink) content;
            PODInvoiceByCustomerRow row = (PODInvoiceByCustomerRow) extra;
            PodReturnViewModel vm = (PodReturnViewModel) data;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            ModifierFactory2.podInvoiceRow(sink, row, boolValue, vm, composer, i2);
            break;
         }
         case 6: {
            PalletConfirmRow row = (PalletConfirmRow) extra;
            CountdownTimer timer = (CountdownTimer) data;
            Action2 action2 = (Action2) content;
            Composer composer = (Composer) composerObj;
            // Only case 6 reads the caller's changed flags, using the same skip test as the other
            // composable lambdas: low two bits equal to 2 means unchanged, and bit 0 forces
            // execution.
            int intValue = (Integer) changedObj;
            RowArrangement start = ProviderKeys.start;
            VerticalAlign rowAlignment = StringKeys.rowAlignment;
            boolean changed = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, changed)) {
               ToggleState z1 = ToggleComposable.measurePolicy(ProviderKeys.top, StringKeys.columnAlignment, composerImpl, 0);
               // This case derives the key hash from the composer's current key with Long.hashCode
               // and writes it with set plus commit, while the nested nodes below use
               // applyKeyHash.
               int hashCode = Long.hashCode(composerImpl.currentKey);
               ComposeRecomposeScope yk = composerImpl.currentRecomposeScope();
               ModifierCompanion f1 = ModifierCompanion.companion;
               ModifierChain hs = ModifierFactory2.materialize(composerImpl, f1);
               ThemeHolder.instance.getClass();
               composerImpl.startNode();
               boolean inserting = composerImpl.inserting;
               NodeFactory nodeFactory = TextStyleSpec.nodeFactory;
               if (inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ColorKey jb = StringKeys.setPolicy;
               ComposeSetter.set(composerImpl, jb, z1);
               ColorKey jb1 = StringKeys.setLocals;
               ComposeSetter.set(composerImpl, jb1, yk);
               Integer keyHash = hashCode;
               ColorKey jb2 = StringKeys.setKeyHash;
               ComposeSetter.set(composerImpl, jb2, keyHash);
               ComposeSetter.commit(composerImpl);
               ColorKey jb3 = StringKeys.setModifier;
               ComposeSetter.set(composerImpl, jb3, hs);

               // The countdown row appears only when enabled, the row has a last-done time and
               // time remains; remainingMillis is read again below to format the text, so the two
               // readings can differ.
               if (isEnabled && row.getLastDoneOn() != null && timer.remainingMillis() > 0L) {
                  // Each branch opens a group with its own key, and the else branch opens and
                  // closes an empty group, so the composer can tell which branch was composed last
                  // time.
                  composerImpl.startGroup(1590720442);
                  // Row measure policy from the start arrangement and row vertical alignment; the
                  // same policy is built for every row in this case.
                  StateHolder2 km = RememberHelper.remember(start, rowAlignment, composerImpl, 48);
                  int hashCode1 = Long.hashCode(composerImpl.currentKey);
                  ComposeRecomposeScope yk1 = composerImpl.currentRecomposeScope();
                  ModifierChain hs1 = ModifierFactory2.materialize(composerImpl, f1);
                  composerImpl.startNode();
                  if (composerImpl.inserting) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeSetter.set(composerImpl, jb, km);
                  ComposeSetter.set(composerImpl, jb1, yk1);
                  HashMath.applyKeyHash(hashCode1, composerImpl, jb2, composerImpl);
                  ComposeSetter.set(composerImpl, jb3, hs1);
                  // Clock icon sized 24 with an empty content description and the shared icon
                  // tint.
                  IconComposable.icon(PainterResources.painter(R.drawable.clock, composerImpl, 0), "",
                          PaddingModifiers.size(f1, ExtensionsKt.getMdp(24, composerImpl, 6)), TextColors.iconTint,
                          composerImpl, 3128);
                  HashMath.spacer(5, composerImpl, 6, f1, composerImpl);

                  String remaining = FunctionsKt.formatCountdown(timer.remainingMillis());
                  long countdownColor = TextColors.countdownColor;
                  TextAppearance bodyStyle = ((AppTheme) composerImpl.consume(AppThemeLocal.current)).bodyStyle;

                  AlertComposable.text(remaining, null, countdownColor, DimenTokens.sp(15), ButtonStyle.regularWeight,
                          null, 0L, null, 0L, 0, false, 0, 0,
                          bodyStyle, composerImpl, 200064, 0, 65490);

                  // end(true) closes the countdown row's node, then a trailing spacer is emitted,
                  // and end(false) closes the group opened at the branch start.
                  composerImpl.end(true);
                  HashMath.spacer(7, composerImpl, 6, f1, composerImpl);
                  composerImpl.end(false);
               } else {
                  composerImpl.startGroup(1591533448);
                  composerImpl.end(false);
               }

               // The divider and the spacer below are emitted whether or not the countdown row
               // appears.
               ComposeTextField.divider(null, 0.0f, TextColors.dividerColor, composerImpl, 384);

               HashMath.spacer(10, composerImpl, 6, f1, composerImpl);

               // The chain fills the width, adds an 8-unit padding, then the panel background in a
               // rounded shape, then a 12 and 9 padding, so the background sits inside the first
               // padding and behind the second.
               ModifierChain panel = Objects2.padding(
                       Objects2.background(RequestBuilder.padded(8, composerImpl, 6, PaddingModifiers.fillWidth(f1, 1.0f)),
                               TextColors.panelColor, ShapeTokens.rounded),
                       ExtensionsKt.getMdp(12, composerImpl, 6), ExtensionsKt.getMdp(9, composerImpl, 6));

               StateHolder2 km = RememberHelper.remember(start, rowAlignment, composerImpl, 48);
               int hashCode1 = Long.hashCode(composerImpl.currentKey);
               ComposeRecomposeScope yk1 = composerImpl.currentRecomposeScope();
               ModifierChain hs3 = ModifierFactory2.materialize(composerImpl, panel);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeSetter.set(composerImpl, jb, km);
               ComposeSetter.set(composerImpl, jb1, yk1);
               HashMath.applyKeyHash(hashCode1, composerImpl, jb2, composerImpl);
               ComposeSetter.set(composerImpl, jb3, hs3);

               // Weight 1 with fill lets this inner row take the leftover width of the panel row,
               // so the optional roll-cage action after it sits at the panel's end.
               WeightElement weight = new WeightElement(1.0f, true);

               StateHolder2 km1 = RememberHelper.remember(start, rowAlignment, composerImpl, 48);
               int hashCode2 = Long.hashCode(composerImpl.currentKey);
               ComposeRecomposeScope yk2 = composerImpl.currentRecomposeScope();
               ModifierChain hs4 = ModifierFactory2.materialize(composerImpl, weight);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeSetter.set(composerImpl, jb, km1);
               ComposeSetter.set(composerImpl, jb1, yk2);
               HashMath.applyKeyHash(hashCode2, composerImpl, jb2, composerImpl);
               ComposeSetter.set(composerImpl, jb3, hs4);

               IconComposable.icon(PainterResources.painter(R.drawable.scanner, composerImpl, 0), "",
                       PaddingModifiers.size(f1, ExtensionsKt.getMdp(22, composerImpl, 6)), TextColors.iconTint,
                       composerImpl, 3128);

               HashMath.spacer(6, composerImpl, 6, f1, composerImpl);

               AlertComposable.text("Scan: ", null, 0L, DimenTokens.sp(15), ButtonStyle.regularWeight, null, 0L,
                       null, 0L, 0, false, 0, 0, null, composerImpl,
                       199686, 0, 131030);

               // A null total, or a formatted value of null, shows "0".
               Double total = row.getTotal();
               String clean;
               if (total == null || (clean = ExtensionsKt.removeZeroDecimal(total)) == null) {
                  clean = "0";
               }
               AlertComposable.text(clean, null, TextColors.totalColor, DimenTokens.sp(17), ButtonStyle.boldWeight,
                       null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064,
                       0, 131026);

               // Closes the weighted inner row; the roll-cage action that follows is a sibling
               // inside the panel row.
               composerImpl.end(true);

               // As with the countdown, both outcomes open a group with a distinct key, and the
               // empty group keeps the structure consistent when no action is supplied.
               if (action2 != null) {
                  composerImpl.startGroup(-831492216);
                  RollCageViews.rollCageAction(0, composerImpl, action2, row.getRollCage());
                  composerImpl.end(false);
               } else {
                  composerImpl.startGroup(-831403804);
                  composerImpl.end(false);
               }

               // The first end closes the panel row and the second closes the outer column started
               // at the beginning of this case.
               composerImpl.end(true);
               composerImpl.end(true);
            } else {
               // When nothing changed and nothing forces a rerun, the whole block is skipped.
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         default: {
            // Reached by the case-7 constructor and by any index not listed above.
            ShippingPalletManifestRow row = (ShippingPalletManifestRow) data;
            Action2 action2 = (Action2) content;
            Action2 action2B = (Action2) extra;
            boolean boolValue = this.isEnabled;
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int i = 1;
            int i2 = ChangedFlags.updateChangedFlags(i);
            ShippingScreens.palletManifestRow(row, action2, boolValue, action2B, composer, i2);
            break;
         }

      }

      return unit;
   }

   /**
    * Builds case 7 (shipping manifest row); the trailing int is ignored.
    */
   public PalletScreenLambda(ShippingPalletManifestRow data, Action2 content, boolean isEnabled, Action2 extra, int unused) {
      this.caseIndex = 7;
      this.data = data;
      this.content = content;
      this.isEnabled = isEnabled;
      this.extra = extra;
   }

   /**
    * Generic constructor in which the caller picks caseIndex; the argument types must match the
    * casts of the chosen case, which is how cases 1, 4 and 5 are built.
    */
   public PalletScreenLambda(Object content, Serializable extra, boolean isEnabled, Object data, int unused, int caseIndex) {
      this.caseIndex = caseIndex;
      this.content = content;
      this.extra = extra;
      this.isEnabled = isEnabled;
      this.data = data;
   }

   /**
    * Builds case 0 (media picker options); the three actions are stored in content, extra and data
    * in that order.
    */
   public PalletScreenLambda(boolean isEnabled, Action2 content, Action2 extra, Action2 data, int unused) {
      this.caseIndex = 0;
      this.isEnabled = isEnabled;
      this.content = content;
      this.extra = extra;
      this.data = data;
   }

   /**
    * Builds case 6 (pallet confirmation block); content may be null, in which case no roll-cage
    * action is rendered.
    */
   public PalletScreenLambda(boolean isEnabled, PalletConfirmRow extra, CountdownTimer data, Action2 content) {
      this.caseIndex = 6;
      this.isEnabled = isEnabled;
      this.extra = extra;
      this.data = data;
      this.content = content;
   }

   /**
    * Builds case 3 (action row); the text goes into data.
    */
   public PalletScreenLambda(boolean isEnabled, String data, Action2 content, Action2 extra, int unused) {
      this.caseIndex = 3;
      this.isEnabled = isEnabled;
      this.data = data;
      this.content = content;
      this.extra = extra;
   }
}
