/*
 * Adapter for a composable lambda. invoke takes a composer and an unused flag, then calls a
 * TextComposable render method with the stored state, transform and changed mask. Variant 0
 * selects renderPrimary, and any other variant selects renderSecondary. The result is always Unit.
 */
package unnamed;

public final class ForwardingLambda implements SuspendFunction2 {
    public final int variant;
    public final PalletConfirmState modifier;
    public final ResultTransform onEvent;
    public final int changed;

    public ForwardingLambda(PalletConfirmState palletConfirmState, ResultTransform flow, int changed, int variant) {
        this.variant = variant;
        this.modifier = palletConfirmState;
        this.onEvent = flow;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ResultTransform flow = this.onEvent;
        PalletConfirmState state = this.modifier;
        switch (i) {
            case 0:
                // changed | 1 sets the lowest bit before ChangedFlags.updateChangedFlags; for
                // example, a stored 6 becomes 7.
                TextComposable.renderPrimary(state, flow, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
                break;
            default:
                TextComposable.renderSecondary(state, flow, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
                break;
        }
        return unit;
    }
}
