/*
 * Emits SharingCommand values for a sharing policy. A positive startDelay emits START once and
 * returns. Otherwise the call emits STOP and then suspends until it is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class PeriodicEmitter(val owner: ValueSelector) {

    suspend fun emitPeriodically(collector: FlowCollector<SharingCommand>, startDelay: Int) {
        if (startDelay <= 0) {
            delay(0L)
            collector.emit(value = SharingCommand.STOP)

            // Suspends until the collection is cancelled.
            delay(Long.MAX_VALUE)
            collector.emit(value = SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        } else collector.emit(value = SharingCommand.START)
    }

}
