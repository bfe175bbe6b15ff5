/*
 * Animates the progress value up to 1.0, then clears the loading flag. If the animation throws,
 * including on cancellation, the flag is cleared first and the exception rethrown.
 */
package unnamed

// Runs the progress animation and clears the loading flag whether it completes or fails.
class LoadingFlagCoroutine(
    private val showInitialProgress: Boolean,
    private val state: LoadingState,
    private val loadingFlag: ProgressSpec,
    private val onProgress: ProgressListener
) {
    suspend fun invokeSuspend() {
        val flag = state.isLoading
        val progress = state.progress
        try {
            if (showInitialProgress) {
                // Restarts the animation from 0 instead of from the current value.
                progress.snapTo(0.0f)
            }

            val latest = ProgressBlock(onProgress, state, 0)
            AnimatedFloat.animateTo(progress, 1.0f, loadingFlag, latest, 4)
        } catch (e: Throwable) {
            flag.value = false
            throw e
        }

        state.isLoading.value = false
    }
}
