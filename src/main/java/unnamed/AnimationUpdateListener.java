/*
 * Starts an animation on its first frame. Given the frame time in nanoseconds, it builds a
 * FrameScope from the stored start value, the start vector, and the spec's converter and target.
 * It runs the first frame step through AnimationFrames.doAnimationFrame, then publishes the scope
 * in owner.element so that later frame callbacks can keep advancing the same scope.
 */
package unnamed;

public final class AnimationUpdateListener implements ResultTransform {
    public final Bundle2 owner;
    public final Object initialValue;
    public final AnimationModel spec;
    public final AnimationVector startVector;
    public final AnimationState state;
    public final float velocityThreshold;
    public final ResultTransform onFrame;

    public AnimationUpdateListener(Bundle2 bundle2, Object obj, AnimationModel animationModel, AnimationVector animationVector, AnimationState animationState, float f11, ResultTransform resultTransform) {
        this.owner = bundle2;
        this.initialValue = obj;
        this.spec = animationModel;
        this.startVector = animationVector;
        this.state = animationState;
        this.velocityThreshold = f11;
        this.onFrame = resultTransform;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;

        AnimationModel spec = this.spec;
        TwoWayConverter typeConverter = spec.getTypeConverter();
        Object targetValue = spec.getTargetValue();
        AnimationState state = this.state;
        // The cancel callback captures the same AnimationState that the frame step below receives.
        StateUpdateLambda onCancel = new StateUpdateLambda(1, state);
        Object initialValue = this.initialValue;
        AnimationVector startVector = this.startVector;
        // The frame time is used both as start time and as last frame time.
        FrameScope frameScope = new FrameScope(initialValue, typeConverter, startVector, longValue, targetValue, longValue, onCancel);

        AnimationFrames.doAnimationFrame(frameScope, longValue, this.velocityThreshold, spec, state, this.onFrame);

        // Stored only after doAnimationFrame returns, so owner.element never holds a scope whose
        // first frame has not run.
        this.owner.element = frameScope;
        return Unit.INSTANCE;
    }

}
