/*
 * Runs one of four suspend actions chosen by mode: the view-model constructor sets mode 2, the
 * animation constructor sets mode 1, and the third constructor takes mode directly. The fields are
 * shared slots whose meaning depends on mode. In mode 0, flow is a job to wait for; in mode 1, an
 * offset animation state; in mode 2, the page number; in any other mode, a scroll controller.
 * invoke reads the slots for the current mode and drives an event emission, an offset animation, a
 * paged request or a spring scroll.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import java.util.concurrent.CancellationException

class DelayedActionContinuation private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val flow: Any?,
    private val duration: Long,
    private val other: Any?
) {

    constructor(viewModel: PagedListViewModel, duration: Long, page: Int?, pageSize: Int?) :
        this(2, viewModel, page, duration, pageSize)

    constructor(state: OffsetAnimationState, spec: OffsetAnimationSpec, duration: Long) :
        this(1, null, state, duration, spec)

    constructor(flow: Any, duration: Long, other: Any, mode: Int) :
        this(mode, null, flow, duration, other)

    /**
     * receiver is used only in the final branch, where it must be a ScrollReceiver.
     */
    suspend fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val feature = other as EventSource
                (flow as FlowCollectJob).join()
                // Both events are emitted only after the job has finished. The deselected event
                // wraps the selected one and is emitted second.
                val range = PalletStatusSelected(duration)
                val iu = PalletStatusDeselected(range)
                feature.emitRange(range)
                feature.emitRange(iu)
            }
            1 -> {
                val state = flow as OffsetAnimationState
                val state2 = state.animatable
                val running: Boolean
                // A cancellation while reading the running state ends invoke without touching the
                // spec or the flags.
                try {
                    running = state2.isRunning()
                } catch (e: CancellationException) {
                    return
                }
                var spec = other as OffsetAnimationSpec
                try {
                    // A running animation only keeps a spec that can continue it
                    if (running) {
                        spec = if (spec is ContinuousAnimationSpec) spec else OffsetAnimationDefaults.spec
                    }
                    // When idle, the animatable first snaps to an offset packed from duration and
                    // the tracker is reset, so the animation starts from that position.
                    if (!state2.isRunning()) {
                        state2.snapTo(PackedOffset(duration))
                        state.tracker.reset()
                    }
                } catch (e: CancellationException) {
                    return
                }
                try {
                    // The target packs the current value together with duration, and OffsetUpdater
                    // receives the same combined value on each frame.
                    val value = PackedOffset.combine(state2.value().packed, duration)
                    state2.animateTo(PackedOffset(value), spec, block = OffsetUpdater(state, value))
                } catch (e: CancellationException) {
                    return
                }
                try {
                    // The flags are cleared only after animateTo returns normally. A cancelled
                    // animation returns earlier and leaves them set.
                    state.animating.setValue(false)
                    state.active = false
                } catch (e: CancellationException) {
                }
            }
            2 -> {
                val v = owner as PagedListViewModel
                val repository = v.repository
                val page = flow as Int?
                val pageSize = other as Int?
                val result = getResult(call = PagedListRequest(duration, page, pageSize, repository, null)) as TransformedFlow
                // The request result is wrapped with an error handler bound to v before
                // collecting, so failures go to v and items go to PagedListCollector.
                val handled = TransformedFlow(1, result, PagedListErrorHandler(v, null, 3))
                handled.collect(PagedListCollector(v))
            }
            else -> {
                val owner2 = flow as ScrollController
                val scrollReceiver = receiver as ScrollReceiver
                // The distance returned by scrollBy becomes the animation's end value, passed as
                // 0, h, 0 with a spring spec. Each step goes through ScrollStepUpdater with the
                // shared FloatBox.
                val h = owner2.scrollBy(duration)
                val state = other as FloatBox
                val update = ScrollStepUpdater(state, owner2, scrollReceiver, 7)
                FloatAnimations.animate(0.0f, h, 0.0f, AnimateFloatKt.springSpec(0.0f, 0.0f, null, 7), update)
            }
        }
    }
}
