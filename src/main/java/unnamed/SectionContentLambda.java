/*
 * Two-argument composable lambda that renders either the receiving quantity editor (caseId 0) or
 * the receiving detail card (any other caseId), passing the captured form state and action
 * callback. The second argument is only null-checked and then ignored. The stored changed value is
 * passed on with its lowest bit set, through updateChangedFlags.
 */
package unnamed;

public final class SectionContentLambda implements TwoArgFunction {

    public final int caseId;
    public final FormState state;
    public final ResultTransform onAction;
    public final int changed;

    public SectionContentLambda(FormState state, ResultTransform onAction, int changed, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ResultTransform onAction = this.onAction;
        FormState state = this.state;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (caseId) {
            case 0:
                ShippingScreensKt.ReceivingQuantityEdit(state, onAction, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return unit;
            default:
                ShippingScreensKt.ReceivingDetailCard(state, onAction, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
