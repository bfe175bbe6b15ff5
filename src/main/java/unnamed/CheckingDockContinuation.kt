/*
 * Runs a suspend action for one checking-dock row: it looks up the row's checkingID through the
 * owner view model's repository and collects the resulting flow into a collector tied to that
 * owner. The kind value picks one of two pipelines, which differ only in the IdCheckSuspend
 * variant, the Transform1 variant and the collector class.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.loading.models.CheckingDockRow

class CheckingDockContinuation(
    val owner: CheckingDockViewModel,
    val row: CheckingDockRow,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only 0 selects the first pipeline; every other kind value falls into the else branch.
        when (kind) {
            0 -> {
                val repo0 = owner.repository
                val idStr = row.checkingID
                // This is an unchecked cast, so a getResult value of any other type throws
                // ClassCastException before anything is collected.
                val result0 = getResult(call = IdCheckSuspend(repo0, idStr, null, 0)) as OperatorFlow
                val mapped0 = OperatorFlow(1, result0, Transform1(owner, null, 1))
                val collector0 = ResultCollector8(owner)
                // collect suspends this invoke, so the continuation does not return while
                // collection is still running.
                mapped0.collect(collector0)
            }
            else -> {
                val result1 = owner.repository
                val idStr2 = row.checkingID
                val flow2 = getResult(call = IdCheckSuspend(result1, idStr2, null, 2)) as OperatorFlow
                val transform2 = OperatorFlow(1, flow2, Transform1(owner, null, 4))
                val collector2 = ResultCollector11(owner)
                transform2.collect(collector2)
            }
        }
    }
}
