/*
 * Composable body that lays out a bottom-sheet style screen. It emits one layout node that wraps a
 * semantics modifier, then draws a scrim whose visibility follows the sheet state, and then the
 * sheet itself using the parameters captured at construction. The composer protocol fixes the
 * order: decide whether to run, read or seed the remembered callback, start or reuse the node, set
 * the node's slots, emit the children, and end the node. When the changed flags allow it, the
 * whole group is skipped.
 */
package unnamed;

public final class ComposableBody implements TwoArgFunction {
   public final long interval;
   public final Action2 colors;
   public final SheetState scaffoldState;
   public final SheetHost shapeHost;
   public final OrphanCleaner modifierSource;
   public final ScopeProvider contentPadding;
   public final ResultTransform sizeSpec;
   public final ModifierChain textStyle;
   public final float elevation;
   public final boolean enabled;
   public final Shape2 shape;
   public final long minSize;
   public final long maxSize;
   public final TwoArgFunction leading;
   public final TwoArgFunction trailing;
   public final ComposableBlock border;

   public ComposableBody(long interval, Action2 colors, SheetState scaffoldState, SheetHost shapeHost, OrphanCleaner modifierSource, ScopeProvider contentPadding, ResultTransform sizeSpec, ModifierChain textStyle, float elevation, boolean enabled, Shape2 shape, long minSize, long maxSize, TwoArgFunction leading, TwoArgFunction trailing, ComposableBlock border) {
      this.interval = interval;
      this.colors = colors;
      this.scaffoldState = scaffoldState;
      this.shapeHost = shapeHost;
      this.modifierSource = modifierSource;
      this.contentPadding = contentPadding;
      this.sizeSpec = sizeSpec;
      this.textStyle = textStyle;
      this.elevation = elevation;
      this.enabled = enabled;
      this.shape = shape;
      this.minSize = minSize;
      this.maxSize = maxSize;
      this.leading = leading;
      this.trailing = trailing;
      this.border = border;
   }

   /**
    * The low two bits of the changed mask decide whether the body runs: a value of 2 in those bits
    * lets the composer skip it, and any other value makes it run. For example, changed 2 gives
    * shouldRun false and forceFlag 0, while changed 3 gives shouldRun true and forceFlag 1.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
         ModifierChain baseModifier = BindingKeys.then(PaddingModifiers.base, BindingKeys.fill);
         // The semantics callback is created on first composition and stored in the slot table, so
         // later recompositions pass the same instance to the semantics modifier.
         Object remembered = composerImpl.rememberedValue();
         if (remembered == CompositionKeys.EMPTY) {
            remembered = new ClearAction(28);
            composerImpl.updateRememberedValue(remembered);
         }

         ModifierChain semanticsModifier = PointerModifier.semantics(baseModifier, false, (ResultTransform)remembered);
         DefaultTextStyle measurePolicy = TextStyleProvider.measurePolicy(StringKeys.alignment, false);
         int keyHash = TextComposable.compositeKeyHash(composerImpl);
         ImmutableMap locals = composerImpl.currentCompositionLocalMap();
         ModifierChain materialized = ModifierFactory2.resolveModifierScoped(composerImpl, semanticsModifier);
         ThemeHolder.companion.getClass();
         composerImpl.startReusableNode();
         // A new node is created only while inserting new content; during recomposition the
         // existing node is reused in place.
         if (composerImpl.inserting) {
            composerImpl.createNode(ThemeValues.nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerSlots.set(composerImpl, StringKeys.setMeasurePolicy, measurePolicy);
         ComposerSlots.set(composerImpl, StringKeys.setLocals, locals);
         ComposableLambda setKeyHash = StringKeys.setCompositeKeyHash;
         // The composite key hash is written only when the node is new or the stored value differs
         // from it, so an unchanged key causes no update.
         if (composerImpl.inserting || !Objects2.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
            RequestBuilder.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
         }

         ComposerSlots.set(composerImpl, StringKeys.setModifier, materialized);
         SheetState sheetState = this.scaffoldState;
         // The scrim counts as visible for every sheet value except Hidden, read from the
         // draggable state's current value.
         boolean visible = (SheetValue)sheetState.anchoredDraggable.currentValueState.getValue() != SheetValue.Hidden;
         this.shapeHost.getClass();
         long interval = this.interval;
         Action2 colors = this.colors;
         // The scrim is emitted before the sheet, and both receive the same colors action.
         SheetParts.drawScrim(interval, colors, visible, composerImpl, 0);
         SheetParts.drawSheet(this.modifierSource, this.contentPadding, colors, this.sizeSpec, this.textStyle, sheetState, this.elevation, this.enabled, this.shape, this.minSize, this.maxSize, 0.0F, this.leading, this.trailing, this.border, composerImpl, 70);
         // Closes the node opened by startReusableNode; the two calls must pair or the slot
         // table's group structure is left unbalanced.
         composerImpl.end(true);
      } else {
         // Skipping leaves the previously composed children and their slots untouched.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
