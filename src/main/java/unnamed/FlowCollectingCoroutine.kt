package unnamed

import android.content.Context
import com.zalvovel.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One run collects the view model's flow until it completes, passing every value to a
 * ReturnEventCollector built from these fields.
 */
class FlowCollectingCoroutine(
    private val collector: ProfileViewModel,
    private val rowSink: CheckingRowSink?,
    private val activity: MainActivity,
    private val firstLauncher: LauncherBridge,
    private val scope: ScopeProvider,
    private val secondLauncher: LauncherBridge?,
    private val thirdLauncher: LauncherBridge,
    private val appContext: Context?,
    private val fourthLauncher: LauncherBridge,
    private val firstState: MutableStateHolder?,
    private val secondState: MutableStateHolder?,
    private val storeOwner: StoreOwner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    // 0 before collection starts, 1 once it has started
    private var label = 0

    // Collects the view model's flow and hands each value to a ReturnEventCollector
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // A resume after collection suspended arrives with label 1: collection has ended.
        if (label != 0) {
            return Unit
        }
        val flow = collector.flow
        val eventCollector = ReturnEventCollector(
            rowSink,
            activity,
            firstLauncher,
            scope,
            secondLauncher,
            thirdLauncher,
            appContext,
            fourthLauncher,
            firstState,
            secondState,
            storeOwner
        )
        // Suspends for as long as the flow keeps emitting; the Unit below is reached only after
        // collection ends, here or on the resume.
        label = 1
        if (flow.collect(eventCollector, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Builds a fresh instance with the same fields, so every invocation runs its own collection.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        return FlowCollectingCoroutine(
            collector,
            rowSink,
            activity,
            firstLauncher,
            scope,
            secondLauncher,
            thirdLauncher,
            appContext,
            fourthLauncher,
            firstState,
            secondState,
            storeOwner,
            completion as Continuation<Any?>
        )
    }

    /**
     * Calls invokeSuspend directly with Unit; any earlier result passed in is never read.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(
            value,
            completion as Continuation<Any?>?
        ) as FlowCollectingCoroutine).invokeSuspend(Unit)
    }
}
