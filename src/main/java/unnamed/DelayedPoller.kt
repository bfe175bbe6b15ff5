/*
 * Suspends until rootState yields a state stamped at least 40 after the held state, then returns
 * that state.
 */
package unnamed

class DelayedPoller(
    val state: UiState2
) {
    suspend fun invoke(
        rootState: RootState
    ): UiState2 {
        rootState.config()
        // earliest accepted time stamp
        val deadime = state.timeStamp + 40L
        var a =
            DelayHelper.awaitNextState(
                rootState,
                3
            )
        // For example, with a held stamp of 100, every state stamped below 140 is skipped.
        while (a.timeStamp < deadime) {
            a = DelayHelper
                .awaitNextState(rootState, 3)
        }
        return a
    }
}
