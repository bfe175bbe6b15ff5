/*
 * Drives a CompletableTask toward a target value. A changed target stops the task and resets the
 * transition to play time zero. An unchanged target that is already reached returns early.
 * Otherwise the call suspends until completion and then finishes the task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun <S> CoroutineScope.animateValue(
    targetValue: S,
    previousTarget: S,
    task: CompletableTask<S>,
    transition: ValueTransition<S>,
    targetFraction: Float
) {
    if (targetValue != previousTarget) {
        task.stop()
    } else {
        task.pendingAnimation = null
        // With the same target and the value already there, it returns without calling finish().
        if (task.currentState.value == targetValue) return
    }
    if (targetValue != previousTarget) {
        transition.updateTarget(targetValue)
        transition.setPlayTimeNanos(0L)
        task.targetState.value = targetValue
        transition.updateFraction(targetFraction)
    }
    task.setFraction(targetFraction)
    if (task.animator.isRunning()) {
        launch {
            task.runAnimation()
        }
    } else {
        task.lastFrameTimeNanos = Long.MIN_VALUE
    }
    task.awaitCompletion()
    task.finish()
}
