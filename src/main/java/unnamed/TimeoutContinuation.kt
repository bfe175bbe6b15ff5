/*
 * Runs an animation on an animatable and reports how it ended. It sets the starting velocity,
 * target and running flag, then copies the live state into a progress object. Frames are driven
 * over that object until the animation finishes or the frame block marks a bound as reached. The
 * animation is ended both on completion and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutContinuation(
    private val animatable: AnimatableValue,
    private val initialVelocity: Any?,
    private val animation: TargetAnimation,
    private val startTimeNanos: Long,
    private val block: ((AnimatableValue) -> Unit)?
) : suspend () -> AnimationOutcome {
    override suspend fun invoke(): AnimationOutcome = runWithTimeout()

    private suspend fun runWithTimeout(): AnimationOutcome {
        try {
            // The velocity is converted to the vector form before any frame runs, so the first
            // frame starts with it.
            animatable.internalState.velocityVector =
                animatable.typeConverter.convertToVector(initialVelocity) as VectorValue
            animatable.targetValueState.value = animation.targetValue
            animatable.isRunningState.value = true
            val current = animatable.internalState
            // Copy of the current state with no finish time yet.
            val state = AnimationProgress(
                current.typeConverter,
                current.valueState.value,
                CollectionsHelper.copyVector(current.velocityVector),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning
            )
            // The frame block sets this flag, and it is read only after animate returns.
            val boundReached = BooleanHolder()
            SuspendSupport.animate(
                state,
                animation,
                startTimeNanos,
                AnimationFrameBlock(animatable, state, block, boundReached, 0)
            )
            // For example, if a frame hits a bound, the flag is true and the result reports
            // BoundReached instead of Finished.
            val endReason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            animatable.endAnimation()
            return AnimationOutcome(state, endReason)
        } catch (e: CancellationException) {
            // Ends the animation before rethrowing, so it does not stay marked as running after a
            // cancel.
            animatable.endAnimation()
            throw e
        }
    }
}
