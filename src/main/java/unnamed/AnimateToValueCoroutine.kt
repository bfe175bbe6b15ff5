/*
 * Coroutine body that compares the Dp in mutatorMutex.valueState with targetDp and does nothing
 * when they are equal. Otherwise it calls animateTo with the target when animate is false, or
 * animateValue with a spec picked from the current value when it is true. create copies every
 * constructor value into a new instance for a new continuation, and invoke runs that copy's body
 * once with Unit.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Moves the animated Dp value to [targetDp], either at once or with an animation.
 */
class AnimateToValueCoroutine(
    private val mutatorMutex: OrphanCleaner,
    private val targetDp: Float,
    private val animate: Boolean,
    private val threshold: ThresholdHolder,
    private val spec: AnimationSpec,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {

    override fun invokeSuspend(result: Any?): Any? {

        val currentValue = (mutatorMutex.valueState.value as Dp).value

        // For example, a current value of 8 and a target of 8 skip both branches, so the body
        // returns Unit without calling the mutex.
        if (Dp(currentValue) != Dp(targetDp)) {
            if (!animate) {
              mutatorMutex.animateTo(Dp(targetDp))
            } else {
                // A current value of 0 picks DelayAnimationSpec(0L), and a value equal to
                // threshold.spring picks SpringSpec; any other value passes null.
                animateValue(mutatorMutex, targetDp, animationSpec = when (mutatorMutex.valueState.value as Dp){
                    Dp(0f) -> DelayAnimationSpec(0L)
                    Dp(threshold.spring) -> SpringSpec()
                    Dp(0f) -> TweenSpec()
                    else -> null },  spec)
            }
        }

        return Unit
    }

    override fun create(o: Any?, completion: Continuation<*>?): Continuation<Any?> {
        return AnimateToValueCoroutine(mutatorMutex, targetDp,  animate, threshold, spec, completion as Continuation<Any?>?)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The body is entered directly with Unit rather than a prior result.
        return (create(o, o1 as Continuation<*>?) as AnimateToValueCoroutine).invokeSuspend(Unit)
    }
}
