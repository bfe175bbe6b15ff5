/*
 * Composable lambda with two layouts, chosen by kind: kind 0 (modifier-chain constructor) emits a
 * vertically padded, scrollable column and runs the content block in a column scope, and kind 1
 * (animatable constructor) emits a box whose modifier comes from the animatable and runs the
 * content block with the captured content item as its scope. Both branches emit their node in the
 * same order: measure policy, key hash, recompose scope and materialized modifier are gathered
 * first, then the node is started, created or reused, its policy, locals, key hash and modifier
 * are set, the child block runs, and the node is ended. When the changed flags allow skipping, the
 * whole group is skipped instead.
 */
package unnamed;

public final class ComposeContentLambda implements SuspendFunction2 {
   /**
    * Selects the branch in invoke; the constructors set only 0 or 1, and any nonzero value runs
    * the default branch.
    */
   public final int kind;
   /**
    * Typed Object because each kind stores a different type here and in secondArg; invoke casts
    * them to match the kind, so a mismatched pair would fail at the cast.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final ComposableBlock shape;

   public ComposeContentLambda(ModifierChain firstArg, ScrollState secondArg, ComposableBlock shape) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      NodeFactory nodeFactory = TextStyleSpec.nodeFactory;
      Object obj = this.secondArg;
      ComposableBlock composableBlock = this.shape;
      Object firstArg = this.firstArg;

      switch (kind) {

         case 0: {
            Composer composer = (Composer) composerObj;
            int intValue = ((Number) changedObj).intValue();
            // The changed value counts as unchanged only when its low two bits are exactly 2, and
            // bit 0 is the force flag: for example 2 gives changed false and force 0, so the
            // composer may skip, while 3 gives changed true and force 1.
            boolean changed = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, changed)) {
               // Padding is applied first and the scroll modifier wraps the padded chain, so the
               // scrollable region includes the padding.
               ModifierChain padded = CoroutineLauncher.wrap(Objects2.paddingDefaults((ModifierChain) firstArg, 0.0f, 8.0f, 1));
               ModifierChain scrolled = CoroutineLauncher.scroll(padded, (ScrollState) obj);
               ToggleState z1 = ToggleComposable.measurePolicy(ProviderKeys.top, StringKeys.columnAlignment, composerImpl, 0);
               int keyHash = ComposeTextField.currentHash(composerImpl);
               ComposeRecomposeScope yk = composerImpl.currentRecomposeScope();
               ModifierChain hs1 = ModifierFactory2.materialize(composerImpl, scrolled);
               ThemeHolder.instance.getClass();
               composerImpl.startNode();
               // On first composition the node is created from the factory, and on recomposition
               // the existing node is reused; either must happen before the setters below touch
               // the node.
               boolean inserting = composerImpl.inserting;
               if (!inserting) {
                  composerImpl.useNode();
               } else {
                  composerImpl.createNode(nodeFactory);
               }

               ComposeSetter.set(composerImpl, StringKeys.setPolicy, z1);
               ComposeSetter.set(composerImpl, StringKeys.setLocals, yk);
               ColorKey jb = StringKeys.setKeyHash;
               // The key hash is written when inserting, and when recomposing only if the stored
               // value differs, which avoids a redundant update.
               boolean inserting2 = composerImpl.inserting;
               if (!inserting2) {
                  boolean equal = Objects2.equal(composerImpl.getValue(), keyHash);
                  if (!equal) {
                      RequestBuilder.updateKey(keyHash, composerImpl, keyHash, jb);
                  }
               } else {
                  RequestBuilder.updateKey(keyHash, composerImpl, keyHash, jb);
               }

               ComposeSetter.set(composerImpl, StringKeys.setModifier, hs1);

               // The column scope object is the receiver and 6 is passed as the child's changed
               // flags.
               composableBlock.invoke(ColumnContent.INSTANCE, composerImpl, Integer.valueOf(6));

               // Closes the node opened by startNode above, so every start is matched by an end.
               composerImpl.end(true);
            } else {
               // Skipping keeps the composer's group position consistent without re-emitting the
               // node.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) composerObj;
            int intValue = ((Number) changedObj).intValue();
            boolean changed = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            if (composerImpl.shouldExecute(forceFlag, changed)) {
               Animatable2 animatable2 = (Animatable2) firstArg;
               // The animatable is wrapped in a lambda (variant 1) and then in a modifier owner,
               // which becomes the modifier materialized for the box.
               AnimatableLambda lambda = new AnimatableLambda(1, animatable2);
               ModifierOwner modifierOwner = new ModifierOwner(lambda);
               ContentItem contentItem = (ContentItem) obj;
               // Box measure policy built from the box alignment key with the flag false.
               DefaultTextStyle textStyle = TextStyleProvider.create(StringKeys.boxAlignment, false);

               int keyHash = ComposeTextField.currentHash(composerImpl);
               ComposeRecomposeScope yk = composerImpl.currentRecomposeScope();
               ModifierChain hs1 = ModifierFactory2.materialize(composerImpl, modifierOwner);
               ThemeHolder.instance.getClass();
               composerImpl.startNode();

               boolean inserting = composerImpl.inserting;
               if (!inserting) {
                  composerImpl.useNode();
               } else {
                  composerImpl.createNode(nodeFactory);
               }
               ComposeSetter.set(composerImpl, StringKeys.setPolicy, textStyle);
               ComposeSetter.set(composerImpl, StringKeys.setLocals, yk);
               ColorKey jb = StringKeys.setKeyHash;
               boolean inserting2 = composerImpl.inserting;
               if (!inserting2) {
                  boolean equal = Objects2.equal(composerImpl.getValue(), keyHash);
                  if (!equal) {
                     RequestBuilder.updateKey(keyHash, composerImpl, keyHash, jb);
                  }
               } else {
                  RequestBuilder.updateKey(keyHash, composerImpl, keyHash, jb);
               }
               ComposeSetter.set(composerImpl, StringKeys.setModifier, hs1);

               // Unlike kind 0, the child runs with the captured content item as its scope.
               composableBlock.invoke(contentItem, composerImpl, Integer.valueOf(6));

               composerImpl.end(true);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Sets kind 1; the parameters come in a different order from the kind-0 constructor, but each
    * one lands in the field its name gives.
    */
   public ComposeContentLambda(Animatable2 firstArg, ComposableBlock shape, ContentItem secondArg) {
      this.kind = 1;
      this.firstArg = firstArg;
      this.shape = shape;
      this.secondArg = secondArg;
   }
}
