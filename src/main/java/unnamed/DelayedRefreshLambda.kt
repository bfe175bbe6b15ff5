/*
 * Suspend function object that dispatches a LoadStateAction carrying the given session to the
 * transfer view model, waits, then dispatches one more action. caseIndex 0 uses state id 5 and
 * then loads inventory; any other index uses id 6 and then dispatches FollowUpAction.
 */
package unnamed

class DelayedRefreshLambda(
    private val repository: TransferViewModel,
    private val session: LoadState2,
    private val caseIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                repository.dispatch(
                    action =
                        LoadStateAction(
                            state = session,
                            id = 0b101,
                        ),
                )

                // Suspends for 100 ms without blocking the thread, so the second dispatch comes at
                // least that long after the state action.
                kotlinx.coroutines.delay(timeMillis = 0b1100100L)

                repository.dispatch(action = LoadInventoryAction(id = 0b11101))
            }

            else -> {
                repository.dispatch(
                    action =
                        LoadStateAction(
                            state = session,
                            id = 0b110,
                        ),
                )

                kotlinx.coroutines.delay(timeMillis = 0b1100100L)

                repository.dispatch(action = FollowUpAction(id = 0b1))
            }
        }
    }
}
