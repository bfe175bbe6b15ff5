/*
 * Turns a case index into a step number and reports the error with it to the owner.
 */
package unnamed

class ErrorRecoveryLambda3(
    private val caseIndex: Int,
    private val error: Throwable,
    private val owner: PickingListViewModel
) {
    suspend fun invokeSuspend() {
        // Indices 0 to 7 give 16 and then 18 through 24, with 17 skipped. Any other index gives
        // 25.
        val step = when (caseIndex) {
            0 -> 16
            1 -> 18
            2 -> 19
            3 -> 20
            4 -> 21
            5 -> 22
            6 -> 23
            7 -> 24
            else -> 25
        }
        owner.handle(ErrorRecoveryStep(error, step))
    }
}
