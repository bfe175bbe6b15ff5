/*
 * Pairs a value, kept in a mutable state cell, with a velocity vector, two nanosecond timestamps
 * and a running flag. A ValueConverter links the value type to vectors in both directions:
 * toVector is used when no starting velocity is given, and fromVector is used whenever getVelocity
 * reports the velocity.
 */
package unnamed;

public final class AnimationState implements StateValue {
    public final ValueConverter typeConverter;
    public final ObservableCell valueState;
    public MotionVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(ValueConverter typeConverter, Object initialValue, MotionVector initialVelocity, int mask) {
        // If bit 4 of mask is set, the passed velocity is dropped and one is derived from the
        // value instead. Both timestamps start at Long.MIN_VALUE and the running flag starts at
        // false.
        this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(ValueConverter typeConverter, Object initialValue, MotionVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        MotionVector velocity;
        this.typeConverter = typeConverter;
        this.valueState = ShippingScreensKt.createMutableState(initialValue);
        if (initialVelocity != null) {
            velocity = ColorValueUtils.copyVector(initialVelocity);
        } else {
            // With no velocity given, one is built from the initial value through toVector and
            // then reset, so its type matches what the converter makes for this value.
            velocity = (MotionVector) typeConverter.toVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final Object getVelocity() {
        return this.typeConverter.fromVector.invoke(this.velocityVector);
    }

    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
