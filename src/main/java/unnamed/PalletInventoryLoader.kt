/*
 * Runs one of two suspend actions chosen by kind. Kind 0 collects the lock-keyboard flow from the
 * task settings. Any other kind queries the repository with the task's current history state and
 * pallet inventory ID, then collects the wrapped result flow into a
 * PalletInventoryResultCollector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

public class PalletInventoryLoader(
    private val kind: Int,
    private val task: RetryTask,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                task.settings.getLockKeyboard().collect(
                    FlowCollectorLockKeyboard(27, task),
                )
            }
            else -> {
                // Each cast throws ClassCastException unless the task's current state is a
                // PalletInventoryHistoryState.
                val request = RepositoryQueryBinding(
                    (task.currentState() as PalletInventoryHistoryState).query,
                    task.pallet.getPalletInventoryID(),
                    task.repository,
                    (task.currentState() as PalletInventoryHistoryState).sort,
                    (task.currentState() as PalletInventoryHistoryState).filter.text,
                    (task.currentState() as PalletInventoryHistoryState).filter.selectedOption.code,
                    null,
                )
                val results = getResult(call = request)
                val handler = FlowHandler(task, null, 11)
                Flow3(1, results, handler).collect(
                    PalletInventoryResultCollector(task),
                )
            }
        }
    }
}
