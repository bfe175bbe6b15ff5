/*
 * Three-argument suspend lambda that either runs a handler on a request scope or turns a caught
 * Throwable into a view-model action. The scope/handler constructor fixes kind 0. The view-model
 * constructor takes kind from its caller, and that kind chooses which error action is built.
 * invoke never runs this instance itself: it makes a copy bound to the third argument as
 * continuation and, for error kinds, stores the second argument as payload. invokeSuspend reads
 * payload and, on the error path, clears it before dispatching.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendFunctionWrapper : BaseSuspendLambda, ThreeArgFunction {
    var label: Int = 0
    val kind: Int
    val target: Any?
    var payload: Any? = null

    constructor(scope: RequestScope, handler: ScopeHandler, x: Continuation<Any?>?) : super(3, x) {
        this.kind = 0
        this.payload = scope
        this.target = handler
    }

    /**
     * payload stays null here; invoke fills it with the error on the copy it runs.
     */
    constructor(viewModel: BaseViewModel, x: Continuation<Any?>?, kind: Int) : super(3, x) {
        this.kind = kind
        this.target = viewModel
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // For kind 0, all three arguments except the continuation are ignored, and the stored
        // scope and handler are reused.
        0 -> SuspendFunctionWrapper(payload as RequestScope, target as ScopeHandler, (p3 as Continuation<Any?>?)).invokeSuspend(Unit)
        else -> {
            SuspendFunctionWrapper(target as BaseViewModel, (p3 as Continuation<Any?>?), kind).apply {
                // A non-null second argument that is not a Throwable makes this cast throw.
                this.payload = (p2 as Throwable?)
            }.invokeSuspend(Unit)
        }
    }

    // Kind 0 hands the scope to its handler; every other kind passes the caught error to the view model.
    override fun invokeSuspend(result: Any?): Any? {
        val currentResult = result
        val currentKind = kind
        val currentPayload = payload
        val suspended = COROUTINE_SUSPENDED
        val actor = when (currentKind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        // Only the scope field of the RequestScope reaches the handler.
                        val pername = (currentPayload as RequestScope).scope
                        val handler = target as ScopeHandler
                        label = 1
                        // Label 1 is set before calling the handler so a resumption ends in branch
                        // 1 with Unit.
                        if (handler.invoke(pername, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        Unit
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                val thatD = currentPayload as Throwable?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        val viewModel = target as BaseViewModel
                        // Kinds 1 through 18 each map to a fixed action class and code; for
                        // example, kind 5 builds ErrorReducer with 16. Every other kind, such as
                        // 19, falls through to ErrorTransformer with 3.
                        val action = when (currentKind) {
                            1 -> ErrorMapper(thatD, 0)
                            2 -> ErrorMapper(thatD, 11)
                            3 -> ErrorMapper(thatD, 16)
                            4 -> ErrorReducer(thatD, 15)
                            5 -> ErrorReducer(thatD, 16)
                            6 -> ErrorReducer(thatD, 29)
                            7 -> FailureMapper(thatD, 0)
                            8 -> FailureMapper(thatD, 8)
                            9 -> FailureMapper(thatD, 9)
                            10 -> FailureMapper(thatD, 10)
                            11 -> FailureMapper(thatD, 26)
                            12 -> FailureMapper(thatD, 27)
                            13 -> FailureReducer(thatD, 8)
                            14 -> FailureReducer(thatD, 9)
                            15 -> ThrowableMapper(thatD, 26)
                            16 -> ThrowableReducer(thatD, 14)
                            17 -> ThrowableReducer(thatD, 24)
                            18 -> ErrorTransformer(thatD, 2)
                            else -> ErrorTransformer(thatD, 3)
                        }
                        // The error has already been passed to the action, so payload is cleared
                        // before a possible suspension rather than keeping the reference on this
                        // lambda.
                        payload = null
                        label = 1
                        // The step number is advanced first so a resumed call returns Unit through
                        // branch 1 instead of dispatching the action twice.
                        if (viewModel.handleAction(action, this) == suspended) suspended else Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        Unit
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
        return actor
    }
}
