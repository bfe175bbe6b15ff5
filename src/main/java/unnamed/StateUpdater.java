/*
 * Works in one of two modes, and the constructor that was called fixes the mode through kind. Kind
 * 0 keeps a boolean state holder, a computed origin and two value sources, and uses them to set a
 * graphics layer's scale, alpha and transform origin. Kind 1 keeps two SerializableBoolean flags,
 * an ItemUpdater and a callback, and forwards the input item to the updater. The four Object
 * fields hold different types in each mode and are cast back in invoke, so each field only makes
 * sense for the kind that set it.
 */
package unnamed;

public final class StateUpdater implements ResultTransform {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public StateUpdater(boolean flag, MutableStateHolder mutableStateHolder, ComputedValue computedValue, ValueSource valueSource, ValueSource valueSource2) {
        this.kind = 0;
        this.flag = flag;
        this.first = mutableStateHolder;
        this.second = computedValue;
        this.third = valueSource;
        this.fourth = valueSource2;
    }

    public StateUpdater(SerializableBoolean serializableBoolean, SerializableBoolean serializableBoolean2, ItemUpdater itemUpdater, boolean flag, UpdateCallback updateCallback) {
        this.kind = 1;
        this.flag = flag;
        this.first = serializableBoolean;
        this.second = serializableBoolean2;
        this.third = itemUpdater;
        this.fourth = updateCallback;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerState2 graphicsLayer = (GraphicsLayerState2) obj;
                boolean flag = this.flag;
                // With flag set, the scale follows the boolean state: 1.0 when it is true, 0.8
                // when it is false. Without flag, the scale is the number held in third.
                graphicsLayer.setScaleX(!flag ? ((Number) ((ValueProvider2) this.third).getValue()).floatValue() : ((Boolean) ((MutableStateHolder) this.first).state.getValue()).booleanValue() ? 1.0f : 0.8f);
                graphicsLayer.setScaleY(!flag ? ((Number) ((ValueProvider2) this.third).getValue()).floatValue() : ((Boolean) ((MutableStateHolder) this.first).state.getValue()).booleanValue() ? 1.0f : 0.8f);
                // With flag set, alpha is 1.0 when the state is true and 0.0 when it is false;
                // otherwise it comes from fourth.
                graphicsLayer.setAlpha(!flag ? ((Number) ((ValueProvider2) this.fourth).getValue()).floatValue() : !((Boolean) ((MutableStateHolder) this.first).state.getValue()).booleanValue() ? 0.0f : 1.0f);
                // The transform origin is passed as the packed value of the LayerOrigin that
                // second computes.
                graphicsLayer.setTransformOrigin(((LayerOrigin) ((ComputedValue) this.second).getValue()).packedValue);
                return NoResult.INSTANCE;
            default:
                ItemStateValue presenterState = (ItemStateValue) obj;
                // Throws NullPointerException on a null item before either flag is changed.
                presenterState.getClass();
                ((SerializableBoolean) this.first).value = true;
                ((SerializableBoolean) this.second).value = true;
                ((ItemUpdater) this.third).apply(presenterState, this.flag, (UpdateCallback) this.fourth);
                return NoResult.INSTANCE;
        }
    }
}
