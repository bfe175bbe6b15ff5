/*
 * Adapts a stored composition context, content transform and changed-flag value into a
 * two-argument callback. invoke picks one of six ModifierFactory2 render methods by $id and
 * forwards the stored values along with the composer it is given. All four fields are final and
 * set once in the constructor, so every call on one instance takes the same branch with the same
 * values.
 */
package unnamed;

public final class ComposableLambdaAdapter implements TwoArgFunction {
    public final ComposeContext $composition;
    public final int $changed;
    public final ResultTransform $content;
    public final int $id;

    public ComposableLambdaAdapter(ComposeContext composeContext, ResultTransform resultTransform, int changed, int id) {
        this.$id = id;
        this.$composition = composeContext;
        this.$content = resultTransform;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Ids 0 to 4 select render0 to render4; 5 and every other id, including negatives, fall to
        // the default branch and render5.
        switch (this.$id) {
            case 0:
                ((Integer) flags).intValue();
                ModifierFactory2.render0(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).intValue();
                ModifierFactory2.render1(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) flags).intValue();
                ModifierFactory2.render2(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) flags).intValue();
                ModifierFactory2.render3(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) flags).intValue();
                ModifierFactory2.render4(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                ModifierFactory2.render5(this.$composition, this.$content, (Composer) composer, ChangedFlags.toChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
