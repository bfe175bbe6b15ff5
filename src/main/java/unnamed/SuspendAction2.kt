/*
 * Drives a loop over a FlowStateHolder: it waits until the holder reports work, then runs a
 * FrameTask through the SyncFlag's withFrame while the holder says to keep running. After each
 * frame it drains the holder's moved references and resets its frame signal before waiting again.
 * The lists and sets built on first entry are handed to every FrameTask and saved in fields across
 * each suspension; label 1 means resumed after waiting, and label 2 means resumed after a frame.
 * The companion helpers clear those collections or pull the holder's pending changes, each under
 * the holder's lock.
 */
package unnamed

import java.util.ArrayList

class SuspendAction2(
    @JvmField val holder: FlowStateHolder,
    completion: Continuation?,
) : SuspendLambda(3, completion), Function3 {

    /**
     * These fields only carry invokeSuspend's locals over a suspension. They are written just
     * before each wait or frame and read back only on resume.
     */
    @JvmField
    var pendingA: List<Any?>? = null

    @JvmField
    var pendingB: List<Any?>? = null

    @JvmField
    var pendingC: List<Any?>? = null

    @JvmField
    var setA: ObjectSet? = null

    @JvmField
    var setB: ObjectSet? = null

    @JvmField
    var setC: ObjectSet? = null

    @JvmField
    var keySet: Set<Any?>? = null

    @JvmField
    var setD: ObjectSet? = null

    @JvmField
    var label = 0

    /**
     * Set by invoke on the new instance; step 1 dereferences it with !!, so it throws
     * NullPointerException there if still null.
     */
    @JvmField
    var scope: SyncFlag? = null

    /**
     * The receiver is unused. Each call starts a new instance with frameFlag as its scope and
     * reports the suspension marker to the caller.
     */
    override fun invoke(receiver: Any?, frameFlag: Any?, completion: Any?): Any? {
        val flag = frameFlag as SyncFlag
        val continuation = completion as Continuation
        val lambda = SuspendAction2(holder, continuation)
        lambda.scope = flag
        lambda.invokeSuspend(Unit.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        var setA: ObjectSet? = null
        var setD: ObjectSet? = null
        var pendingA: List<Any?>? = null
        var pendingB: List<Any?>? = null
        var pendingC: List<Any?>? = null
        var currentSetA: ObjectSet? = null
        var currentSetD: ObjectSet? = null
        var currentPendingC: List<Any?>? = null
        var currentPendingA: List<Any?>? = null
        var keys: Set<Any?>? = null
        var setB: ObjectSet? = null
        var setC: ObjectSet? = null
        var flag: SyncFlag? = null
        var step: Int
        // Resuming at label 1 fills the current* locals that step 1 reads, and resuming at label 2
        // fills the plain locals that step 0 reads. Each step copies between the two sets before
        // moving on, so any new local must be carried through both.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                setD = this.setD
                keys = this.keySet
                setC = this.setC
                setB = this.setB
                setA = this.setA
                pendingC = this.pendingC
                pendingB = this.pendingB
                pendingA = this.pendingA
                flag = this.scope
                Results.throwOnFailure(result)
                step = 2
            } else {
                currentSetD = this.setD
                keys = this.keySet
                setC = this.setC
                setB = this.setB
                currentSetA = this.setA
                currentPendingC = this.pendingC
                pendingB = this.pendingB
                currentPendingA = this.pendingA
                flag = this.scope
                Results.throwOnFailure(result)
                step = 1
            }
        } else {
            Results.throwOnFailure(result)
            flag = this.scope
            val listA = ArrayList<Any?>()
            val listB = ArrayList<Any?>()
            val listC = ArrayList<Any?>()
            val emptySet = ObjectSets.EMPTY
            setA = ObjectSet()
            setB = ObjectSet()
            setC = ObjectSet()
            // keys is built from setC itself, not from a separate set, and is passed to FrameTask
            // beside it.
            val view = ObjectSetView(setC)
            setD = ObjectSet()
            pendingA = listA
            keys = view
            pendingB = listB
            pendingC = listC
            step = 0
        }
        // Steps run 0, 1, 2 and back to 0, or go from 1 straight back to 0 when the holder says to
        // stop. The loop is left only by returning the suspension marker or by an exception.
        while (true) {
            when (step) {
                0 -> {
                    val stateHolder = this.holder
                    val stateFlow = FlowStateHolder.stateFlow
                    synchronized(stateHolder.lock) {}
                    val waitHolder = this.holder
                    // Everything is saved and the label set to 1 before the wait, so that a later
                    // resume enters at step 1 with the same collections.
                    this.scope = flag
                    this.pendingA = pendingA
                    this.pendingB = pendingB
                    this.pendingC = pendingC
                    this.setA = setA
                    this.setB = setB
                    this.setC = setC
                    this.keySet = keys
                    this.setD = setD
                    this.label = 1
                    // The first hasWork check takes no lock and skips the waiter entirely when
                    // work is already there.
                    var outcome: Any?
                    if (!waitHolder.hasWork()) {
                        // park until work arrives, unless it showed up while registering
                        val waiter = CancellableContinuationImpl(1, Continuations.intercepted(this))
                        waiter.initCancellability()
                        val ready: CancellableContinuationImpl?
                        synchronized(waitHolder.lock) {
                            // Checking again under the lock closes the gap between the unlocked
                            // check and registration: the waiter is either stored for later or
                            // resumed at once, never both.
                            if (waitHolder.hasWork()) {
                                ready = waiter
                            } else {
                                waitHolder.workContinuation = waiter
                                ready = null
                            }
                        }
                        if (ready != null) {
                            ready.resumeWith(Unit.INSTANCE)
                        }
                        // A waiter already resumed gives a non-suspended result, which is treated
                        // as Unit so the loop goes straight to step 1; otherwise this call returns
                        // the suspension marker.
                        outcome = waiter.getResult()
                        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = Unit.INSTANCE
                        }
                    } else {
                        outcome = Unit.INSTANCE
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                    currentSetA = setA
                    currentSetD = setD
                    currentPendingC = pendingC
                    currentPendingA = pendingA
                    step = 1
                    continue
                }

                1 -> {
                    val stateHolder = this.holder
                    val stateFlow = FlowStateHolder.stateFlow
                    // When the holder says not to keep running, no frame runs and the loop returns
                    // to step 0 to wait for work.
                    if (stateHolder.shouldKeepRunning()) {
                        val frameHolder = this.holder
                        // The FrameTask gets the holder and every list and set, so the same
                        // collections are reused by each frame of this run.
                        val task = FrameTask(frameHolder, setC, currentSetD, currentPendingA, pendingB, currentSetA, currentPendingC, setB, keys)
                        this.scope = flag
                        this.pendingA = currentPendingA
                        this.pendingB = pendingB
                        this.pendingC = currentPendingC
                        this.setA = currentSetA
                        this.setB = setB
                        this.setC = setC
                        this.keySet = keys
                        this.setD = currentSetD
                        // label 2 makes a resume after a suspending withFrame go straight to the
                        // drain step.
                        this.label = 2
                        if (flag!!.withFrame(task, this) == suspended) {
                            return suspended
                        }
                        setD = currentSetD
                        setA = currentSetA
                        pendingA = currentPendingA
                        pendingC = currentPendingC
                        step = 2
                        continue
                    }
                    setD = currentSetD
                    setA = currentSetA
                    pendingA = currentPendingA
                    pendingC = currentPendingC
                    step = 0
                    continue
                }

                else -> {
                    val stateHolder = this.holder
                    val stateFlow = FlowStateHolder.stateFlow
                    val moved: ObjectList
                    synchronized(stateHolder.lock) {
                        // The moved references are copied and then cleared, together with both
                        // index maps, releasedStates and contentStates, all within one lock. Two
                        // moved references of which only the first has a saved state give the
                        // pairs (first, its state) and (second, null).
                        if (stateHolder.movedReferences.isNotEmpty()) {
                            val references = ObjectLists.copyOf(stateHolder.movedReferences)
                            stateHolder.movedReferences.clear()
                            val index = stateHolder.referenceIndex
                            (index.forward as ObjectMap).clear()
                            (index.backward as ObjectMap).clear()
                            stateHolder.releasedStates.clear()
                            moved = ObjectList(references.size)
                            val content = references.content
                            val size = references.size
                            for (position in 0 until size) {
                                val reference = content[position] as ContentReference
                                // contentStates is read for each reference here, before it is
                                // cleared below, which is why the copy loop comes first.
                                val state = stateHolder.contentStates.get(reference)
                                moved.add(Pair(reference, state))
                            }
                            stateHolder.contentStates.clear()
                        } else {
                            // With nothing moved, a shared empty list is used and none of the maps
                            // are cleared.
                            moved = EmptyCollections.OBJECT_LIST
                        }
                    }
                    val content = moved.content
                    val size = moved.size
                    for (position in 0 until size) {
                        val pair = content[position] as Pair
                        val reference = pair.first as ContentReference
                        // A reference whose state was never saved pairs with null.
                        val state = pair.second as ContentState?
                    }
                    // After each drain the signal's counter goes back to 0 and its state is
                    // updated through a StateTransform, then the loop waits again.
                    val signal = this.holder.frameSignal
                    (signal.counter as AtomicInt).set(0)
                    (signal.state as AtomicState).update(StateTransform(16))
                    step = 0
                    continue
                }
            }
        }
    }

    companion object {

        /**
         * Empties every collection handed to FrameTask under one hold of the holder's lock.
         * Elements of listC, setA and setD are invalidated and released to the holder, while
         * elements of setB only get their own release. listA, listB and setC are cleared without
         * visiting their elements.
         */
        @JvmStatic
        fun resetPending(
            holder: FlowStateHolder,
            listA: MutableList<Any?>,
            listB: MutableList<Any?>,
            listC: MutableList<Any?>,
            setA: ObjectSet,
            setB: ObjectSet,
            setC: ObjectSet,
            setD: ObjectSet,
        ) {
            synchronized(holder.lock) {
                listA.clear()
                listB.clear()
                val size = listC.size
                for (index in 0 until size) {
                    val target = listC[index] as SyncTarget
                    target.invalidate()
                    holder.release(target)
                }
                listC.clear()
                // walk the set's 8-slot metadata groups; a byte below 0x80 marks an occupied slot
                val elements = setA.elements
                val metadata = setA.metadata
                // lastGroup is the last metadata word the walk reads; with fewer than two words
                // the walk is skipped and only clear runs.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group whose word fails this mask test is skipped without scanning its
                        // slots.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every group before the last and 7 for the last one.
                            // With lastGroup 1, group 0 gives an inverted difference of 0, which
                            // shifts to 0, while group 1 gives -1, which shifts to 1.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // Slot s of group g maps to element g * 8 + s, so group 1 slot
                                    // 2 reads elements[10].
                                    val target = elements[(group shl 3) + slot] as SyncTarget
                                    target.invalidate()
                                    holder.release(target)
                                }
                                // Shifting by 8 brings the next slot's byte into the low bits for
                                // the test above.
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                setA.clear()
                // The same walk as for setA, but each setB element only gets release().
                val elementsB = setB.elements
                val metadataB = setB.metadata
                val lastGroupB = metadataB.size - 2
                if (lastGroupB >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataB[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - lastGroupB).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (elementsB[(group shl 3) + slot] as SyncTarget).release()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroupB) {
                            break
                        }
                        group++
                    }
                }
                setB.clear()
                setC.clear()
                val elementsD = setD.elements
                val metadataD = setD.metadata
                val lastGroupD = metadataD.size - 2
                if (lastGroupD >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataD[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - lastGroupD).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = elementsD[(group shl 3) + slot] as SyncTarget
                                    target.invalidate()
                                    holder.release(target)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroupD) {
                            break
                        }
                        group++
                    }
                }
                setD.clear()
            }
        }

        /**
         * Replaces target's contents with the holder's pending changes and empties them. The copy
         * and the clear share one lock, so two calls of this method never both take the same
         * change.
         */
        @JvmStatic
        fun takePendingChanges(target: MutableList<Any?>, holder: FlowStateHolder) {
            target.clear()
            synchronized(holder.lock) {
                val pending = holder.pendingChanges
                val size = pending.size
                for (index in 0 until size) {
                    // Each pending entry must be a ContentReference; otherwise the cast throws and
                    // pendingChanges is left uncleared.
                    target.add(pending[index] as ContentReference)
                }
                holder.pendingChanges.clear()
            }
        }
    }
}
