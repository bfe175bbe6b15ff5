/*
 * Composable content lambda with two bodies, chosen by kind. Kind 0 lays out a column asking the
 * user to pick a warehouse: a header, a text field showing the selected warehouse, and a Save
 * button. Kind 1 shows a spinner, a no-pictures message or a picture grid, depending on two
 * states. The same fields mean different things in each kind. Both bodies emit nodes and
 * remembered values in a fixed order that recomposition relies on.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.ExtensionsKt;

import java.util.List;

public final class WarehouseScreenLambda implements SuspendFunction2 {

   public final SuspendFunction1 onSelect;

   /**
    * Holds the selected Warehouse, or null, for kind 0; for kind 1 it holds a Boolean that shows
    * the spinner when true.
    */
   public final MutableStateCell warehouseState;
   /**
    * Read as a List of pictures by kind 1; kind 0 only hands it to a StateSetter that is passed to
    * the text field.
    */
   public final MutableStateCell pictureState;

   public final int kind;

   public WarehouseScreenLambda(SuspendFunction1 onSelect, MutableStateCell warehouseState, MutableStateCell pictureState, int i) {
      this.kind = i;
      this.onSelect = onSelect;
      this.warehouseState = warehouseState;
      this.pictureState = pictureState;
   }


   @Override
   public Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposeEmptyMarker empty = ComposeColor.EMPTY;
      NodeConstructor factory = ComposeKeyAction2.FACTORY;
      MutableStateCell pictureState = this.pictureState;
      MutableStateCell warehouseState = this.warehouseState;
      SuspendFunction1 onSelect = this.onSelect;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      switch (kind) {
         case 0: {
            ComposeScope scope = (ComposeScope) obj;
            int intValue = (Integer) obj2;
            // changed is false only when the low two bits of the mask are 2; shouldExecute uses it
            // and bit 0 to choose between running the body and skipToGroupEnd.
            boolean changed = (intValue & 3) != 2;
            int i1 = intValue & 1;
            ComposerImpl composer = (ComposerImpl) scope;
            if (composer.shouldExecute(i1, changed)) {
               ColumnMeasurePolicy measurePolicy = TextStyleProvider.columnPolicy(ArrangementHolder.TOP, BuiltInConverters.START, composer, 0);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               ComposeRecomposeScope localMap = composer.currentLocalMap();
               ComposeModifier resolvedModifier = ComposeRuntimeHelper.resolveModifierScoped(composer, companion);
               ComposeFlags.INSTANCE.getClass();
               // Node emission creates the layout node on first composition and reuses it
               // otherwise, then sets the policy, locals, key hash and modifier before the
               // children; end(true) closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeSetter.set(composer, BuiltInConverters.SET_MEASURE_POLICY, measurePolicy);
               ComposeSetter.set(composer, BuiltInConverters.SET_LOCAL_MAP, localMap);
               Integer integer = hashCode;
               ComposeSetter.set(composer, BuiltInConverters.SET_COMPOSITE_KEY_HASH, integer);
               ComposeSetter.updateCompositeKeyHash(composer);
               ComposeSetter.set(composer, BuiltInConverters.SET_MODIFIER, resolvedModifier);
               ChangedFlags.header(null, "Please select a warehouse to continue", false, composer, 48, 5);
               ColumnLayoutHelper.verticalSpacer(5, composer, 6, companion, composer);
               Warehouse warehouse = (Warehouse) warehouseState.getValue();
               // Shows the code and the name joined by "-" through HashCodeKt.concat, or an empty
               // field when nothing is selected.
               TextFieldState textFieldState = warehouse != null
                       ? new TextFieldState(6, 0L, HashCodeKt.concat(warehouse.getCode(), "-", warehouse.getName()))
                       : new TextFieldState(7, 0L, null);
               // Remembered values are matched by call order within the group, so adding, removing
               // or reordering these calls shifts which stored value each call gets.
               Object remembered = composer.rememberedValue();
               // EMPTY marks a slot that was never written, so the dispatcher is created once and
               // kept across recompositions.
               if (remembered == empty) {
                  remembered = new LambdaDispatcher2(1);
                  composer.updateRememberedValue(remembered);
               }
               SuspendFunction1 onValueChange = (SuspendFunction1) remembered;
               Object remembered2 = composer.rememberedValue();
               if (remembered2 == empty) {
                  remembered2 = new StateSetter(pictureState, 8);
                  composer.updateRememberedValue(remembered2);
               }
               ComposeTextField.textField(textFieldState, onValueChange, null, null, null, (ComposableFunction) remembered2, null, null, null, R.drawable.building, null, null, false, null, null, false, false, true, false, false, false, false, false, null, null, null, null, false, false, false, composer, 196656, 12582912, 0, 1073610204);
               ColumnLayoutHelper.verticalSpacer(15, composer, 6, companion, composer);
               // Save stays disabled until a warehouse is selected.
               boolean enabled = ((Warehouse) warehouseState.getValue()) != null;
               ComposeModifier buttonModifier = ColorTokens.fillMaxWidth(companion, 1.0F);
               boolean selectChanged = composer.changed(onSelect);
               Object remembered3 = composer.rememberedValue();
               // Recreated whenever onSelect changes, so the button never calls an outdated
               // callback.
               if (selectChanged || remembered3 == empty) {
                  remembered3 = new SaveLambda(onSelect, warehouseState, 0);
                  composer.updateRememberedValue(remembered3);
               }
               ActionButton.button(buttonModifier, (ComposableFunction) remembered3, "Save", false, enabled, null, null, composer, 390, 104);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ComposeScope scope = (ComposeScope) obj;
            int intValue = (Integer) obj2;
            boolean changed = (intValue & 3) != 2;
            int i1 = intValue & 1;
            ComposerImpl composer = (ComposerImpl) scope;
            if (composer.shouldExecute(i1, changed)) {
               // There are three outcomes, each in its own replace group with a distinct key, so
               // switching between them replaces the content instead of reusing it.
               if ((Boolean) warehouseState.getValue()) {
                  composer.startReplaceGroup(-437883638);
                  // The spinner box fills the width and is at least getMdp(120) tall; the grid
                  // below is capped at getMdp(380).
                  ComposeModifier modifier = ColorTokens.heightIn(ColorTokens.fillMaxWidth(companion, 1.0F), ExtensionsKt.getMdp(120, composer, 6), 0.0F, 2);
                  BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(BuiltInConverters.CENTER, false);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  ComposeRecomposeScope localMap = composer.currentLocalMap();
                  ComposeModifier resolvedModifier = ComposeRuntimeHelper.resolveModifierScoped(composer, modifier);
                  ComposeFlags.INSTANCE.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeSetter.set(composer, BuiltInConverters.SET_MEASURE_POLICY, measurePolicy);
                  ComposeSetter.set(composer, BuiltInConverters.SET_LOCAL_MAP, localMap);
                  Integer integer = hashCode;
                  ComposeSetter.set(composer, BuiltInConverters.SET_COMPOSITE_KEY_HASH, integer);
                  ComposeSetter.updateCompositeKeyHash(composer);
                  ComposeSetter.set(composer, BuiltInConverters.SET_MODIFIER, resolvedModifier);
                  ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.end(true);
                  // The first end closes the box node and the second closes the replace group.
                  composer.end(false);
               } else if (((List) pictureState.getValue()).isEmpty()) {
                  composer.startReplaceGroup(-437585325);
                  long fontSize = CheckingListLabelContent.sp(14);
                  FontWeights fontWeight = FontWeights.NORMAL;
                  KNumberClient.text("No picture found on the device", null, Colors.SECONDARY, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-437359924);
                  PagedList gridCells = new PagedList(3);
                  ComposeModifier modifier = ColorTokens.heightIn(ColorTokens.fillMaxWidth(companion, 1.0F), 0.0F, ExtensionsKt.getMdp(380, composer, 6), 1);
                  boolean selectChanged = composer.changed(onSelect);
                  Object remembered = composer.rememberedValue();
                  if (selectChanged || remembered == empty) {
                     // Rebuilt when onSelect changes; it captures the picture list state and the
                     // latest onSelect.
                     remembered = new FumesScreenLambda(pictureState, onSelect);
                     composer.updateRememberedValue(remembered);
                  }
                  PodInvoiceContent.PagedContent(gridCells, modifier, null, null, null, null, null, false, null, (SuspendFunction1) remembered, composer, 0, 1020);
                  composer.end(false);
               }
            } else {
               // With unchanged inputs the whole body is skipped and the previous output is kept.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

}
