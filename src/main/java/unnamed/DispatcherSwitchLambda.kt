/*
 * Coroutine body that runs the sync task at Default priority when caseIndex is 0 and at UserInput
 * priority for any other index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatcherSwitchLambda(
    private val flowHolder: SyncTask,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> flowHolder.runOn(AnimationPriority.Default)
            else -> flowHolder.runOn(AnimationPriority.UserInput)
        }
    }
}
