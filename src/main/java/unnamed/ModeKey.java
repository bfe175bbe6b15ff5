/*
 * Coroutine context element whose key depends on its mode: mode 0 is filed under the shared KEY_21
 * marker, and any other mode under itself. Combining and removing delegate to ColumnBuilder
 * helpers, which receive the same arguments whatever the mode.
 */
package unnamed;

public final class ModeKey implements CoroutineElement, CoroutineKey {
    public final int mode;
    /**
     * Declared before the static block, so it is set before INSTANCE is created.
     */
    public static final ComposeEmptyMarker KEY_21 = new ComposeEmptyMarker(21);
    /**
     * Created with mode 1, so its key is the element itself.
     */
    public static final ModeKey INSTANCE;

    public ModeKey(int mode) {
        this.mode = mode;
    }

    // Mode 0 is keyed by the shared marker; any other mode is its own key.
    @Override
    public final CoroutineKey getKey() {
        switch (this.mode) {
            case 0:
                return KEY_21;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContextValue plus(CoroutineContextValue context) {
        switch (this.mode) {
            case 0:
                return ColumnBuilder.plusContext(this, context);
            default:
                return ColumnBuilder.plusContext(this, context);
        }
    }

    static {
        INSTANCE = new ModeKey(1);
    }

    @Override
    public final CoroutineElement minusKey(CoroutineKey key) {
        switch (this.mode) {
            case 0:
                return ColumnBuilder.minusKeyFrom(this, key);
            default:
                return ColumnBuilder.minusKeyFrom(this, key);
        }
    }

    /**
     * Calls the operation once with the initial value and this element, and returns its result.
     */
    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        switch (this.mode) {
            case 0:
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContextValue exclude(CoroutineKey key) {
        switch (this.mode) {
            case 0:
                return ColumnBuilder.minusKeyValue(this, key);
            default:
                return ColumnBuilder.minusKeyValue(this, key);
        }
    }
}
