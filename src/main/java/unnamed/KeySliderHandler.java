/*
 * Keyboard handler for a slider-style value. invoke reads the KeyEvent from the holder, and for
 * the recognised keys reports a new value through callback and returns true. It works from the
 * value captured at construction, so each key press computes from that same starting value until a
 * new handler is built with an updated one. A disabled handler, or one without a callback, returns
 * false for every event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeySliderHandler implements SuspendFunction1 {
    public final boolean enabled;
    public final SuspendFunction1 callback;
    public final FloatRange range;
    public final boolean reversed;
    public final float value;

    public KeySliderHandler(
            boolean enabled,
            SuspendFunction1 callback,
            FloatRange range,
            boolean reversed,
            float value
    ) {
        this.enabled = enabled;
        this.callback = callback;
        this.range = range;
        this.reversed = reversed;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        // The input must be a KeyEventHolder; the event is extracted before the enabled check, so
        // an input of another type throws even when the handler is disabled.
        KeyEvent event = ((KeyEventHolder) input).event;

        boolean handled = false;
        FloatRange range = this.range;
        float max = range.end;

        // Both checks run before the action is read, so a disabled or callback-less handler never
        // consumes any key.
        if (!this.enabled) return false;
        SuspendFunction1 callback = this.callback;
        if (callback == null) return false;

        int action = ContextUtils.getAction(event);
        // Action 2 computes and reports a value; action 1 returns true for the same eight keys
        // without calling back, and any other action returns false.
        if (action == 2) {
            float min = range.start;
            // One arrow step is a hundredth of the range span; for a range of 0 to 50 the step is
            // 0.5, so from 10 an up key reports withValue(10.5, range), or 9.5 when reversed.
            float step = Math.abs(max - min) / 100f;
            // A reversed slider swaps the direction of the arrow keys. The min, max and page keys
            // are not affected. Keys: 19 up, 20 down, 22 right, 21 left, 122 home (min), 123 end
            // (max), 92 page up (page decrease), 93 page down (page increase).
            int direction = this.reversed ? -1 : 1;
            long key = ComposableLambdaFactory.keyOf(event.getKeyCode());

            float current = this.value;
            if (KeyCodes.sameKey(key, KeyCodes.KEY_19)) {
                callback.invoke(
                        ShippingDetailSerialContent.withValue(current + (float) direction * step, range)
                );
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_20)) {
                callback.invoke(
                        ShippingDetailSerialContent.withValue(current - (float) direction * step, range)
                );
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_22)) {
                callback.invoke(
                        ShippingDetailSerialContent.withValue(current + (float) direction * step, range)
                );
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_21)) {
                callback.invoke(
                        ShippingDetailSerialContent.withValue(current - (float) direction * step, range)
                );
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_122)) {
                // Home and end report the range bounds directly, without going through withValue.
                callback.invoke(min);
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_123)) {
                callback.invoke(max);
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_92)) {
                // Page keys move by coerce(10, 1, 10) steps rather than one, and they ignore
                // reversed because direction is not applied to them.
                callback.invoke(
                        ShippingDetailSerialContent.withValue(
                                current - ShippingDetailSerialContent.coerce(10, 1, 10) * step,
                                range
                        )
                );
                handled = true;
            } else if (KeyCodes.sameKey(key, KeyCodes.KEY_93)) {
                callback.invoke(
                        ShippingDetailSerialContent.withValue(
                                current + ShippingDetailSerialContent.coerce(10, 1, 10) * step,
                                range
                        )
                );
                handled = true;
            }
        } else if (action == 1) {
            long key = ComposableLambdaFactory.keyOf(event.getKeyCode());
            if (KeyCodes.sameKey(key, KeyCodes.KEY_19)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_20)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_22)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_21)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_122)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_123)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_92)
                    || KeyCodes.sameKey(key, KeyCodes.KEY_93)) {
                handled = true;
            }
        }

        return handled;
    }
}
