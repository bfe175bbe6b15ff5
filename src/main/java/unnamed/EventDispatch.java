/*
 * When invoked, builds an event from one field of the chart style and passes it to the callback,
 * then returns Unit. Kind 0 wraps cancelData in OnCancelAction, and any other kind wraps
 * secondaryData in OnSecondaryAction.
 */
package unnamed;

public final class EventDispatch implements Action2 {
    public final int kind;
    public final ChartStyle style;
    public final ResultTransform callback;

    public EventDispatch(int i, ResultTransform resultTransform, ChartStyle chartStyle) {
        this.kind = i;
        this.callback = resultTransform;
        this.style = chartStyle;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ChartStyle chartStyle = this.style;
        ResultTransform resultTransform = this.callback;
        switch (i) {
            case 0:
                resultTransform.invoke(new OnCancelAction(chartStyle.cancelData));
                return unit;
            default:
                resultTransform.invoke(new OnSecondaryAction(chartStyle.secondaryData));
                return unit;
        }
    }
}
