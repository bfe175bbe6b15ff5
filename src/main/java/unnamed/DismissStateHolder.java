/*
 * Holds a dismissible item's swipe state in a DismissStateImpl and reports its direction, current
 * value and target value from that state. The four-argument constructor wires the thresholds,
 * callbacks and default specs into the state. animateToSettled then drives the state back to
 * Settled, choosing a snap spec on each call.
 */
package unnamed;

public final class DismissStateHolder {

    public final DismissStateImpl state;
    public ResultTransform positionalThreshold;

    public DismissStateHolder(DismissValue initialValue, Density density, ResultTransform confirmStateChange, ResultTransform positionalThreshold) {
        DismissThreshold snapAnimationSpec = DismissDefaults.snapAnimationSpec;
        DismissAnimationSpec animationSpec = DismissDefaults.animationSpec;
        DefaultSizeProvider velocityThreshold = new DefaultSizeProvider(density, 1);
        DismissStateImpl dismissStateImpl = new DismissStateImpl(initialValue);
        dismissStateImpl.confirmStateChange = confirmStateChange;
        dismissStateImpl.positionalThreshold = positionalThreshold;
        dismissStateImpl.velocityThreshold = velocityThreshold;
        dismissStateImpl.snapAnimationSpec = snapAnimationSpec;
        dismissStateImpl.animationSpec = animationSpec;
        this.state = dismissStateImpl;
    }

    /**
     * Direction comes from the sign of the current offset. An offset of 0 or NaN gives Settled,
     * 40.0 gives StartToEnd and -12.5 gives EndToStart.
     */
    public final DismissValue getDismissDirection() {
        float current = this.state.offset.current();
        return (current == 0.0f || Float.isNaN(this.state.offset.current())) ? DismissValue.Settled : this.state.offset.current() > 0.0f ? DismissValue.StartToEnd : DismissValue.EndToStart;
    }

    public final DismissValue getCurrentValue() {
        return (DismissValue) this.state.currentValue.getValue();
    }

    public final DismissValue getTargetValue() {
        return (DismissValue) this.state.targetValue.getValue();
    }

    /**
     * Uses the state's own snap spec when hasSnapAnimation is true, and throws if that spec is
     * unset; otherwise it uses the shared default. It returns COROUTINE_SUSPENDED when animateTo
     * suspends, so the caller suspends too, and Unit otherwise.
     */
    public final Object animateToSettled(SuspendLambda suspendLambda) {
        DismissStateImpl dismissStateImpl = this.state;
        AnimationSpec snapAnimationSpec;
        if (dismissStateImpl.hasSnapAnimation()) {
            snapAnimationSpec = dismissStateImpl.snapAnimationSpec;
            if (snapAnimationSpec == null) {
                Objects2.throwUninitialized("snapAnimationSpec");
                throw null;
            }
        } else {
            snapAnimationSpec = DismissDefaults.snapAnimationSpec;
        }
        Object animateTo = this.state.animateTo(DismissValue.Settled, AnimationPriority.Default, new UpdateContinuation(dismissStateImpl, snapAnimationSpec, null), suspendLambda);
        return animateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
    }

    /**
     * Builds the state from the initial value only and keeps the threshold on the holder, so none
     * of the specs or callbacks that the other constructor sets are assigned on this state.
     */
    public DismissStateHolder(DismissValue initialValue, ResultTransform positionalThreshold) {
        this.state = new DismissStateImpl(initialValue);
        this.positionalThreshold = positionalThreshold;
    }
}
