/*
 * Scrolls toward a target value, repeating until no more delta arrives. Each pass measures how far
 * the animated value is from the target. If the event is immediate or the gap is below threshold,
 * the whole gap is scrolled at once. Otherwise one threshold-sized step is scrolled and the rest
 * is animated linearly. The `$continue` flag is shared with the cancel check and with
 * awaitNextDelta, and whichever of them sets it true starts another pass.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

internal class AnimationLoopSuspend(
    private val target: FloatHolder,
    private val valueHolder: Bundle2,
    private val stateHolder: Bundle2,
    private val threshold: Float,
    private val controller: AnimationController,
    private val durationScale: Float,
    private val animationSpec: DelayTarget,
) {
    suspend fun run(scope: ScrollReceiver) {
        val `$continue` = SerializableBoolean()
        `$continue`.value = true
        while (`$continue`.value) {
            // The flag is cleared first, so a pass ends the loop unless the animation's cancel
            // check or awaitNextDelta sets it again.
            `$continue`.value = false
            val offset = target.value - (valueHolder.value as ScrollAnimState).value
            val immediate = (stateHolder.value as WheelScrollEvent).immediate
            // A large offset is applied one threshold-sized step at a time and the rest is animated
            if (!immediate && !(abs(offset) < threshold)) {
                // Keeps the offset's direction. For example, an offset of -30 with a threshold of
                // 10 gives a step of -10.
                val step = offset.sign * threshold
                controller.scrollBy(scope, step)
                val current = valueHolder.value as ScrollAnimState
                val next = current.copy(value = current.value + step)
                valueHolder.value = next
                // The duration is the remaining distance divided by durationScale, capped at 100
                // ms. A remaining 60 with a scale of 2 gives 30 ms, while 400 gives 200, which is
                // cut to 100.
                var durationMillis = (abs(target.value - next.value) / durationScale).roundToInt()
                if (durationMillis > 100) {
                    durationMillis = 100
                }
                val animState = valueHolder.value as ScrollAnimState
                val cancelCheck = CancelCheck(controller, stateHolder, target, animationSpec, `$continue`, 4)
                val lastValue = FloatHolder()
                // Seeded from the value after the step, so the callback's first frame starts from
                // where the manual step left off.
                lastValue.value = animState.value
                animState.animateTo(
                    target.value,
                    tween(durationMillis, easing = Easings.LINEAR),
                    true,
                    ScrollStepCallback(lastValue, controller, scope, cancelCheck, 7)
                )
                if (!`$continue`.value) {
                    // Waits only for what is left of a 50 ms window, since the animation already
                    // used durationMillis of it.
                    `$continue`.value = controller.awaitNextDelta(
                        stateHolder,
                        target,
                        animationSpec,
                        valueHolder,
                        50L - durationMillis
                    )
                }
            } else {
                controller.scrollBy(
                    scope,
                    offset
                )
                `$continue`.value = controller.awaitNextDelta(
                    stateHolder,
                    target,
                    animationSpec,
                    valueHolder,
                    50L
                )
            }
        }
    }
}
