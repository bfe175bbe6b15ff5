/*
 * Implements a flow operator chosen by kind, with block and target holding operands whose roles
 * depend on that kind. Kind 0 runs block as a start action on a SafeCollector and then collects
 * target as a StateFlowImpl. Kind 1 collects block through catchImpl and gives any caught error to
 * the handler in target. Kind 2 collects block through a PredicateCollector holding a fresh
 * FlagHolder. Any other kind collects block through an EventListCollector and stops quietly on
 * that collector's own abort. The suspending kinds keep their progress in a per-kind continuation,
 * whose label names the step to resume at.
 */
package unnamed

/**
 * block and target are cast only inside collect, so a kind paired with operands of the wrong types
 * fails with ClassCastException at collection time, not at construction.
 */
class FlowBuilder(
    @JvmField val kind: Int,
    @JvmField val block: Any?,
    @JvmField val target: Any?,
) : DataFlow {

    override fun collect(collector: FlowCollector?, completion: Continuation?): Any? {
        // owner is a var because the kind 1 resume path swaps in the source saved in its
        // continuation before it reads the handler.
        var owner: FlowBuilder = this
        var activeCollector = collector
        val kind = this.kind
        val target = this.target
        var outcome: Any? = Unit.INSTANCE
        val block = this.block
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // run the start action on a safe collector, then collect the upstream state flow
                var continuation: OnStartContinuation? = null
                // A passed-in continuation of this kind's class is reused only when its label has
                // the high bit set. The bit is stripped to get the step, so a label of
                // Int.MIN_VALUE + 1 resumes at step 1; otherwise a new continuation wrapping
                // completion starts at step 0.
                if (completion is OnStartContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = OnStartContinuation(this, completion)
                }
                val state = continuation.result
                val label = continuation.label
                val safeCollector: ContinuationImpl
                val source: FlowBuilder
                // Step 0 is the first entry, step 1 follows the start action and step 2 follows
                // the upstream collect; any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Results.throwOnFailure(state)
                            return outcome
                        }
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    safeCollector = continuation.safeCollector
                    activeCollector = continuation.collector
                    source = continuation.source
                    // A failure delivered on resume still releases the saved SafeCollector before
                    // it is rethrown, just as the first-entry path does when the action fails.
                    try {
                        Results.throwOnFailure(state)
                    } catch (e: Throwable) {
                        safeCollector.releaseIntercepted()
                        throw e
                    }
                } else {
                    Results.throwOnFailure(state)
                    val startCollector = SafeCollector(activeCollector, continuation.context)
                    val started = try {
                        val action = block as CollectorAction
                        // Source, collector and safe collector are stored, and the label is set to
                        // 1, before the action runs. A suspension inside the action can then
                        // resume at step 1 with everything restored.
                        continuation.source = this
                        continuation.collector = activeCollector
                        continuation.safeCollector = startCollector
                        continuation.label = 1
                        action.invoke(startCollector, continuation)
                    } catch (e: Throwable) {
                        startCollector.releaseIntercepted()
                        throw e
                    }
                    if (started == suspended) {
                        return suspended
                    }
                    source = this
                    safeCollector = startCollector
                }
                // The SafeCollector is released once the start action is done; the upstream
                // collect below is handed the plain collector, not the wrapper.
                safeCollector.releaseIntercepted()
                val upstream = source.target as StateFlowImpl
                // The saved fields are dropped before the upstream collect because step 2 reads
                // none of them.
                continuation.source = null
                continuation.collector = null
                continuation.safeCollector = null
                continuation.label = 2
                upstream.collect(activeCollector, continuation)
                // the result of the upstream collect is not used; this path always reports suspension
                outcome = suspended
                return outcome
            }

            1 -> {
                // collect the upstream, then hand a caught error to the handler
                var continuation: CatchContinuation? = null
                if (completion is CatchContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = CatchContinuation(this, completion)
                }
                var state = continuation.result
                val label = continuation.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Results.throwOnFailure(state)
                            return outcome
                        }
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    activeCollector = continuation.collector
                    // Restoring the source lets the handler be read from the instance that started
                    // this collection.
                    owner = continuation.source
                    Results.throwOnFailure(state)
                } else {
                    Results.throwOnFailure(state)
                    val upstream = block as DataFlow
                    continuation.source = this
                    continuation.collector = activeCollector
                    continuation.label = 1
                    state = FlowExceptions.catchImpl(upstream, activeCollector, continuation)
                    if (state == suspended) {
                        return suspended
                    }
                }
                // A null error means the upstream finished without throwing, so the handler is
                // never invoked and Unit is returned.
                val error = state as Throwable?
                if (error == null) {
                    return outcome
                }
                val handler = owner.target as Function3
                continuation.source = null
                continuation.collector = null
                continuation.label = 2
                // The handler gets the collector, the error and the continuation. A non-suspending
                // result becomes Unit, and after a suspension step 2 only checks for failure.
                if (handler.invoke(activeCollector, error, continuation) != suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }

            2 -> {
                // A FlagHolder is created per collect call, so no flag state carries over between
                // collections of the same FlowBuilder.
                val flag = FlagHolder()
                val collected = (block as DataFlow).collect(PredicateCollector(flag, activeCollector, target as Function2, 2), completion)
                return if (collected == suspended) collected else outcome
            }

            else -> {
                // an abort raised by this collector ends the flow quietly; any other abort is rethrown
                var continuation: AbortableContinuation? = null
                if (completion is AbortableContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = AbortableContinuation(this, completion)
                }
                val state = continuation.result
                val label = continuation.label
                val abortCollector: EventListCollector
                val abort: AbortFlowException
                if (label != 0) {
                    if (label != 1) {
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    abortCollector = continuation.collector
                    // On resume, a normal result returns Unit at once. Only an AbortFlowException
                    // is caught and checked below; every other failure propagates.
                    abort = try {
                        Results.throwOnFailure(state)
                        return outcome
                    } catch (e: AbortFlowException) {
                        e
                    }
                } else {
                    Results.throwOnFailure(state)
                    // Unlike kinds 1 and 2, the upstream here must itself be a FlowBuilder.
                    val upstream = block as FlowBuilder
                    abortCollector = EventListCollector(3, target as SuspendPredicate, activeCollector)
                    // The collect returns from inside the try when it ends normally or suspends,
                    // so the identity check below is reached only through an AbortFlowException.
                    abort = try {
                        continuation.collector = abortCollector
                        continuation.label = 1
                        if (upstream.collect(abortCollector, continuation) == suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: AbortFlowException) {
                        e
                    }
                }
                if (abort.owner !== abortCollector) {
                    throw abort
                }
                CoroutineContexts.ensureActive(continuation.context)
                return outcome
            }
        }
    }
}
