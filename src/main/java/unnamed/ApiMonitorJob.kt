/*
 * Runs a delayed follow-up inside a coroutine. Modes 0, 1, 2 and any unlisted mode wait two
 * seconds and then set the holder to false. Mode 3 reads a list from the holder instead and hands
 * a count derived from its size to ApiMonitor.
 */
package unnamed

import com.zalvovel.data.common.utils.ApiMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class ApiMonitorJob(
    private val time: MutableStateHolder,
    private val delayMls: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (delayMls) {
            0 -> {
                delay(2000)
                time.setValue(false)
            }

            1 -> {
                delay(2.seconds)

                time.setValue(false)
            }

            2 -> {
                delay(2000)
                time.setValue(false)
            }

            3 -> {
                // An empty list returns at once, so there is neither a wait nor an ApiMonitor
                // update.
                if (time.getValue<List<Any?>>().isEmpty()) return
                delay(3000)
                // With more than 4 items the count is size minus 3, so 6 items give 3. With 1 to 4
                // items the count is 1.
                ApiMonitor.setApiData(if (time.getValue<List<Any?>>().size > 4) ListUtils.takeLast(
                    time.getValue(),
                    time.getValue<List<Any?>>().size - 3
                ) else ListUtils.takeLast(time.getValue(), 1))
            }

            else -> {
                delay(2.seconds)

                time.setValue(false)
            }
        }
    }
}
