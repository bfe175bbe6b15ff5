/*
 * Composable function object that runs one of two composables when it is invoked with a composer,
 * depending on kind. The constructor that takes a ColorScheme sets kind 0 and leads to
 * AnimationKeys.content. The other constructor sets kind 1 and leads to ContentComposables.screen.
 * Arguments are kept in untyped slots and cast back in invoke, so each constructor and its branch
 * must agree on which slot holds what. invoke ignores the flags it is passed and uses the
 * changedFlags stored at construction.
 */
package unnamed;

public final class ComposeLambda extends ComposableBase implements TwoArgFunction {

    // Selects which composable invoke() calls.
    public final int kind;

    public final Animatable2 animatable;
    public final ModifierChain modifier;
    public final ResultTransform content;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final SuspendFunction3 block;
    public final int changedFlags;

    public ComposeLambda(Animatable2 animatable, ResultTransform content, ModifierChain modifier, ColorScheme firstArgColors, ModifierChain secondArg, ModifierChain thirdArg, ComposableBlock block, int changedFlags) {
        super(2);
        this.kind = 0;
        this.animatable = animatable;
        this.modifier = modifier;
        this.content = content;
        this.firstArg = firstArgColors;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int localChangedFlags = this.changedFlags;
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                ((Number) changedFlags).intValue();
                Animatable2 animatable = this.animatable;
                ResultTransform content = this.content;
                ModifierChain modifier = this.modifier;
                ColorScheme modifiers = (ColorScheme) this.firstArg;
                ModifierChain firstArgColors = (ModifierChain) this.secondArg;
                ModifierChain secondArgColors = (ModifierChain) this.thirdArg;
                ComposableBlock thirdArgColors = (ComposableBlock) this.block;
                // Bit 1 is set on the stored flags before they go through ChangedFlags.update.
                int updatedChangedFlags = ChangedFlags.update(localChangedFlags | 1);
                AnimationKeys.content(animatable, content, modifier, modifiers, firstArgColors, secondArgColors, thirdArgColors, $composer, updatedChangedFlags);
                return unit;
            }
            // Handles kind 1; only the two constructors set kind, to 0 or 1.
            default: {
                Composer $composer = (Composer) composer;
                ((Number) changedFlags).intValue();
                // These casts match the shuffled slot assignment in the kind 1 constructor.
                ContentModel firstArgColors = (ContentModel) this.secondArg;
                ContentSettings secondArgColors = (ContentSettings) this.thirdArg;
                TwoArgFunction thirdArgColors = (TwoArgFunction) this.firstArg;
                int updatedChangedFlags = ChangedFlags.update(localChangedFlags | 1);
                ContentComposables.screen(this.animatable, this.modifier, this.content, firstArgColors, secondArgColors, thirdArgColors, this.block, $composer, updatedChangedFlags);
                return unit;
            }
        }
    }

    public ComposeLambda(Animatable2 animatable, ModifierChain modifier, ResultTransform content, ContentModel firstArg, ContentSettings secondArg, TwoArgFunction thirdArg, SuspendFunction3 block, int changedFlags) {
        super(2);
        this.kind = 1;
        this.animatable = animatable;
        this.modifier = modifier;
        this.content = content;
        // Parameters are stored one slot over: firstArg goes into secondArg, secondArg into
        // thirdArg, and thirdArg into firstArg. The default branch of invoke reads them back from
        // those same slots.
        this.secondArg = firstArg;
        this.thirdArg = secondArg;
        this.firstArg = thirdArg;
        this.block = block;
        this.changedFlags = changedFlags;
    }

}
