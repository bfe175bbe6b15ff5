/*
 * Runs one of four background jobs for ReceivingViewModel2 as a resumable coroutine body, chosen
 * by caseIndex. The jobs are collecting the keyboard lock flow, or building a getResult fetch,
 * mapping it with ReceivingFlowMapper and collecting it into a collector bound to the owner.
 * invoke runs a fresh copy made by create, and that copy tracks its progress in label. When
 * collect suspends, a later resume re-enters at label 1 and finishes with Unit.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

class ReceivingSuspendLambda(
    val owner: ReceivingViewModel2,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the collect starts and 1 once it has been started. Any other value is
     * rejected in invokeSuspend.
     */
    var label: Int = 0

    /**
     * Copies keep owner and caseIndex but start at label 0. Indexes 0 to 2 are kept, and any other
     * index, such as 7 or -1, becomes 3. The value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> ReceivingSuspendLambda(owner, completion as Continuation<Any?>?, 0)
            1 -> ReceivingSuspendLambda(owner, completion as Continuation<Any?>?, 1)
            2 -> ReceivingSuspendLambda(owner, completion as Continuation<Any?>?, 2)
            else -> ReceivingSuspendLambda(owner, completion as Continuation<Any?>?, 3)
        }
    }

    /**
     * Each branch runs a new copy rather than this instance, so invoke never advances this
     * object's label and every call starts its job from the beginning.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (caseIndex) {
            0 -> (create(scope, completion) as ReceivingSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as ReceivingSuspendLambda).invokeSuspend(Unit)
            2 -> (create(scope, completion) as ReceivingSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as ReceivingSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val owner2 = owner

        when (caseIndex) {
            0 -> { // Collects the keyboard lock flow
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // label is set before collect so that, if collect suspends, the resume
                        // lands in branch 1 instead of starting a second collection.
                        label = 1
                        // COROUTINE_SUSPENDED is passed straight up so the caller waits. Any other
                        // return ends the collection and falls through to Unit.
                        if (owner2.keyboardManager.lockKeyboard.collect(FlowCollectorLockKeyboard(9, owner2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        // Reached only for a label other than 0 or 1. The null return follows the
                        // fail call.
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> { // Loads the receiving detail
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // The detail ID from args and the repository feed the fetch job, mapper
                        // variant 0 transforms its flow, and ReceivingDetailCollector receives
                        // each item.
                        if (TransformingFlow(1, getResult(call = ReceivingDetailFetchJob(owner2.args.receivingDetailID, owner2.repository, null, 0)), ReceivingFlowMapper(owner2, null, 0)).collect(ReceivingDetailCollector(owner2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> { // Loads the worker task using the page of the current state
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // The page is read from the current state once, when the fetch is built,
                        // so later page changes do not reach this run. The state must be a
                        // ReceivingState, or the cast throws.
                        if (TransformingFlow(1, getResult(call = ReceivingWorkerTaskFetcher(owner2.args.receivingWorkerTaskID, owner2.repository, (owner2.currentState() as ReceivingState).page, null, 0)), ReceivingFlowMapper(owner2, null, 2)).collect(ReceivingWorkerTaskCollector(owner2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> { // Loads the receiving detail using the key of the current state
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // state.detail.item.key is read once, at build time, alongside the detail
                        // ID. The same ReceivingState cast rule applies.
                        if (TransformingFlow(1, getResult(call = ReceivingDetailFetcherWithKey(owner2.args.receivingDetailID, (owner2.currentState() as ReceivingState).detail.item.key, owner2.repository, null)), ReceivingFlowMapper(owner2, null, 3)).collect(ReceivingKeyCollector(owner2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Returned when the collection completes, either directly or after a resume at
                // label 1.
                return Unit
            }
        }
    }
}
