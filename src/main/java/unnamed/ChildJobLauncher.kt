/*
 * Reads LauncherState values from the owner's events channel and runs a child for each active
 * state. The mode-1 instance receives a state and calls onActive. It then has runChild invoke a
 * mode-0 instance that shares the same Ref. That inner instance passes item states on and keeps
 * receiving until a pending or closed state ends it. The outer loop then reads the final state
 * from the Ref and reports it through onPending or onClosed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ChildJobLauncher : suspend (Any?) -> Unit {
    /**
     * Only the mode-0 constructor sets this. The mode-1 path creates a fresh Ref on each iteration
     * and hands it down.
     */
    private var stateRef: Ref.ObjectRef<LauncherState?>? = null
    private val mode: Int
    private val owner: JobOwner

    constructor(stateRef: Ref.ObjectRef<LauncherState?>, owner: JobOwner) {
        mode = 0
        this.stateRef = stateRef
        this.owner = owner
    }

    constructor(owner: JobOwner) {
        mode = 1
        this.owner = owner
    }

    override suspend fun invoke(p1: Any?) {
        val k = owner
        when (mode) {
            0 -> {
                // Hands item states to the sink until a pending or closed state arrives.
                val h = stateRef!!
                val sink = p1 as ItemSink
                while (true) {
                    val f1 = h.element
                    if (f1 is PendingState || f1 is ClosedState) {
                        break
                    }
                    val k1 = if (f1 is ItemState) f1 else null
                    if (k1 != null) {
                        sink.invoke(k1)
                    }
                    val z = k.events
                    // This writes through the shared Ref, so the outer loop sees the state that
                    // ended this loop.
                    h.element = if (z != null) z.receive() as LauncherState? else null
                }
            }
            else -> {
                // Runs one child per active state for as long as the scope stays active.
                val scope = p1 as CoroutineScope
                while (scope.isActive) {
                    val h = Ref.ObjectRef<LauncherState?>()
                    val z = k.events
                    h.element = if (z != null) z.receive() as LauncherState? else null
                    val state = h.element
                    if (state is ActiveState) {
                        k.onActive(state)
                        try {
                            k.runChild(ChildJobLauncher(h, k))
                            val f1 = h.element
                            if (f1 is PendingState) {
                                k.onPending(f1)
                            } else if (f1 is ClosedState) {
                                k.onClosed()
                            }
                        } catch (e: CancellationException) {
                            k.onClosed()
                        }
                    }
                }
            }
        }
    }
}
