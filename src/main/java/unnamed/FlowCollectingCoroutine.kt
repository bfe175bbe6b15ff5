package unnamed

import android.content.Context
import com.zalvovel.MainActivity
import kotlin.coroutines.Continuation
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
    // Collects the view model's flow and hands each value to a ReturnEventCollector
    override fun invokeSuspend(result: Any?): Any? {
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
        // collection ends.
        flow.collect(eventCollector)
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
