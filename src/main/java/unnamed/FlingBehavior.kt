/*
 * Handles mouse-wheel scrolling for a scrollable container. onWheelEvent sums an event's scroll
 * deltas, scales them to pixels and, when the state can move that way, queues the packed offset on
 * channel. animateWheelScroll takes a first event and merges everything still queued. It then runs
 * an animation loop through scroll and finally hands a velocity to onFling. receiveNext lets the
 * loop wait for further deltas and fold them in. Both paths feed the shared velocityTracker.
 * Offsets are longs packing x float bits in the high 32 bits and y in the low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingBehavior(delayTarget: DelayTarget, val configHolder: AtomicCounterHolder,
                    constraints: LayoutConstraints, density: ScreenDensity) :
    FlingBehaviorBase(delayTarget, constraints, density) {

    var pendingScroll: PendingScroll? = null

    // Unbounded queue of wheel deltas waiting to be dispatched
    val channel: EventChannel = CoroutineBuilders.createChannel(Int.MAX_VALUE, 6, null)

    companion object {
        // Merges every delta currently queued into one, or returns null when the queue is empty
        fun drainChannel(eventChannel: EventChannel): FlingResult? {
            val reader = ChannelReadLambda(eventChannel, 0)
            var merged: FlingResult? = null
            val iterator = CoroutineHelpers.iteratorOf(SequenceBlock(reader, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as FlingResult
                if (merged != null) {
                    // Items are merged into the running total in arrival order, so queued deltas
                    // a, b, c become a.merge(b).merge(c).
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }

        // Waits up to timeoutMillis for the next delta; returns true when it still has something to scroll
        suspend fun receiveNext(behavior: FlingBehavior, latest: CycleCountViewModel,
                                remaining: FloatHolder, logic: DelayTarget, animationState: CycleCountViewModel,
                                timeoutMillis: Long): Boolean {
            // A negative timeout means no time is left, so the method reports false without
            // waiting.
            if (timeoutMillis < 0L) return false
            // A null here, with no delta received, is reported as false by the else branch.
            val next = CoroutineHelpers.withTimeoutOrNull(timeoutMillis, ChannelWaitLambda(behavior, null, 20)) as FlingResult?
            val received: Boolean
            if (next != null) {
                val immediate = (latest.value as FlingResult).immediate
                val offset = next.offset
                val time = next.uptimeMillis
                // latest takes the new offset and time but keeps the immediate flag of the value
                // it replaces.
                latest.value = FlingResult(offset, time, immediate)
                // remaining is overwritten with the delta derived from the new offset, not added
                // to the old value.
                remaining.value = logic.offsetToDelta(logic.reverseOffsetIfNeeded(offset))
                // The animation state is reset with the same arguments animateWheelScroll starts
                // with.
                animationState.value = ColorMath.createState(0.0f, 0.0f, 30)
                val tracker = behavior.velocityTracker
                val time1 = next.uptimeMillis
                val offset1 = next.offset
                // Both axes are unpacked from the long and recorded with the event's time, exactly
                // as in animateWheelScroll.
                tracker.xTracker.addDataPoint(Float.fromBits((offset1 shr 32).toInt()), time1)
                tracker.yTracker.addDataPoint(Float.fromBits((offset1 and 4294967295L).toInt()), time1)
                // The method returns true only when the newly set remaining delta is not
                // negligible.
                received = !FloatChecks.isNegligible(remaining.value)
            } else {
                received = false
            }
            return received
        }
    }

    override fun applyScroll(spec: ResponsiveAnimationSpec, delta: Float): Float {
        val logic = this.scrollingLogic
        // The float delta becomes an axis offset, is dispatched through the spec's logic, and the
        // consumed offset is converted back. The return value is therefore the part of delta that
        // was used.
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = spec.logic
        val consumed = target.dispatchScroll(target.scrollScope, offset, 1)
        return logic.offsetToFloat(logic.reverseOffsetIfNeeded(consumed))
    }

    override fun onWheelEvent(event: MotionEventClassifier): Boolean {
        val density = this.density
        val config = this.configHolder.config as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Factors are pixels per wheel unit: the ViewConfiguration values above SDK 26, otherwise
        // 64dp through density. Both are negated, so a vertical wheel delta of 1.0 with a factor
        // of 128 gives y = -128.
        val verticalFactor = -(if (sdk > 26) ScrollFactors.verticalScrollFactor(config) else density.dpToPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) ScrollFactors.horizontalScrollFactor(config) else density.dpToPx(64.0f))
        var total = Duration2(0L)
        val changes = event.changes
        // All changes in the event are summed into one packed offset before any scaling.
        for (change in changes) {
            total = Duration2(Duration2.plus(total.packedValue, (change as PointerEventChange).scrollDelta))
        }
        val packed = total.packedValue
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 4294967295L).toInt()) * verticalFactor
        // Masking y's bits keeps its sign extension from overwriting x in the high half of the
        // long.
        val offset = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 4294967295L)
        val logic = this.scrollingLogic
        val delta = logic.offsetToDelta(logic.reverseOffsetIfNeeded(offset))
        var canScroll = false
        // A zero delta on the scroll axis never queues anything and falls through to
        // consumeByDefault.
        if (delta != 0.0f) {
            val state = logic.scrollableState
            canScroll = if (delta > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            val change = ListUtils.pickElement(event.changes) as PointerEventChange
            val result = FlingResult(offset, change.uptimeMillis, false)
            val sendResult = this.channel.trySend(result)
            // Reports the event consumed unless trySend's result is a CheckStatus.
            return !(sendResult is CheckStatus)
        }
        return consumeByDefault
    }

    suspend fun animateWheelScroll(logic: DelayTarget, event: FlingResult, scale: Float, speedLimit: Float) {
        val tracker = this.velocityTracker
        // latest holds the merged event that the animation loop and receiveNext keep updating.
        val latest = CycleCountViewModel()
        latest.value = event

        var time = event.uptimeMillis
        var offset = event.offset
        tracker.xTracker.addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        tracker.yTracker.addDataPoint(Float.fromBits((offset and 4294967295L).toInt()), time)

        // Deltas queued since the first event are merged in before animating, so a burst of wheel
        // events starts as one scroll.
        val pending = drainChannel(this.channel)
        if (pending != null) {
            time = pending.uptimeMillis
            offset = pending.offset
            tracker.xTracker.addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
            tracker.yTracker.addDataPoint(Float.fromBits((offset and 4294967295L).toInt()), time)
            latest.value = (latest.value as FlingResult).merge(pending)
        }

        val remaining = FloatHolder()
        remaining.value = logic.offsetToFloat(logic.reverseOffsetIfNeeded((latest.value as FlingResult).offset))

        // When the combined delta is negligible there is no animation and onFling is not called.
        if (FloatChecks.isNegligible(remaining.value)) return

        val animationState = CycleCountViewModel()
        animationState.value = ColorMath.createState(0.0f, 0.0f, 30)

        // The loop block receives the same remaining, animationState and latest holders that
        // receiveNext updates.
        val block = AnimationLoopSuspend(remaining, animationState, latest, scale, this, speedLimit, logic, null)
        scroll(block)

        // Velocity is read from the tracker only after scroll returns, with no maximum applied.
        var velocity = OffsetMath.offsetOf(tracker.xTracker.calculateVelocity(
            Float.MAX_VALUE), tracker.yTracker.calculateVelocity(Float.MAX_VALUE))

        // No tracked velocity: derive one from the distance left to scroll
        if (velocity == 0L) {
            // Example: remaining 250 and speedLimit 5 give min(2.5, 5) = 2.5, so speed is ±2500
            // after reverseIfNeeded sets the sign.
            val limited = Math.min(Math.abs(remaining.value) / 100.0f, speedLimit)
            val speed = logic.reverseIfNeeded(Math.signum(remaining.value)) * limited * 1000.0f
            // A zero speed leaves velocity at zero; otherwise only the orientation's axis gets a
            // value.
            velocity = if (speed == 0.0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                OffsetMath.offsetOf(speed, 0.0f)
            } else {
                OffsetMath.offsetOf(0.0f, speed)
            }
        }
        // Once the animation has run, onFling is called even when the velocity is zero.
        this.onFling.invoke(Velocity(velocity))
    }
}
