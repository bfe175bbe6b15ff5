/*
 * Deferred action that, when run, wraps the stored string in an event and passes it to the
 * callback, which is cast to ResultTransform. Variant 0 builds a TypeBarcodeEvent and every other
 * variant builds a TextValueEvent. Both return UnitValue.INSTANCE.
 */
package unnamed;

public final class CallbackDispatcher implements Action2 {
    public final int variant;
    public final FunctionRef callback;
    public final String value;

    public CallbackDispatcher(final FunctionRef callback, final String value, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object run() {
        switch (this.variant) {
            case 0:
                ((ResultTransform) this.callback).invoke(new TypeBarcodeEvent(this.value));
                return UnitValue.INSTANCE;
            default:
                ((ResultTransform) this.callback).invoke(new TextValueEvent(this.value));
                return UnitValue.INSTANCE;
        }
    }
}
