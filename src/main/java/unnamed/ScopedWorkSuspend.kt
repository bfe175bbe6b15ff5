/*
 * Starts sync work in a given coroutine scope. Variant 0 launches a SyncJobCoroutine through the
 * router. Other variants require the router to be a FlingConfig and collect its events with a
 * collector bound to the scope and task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopedWorkSuspend(
    private val variant: Int,
    private val router: CheckingRouter,
    private val task: SyncTask,
) {
    suspend fun run(value: CoroutineScope) {
        when (variant) {
            0 -> {
                PodInvoiceContent.launchWithRouter(
                    router,
                    SyncJobCoroutine(value, task)
                )
            }
            else -> {
                (router as FlingConfig).collectWith(
                    ScopedEventCollector(value, task)
                )
            }
        }
    }
}
