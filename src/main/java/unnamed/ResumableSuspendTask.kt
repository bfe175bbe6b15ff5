/*
 * Runs one of many small coroutine bodies inside a single resumable task, picked by caseIndex and
 * fed by the receiver and argument objects given at construction. A caller invokes the task with a
 * scope (or, for case 24, any value) and a continuation, and invoke clones it through create and
 * starts invokeSuspend with label 0. Each case is a state machine on label. It stores the next
 * resume point in label before any call that may return COROUTINE_SUSPENDED, returns that marker
 * to its caller, and picks up in the matching branch when resumed. Most cases collect an event or
 * query flow into a view model, while others run animations, a fling, a drag mutation, a counted
 * receive loop or a composition cleanup.
 */
package unnamed

import android.view.View
import com.zalvovel.R
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.FunctionsKt
import com.zalvovel.data.return_receiving.models.OwnerInfoRow
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemRow
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow
import com.zalvovel.data.shipping.models.ShippingRow
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes two inputs, a scope or value plus a continuation, as the arity of 2 passed to
 * SuspendLambda and the Function2 interface agree; one class serves every case, so only caseIndex
 * decides which body runs.
 */
class ResumableSuspendTask : SuspendLambda, Function2 {

    /**
     * Holds the first input for most cases, but it is also a working slot: cases 4 and 24 fill it
     * from the value handed to create, and case 17 parks the pending action here across a
     * suspended receive and clears it afterwards.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * Second input, fixed for the task's life; its expected type depends on caseIndex, for example
     * an EventListener for the event cases or a row model for the query cases.
     */
    @JvmField
    val argument: Any?
    @JvmField
    val caseIndex: Int
    /**
     * Resume point within the chosen body: 0 on the first run, then set just before each
     * suspending call so that a later resume lands after that call; any value a case never sets
     * leads to the IllegalStateException branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used when a case needs both a receiver and an argument; completion is the continuation that
     * the finished body reports back to.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null, for cases 4, 17 and 24, where receiver is filled or used later rather
     * than passed in.
     */
    constructor(argument: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Builds a fresh task with the same receiver, argument and index but the given completion, so
     * each start runs from label 0 without touching this instance's state. The casts check that
     * the stored objects have the types the chosen case will read, so a mismatch fails here with
     * ClassCastException rather than partway through a run.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val argument = this.argument
        return when (caseIndex) {
            0 -> ResumableSuspendTask(receiver as ExceptionHandler?, argument as EventListener?, completion, 0)
            1 -> ResumableSuspendTask(receiver as ReturnsViewModel?, argument as EventListener?, completion, 1)
            2 -> ResumableSuspendTask(receiver as ReturnsViewModel?, argument as ReturnRow?, completion, 2)
            3 -> ResumableSuspendTask(receiver as ReturnsViewModel?, argument as OwnerInfoRow?, completion, 3)
            4 -> {
                // Case 4 takes its receiver from value, which invoke passes in as the coroutine
                // scope, so the body later reads it as a CoroutineScope.
                val task = ResumableSuspendTask(argument as PaymentHolder?, completion, 4)
                task.receiver = value
                task
            }
            5 -> ResumableSuspendTask(receiver as MutableStateHolder?, argument as ScrollableNode?, completion, 5)
            6 -> ResumableSuspendTask(receiver as OffsetAnimator?, argument as OffsetSpec?, completion, 6)
            7 -> ResumableSuspendTask(receiver as RollCageListStore?, argument as EventListener?, completion, 7)
            8 -> ResumableSuspendTask(receiver as ShippingSerialViewModel?, argument as EventListener?, completion, 8)
            9 -> ResumableSuspendTask(receiver as ShippingSerialViewModel?, argument as ShippingDetailSerialItemRow?, completion, 9)
            10 -> ResumableSuspendTask(receiver as PalletLookupCoroutine?, argument as EventListener?, completion, 10)
            11 -> ResumableSuspendTask(receiver as CheckingDetailHost?, argument as EventListener?, completion, 11)
            12 -> ResumableSuspendTask(receiver as MessageResultOwner?, argument as EventListener?, completion, 12)
            13 -> ResumableSuspendTask(receiver as SearchViewModel?, argument as EventListener?, completion, 13)
            14 -> ResumableSuspendTask(receiver as MessageResultOwner?, argument as PalletInShippingRow?, completion, 14)
            15 -> ResumableSuspendTask(receiver as MessageResultOwner?, argument as ShippingRow?, completion, 15)
            16 -> ResumableSuspendTask(receiver as MessageResultOwner?, argument as ShippingPalletManifestRow?, completion, 16)
            // Case 17 copies only the argument; its receiver starts null because the body uses
            // that field as scratch space.
            17 -> ResumableSuspendTask(argument as ProductSession?, completion, 17)
            18 -> ResumableSuspendTask(receiver as DragController?, argument as StateMachineCoroutine?, completion, 18)
            19 -> ResumableSuspendTask(receiver as Flow?, argument as ValueSink?, completion, 19)
            20 -> ResumableSuspendTask(receiver as AnimatedFloatHolder?, argument as FloatSpec?, completion, 20)
            21 -> ResumableSuspendTask(receiver as ReadinessGate?, argument as CompletionSignal?, completion, 21)
            22 -> ResumableSuspendTask(receiver as TransferViewModel?, argument as EventListener?, completion, 22)
            23 -> ResumableSuspendTask(receiver as TransferViewModel?, argument as String?, completion, 23)
            24 -> {
                // Case 24 likewise takes receiver from value, here an object of any type, which
                // the body then emits into the FlowCollector argument.
                val task = ResumableSuspendTask(argument as FlowCollector?, completion, 24)
                task.receiver = value
                task
            }
            25 -> ResumableSuspendTask(receiver as LookupViewModel?, argument as EventListener?, completion, 25)
            26 -> ResumableSuspendTask(receiver as LookupViewModel?, argument as String?, completion, 26)
            27 -> ResumableSuspendTask(receiver as SerialFlow?, argument as CheckingRowSink?, completion, 27)
            28 -> ResumableSuspendTask(receiver as CheckingRowSource?, argument as CheckingRowSink?, completion, 28)
            else -> ResumableSuspendTask(receiver as ExceptionRecovery?, argument as View?, completion, 29)
        }
    }

    /**
     * Starts a new run on each call: create makes a separate task bound to the continuation p2,
     * and invokeSuspend is entered with Unit as the first result. Case 24 passes p1 uncast because
     * its value may be of any type; every other case casts p1 to CoroutineScope, which only case 4
     * reads.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            24 -> (create(p1, p2 as Continuation?) as ResumableSuspendTask).invokeSuspend(Unit.INSTANCE)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation?) as ResumableSuspendTask).invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the body paused, and the body is then re-entered with the
     * resumed result and the saved label; it returns Unit once the body is done. Each case first
     * hands result to throwOnFailure so that a failed resume is raised before any further step
     * runs.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity with each suspending call's return value; getting it back means the
        // callee will resume this task later, so the body must return at once without running
        // later steps.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.caseIndex) {
            0 -> {
                // Case 0 sets the pattern shared by the event cases 1, 7, 8, 10 to 13, 22 and 25:
                // collect the owner's events flow into an EventCollector around the listener, and
                // finish when that collection ends.
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val events = (receiver as ExceptionHandler).events
                        // The number 7 is passed through as given; each event case uses its own
                        // value, from 7 up to 16.
                        val collector = EventCollector(argument as EventListener?, 7)
                        // Set before collect so that, if collect suspends, the resume goes to
                        // branch 1 instead of starting a second collection.
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    // Resumed after the collection completed; only a failure needs handling here,
                    // and then the case ends with Unit.
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both when collect completed without suspending and after a resume, so
                // the case always finishes with Unit.
                return Unit.INSTANCE
            }
            1 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val events = (receiver as ReturnsViewModel).events
                        val collector = EventCollector(argument as EventListener?, 8)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            // Case 2 sets the pattern also used by cases 3, 9, 14, 15, 16, 23 and 26: build a
            // query from the owner's repository and an identifier, get its result flow, combine it
            // with a handler made from the owner, and collect it into a collector that feeds the
            // owner.
            2 -> {
                val owner = receiver as ReturnsViewModel
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        val receivingID = (argument as ReturnRow).receivingID
                        // The same fixed arguments surround the query in every query case, so only
                        // the query object changes between them.
                        val results = FunctionsKt.`getResult$default`(
                            false, ReturnsQuery(receivingID, repository, null, 0), null, null, 13, null
                        )
                        val loading = ReturnsLoadingHandler(owner, null, 2)
                        // The results and the loading handler are combined into one flow, which
                        // ReturnCollector consumes; label is set before collect so that a
                        // suspended collect resumes in branch 1.
                        val flow = TransformedFlow(1, results, loading)
                        val collector = ReturnCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            3 -> {
                val owner = receiver as ReturnsViewModel
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        // Case 3 keys the query on the owner-info identifier instead of a
                        // receiving identifier, and its collector is OwnerInfoCollector.
                        val ownerInfoID = (argument as OwnerInfoRow).ownerInfoID
                        val results = FunctionsKt.`getResult$default`(
                            false, ReturnsQuery(repository, ownerInfoID, null), null, null, 13, null
                        )
                        val loading = ReturnsLoadingHandler(owner, null, 3)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = OwnerInfoCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            4 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The receiver here comes from the scope value given to create and may be
                        // null, since the cast is nullable.
                        val scope = receiver as CoroutineScope?
                        val payment = argument as PaymentHolder
                        val flow = payment.state.flow
                        // The adapter is built with both the payment holder and the scope, so
                        // whatever it does with each item can use both.
                        val collector = CollectorAdapter(7, payment, scope)
                        // Label 1 is set before collection starts, so the resume after collection
                        // reaches branch 1 and returns Unit.
                        label = 1
                        ObservableState.collectInto(flow, collector, this)
                        // always reports suspension after starting the collection
                        return suspended
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val holder = receiver as MutableStateHolder
                        // Reversed holders flip the direction: with reversed true the sign is
                        // -1.0f rather than 1.0f, and that sign is applied to the holder's
                        // velocity before the fling.
                        val sign = if (holder.reversed) -1.0f else 1.0f
                        val scrollLogic = (argument as ScrollableNode).scrollLogic
                        val velocity = VelocityMath.scale(sign, holder.velocity)
                        label = 1
                        // The false flag is passed to dispatchFling as given; the case finishes
                        // only after the fling call returns or resumes.
                        if (scrollLogic.dispatchFling(velocity, false, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            6 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val animation = (receiver as OffsetAnimator).animation
                        // Case 6 animates the offset toward PackedOffset(0L) with the spec from
                        // argument; a null spec is passed through unchanged.
                        val target = PackedOffset(0L)
                        val spec = argument as OffsetSpec?
                        label = 1
                        // The null and the final 12 are passed as given; as in the other cases, a
                        // suspended animation resumes at branch 1 and the case then returns Unit.
                        if (AnimatedValue.animateTo(animation, target, spec, null, this, 12) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            7 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 7 follows the case 0 event pattern, with RollCageListStore events
                        // and the number 9.
                        val events = (receiver as RollCageListStore).events
                        val collector = EventCollector(argument as EventListener?, 9)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            8 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 8 collects ShippingSerialViewModel events with the number 10.
                        val events = (receiver as ShippingSerialViewModel).events
                        val collector = EventCollector(argument as EventListener?, 10)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            9 -> {
                val owner = receiver as ShippingSerialViewModel
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        // Case 9 queries by the serial item's identifier, with
                        // SerialLoadingHandler and SerialCollector around the result flow.
                        val shippingDetailSerialID = (argument as ShippingDetailSerialItemRow).shippingDetailSerialID
                        val results = FunctionsKt.`getResult$default`(
                            false, ShippingQuery(shippingDetailSerialID, repository, null, 6), null, null, 13, null
                        )
                        val loading = SerialLoadingHandler(owner, null, 0)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = SerialCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            10 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 10 collects PalletLookupCoroutine events with the number 11.
                        val events = (receiver as PalletLookupCoroutine).events
                        val collector = EventCollector(argument as EventListener?, 11)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            11 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 11 collects CheckingDetailHost events with the number 12.
                        val events = (receiver as CheckingDetailHost).events
                        val collector = EventCollector(argument as EventListener?, 12)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            12 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 12 collects MessageResultOwner events with the number 13.
                        val events = (receiver as MessageResultOwner).events
                        val collector = EventCollector(argument as EventListener?, 13)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            13 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 13 collects SearchViewModel events with the number 14.
                        val events = (receiver as SearchViewModel).events
                        val collector = EventCollector(argument as EventListener?, 14)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            14 -> {
                // Row and owner are read before the label switch, so both branches have them; the
                // row is also handed to PalletCollector, which receives the pallet row alongside
                // the query results.
                val row = argument as PalletInShippingRow
                val owner = receiver as MessageResultOwner
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        val shippingPalletID = row.shippingPalletID
                        val results = FunctionsKt.`getResult$default`(
                            false, ShippingQuery(repository, shippingPalletID, null, 1), null, null, 13, null
                        )
                        // ShippingLoadingHandler is built with a different number in each shipping
                        // case: 6 here, 7 for case 15 and 10 for case 16.
                        val loading = ShippingLoadingHandler(owner, null, 6)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = PalletCollector(owner, row)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            15 -> {
                // Case 15 does the same for a whole shipping, keyed on shippingID, and passes the
                // ShippingRow to ShippingCollector.
                val row = argument as ShippingRow
                val owner = receiver as MessageResultOwner
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        val shippingID = row.shippingID
                        val results = FunctionsKt.`getResult$default`(
                            false, ShippingQuery(shippingID, repository, null, 2), null, null, 13, null
                        )
                        val loading = ShippingLoadingHandler(owner, null, 7)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = ShippingCollector(owner, row)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            16 -> {
                val owner = receiver as MessageResultOwner
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        // The manifest identifier is converted to text with toString before it
                        // reaches ManifestQuery.
                        val manifestId = (argument as ShippingPalletManifestRow).palletManifestId.toString()
                        val results = FunctionsKt.`getResult$default`(
                            false, ManifestQuery(manifestId, repository, null), null, null, 13, null
                        )
                        val loading = ShippingLoadingHandler(owner, null, 10)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = ManifestCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            17 -> {
                // Case 17 receives elements from session.source and passes each one to
                // session.action, stopping when the shared pending count reaches zero; the count
                // is decremented once for each handled element.
                val session = argument as ProductSession
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The first run requires a positive pending count; with zero or less,
                        // check throws IllegalStateException before anything is received.
                        check(((session.pending as CountHolder).count as AtomicInteger).get() > 0)
                    }

                    // Resumed after a suspended receive: result is the received element and
                    // receiver holds the action saved before receive, so the action is restored
                    // from there and the slot is cleared before the action runs.
                    1 -> {
                        val action = receiver as SuspendAction
                        CoroutineUtils.throwOnFailure(result)
                        receiver = null
                        label = 2
                        // If the action itself suspends, label 2 makes the resume go straight to
                        // the decrement; otherwise the decrement happens here, and a non-zero
                        // count falls through into the loop for the next element.
                        if (action.invoke(result, this) === suspended) return suspended
                        if (((session.pending as CountHolder).count as AtomicInteger).decrementAndGet() == 0) return Unit.INSTANCE
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Resumed after a suspended action; the element is counted now, and if the
                        // count stays above zero the loop below continues.
                        if (((session.pending as CountHolder).count as AtomicInteger).decrementAndGet() == 0) return Unit.INSTANCE
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // handle received elements until the pending count drops to zero
                do {
                    // Checks that the session scope is still active on every pass, so cancelling
                    // that scope stops the loop before the next receive.
                    ContextUtils.ensureActive((session.scope as CoroutineScope).coroutineContext)
                    val action = session.action as SuspendAction
                    val source = session.source as ElementSource
                    // The action is parked in receiver with label 1 so that a suspended receive
                    // can resume in branch 1 with everything it needs.
                    receiver = action
                    label = 1
                    val element = source.receive(this)
                    if (element === suspended) return suspended
                    receiver = null
                    label = 2
                    // Label 2 is set before the action so that a suspended action resumes in
                    // branch 2. For example, with a pending count of 2 the first handled element
                    // brings it to 1 and the loop repeats; the second brings it to 0 and the case
                    // returns Unit.
                    if (action.invoke(element, this) === suspended) return suspended
                } while (((session.pending as CountHolder).count as AtomicInteger).decrementAndGet() != 0)
                return Unit.INSTANCE
            }
            18 -> {
                val controller = receiver as DragController
                // inProgress is read before the label switch so that the first run and the resume
                // can both clear it after the block.
                val inProgress = controller.inProgress
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Marked true before the mutation block starts, and set back to false only
                        // after coroutineScope has returned or resumed.
                        inProgress.setValue(true)
                        val mutex = controller.mutex
                        val dragScope = controller.dragScope
                        val scope = argument as StateMachineCoroutine?
                        label = 1
                        // The block runs with UserInput priority and is given the mutex, the
                        // argument scope and the controller's drag scope; the case continues only
                        // once coroutineScope finishes.
                        if (ScopeBuilders.coroutineScope(
                                MutateBlock(InputPriority.UserInput, mutex, scope, dragScope, null),
                                this
                            ) === suspended
                        ) return suspended
                    }

                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                inProgress.setValue(false)
                return Unit.INSTANCE
            }
            19 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val flow = receiver as Flow
                        // Case 19 forwards every item of the receiver flow into a SinkCollector
                        // around the ValueSink argument, and ends when the flow completes.
                        val collector = SinkCollector(argument as ValueSink?, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }

                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            20 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 20 animates the float value toward 0.0f with the FloatSpec
                        // argument, mirroring case 6 for a single float.
                        val animation = (receiver as AnimatedFloatHolder).animation as AnimatedValue
                        val target: Float = 0.0f
                        val spec = argument as FloatSpec?
                        label = 1
                        if (AnimatedValue.animateTo(animation, target, spec, null, this, 12) === suspended) return suspended
                    }

                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            21 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val gate = receiver as ReadinessGate
                        label = 1
                        // Case 21 runs two steps in order: wait until the gate is ready, then send
                        // the completion signal. Branch 1 falls through to the signal after a
                        // suspended wait; branch 2 ends the case after a suspended signal.
                        if (gate.awaitReady(this) === suspended) return suspended
                    }

                    1 -> CoroutineUtils.throwOnFailure(result)
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit.INSTANCE
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly on the first run when awaitReady does not suspend, and from
                // branch 1 when it does; label 2 is set before signal so that a suspended signal
                // is never sent twice.
                val signal = argument as CompletionSignal
                label = 2
                if (signal.signal(this) === suspended) return suspended
                return Unit.INSTANCE
            }
            22 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val events = (receiver as TransferViewModel).events
                        val collector = EventCollector(argument as EventListener?, 15)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            23 -> {
                val owner = receiver as TransferViewModel
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        // Case 23 builds the transfer query from the code string, the current
                        // warehouse and the repository.
                        val code = argument as String?
                        val warehouse: Warehouse? = (owner.currentState() as TransferState).warehouse
                        // A state with no warehouse sends 0L as the warehouse id; for example, a
                        // warehouse whose id is 5 gives 5, and a missing warehouse gives 0.
                        val warehouseId = warehouse?.id ?: 0L
                        val results = FunctionsKt.`getResult$default`(
                            false, TransferQuery(code, warehouseId, null, repository, null), null, null, 13, null
                        )
                        val loading = TransferLoadingHandler(owner, null, 4)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = TransferCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            24 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val value = receiver
                        val collector = argument as FlowCollector
                        label = 1
                        // Case 24 emits the single value taken from create into the collector
                        // argument; a suspended emit resumes in branch 1 and then returns Unit.
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            25 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 25 collects LookupViewModel events with the number 16.
                        val events = (receiver as LookupViewModel).events
                        val collector = EventCollector(argument as EventListener?, 16)
                        label = 1
                        if (events.collect(collector, this) === suspended) return suspended
                    }

                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            26 -> {
                val owner = receiver as LookupViewModel
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val repository = owner.repository
                        // The argument must be a non-null String, since this cast is not nullable;
                        // surrounding whitespace is trimmed, so "  A1 " is queried as "A1".
                        val code = (argument as String).trim()
                        val results = FunctionsKt.`getResult$default`(
                            false, LookupQuery(code, repository, null, 22), null, null, 13, null
                        )
                        val loading = LookupLoadingHandler(owner, null, 5)
                        val flow = TransformedFlow(1, results, loading)
                        val collector = LookupCollector(owner)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            27 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val source = receiver as SerialFlow
                        // Case 27 observes StateReader values as a flow and passes them through
                        // FlowUtils.distinct before collecting.
                        val flow = FlowUtils.distinct(CoroutineUtils.observe(StateReader(1, source)))
                        val handler = RowHandler(22, argument as CheckingRowSink?)
                        label = 1
                        // A new PickingCounter is made on each run, so every collection starts
                        // with its own counter; the adapter pairs it with the RowHandler that
                        // wraps the sink argument.
                        val counter = PickingCounter()
                        if (flow.collect(CollectorAdapter(2, counter, handler), this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            28 -> {
                val owner = receiver as CheckingRowSource
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Case 28 observes row state from the owner, passes it through distinct,
                        // wraps the result twice with WrappedFlow using 1 and then 3, and collects
                        // the outer flow with an adapter that holds the owner and the sink.
                        val flow = FlowUtils.distinct(CoroutineUtils.observe(RowStateReader(owner, 19)))
                        val inner = WrappedFlow(1, flow)
                        val outer = WrappedFlow(3, inner)
                        val collector = CollectorAdapter(9, owner, argument as CheckingRowSink?)
                        label = 1
                        if (outer.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit.INSTANCE
            }
            else -> {
                // The final case covers index 29 and any other index not matched above. It runs
                // RecomposeBlock under owner.context and, whether that finishes or fails, clears
                // the view's composition-context tag when the tag still points at owner.
                val owner = receiver as ExceptionRecovery
                val view = argument as View
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        try {
                            label = 1
                            // When withContext throws directly, the tag is cleared before the
                            // exception is rethrown, so a failed run does not leave the view
                            // pointing at this owner.
                            if (ContextUtils.withContext(owner.context, RecomposeBlock(2, null, 1), this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // The identity check removes only this owner's entry; a view that has
                            // since been given another composition context keeps it.
                            if (CompositionViews.compositionContext(view) === owner) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resume is handled the same way: the tag is
                            // cleared if owner still holds it, and the failure is then rethrown.
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (CompositionViews.compositionContext(view) === owner) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // release the view's composition context once the work has finished
                if (CompositionViews.compositionContext(view) === owner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit.INSTANCE
            }
        }
    }

}
