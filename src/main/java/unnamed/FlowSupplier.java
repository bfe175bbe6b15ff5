/*
 * No-argument callback that wraps info.value in a new RowSource and dispatches it to the source,
 * then sets the state cell to true. The source must be an ActionQueue.
 */
package unnamed;

public final class FlowSupplier implements ComposableFunction {
    public final int id;
    public final ActionSink source;
    public final InfoField info;
    public final MutableStateCell state;

    public FlowSupplier(final ActionSink source, final InfoField info, final MutableStateCell state, final int id) {
        this.id = id;
        this.source = source;
        this.info = info;
        this.state = state;
    }

    public final Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        MutableStateCell state = this.state;
        InfoField info = this.info;
        ActionSink source = this.source;
        // Both branches run the same steps, so id does not change the outcome. The cast throws
        // ClassCastException if source is not an ActionQueue.
        switch (id) {
            case 0: {
                RowSource row = new RowSource(info.value);
                ((ActionQueue)source).dispatch(row);
                // The flag is set only after dispatch returns, so a dispatch that throws leaves
                // state unchanged.
                state.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                RowSource row = new RowSource(info.value);
                ((ActionQueue)source).dispatch(row);
                state.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
