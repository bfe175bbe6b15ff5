/*
 * Moves a float value toward zero one frame at a time, using the coroutine context's motion scale,
 * and clears its frame timing state whenever a run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(
    timing: Timing,
) {
    val mutex = timing.create(TimingConfig.DEFAULT)

    var lastFrameTime = Long.MIN_VALUE

    var velocity = ZERO_VALUE

    /**
     * Whether the [animateToZero] is running.
     */
    var animating = false

    /**
     * The current value of the animation.
     */
    var value = 0f

    suspend fun animateToZero(
        timeFactor: SwitchLambda,
        action: SwitchActionRunnable
    ) {
        // Only one run may be active at a time, so an overlapping call fails here.
        if (animating) {
            StateChecks.fail("animateToZero called while previous animation is running")
        }
        // Without a scale element in the context the animation runs at scale 1
        val scale = (coroutineContext[ContextKeys.MOTION_SCALE] as MotionScale?)?.scaleFactor() ?: 1.0f
        animating = true
        try {
            do {
                // A value within 0.01 of zero counts as settled, so no further frame is awaited.
                if (abs(value) < 0.01f) break
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(AnimationFrameStep(this, scale, timeFactor))
                action.invoke()
            } while (scale != 0f)
            // Unless the value is exactly zero, one last frame runs through FrameLambda before the
            // run finishes.
            if (abs(value) == 0f) return
            FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameLambda(16, this, timeFactor))
            action.invoke()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            animating = false
        }
    }

    companion object {
        val ZERO_VALUE = FloatValue(0f)
    }
}
