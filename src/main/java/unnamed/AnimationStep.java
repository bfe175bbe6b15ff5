/*
 * Runs one of two steps, picked by the state field its constructor sets. State 0 clamps the
 * scope's animated value to a signed limit, scrolls by the change since the last call, adds that
 * change to a float holder, and calls a() on the scope when the step falls short. State 1 moves a
 * float animation to the given frame time and passes the distance moved to a callback.
 */
package unnamed;

public final class AnimationStep implements ResultTransform {
    /**
     * 0 selects the clamped-scroll branch and 1 the frame-driven branch; only the constructors set
     * it.
     */
    public final int state;
    public final float value;
    public final Object target;
    public final Object velocity;

    public AnimationStep(float value, FloatHolder target, m5 velocity) {
        this.state = 0;
        this.value = value;
        this.target = target;
        this.velocity = velocity;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        int state = this.state;
        ip5 unit = ip5.a;
        float clamped = 0.0f;
        Object velocity = this.velocity;
        float value = this.value;
        Object target = this.target;
        switch (state) {
            case 0: {
                FloatHolder floatHolder = (FloatHolder) target;
                m5 ref = (m5) velocity;
                sd animationScope = (sd) obj;
                // Clamp the animated value to the limit in its direction
                if (value > 0.0f) {
                    clamped = ((Number) animationScope.e.getValue()).floatValue();
                    if (clamped > value) {
                        clamped = value;
                    }
                } else if (value < 0.0f) {
                    clamped = ((Number) animationScope.e.getValue()).floatValue();
                    if (clamped < value) {
                        clamped = value;
                    }
                }
                // Only the change since the last call is scrolled; for example, a holder at 30 and
                // a clamped value of 50 give a delta of 20.
                float delta = clamped - floatHolder.value;
                // a() is called when scrollBy returns a different amount than delta or when the
                // limit cut the animated value short.
                if (delta != ((PalletSyncResult) ref.b).scrollBy(delta) || clamped != ((Number) animationScope.e.getValue()).floatValue()) {
                    animationScope.a();
                }
                floatHolder.value += delta;
                return unit;
            }
            default: {
                FloatAnimatable floatAnimatable = (FloatAnimatable) target;
                ResultTransform resultTransform = (ResultTransform) velocity;
                long frameTime = (Long) obj;
                long startTime = floatAnimatable.lastFrameTime;
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame starts the
                // clock with zero elapsed time.
                if (startTime == Long.MIN_VALUE) {
                    floatAnimatable.lastFrameTime = frameTime;
                    startTime = frameTime;
                }
                float current;
                // Elapsed frame time is divided by value and rounded to get the play time; for
                // example, 16 elapsed with a value of 0.5 gives 32.
                vd currentVector = new vd(current = floatAnimatable.value);
                vd zero = FloatAnimatable.ZERO_VALUE;
                // A zero scale jumps straight to the end of the animation
                long playTime = value == 0.0f ? floatAnimatable.mutex.b(new vd(current), zero, floatAnimatable.velocity) : ColorMath.roundToLong((frameTime - startTime) / value);
                float newValue = ((vd) floatAnimatable.mutex.o(playTime, currentVector, zero, floatAnimatable.velocity)).a;
                floatAnimatable.velocity = (vd) floatAnimatable.mutex.l(playTime, currentVector, zero, floatAnimatable.velocity);
                floatAnimatable.lastFrameTime = frameTime;
                // The callback receives the old value minus the new one, which is how far the
                // value moved during this frame.
                float consumed = floatAnimatable.value - newValue;
                floatAnimatable.value = newValue;
                resultTransform.invoke(consumed);
                return unit;
            }
        }
    }

    public AnimationStep(FloatAnimatable target, float value, ResultTransform velocity) {
        this.state = 1;
        this.target = target;
        this.value = value;
        this.velocity = velocity;
    }
}
