/*
 * Pushes an error into the order-list state, with kind 1 for variant zero and 2 otherwise.
 */
package unnamed

internal class ErrorRecovery2(private val variant: Int, private val collector: OrderListViewModel) {
    suspend fun recover(error: Throwable) {
        val kind = if (variant == 0) 1 else 2
        collector.updateState(ErrorStateCopier(error, kind))
    }
}
