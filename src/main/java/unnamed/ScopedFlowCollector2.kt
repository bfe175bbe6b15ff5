/*
 * Handles values in one of two ways by mode. Mode 0 restarts a scoped collection: it cancels and
 * awaits the job kept in the holder, launches a new one that collects the source into the
 * collector for the new value, and stores that job. Any other mode keeps three counters of pallet
 * and box events and mirrors whether each is positive into a HighlightState.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector2(
    private val holder: Serializable,
    private val scope: Any,
    private val source: Any,
    private val collector: Any,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val launchHolder = holder as ProgressHolderAlias
            val prev = launchHolder.owner as FlowCollectJob?
            // Stop the previous collection before starting one for the new value
            if (prev != null) {
                // join after cancel makes the old collection finish before the new one is
                // launched, so two never run at once.
                prev.cancel(CancelledException(0, "Child of the scoped flow was cancelled"))
                prev.join()
            }
            val job = CoroutineLauncher.launch(
                scope as CoroutineScope,
                null,
                FlowCollectorContinuation(source as ScopedFlow, collector as FlowCollector<Any?>, value, null),
                1
            )
            // The stored job is what the next emit cancels.
            launchHolder.owner = job
        } else {
            val event = value
            val box = source as IntBox
            val state = scope as IntBox
            val holderBox = holder as IntBox
            // Count the events still in effect for each kind
            when (event) {
                is PalletStatusSelected -> holderBox.value++
                is PalletStatusDeselected -> holderBox.value--
                is PalletStatusCancelled -> holderBox.value--
                is PalletSyncStarted -> state.value++
                is PalletSyncEnded -> state.value--
                is BoxSelected -> box.value++
                is BoxDeselected -> box.value--
            }
            // A flag is true while its counter is positive. For example, two selects and one
            // deselect leave 1, so the item is highlighted. Events of other types leave all
            // counters unchanged.
            val highlightedNow = holderBox.value > 0
            val activeNow = state.value > 0
            val selectedNow = box.value > 0
            val h = collector as HighlightState
            var changed = false
            if (h.highlighted != highlightedNow) {
                h.highlighted = highlightedNow
                changed = true
            }
            if (h.active != activeNow) {
                h.active = activeNow
                changed = true
            }
            // This else-if returns only when no flag changed, so notifyChanged runs whenever at
            // least one of the three flags differs.
            if (h.selected != selectedNow) {
                h.selected = selectedNow
                changed = true
            } else if (!changed) {
                return
            }
            AppContext.notifyChanged(h)
        }
    }
}
