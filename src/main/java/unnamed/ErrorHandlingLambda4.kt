/*
 * Reports one throwable to the owner through an ErrorMessageUpdater.
 */
package unnamed

class ErrorHandlingLambda4(
    private val caseIndex: Int,
    private val error: Throwable,
    private val owner: BaseViewModel
) {
    suspend fun invokeSuspend() {
        // Index 0 gives 9; any other index gives 10.
        owner.handle(ErrorMessageUpdater(error, if (caseIndex == 0) 9 else 10))
    }
}
