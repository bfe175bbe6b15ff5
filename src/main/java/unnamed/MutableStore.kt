/*
 * Holds a single conflated value that many collectors can observe. The value sits in a volatile
 * field read and written through its Unsafe offset, and null is stored as the NULL sentinel. A
 * write updates the field under the object's lock, then wakes every collector slot outside the
 * lock. An odd or even sequence lets one notifying caller absorb writes that arrive while it is
 * notifying. Each collector owns a slot, emits only changed values, and suspends in its slot until
 * a write wakes it.
 */
package unnamed

public class MutableStore(initial: Any?) : FlowImplBase<StateSlot>(), ValueHolder, DataFlow<Any?>, FlowMarker {

    @Volatile
    private var `_state$volatile`: Any? = initial

    // odd while the slots are being notified of a change
    @JvmField
    var sequence: Int = 0

    companion object {
        /**
         * The lookup uses the backing field's exact JVM name, so renaming that field makes it fail
         * when the class loads.
         */
        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.unsafe.objectFieldOffset(
            MutableStore::class.java.getDeclaredField("_state\$volatile")
        )
    }

    override fun fuse(context: CoroutineContext2, capacity: Int, onBufferOverflow: Callback): DataFlow<Any?> {
        // Capacity 0, 1 or -2 with DROP_OLDEST already matches this flow's behaviour, so it
        // returns itself; any other setting goes to FlowUtils.
        return if (((capacity in 0..1) || capacity == -2) && onBufferOverflow == Callback.DROP_OLDEST) this else {
            FlowUtils.fuseStateFlow(this, context, capacity, onBufferOverflow)
        }
    }

    override fun createSlot(): StateSlot = StateSlot()
    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)

    override fun tryEmit(value: Any?): Boolean {
        setStateInternal(null, value)
        return true
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    /**
     * A stored NULL sentinel is mapped back to null.
     */
    override val value: Any?
        get() = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
            .let { if (it === NULL) null else it }

    public fun setValue(value: Any?) {
        setStateInternal(null, value ?: NULL)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun setStateInternal(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            UnsafeAccess.unsafe.putObjectVolatile(this, STATE_OFFSET, newState)
            curSequence = sequence
            if (curSequence and 1 != 0) {
                // another caller is already notifying the slots and will pick up the new state
                sequence = curSequence + 2
                return true
            }
            // The sequence turns odd, for example 4 to 5, marking this caller as the notifier
            // until it sets it even again.
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        // Slots are resumed after the lock is released.
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.slotState
                    while (true) {
                        // A null or CLOSED slot is skipped; PENDING becomes CLOSED so the
                        // collector won't suspend; a parked continuation is swapped for PENDING
                        // and resumed.
                        val cur = slotState.get() ?: break
                        if (cur === FlowUtils.CLOSED) break
                        if (cur === FlowUtils.PENDING) {
                            if (slotState.compareAndSet(cur, FlowUtils.CLOSED)) break
                        } else if (slotState.compareAndSet(cur, FlowUtils.PENDING)) {
                            (cur as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // With curSequence 5 and no new write, the sequence becomes 6; if a write moved it
                // to 7, the loop goes over the slots again and ends at 8.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                // the state changed again while notifying, so go over the slots once more
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null
            while (true) {
                val newState = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
                collectorJob?.ensureActive()
                // oldState is null only before the first pass, so the first value is always
                // emitted, and later equal values are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // a change signalled while emitting is taken without suspending
                if (slot.slotState.getAndSet(FlowUtils.PENDING) !== FlowUtils.CLOSED) {
                    // Parks the continuation in the slot; if a notifier changed PENDING to CLOSED
                    // meanwhile, it resumes at once.
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.slotState.compareAndSet(FlowUtils.PENDING, cont)) {
                            if (slot.slotState.get() !== FlowUtils.PENDING) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // The slot is released even when emit throws or the collector is cancelled.
            freeSlot(slot)
        }
    }
}
