/*
 * Animates a value of any type through a TwoWayConverter. The current value and velocity live in
 * an AnimationState, and running is tracked in a snapshot state. animateTo, snapTo and stop each
 * run their block through the same MutatorMutex. Optional per-component bounds start equal to
 * defaults chosen from the vector dimension, and coerceToBounds clamps values to them. reset
 * clears velocity and frame time without touching the value.
 */
package unnamed;

public final class OrphanCleaner {
    public final AnimationState internalState;
    public final MutableState isRunning;
    public final MutatorMutex mutatorMutex;
    public final MutableState value;
    public final AnimationVector lowerBound;
    public final AnimationVector upperBound;
    public final AnimationVector defaultLowerBound;
    public final AnimationVector defaultUpperBound;

    public final SizeTransitionSpec decaySpec;
    public final Object initialValue;
    public final TwoWayConverter converter;

    public OrphanCleaner(Object initialValue, TwoWayConverter converter, Object obj) {
        this.converter = converter;
        // The field named initialValue gets the third argument, which is also handed to the
        // default SizeTransitionSpec; the first argument seeds the animation state.
        this.initialValue = obj;

        this.internalState = new AnimationState(converter, initialValue, null, 60);
        this.isRunning = SnapshotStates.createMutableState(Boolean.FALSE);
        // This separate state starts with the same value, but getValue reads the animation state
        // instead.
        this.value = SnapshotStates.createMutableState(initialValue);

        this.mutatorMutex = new MutatorMutex();
        this.decaySpec = new SizeTransitionSpec(1.0f, 1500.0f, obj);
        AnimationVector animationVector = this.internalState.velocityVector;
        // Default bounds follow the velocity vector's type: FloatVector picks the 1D constants,
        // FloatVector2 the 2D ones, FloatVector3 the 3D ones, and any other vector the 4D ones.
        AnimationVector animationVector2 = animationVector instanceof FloatVector ? AnimationVectorConstants.LOWER_1D : animationVector instanceof FloatVector2 ? AnimationVectorConstants.LOWER_2D : animationVector instanceof FloatVector3 ? AnimationVectorConstants.LOWER_3D : AnimationVectorConstants.LOWER_4D;
        this.defaultLowerBound = animationVector2;
        AnimationVector animationVector3 = this.internalState.velocityVector;
        AnimationVector animationVector4 = animationVector3 instanceof FloatVector ? AnimationVectorConstants.UPPER_1D : animationVector3 instanceof FloatVector2 ? AnimationVectorConstants.UPPER_2D : animationVector3 instanceof FloatVector3 ? AnimationVectorConstants.UPPER_3D : AnimationVectorConstants.UPPER_4D;
        this.defaultUpperBound = animationVector4;
        // Current bounds start as the very default objects, so coerceToBounds returns its input
        // untouched until a bound is replaced.
        this.lowerBound = animationVector2;
        this.upperBound = animationVector4;
    }

    public static Object animateTo(OrphanCleaner orphanCleaner, Object obj, AnimationScope animationScope, ResultTransform resultTransform, Continuation continuation, int i11) {

        // Bit 2 of the mask selects decaySpec over the passed spec, and bit 8 drops the frame
        // callback; mask 10 sets both, and mask 0 keeps both arguments.
        AnimationScope animationSpec = (i11 & 2) != 0 ? orphanCleaner.decaySpec : animationScope;
        // The current velocity vector is turned into a value and back into a fresh vector, which
        // becomes the animation's starting velocity.
        Object initialVelocity = orphanCleaner.converter.convertFromVector.invoke(orphanCleaner.internalState.velocityVector);
        ResultTransform block = (i11 & 8) != 0 ? null : resultTransform;
        Object currentValue = orphanCleaner.getValue();
        TwoWayConverter converter = orphanCleaner.converter;
        TargetBasedAnimation animation = new TargetBasedAnimation(animationSpec, converter, currentValue, obj, (AnimationVector) converter.convertToVector.invoke(initialVelocity));
        // After reset this is Long.MIN_VALUE.
        long startTimeNanos = orphanCleaner.internalState.lastFrameTimeNanos;
        TimeoutContinuation timeoutContinuation = new TimeoutContinuation(orphanCleaner, initialVelocity, animation, startTimeNanos, block, null);

        // Runs through the mutex that snapTo and stop also use.
        return MutatorMutex.mutate(orphanCleaner.mutatorMutex, timeoutContinuation, continuation);
    }

    public final Object coerceToBounds(Object obj) {
        Object obj2;
        boolean z11 = false;
        // Clamping is enabled as soon as either bound differs from its default.
        if (!Objects2.nullSafeEquals(this.lowerBound, this.defaultLowerBound) || !Objects2.nullSafeEquals(this.upperBound, this.defaultUpperBound)) {
            AnimationVector lowerBound = this.lowerBound;
            AnimationVector upperBound = this.upperBound;

            TwoWayConverter twoWayConverter = this.converter;
            AnimationVector vector = (AnimationVector) twoWayConverter.convertToVector.invoke(obj);

            int size = vector.getSize();
            // Components are clamped one by one in the converted vector: a 2D value (5, -3) with
            // bounds 0 to 10 on both components becomes (5, 0).
            for (int i = 0; i < size; i++) {
                if (vector.get(i) < lowerBound.get(i) || vector.get(i) > upperBound.get(i)) {
                    vector.set(MathUtils.coerceIn(vector.get(i), lowerBound.get(i), upperBound.get(i)), i);
                    z11 = true;
                }
            }
            // The vector is converted back only when some component moved; otherwise the same
            // input object is returned.
            if (z11) {
                obj2 = twoWayConverter.convertFromVector.invoke(vector);
                return obj2;
            }
        }
        obj2 = obj;
        return obj2;
    }

    public final void reset() {
        AnimationState animationState = this.internalState;
        // Only velocity, frame time and the running flag change; the current value stays where it
        // was.
        animationState.velocityVector.reset();
        animationState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.internalState.valueState.getValue();
    }

    public final boolean isRunning() {
        return (Boolean) this.isRunning.getValue();
    }

    public final Object snapTo(Continuation continuation, Object obj) {
        Object a = MutatorMutex.mutate(this.mutatorMutex, new SnapToBlock(this, obj, null), continuation);
        // A suspended marker from the mutex is passed on as it is; any completed result is
        // replaced by Unit.
        return a == SuspendState.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    public final Object stop(SuspendLambda suspendLambda) {
        // Same pattern as snapTo, but with the stop block.
        Object a = MutatorMutex.mutate(this.mutatorMutex, new AnimatableBlock(this, null, 0), suspendLambda);
        return a == SuspendState.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    // Leaves the third argument null when bit 4 of the mask is set.
    public OrphanCleaner(Object obj, TwoWayConverter typeConverter, Object initialValue, int mask) {
        this(obj, typeConverter, (mask & 4) != 0 ? null : initialValue);
    }
}
