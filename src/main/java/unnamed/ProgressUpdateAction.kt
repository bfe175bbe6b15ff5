/*
 * Drives a progress animation from a ProgressOwner's finished flag, timer and total duration.
 * updateFraction snaps the bar to 0 or 1, updateElapsedFraction emits the elapsed share unless the
 * animation was cancelled, and updateCompletion switches the owner to its idle or done state.
 */
package unnamed

class ProgressUpdateAction(
    private val progress: ProgressOwner
) {
    suspend fun updateFraction() {

        progress.progressState.animatable.emitProgress(
            if (progress.finished) {
                1f
            } else
                0f
        )

    }
    suspend fun updateElapsedFraction(
    ) {
        // A cancelled animation receives no further fractions.
        if (!progress.progressState.animatable.isCancelled)
            progress.progressState.animatable.emitProgress(
                fraction = (progress.timer.getElapsedTime() / progress.getTotalDuration())
            )
    }

    suspend fun updateCompletion() {
        if (!progress.finished)
            progress.updateIdle()
        else
            progress.updateDone()
    }
}
