/*
 * Adapts claim detail UI content to a two-argument composable callback that takes a composer and
 * an integer of changed flags. The constructor used fixes index: index 0 wraps a
 * ScreenComposableLambda over the shared state and callback in ContentSurface.show, or skips to
 * the group end when shouldExecute rejects the flags; index 1 calls
 * ComposeScreens.claimDetailContent directly with the same state and callback.
 */
package unnamed;

public final class ComposeLambda2 implements TwoArgFunction {
    public final int index;
    public final ClaimDetailState state;
    public final ResultTransform callback;

    public ComposeLambda2(ClaimDetailState claimDetailState, ResultTransform resultTransform) {
        this.index = 0;
        this.state = claimDetailState;
        this.callback = resultTransform;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ResultTransform resultTransform = this.callback;
        ClaimDetailState claimDetailState = this.state;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0:
                int intValue = num.intValue();
                DefaultComposer defaultComposer = (DefaultComposer) composer;
                // Passes the lowest flag bit and whether the two lowest bits differ from 2; e.g.
                // flags 2 gives (0, false) and flags 3 gives (1, true).
                if (defaultComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentSurface.show(null, SharedUtils.composableLambda(1446590708, new ScreenComposableLambda(7, claimDetailState, resultTransform), defaultComposer), defaultComposer, 48);
                } else {
                    defaultComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                num.intValue();
                ComposeScreens.claimDetailContent(claimDetailState, resultTransform, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects index 1, the direct claimDetailContent branch, whatever the int argument holds.
     */
    public ComposeLambda2(ClaimDetailState claimDetailState, ResultTransform resultTransform, int i) {
        this.index = 1;
        this.state = claimDetailState;
        this.callback = resultTransform;
    }
}
