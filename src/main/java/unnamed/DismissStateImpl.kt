/*
 * Holds the state of a draggable dismiss element: current and settled values, offset, last
 * velocity and anchor positions, each in observable holders. drag runs a block under the mutex at
 * the given priority and clears pendingTarget afterwards. updateAnchors moves the offset only when
 * it can take the mutex at once; otherwise it records the target in pendingTarget. coerceOffset
 * keeps offsets within the anchor range, requireOffset rejects reads before the offset is set, and
 * isConfigured reports whether the four thresholds and specs have been assigned.
 */
package unnamed

class DismissStateImpl(obj: Any?) {
    var positionalThreshold: ((Float) -> Float)? = null
    var velocityThreshold: (() -> Float)? = null
    var animationSpec: AnimationScope? = null
    var decayAnimationSpec: DismissAnimationSpec? = null
    /**
     * By default every value is accepted; drag consults this only for targets without an anchor.
     */
    var acceptsValue: ((Any?) -> Boolean) = { _ -> true }
    val mutex = ChannelHandle()
    val currentValue: ObservableState<Any?> = ScreenState.create(obj)
    val settledValue: ObservableState<Any?> = ScreenState.create(obj)
    val derivedValue = DerivedStates.of(StateLambda(this, 0))
    /**
     * NaN marks an offset not yet placed: requireOffset fails on it and coerceOffset treats it as
     * 0.
     */
    val offset = PlaybackPositionSink(Float.NaN)

    init {
        StateCounter(0)
        StateRegistry.current().notifyAccess()
    }

    val lastVelocity = PlaybackPositionSink(0.0f)
    val pendingTarget: ObservableState<Any?> = ScreenState.create(null)
    val anchorsState: ObservableState<DragDelta> = ScreenState.create(DragDelta(emptyList(), FloatArray(0)))
    val dragScope = DragScopeImpl(this)

    suspend fun drag(target: Any?, priority: DragPriority, block: suspend (DragScopeImpl, DragDelta, Any?) -> Unit) {
        // A target that is not an anchor is taken over directly if it is accepted
        if (getAnchors().keys.indexOf(target) == -1) {
            if (acceptsValue(target)) {
                settledValue.setValue(target)
                currentValue.setValue(target)
            }
            return
        }
        // Whether the block finishes, throws or is cancelled, finally clears pendingTarget.
        try {
            Coroutines.runScoped(PriorityLockBlock(priority, mutex, AnchoredDragBlock(this, target, block, null, 1), null, 3))
        } finally {
            pendingTarget.setValue(null)
        }
    }

    fun getAnchors(): DragDelta = anchorsState.getValue()

    fun isConfigured(): Boolean {
        return (this.positionalThreshold != null) && (this.velocityThreshold != null) && (this.animationSpec != null) && (this.decayAnimationSpec != null)
    }

    /**
     * Example: anchors at 0, 300 and -200, offset 250, delta 100; 350 is clamped to the range
     * -200..300 and becomes 300.
     */
    fun coerceOffset(f: Float): Float {
        val modified = (if (offset.floatValue().isNaN()) 0.0f else offset.floatValue()) + f
        val fArr = getAnchors().positions
        // Keep the offset between the smallest and the largest anchor position
        var minAnchor = if (fArr.isEmpty()) Float.NaN else fArr[0]
        for (i in 1 until fArr.size) {
            minAnchor = Math.min(minAnchor, fArr[i])
        }
        var maxAnchor = if (fArr.isEmpty()) Float.NaN else fArr[0]
        for (i in 1 until fArr.size) {
            maxAnchor = Math.max(maxAnchor, fArr[i])
        }
        return MathUtils.clamp(modified, minAnchor, maxAnchor)
    }

    fun requireOffset(): Float {
        if (offset.floatValue().isNaN()) {
            AnimationErrors.illegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.floatValue()
    }

    fun updateAnchors(newAnchors: DragDelta, obj: Any?) {
        // Unchanged anchors cause no state writes and no offset move.
        if (getAnchors() != newAnchors) {
            anchorsState.setValue(newAnchors)
            val lock = mutex.lock
            // tryAcquire fails while a drag holds the lock, so the offset is not moved under a
            // running drag.
            val running = lock.tryAcquire()
            if (running) {
                try {
                    val scope = dragScope
                    val offset = getAnchors().positionOf(obj)
                    // A target with no anchor leaves the offset as it is but still becomes the
                    // current and settled value.
                    if (!offset.isNaN()) {
                        DragScopeImpl.dragTo(scope, offset)
                        pendingTarget.setValue(null)
                    }
                    currentValue.setValue(obj)
                    settledValue.setValue(obj)
                } finally {
                    lock.release(null)
                }
            }
            // A drag is in progress: remember the target until it finishes
            if (!running) {
                pendingTarget.setValue(obj)
            }
        }
    }
}
