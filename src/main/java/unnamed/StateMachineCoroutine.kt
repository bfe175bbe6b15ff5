/*
 * Runs twenty-three unrelated suspendable bodies from one class, with every call to create and
 * invokeSuspend branching on caseIndex. A caller gets a fresh instance from create, which casts
 * the captured values to the types the chosen body reads, and invoke then starts that instance at
 * label 0. Each body follows the same protocol: label 0 is first entry, each higher label marks
 * the suspension point being resumed, and any other label raises an illegal-state error. Bodies
 * that suspend more than once save the locals they need later into firstArg, receiver or secondArg
 * before returning COROUTINE_SUSPENDED, and read them back on resume.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.util.Log
import android.view.ScrollCaptureSession
import com.zalvovel.MainActivity
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.data.receiving.model.FailureReasonRow
import com.zalvovel.data.shipping.models.PalletTypeRow
import java.io.File
import java.net.Socket
import java.util.Arrays
import java.util.function.Consumer

// Several suspend lambdas share this class: caseIndex picks the body, label holds the resume point.
class StateMachineCoroutine : SuspendLambda, BinaryFunction {

    /**
     * Starts at 0 on each instance that create builds. A body sets it just before each call that
     * may suspend, so a resume with any value that body never assigned is rejected.
     */
    var label: Int = 0
    /**
     * Fixed per instance and copied unchanged by create, so a lambda never switches bodies. Values
     * 0 to 21 have their own branch, and every other value runs the session body in the final else
     * branch.
     */
    val caseIndex: Int
    /**
     * firstArg, receiver and secondArg are mutable because bodies 1, 6, 11, 12, 19 and 21
     * overwrite them with locals that must survive a suspension. The meaning of a slot can
     * therefore differ between first entry and resume of the same body.
     */
    var firstArg: Any? = null
    /**
     * Never reassigned after construction. Most bodies read a captured value from it, and case 9
     * reads from it the value emitted when the shared state is reset.
     */
    val extra: Any?
    var receiver: Any? = null
    var secondArg: Any? = null

    constructor(
        firstArg: Any?,
        receiver: Any?,
        secondArg: Any?,
        extra: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.receiver = receiver
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Builds the instance that actually runs, passing on the same captured values, cast to what
     * the selected body reads, together with the new continuation. For cases 7, 8, 9, 11, 13, 20
     * and 21 the first invoke argument (value) becomes firstArg, which those bodies read as their
     * scope or command; the other cases ignore value. A cast that does not match throws
     * ClassCastException here, before any body code runs.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val caseIndex = this.caseIndex
        val extra = this.extra
        return when (caseIndex) {
            // Case 0 keeps firstArg, the value to animate to, next to the animatable and its two
            // state cells.
            0 -> StateMachineCoroutine(this.firstArg, this.receiver as Animatable, this.secondArg as MutableStateCell, extra as MutableStateCell, continuation, 0)
            1 -> StateMachineCoroutine(this.secondArg as MutableStateCell, extra as MutableStateCell, this.receiver as PalletFlowCollector, continuation)
            2 -> StateMachineCoroutine(this.firstArg as CheckingDetailViewModel, this.receiver as CheckingListRow, this.secondArg as Double?, extra as String?, continuation, 2)
            3 -> StateMachineCoroutine(this.firstArg as CheckingGroupViewModel, this.receiver as NavigationHandler, this.secondArg as CheckingListGroupedRow, extra as String?, continuation, 3)
            4 -> StateMachineCoroutine(this.firstArg as ScrollCaptureHandler, this.receiver as ScrollCaptureSession, this.secondArg as Rect, extra as Consumer<*>, continuation, 4)
            5 -> StateMachineCoroutine(this.firstArg as ReceivingViewModel, this.receiver as Double?, this.secondArg as Double?, extra as Double?, continuation, 5)
            // Passes extra first and receiver second to match the constructor's loadingCell and
            // filesCell order, so both slots keep their meaning in the copy.
            6 -> StateMachineCoroutine(this.firstArg as Context, extra as MutableStateCell, this.receiver as MutableStateCell, continuation)
            7 -> {
                val coroutine = StateMachineCoroutine(this.receiver as DragBlock, this.secondArg as DraggableNode, extra as Orientation, continuation, 7)
                coroutine.firstArg = value
                coroutine
            }
            8 -> {
                val coroutine = StateMachineCoroutine(this.receiver as DraggableNode, this.secondArg as VelocityEvent, extra as Orientation, continuation, 8)
                coroutine.firstArg = value
                coroutine
            }
            9 -> {
                val coroutine = StateMachineCoroutine(this.receiver as DataFlow, this.secondArg as MutableSharedState, extra as Float?, continuation, 9)
                coroutine.firstArg = value
                coroutine
            }
            // Case 10 is created with all four slots. Its body then builds case-9 instances
            // itself, with a null continuation, for collectLatest.
            10 -> StateMachineCoroutine(this.firstArg as SharingStrategy, this.receiver as DataFlow, this.secondArg as MutableSharedState, extra as Float?, continuation, 10)
            11 -> {
                val coroutine = StateMachineCoroutine(this.secondArg as MutableStateCell, extra as AnimationTarget, continuation, 11)
                coroutine.firstArg = value
                coroutine
            }
            12 -> StateMachineCoroutine(extra as MainActivity, continuation, 12)
            13 -> {
                val coroutine = StateMachineCoroutine(this.receiver as TransitionController, this.secondArg as TransitionTarget, extra as TransitionTimeline, continuation, 13)
                coroutine.firstArg = value
                coroutine
            }
            14 -> StateMachineCoroutine(this.firstArg as GroupedCheckingViewModel, this.receiver as NavigationHandler, this.secondArg as CheckingListGroupedRow, extra as String?, continuation, 14)
            15 -> StateMachineCoroutine(this.firstArg as B2BPickingViewModel, this.receiver as PickingListByB2BRow, this.secondArg as String?, extra as String?, continuation, 15)
            16 -> StateMachineCoroutine(this.firstArg as PickingViewModel, this.receiver as PickingListRow, this.secondArg as String?, extra as String?, continuation, 16)
            17 -> StateMachineCoroutine(this.firstArg as PickingDetailViewModel, this.receiver as PickingListRow, this.secondArg as String?, extra as String?, continuation, 17)
            18 -> StateMachineCoroutine(this.firstArg as PurchaseOrderViewModel, this.receiver as NavigationHandler, this.secondArg as PurchaseOrderListBDRow, extra as String?, continuation, 18)
            19 -> StateMachineCoroutine(this.secondArg as LockState, extra as LockedAction, continuation, 19)
            20 -> {
                val coroutine = StateMachineCoroutine(this.receiver as GestureInput, this.secondArg as TernaryFunction, extra as UnaryFunction, continuation, 20)
                coroutine.firstArg = value
                coroutine
            }
            21 -> {
                val coroutine = StateMachineCoroutine(extra as FrameProcessor, continuation, 21)
                coroutine.firstArg = value
                coroutine
            }
            else -> StateMachineCoroutine(this.firstArg as SessionOwner, this.receiver as SessionRunner, this.secondArg as OwnerHost, extra as SessionToken, continuation, 22)
        }
    }

    /**
     * Creates a fresh instance for each call and runs it from label 0 with Unit as the first
     * result, so repeated invocations never share label or slot state.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = Unit.INSTANCE
        // Case 11 has no normal return path except its context-check break, so invoke reports
        // COROUTINE_SUSPENDED to the caller whatever that first run returned.
        if (caseIndex == 11) {
            (create(scope, completion as Continuation<Any?>) as StateMachineCoroutine).invokeSuspend(unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(scope, completion as Continuation<Any?>) as StateMachineCoroutine).invokeSuspend(unit)
    }

    /**
     * Serves as the entry point for the first start and for every resume. result carries the value
     * of the call that suspended, and each branch passes it through throwOnFailure before using
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        // Only case 8 uses this, as the velocity factor when the drag direction is not reversed.
        val unitScale = 1.0f
        // Picking cases 15 to 17 send this as the warehouse id when the session has no warehouse.
        val noWarehouseId = 0L
        when (caseIndex) {
            // Animates the animatable toward firstArg using the spec held in secondArg, then
            // reports the settled value to the optional listener held in extra.
            0 -> {
                val animatable = this.receiver as Animatable
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    // When the target already equals firstArg the body returns at once, so neither
                    // the animation nor the listener runs.
                    if (SharedHelpers.areEqual(this.firstArg, animatable.targetValueState.value)) {
                        return Unit.INSTANCE
                    }
                    val target = this.receiver as Animatable
                    val targetValue = this.firstArg
                    val specCell: StateCell = this.secondArg as MutableStateCell
                    val defaultSpring: SpringSpec = AnimateAsStateHelpers.defaultSpring
                    // The spec is read from its cell once, at launch, so a later change to that
                    // cell does not alter this animation.
                    val spec = specCell.value as AnimationSpec
                    // Label 1 is set before the call so that a suspended animation resumes past
                    // this block, straight to the listener call.
                    this.label = 1
                    if (Animatable.animateToDefault(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached both when the animation finished without suspending and on resume at
                // label 1. The listener is read now rather than at launch, so the latest listener
                // receives currentValue.
                val listenerCell: StateCell = this.extra as MutableStateCell
                val defaultSpring: SpringSpec = AnimateAsStateHelpers.defaultSpring
                val listener = listenerCell.value as UnaryFunction?
                if (listener != null) {
                    listener.invoke(animatable.currentValue())
                }
                return Unit.INSTANCE
            }
            // Plays the media player held in secondArg while the boolean in extra stays true, and
            // publishes the player's position to receiver.
            1 -> {
                val playingCell: StateCell = this.extra as MutableStateCell
                val unit = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val player: MediaPlayer
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    player = this.firstArg as MediaPlayer
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    // A null player ends the body with no effect. When playback is off, the player
                    // is paused and the body ends without entering the loop.
                    val current = (this.secondArg as MutableStateCell).value as MediaPlayer?
                    if (current == null) {
                        return unit
                    }
                    player = current
                    if (!(playingCell.value as Boolean)) {
                        player.pause()
                        return unit
                    }
                    player.start()
                }
                // Each pass writes currentPosition as a Float and then waits 200 ms, so the
                // position updates about five times a second. The flag is read again after every
                // wait, and the loop stops on the first false.
                while (playingCell.value as Boolean) {
                    (this.receiver as PalletFlowCollector).setFloatValue(player.currentPosition.toFloat())
                    // The player is saved in firstArg because the resume path at label 1 takes it
                    // from there instead of re-reading the cell.
                    this.firstArg = player
                    this.label = 1
                    if (AppHelpers.delay(200L, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Saves a checked pallet by building a request body from the row, the counted quantity
            // in secondArg, the scanned pallet barcode in extra, and the pallet status and type
            // chosen in the view model state, then collecting the repository result.
            2 -> {
                val row = this.receiver as CheckingListRow
                val viewModel = this.firstArg as CheckingDetailViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val repository: CheckingRepository = viewModel.repository
                    val crossDock = row.isCrossDock
                    val checkCount = this.secondArg as Double?
                    val customerId = row.customerID.toString()
                    val checkingId = row.checkingID.toString()
                    val palletBarcode = this.extra as String?
                    val palletStatus: PalletStatusRow = (viewModel.currentState() as CheckingDetailState).palletStatus
                    val palletStatusID = palletStatus.palletStatusID
                    val palletType: PalletTypeRow = (viewModel.currentState() as CheckingDetailState).palletType
                    val palletTypeID = palletType.palletTypeID
                    val body = JsonBodyBuilder()
                    body.putBoolean("IsCrossDock", crossDock)
                    body.putNumber("CheckCount", checkCount)
                    body.putString("CustomerID", customerId)
                    body.putString("CheckingID", checkingId)
                    body.putString("PalletBarcode", palletBarcode)
                    body.putNumber("PalletStatusID", palletStatusID)
                    body.putNumber("PalletTypeID", palletTypeID)
                    // RollCage is always sent with a null value.
                    body.putString("RollCage", null)
                    val request: DataFlow = getResult(call = RepositoryRequestLambda(repository, body, null, 6))
                    val loading = CheckingLoadingLambda(viewModel, null, 0)
                    // The request flow is combined with the loading lambda before collection, and
                    // CheckingSaveCollector handles each emitted result for this row.
                    val flow = FlowOperator(1, request, loading)
                    val collector = CheckingSaveCollector(viewModel, row)
                    this.label = 1
                    // Collection suspends until the flow completes. Resuming at label 1 only
                    // checks the result and returns Unit.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Forwards each event from the checking group view model to CheckingEventCollector,
            // with the navigation handler, group row and string captured at launch. The body stays
            // suspended for as long as the event flow keeps running.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val events: EventFlow = (this.firstArg as CheckingGroupViewModel).events
                    val collector = CheckingEventCollector(this.receiver as NavigationHandler, this.secondArg as CheckingListGroupedRow, this.extra as String?, 0)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Answers a scroll capture request. The Android Rect is copied into IntBounds and the
            // handler is asked for an image of that area; the bounds it returns are converted back
            // to a Rect and passed to the Consumer in extra.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                    // On resume the IntBounds result arrives through result, so both paths reach
                    // the cast below with captured set.
                    captured = result
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val handler = this.firstArg as ScrollCaptureHandler
                    val session = this.receiver as ScrollCaptureSession
                    val rect = this.secondArg as Rect
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    this.label = 1
                    captured = handler.requestImage(session, requested, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds
                (this.extra as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return Unit.INSTANCE
            }
            // Submits a receiving entry made of the quantity from receiver, an optional second
            // quantity from secondArg and an optional package count from extra, plus the trimmed
            // note, the trimmed barcode and an optional failure reason.
            5 -> {
                // This body needs a non-null quantity in receiver, because a null fails this cast
                // before any request is built.
                val quantity = this.receiver as Double
                val viewModel = this.firstArg as ReceivingViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val repository: ReceivingRepository = viewModel.repository
                    val receivingWorkerTaskID = viewModel.task.receivingWorkerTaskID
                    val doubleValue: Double = quantity
                    // The second quantity is sent only when extra quantities are enabled in the
                    // state. Otherwise null is sent, even if secondArg holds a value.
                    val secondQuantity: Double? = if ((viewModel.currentState() as ReceivingState).extraQuantitiesEnabled) this.secondArg as Double? else null
                    // Package count needs the same flag and a non-null extra, and toInt truncates
                    // it toward zero, so 3.7 is sent as 3 and -2.5 as -2.
                    val packageCount: Int?
                    if ((viewModel.currentState() as ReceivingState).extraQuantitiesEnabled && (this.extra as Double?) != null) {
                        packageCount = (this.extra as Double).toInt()
                    } else {
                        packageCount = null
                    }
                    // Leading and trailing whitespace is trimmed from the note and barcode text
                    // before sending.
                    val note = StringHelpers.trim((viewModel.currentState() as ReceivingState).noteText).toString()
                    val barcode = StringHelpers.trim((viewModel.currentState() as ReceivingState).barcodeField.textState.text).toString()
                    val warehouse: Warehouse? = viewModel.session.warehouse
                    val failureReasonId: Long?
                    var failureReason: FailureReasonRow? = null
                    // A failure reason id is attached only when the session warehouse requires
                    // one, the quantity equals 0.0 and the state holds a reason. For example, a
                    // quantity of 5.0 sends null even with a reason selected, and a null warehouse
                    // also sends null.
                    if ((if (warehouse != null) SharedHelpers.areEqual(warehouse.supplyFailureReasonRequired, true) else false)
                        && SharedHelpers.areEqualDouble(quantity, 0.0)
                        && (viewModel.currentState() as ReceivingState).failureReason.also { failureReason = it } != null
                    ) {
                        // failureReason was captured in the also block of the last condition, so
                        // it is non-null whenever this branch runs.
                        failureReasonId = failureReason!!.failureReasonID
                    } else {
                        failureReasonId = null
                    }
                    val request = ReceivingSaveRequest(receivingWorkerTaskID, doubleValue, secondQuantity, packageCount, note, barcode, failureReasonId, repository, null)
                    val response: DataFlow = getResult(call = request)
                    val loading = ReceivingLoadingLambda(viewModel, null, 4)
                    // As in the checking save, the request is combined with the view model's
                    // loading lambda and the results go to ReceivingSaveCollector.
                    val flow = FlowOperator(1, response, loading)
                    val collector = ReceivingSaveCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Loads a file list off the calling dispatcher. The flag in extra is set true,
            // FileListLoader runs on the IO dispatcher with the Context from firstArg, and the
            // returned list is stored in the cell from receiver before the flag is set false.
            6 -> {
                val loadingCell = this.extra as MutableStateCell
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val loaded: Any?
                val filesCell: MutableStateCell
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    filesCell = this.secondArg as MutableStateCell
                    SuspendHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    loadingCell.value = true
                    filesCell = this.receiver as MutableStateCell
                    val context = this.firstArg as Context
                    // The files cell is copied into secondArg before suspending because the resume
                    // path reads it from there.
                    this.secondArg = filesCell
                    this.label = 1
                    val defaultDispatcher: Dispatcher = DispatcherHolders.defaultDispatcher
                    loaded = ContextHelpers.withContext(IoDispatchers.io, FileListLoader(context, null, 2), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loader's result must be a List, or this cast throws before the flag is
                // cleared.
                filesCell.value = loaded as List<*>
                loadingCell.value = false
                return Unit.INSTANCE
            }
            // Runs the drag block with a DragLambda built from the drag scope passed to invoke,
            // the node and the orientation, and returns when the block finishes.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val scope = this.firstArg as DragScope
                    val block = this.receiver as DragBlock
                    val node = this.secondArg as DraggableNode
                    val orientation = this.extra as Orientation
                    val lambda = DragLambda(scope, node, orientation, 10)
                    this.label = 1
                    if (block.invoke(lambda, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Reports the end of a drag. The release velocity is flipped when the node reverses
            // direction, reduced to the axis of the orientation, and passed with the scope to the
            // node's onDragStopped.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope
                    val node = this.receiver as DraggableNode
                    val onDragStopped: TernaryFunction = node.onDragStopped
                    val velocity = (this.secondArg as VelocityEvent).velocity
                    // Example: with reverseDirection true and velocity (120, -40), the scaled
                    // velocity is (-120, 40). A Vertical orientation then passes 40, and any other
                    // orientation passes -120.
                    val scaled = VelocityMath.times(if (node.reverseDirection) -1.0f else unitScale, velocity)
                    val orientation = this.extra as Orientation
                    val noOpCallback: DragCallbackHolder = DraggableDefaults.noOpCallback
                    val component = if (orientation == Orientation.Vertical) VelocityMath.yComponent(scaled) else VelocityMath.xComponent(scaled)
                    val boxed: Float = component
                    this.label = 1
                    // onDragStopped was read from the node at launch, so a callback swapped in
                    // later is not used for this drag.
                    if (onDragStopped.invoke(scope, boxed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Handles one sharing command. Case 10 runs this body for each distinct command, and
            // the command arrives as firstArg from create.
            9 -> {
                val shared = this.secondArg as MutableSharedState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    // Ordinal 0 collects upstream into the shared state until that collection
                    // ends. Ordinal 1 does nothing and returns. Ordinal 2 writes the initial value
                    // from extra into the shared state, and any other ordinal reaches
                    // noBranchMatched.
                    val ordinal = (this.firstArg as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenHelpers.noBranchMatched()
                                return null
                            }
                            // A reset needs a real initial value: the no-value marker throws
                            // UnsupportedOperationException instead of being emitted.
                            val initial = this.extra as Float?
                            if ((initial as Any?) === FlowMarkers.noValue) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.emitValue(initial)
                        }
                    } else {
                        val upstream = this.receiver as DataFlow
                        this.label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit.INSTANCE
            }
            // Starts sharing upstream into the shared state according to the strategy in firstArg.
            // Label 1 follows an eager collection, label 2 the wait for a first subscriber, label
            // 3 the collection after that wait, and label 4 the command-driven collection. Only a
            // resume at label 2 goes on to more work.
            10 -> {
                val upstream = this.receiver as DataFlow
                val shared = this.secondArg as MutableSharedState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        SuspendHelpers.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        SuspendHelpers.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val strategy = this.firstArg as SharingStrategy
                    // The eager strategy, matched by identity, collects at once without looking at
                    // subscribers.
                    if (strategy === SharingStrategies.eagerly) {
                        this.label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return Unit.INSTANCE
                    }
                    // Any strategy other than the eager and lazy ones drives collection through
                    // its own command flow, built over the subscription count.
                    if (strategy !== SharingStrategies.lazily) {
                        val subscriptions: SubscriptionFlow = shared.subscriptionCount()
                        val startCommands = StartCommandLambda(strategy, null)
                        val bufferSize = ChannelDefaults.bufferSize
                        val commands = CommandChannelFlow(startCommands, subscriptions, EmptyContextHolder.empty, -2, OverflowPolicy.SUSPEND)
                        val filter = CommandFilterLambda(2, null, 2)
                        // Commands pass through the filter lambda and two distinctUntilChanged
                        // stages, so a repeated command does not start the case-9 handler again.
                        val distinctCommands: DataFlow = FlowHelpers.distinctUntilChanged(FlowHelpers.distinctUntilChanged(FlowOperator(2, commands, filter)))
                        // The handler gets no continuation here. collectLatest supplies each
                        // command through create, which stores it in firstArg.
                        val onCommand = StateMachineCoroutine(upstream, shared, this.extra as Float?, null, 9)
                        this.label = 4
                        if (LatestHelpers.collectLatest(distinctCommands, onCommand, this) === suspended) {
                            return suspended
                        }
                        return Unit.INSTANCE
                    }
                    // Lazy strategy: suspend until the subscription count first satisfies
                    // PositiveCountPredicate, then fall through to collect upstream once.
                    val subscriptions: SubscriptionFlow = shared.subscriptionCount()
                    val predicate = PositiveCountPredicate(2, null)
                    this.label = 2
                    if (CoroutineExtensions.first(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached directly after the lazy wait completes or on resume at label 2. From
                // here, upstream is collected for the rest of the body.
                this.label = 3
                if (upstream.collect(shared, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            // Runs a per-frame loop for the target cell in secondArg and the animation in extra.
            // holder is a float that is passed into every FrameCallback and checked after each
            // frame.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val scope: CoroutineScope
                val holder: FloatHolder
                var step: Int
                // step selects the next action: 0 waits for a frame and 1 inspects holder after a
                // frame. Resuming at label 1 means a frame was handled, so step becomes 1;
                // resuming at label 2 means the wait for zero ended, so step goes back to 0.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = this.receiver as FloatHolder
                        scope = this.firstArg as CoroutineScope
                        SuspendHelpers.throwOnFailure(result)
                        step = 0
                    } else {
                        holder = this.receiver as FloatHolder
                        scope = this.firstArg as CoroutineScope
                        SuspendHelpers.throwOnFailure(result)
                        step = 1
                    }
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    scope = this.firstArg as CoroutineScope
                    holder = FloatHolder()
                    // Starts at 1.0, so the first check after a frame does not wait unless the
                    // frame callback has set it to 0.0.
                    holder.value = 1.0f
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        // A non-zero holder goes straight back to waiting for the next frame. A
                        // zero value first suspends on a snapshot flow until ZeroCheckPredicate
                        // accepts a value, and only then do frames resume.
                        if (holder.value != 0.0f) {
                            step = 0
                            continue
                        }
                        val changes: ObservedFlow = SuspendHelpers.snapshotFlow(ScopeReadLambda(16, scope))
                        val predicate = ZeroCheckPredicate(2, null)
                        // Scope and holder are saved before each suspension because the resume
                        // paths restore them from firstArg and receiver.
                        this.firstArg = scope
                        this.receiver = holder
                        this.label = 2
                        if (CoroutineExtensions.first(changes, predicate, this) !== suspended) {
                            step = 0
                            continue
                        }
                    } else {
                        val targetCell = this.secondArg as MutableStateCell
                        val animation = this.extra as AnimationTarget
                        val callback = FrameCallback(targetCell, animation, holder, scope, 3)
                        this.firstArg = scope
                        this.receiver = holder
                        this.label = 1
                        // If the coroutine context holds restrictedKey, the loop reports an
                        // invalid context and leaves, so invokeSuspend returns null without
                        // waiting for any frame.
                        if (this.context.get(ContextKeys.restrictedKey) != null) {
                            StateErrors.reportInvalidContext()
                            break
                        }
                        // withFrameNanos uses the frame clock found in this coroutine's context. A
                        // frame handled without suspending continues straight to the step-1 check.
                        if (FrameClocks.frameClockOf(this.context).withFrameNanos(callback, this) !== suspended) {
                            step = 1
                            continue
                        }
                    }
                    return suspended
                }
                return null
            }
            // Uploads saved crash logs. It first closes idle pooled HTTP connections, then sends
            // each file in the CrashLogs folder to CrashReportService and deletes each file the
            // service accepts.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val reporter: LazyValue
                val files: Iterator<*>
                var file: File? = null
                var response: Any? = null
                var error: Exception? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 restores the file, iterator and lazy service from the
                    // slots saved before sendReport. A failure carried in result is routed to the
                    // logging step instead of escaping.
                    file = this.secondArg as File
                    files = this.receiver as Iterator<*>
                    reporter = this.firstArg as LazyValue
                    try {
                        SuspendHelpers.throwOnFailure(result)
                        response = result
                        step = 2
                    } catch (e: Exception) {
                        error = e
                        step = 1
                    }
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val activity = this.extra as MainActivity
                    // Drop idle pooled HTTP connections before sending the crash logs.
                    val pool = (LazyHelpers.createLazy(LazyMode.SYNCHRONIZED, ActivityInjectLambda(activity, 1)).value as HttpClient).connectionPool.delegate as ConnectionPoolImpl
                    val iterator = pool.connections.iterator()
                    while (iterator.hasNext()) {
                        val connection = iterator.next() as PooledConnection
                        // The check and the removal happen under the connection's lock, so no call
                        // can attach between them. noNewExchanges keeps the connection from being
                        // reused, and its socket is returned so it can be closed outside the lock.
                        val socket: Socket? = synchronized(connection) {
                            if (connection.calls.isEmpty()) {
                                iterator.remove()
                                connection.noNewExchanges = true
                                connection.socket
                            } else {
                                null
                            }
                        }
                        if (socket != null) {
                            IoHelpers.closeQuietly(socket)
                        }
                    }
                    // When no pooled connection remains, the pool's scheduled cleanup is
                    // cancelled.
                    if (pool.connections.isEmpty()) {
                        pool.cleanupTask.cancelAll()
                    }
                    reporter = AppHelpers.injectLazy(CrashReportService::class.java)
                    // listFiles returns null when the folder is missing or cannot be read, and
                    // that case becomes an empty list, so the loop ends at once.
                    var logFiles = File((this.extra as MainActivity).getExternalFilesDir(null), "CrashLogs").listFiles()
                    val list: List<*>
                    if (logFiles != null) {
                        val comparator = FileComparator(13)
                        // The array is copied before sorting and is sorted only when it holds more
                        // than one file. FileComparator sets the upload order.
                        if (logFiles.size != 0) {
                            logFiles = Arrays.copyOf(logFiles, logFiles.size)
                            if (logFiles.size > 1) {
                                Arrays.sort(logFiles, comparator)
                            }
                        }
                        list = Arrays.asList(*logFiles)
                    } else {
                        list = EmptyListHolder.instance
                    }
                    files = list.iterator()
                    step = 0
                }
                // Step 0 takes the next file, step 1 logs the last error and moves on, and the
                // remaining step checks the reply. Example with files a, b and c: a is accepted
                // and deleted, reading b throws and is logged, and c gets an unsuccessful reply,
                // which ends the pass there.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            if (files.hasNext()) {
                                file = files.next() as File
                                try {
                                    val service = reporter.value as CrashReportService
                                    // Reading the file and sending it happen in the same try, so a
                                    // read error or a send error both go to step 1, for this file
                                    // only.
                                    val text = FileHelpers.readText(file)
                                    this.firstArg = reporter
                                    this.receiver = files
                                    this.secondArg = file
                                    this.label = 1
                                    response = service.sendReport("App Crashed", text, this)
                                    if (response === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e: Exception) {
                                    error = e
                                    step = 1
                                    continue@loop
                                }
                            }
                        }
                        1 -> {
                            // The error is logged with the file name, and processing continues
                            // with the next file.
                            Log.e("CrashLogs", "Failed to handle " + file!!.name, error)
                            step = 0
                            continue@loop
                        }
                        else -> {
                            try {
                                // Only a non-null reply whose response is successful deletes the
                                // file and continues. A null or unsuccessful reply falls out of
                                // the when to the return below, so files after it are not
                                // attempted in this pass.
                                val reply = response as ReportResponse?
                                if (reply != null && reply.response.successful) {
                                    file!!.delete()
                                    step = 0
                                    continue@loop
                                }
                            } catch (e: Exception) {
                                error = e
                                step = 1
                                continue@loop
                            }
                        }
                    }
                    // Reached when the iterator is exhausted or after a rejected reply.
                    return Unit.INSTANCE
                }
            }
            // Moves the transition toward target. When the current target differs, the snap lambda
            // runs under the controller's mutex if a timeline exists. When the current target
            // already equals target, progress is animated back to 0 with a tween scaled by the
            // remaining progress.
            13 -> {
                val unit = Unit.INSTANCE
                val target = this.secondArg as TransitionTarget
                val controller = this.receiver as TransitionController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state == 0) {
                    SuspendHelpers.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope
                    val current: ObservableValue = controller.currentTarget
                    val progress: PalletFlowCollector = controller.progressState
                    if (!SharedHelpers.areEqual(current.value, target)) {
                        // Label 1 is set before checking for a timeline. With no timeline, nothing
                        // runs and the body returns Unit.
                        this.label = 1
                        val timeline: TransitionTimeline? = controller.timeline
                        var outcome: Any? = unit
                        if (timeline != null) {
                            outcome = MutatorHelpers.runLocked(controller.mutex, TransitionSnapLambda(controller, target, timeline, null, 0), this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        // Duration nanoseconds are divided by 1,000,000 to get milliseconds.
                        // Example: 300,000,000 ns gives 300 ms, and with progress at 0.5 the tween
                        // lasts 0.5 × 300 = 150 ms, truncated to an Int.
                        val durationMillis = ((this.extra as TransitionTimeline).durationNanosState.value as Number).toLong() / 1000000L
                        val start = progress.getFloatValue()
                        val spec: TweenSpec = SharedHelpers.tweenWithDefaults((progress.getFloatValue() * durationMillis).toInt(), 0, null, 6)
                        val block = TransitionFrameLambda(scope, controller, target, 25)
                        this.label = 2
                        if (SuspendHelpers.animate(start, 0.0f, 0.0f, spec, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both suspension points finish the body on resume, so labels 1 and 2 share
                    // the same tail.
                    if (state != 1 && state != 2) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                }
                return unit
            }
            // Forwards events the same way as case 3, but from GroupedCheckingViewModel, with 1
            // instead of 0 as the collector's last argument.
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val events: EventFlow = (this.firstArg as GroupedCheckingViewModel).events
                    val collector = CheckingEventCollector(this.receiver as NavigationHandler, this.secondArg as CheckingListGroupedRow, this.extra as String?, 1)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Confirms a B2B pick through the repository. The location code is the scanned value
            // in secondArg when the state's warehouse requires location barcode scanning, and the
            // row's own location code otherwise. The item barcode is likewise either the scanned
            // value in extra or the row's barcode.
            15 -> {
                val row = this.receiver as PickingListByB2BRow
                val viewModel = this.firstArg as B2BPickingViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val repository: PickingRepository = viewModel.repository
                    val pickingId = row.pickingID.toString()
                    val warehouse: Warehouse? = viewModel.session.warehouse
                    // A session with no warehouse sends 0 as the warehouse id.
                    val warehouseId: Long = if (warehouse != null) warehouse.id else noWarehouseId
                    val shippingOrderID = row.shippingOrderID
                    val locationWarehouse: Warehouse? = (viewModel.currentState() as B2BPickingState).warehouse
                    // A null state warehouse, or a flag that is not exactly true, counts as not
                    // required, so the row's stored code is sent.
                    val locationCode = if (if (locationWarehouse != null) SharedHelpers.areEqual(locationWarehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning, true) else false) this.secondArg as String? else row.warehouseLocationCode
                    val itemWarehouse: Warehouse? = (viewModel.currentState() as B2BPickingState).warehouse
                    val request: FlowOperator = repository.confirmPick(
                        pickingId, warehouseId, shippingOrderID, locationCode,
                        if (if (itemWarehouse != null) SharedHelpers.areEqual(itemWarehouse.mandatoryItemPickingProcessThroughBarcodeScanning, true) else false) this.extra as String? else row.barcodeNumber
                    )
                    // Results go through the B2B loading lambda and B2BPickingCollector, mirroring
                    // the other save flows.
                    val loading = B2BPickingLoadingLambda(viewModel, null, 0)
                    val flow = FlowOperator(1, request, loading)
                    val collector = B2BPickingCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Confirms a pick the same way as case 15, but reads the flags from PickingState and
            // reports through PickingViewModel's loading lambda and PickingCollector.
            16 -> {
                val row = this.receiver as PickingListRow
                val viewModel = this.firstArg as PickingViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val repository: PickingRepository = viewModel.repository
                    val pickingId = row.pickingID.toString()
                    val warehouse: Warehouse? = viewModel.session.warehouse
                    val warehouseId: Long = if (warehouse != null) warehouse.id else noWarehouseId
                    val shippingOrderID = row.shippingOrderID
                    val locationWarehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    // The warehouse id comes from the session warehouse, while the scanning rules
                    // come from the warehouse held in the view state.
                    val locationCode = if (if (locationWarehouse != null) SharedHelpers.areEqual(locationWarehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning, true) else false) this.secondArg as String? else row.warehouseLocationCode
                    val itemWarehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    val request: FlowOperator = repository.confirmPick(
                        pickingId, warehouseId, shippingOrderID, locationCode,
                        if (if (itemWarehouse != null) SharedHelpers.areEqual(itemWarehouse.mandatoryItemPickingProcessThroughBarcodeScanning, true) else false) this.extra as String? else row.barcodeNumber
                    )
                    val loading = PickingLoadingLambda(viewModel, null, 0)
                    val flow = FlowOperator(1, request, loading)
                    val collector = PickingCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Confirms a pick for the picking detail screen. Only the view model, loading lambda
            // and collector types differ from case 16.
            17 -> {
                val row = this.receiver as PickingListRow
                val viewModel = this.firstArg as PickingDetailViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val repository: PickingRepository = viewModel.repository
                    val pickingId = row.pickingID.toString()
                    val warehouse: Warehouse? = viewModel.session.warehouse
                    val warehouseId: Long = if (warehouse != null) warehouse.id else noWarehouseId
                    val shippingOrderID = row.shippingOrderID
                    val locationWarehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    val locationCode = if (if (locationWarehouse != null) SharedHelpers.areEqual(locationWarehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning, true) else false) this.secondArg as String? else row.warehouseLocationCode
                    val itemWarehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    val request: FlowOperator = repository.confirmPick(
                        pickingId, warehouseId, shippingOrderID, locationCode,
                        if (if (itemWarehouse != null) SharedHelpers.areEqual(itemWarehouse.mandatoryItemPickingProcessThroughBarcodeScanning, true) else false) this.extra as String? else row.barcodeNumber
                    )
                    val loading = PickingDetailLoadingLambda(viewModel, null, 0)
                    val flow = FlowOperator(1, request, loading)
                    val collector = PickingDetailCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Forwards purchase order events to PurchaseOrderEventCollector, with the navigation
            // handler, row and string captured at launch, for as long as the event flow runs.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val events: EventFlow = (this.firstArg as PurchaseOrderViewModel).events
                    val collector = PurchaseOrderEventCollector(this.receiver as NavigationHandler, this.secondArg as PurchaseOrderListBDRow, this.extra as String?, 4)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Runs the action in extra while holding the lock in secondArg: acquire (label 1), run
            // the action inside coroutineScope (label 2), then unlock. The unlock runs on normal
            // completion and also when starting or resuming the action throws.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                val lock: LockState
                // Label 2 is checked first because resuming after the action must unlock even when
                // result carries a failure.
                if (state == 2) {
                    lock = this.firstArg as LockState
                    try {
                        SuspendHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val action: LockedAction
                    if (state != 0) {
                        if (state != 1) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        action = this.receiver as LockedAction
                        lock = this.firstArg as LockState
                        SuspendHelpers.throwOnFailure(result)
                    } else {
                        SuspendHelpers.throwOnFailure(result)
                        lock = this.secondArg as LockState
                        action = this.extra as LockedAction
                        // Lock and action are saved so that the label-1 resume can continue from
                        // firstArg and receiver.
                        this.firstArg = lock
                        this.receiver = action
                        this.label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    val outcome: Any?
                    try {
                        val block = LockedActionLambda(action, null, 2)
                        this.firstArg = lock
                        // The action slot is cleared once the action is running, since only the
                        // lock is needed after that.
                        this.receiver = null
                        this.label = 2
                        outcome = ScopeHelpers.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                return Unit.INSTANCE
            }
            // Starts gesture detection on the input. A GestureTracker over that input is passed,
            // with the scope and the two callbacks, into GestureLambda, and the body returns when
            // detectGestures does.
            20 -> {
                val input = this.receiver as GestureInput
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendHelpers.throwOnFailure(result)
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope
                    val tracker = GestureTracker(input)
                    val block = GestureLambda(scope, tracker, this.secondArg as TernaryFunction, this.extra as UnaryFunction, null)
                    this.label = 1
                    if (GestureHelpers.detectGestures(input, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Feeds frames from the processor's channel to process while the scope is active. Each
            // round reads the current request, receives one frame (label 1), then processes the
            // request and frame (label 2). On every exit, normal or by exception, processor.job is
            // set to null.
            21 -> {
                val processor = this.extra as FrameProcessor
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                var scope: CoroutineScope? = null
                var received: Any? = null
                var resumedScope: CoroutineScope? = null
                var request: FrameRequest? = null
                var target: FrameProcessor? = null
                var step = 0
                // Label 1 resumes with a received frame and jumps to processing. Label 2 resumes
                // after processing and goes back to the activity check.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.firstArg as CoroutineScope
                        try {
                            SuspendHelpers.throwOnFailure(result)
                            step = 0
                        } catch (e: Throwable) {
                            processor.job = null
                            throw e
                        }
                    } else {
                        request = this.secondArg as FrameRequest
                        target = this.receiver as FrameProcessor
                        resumedScope = this.firstArg as CoroutineScope
                        try {
                            SuspendHelpers.throwOnFailure(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            processor.job = null
                            throw e
                        }
                    }
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    scope = this.firstArg as CoroutineScope
                    step = 0
                }
                try {
                    while (true) {
                        if (step != 0) {
                            val frame = received as FrameData
                            // The receiver and request slots are cleared before processing because
                            // the label-2 resume only needs the scope.
                            this.firstArg = resumedScope
                            this.receiver = null
                            this.secondArg = null
                            this.label = 2
                            if (target!!.process(request, frame, this) !== suspended) {
                                scope = resumedScope
                                step = 0
                                continue
                            }
                        } else {
                            // The loop ends only when the scope's context is no longer active, and
                            // this is checked before each receive.
                            if (!CoroutineExtensions.isActive(scope!!.getCoroutineContext())) {
                                break
                            }
                            // The request is read before waiting on the channel, so each frame is
                            // paired with the request that was current when the wait began, not
                            // when the frame arrived.
                            request = processor.request
                            val channel: FrameChannel = processor.channel
                            this.firstArg = scope
                            this.receiver = processor
                            this.secondArg = request
                            this.label = 1
                            received = channel.receive(this)
                            if (received !== suspended) {
                                resumedScope = scope
                                target = processor
                                step = 1
                                continue
                            }
                        }
                        return suspended
                    }
                } catch (e: Throwable) {
                    processor.job = null
                    throw e
                }
                processor.job = null
                return Unit.INSTANCE
            }
            else -> {
                // Runs a session on the runner's dispatcher, then always removes the token from
                // the host registry before rethrowing any failure. The registry entry is therefore
                // dropped both on success and when the session ends with an exception.
                val token = this.extra as SessionToken
                val host = this.secondArg as OwnerHost
                val unit = Unit.INSTANCE
                val runner = this.receiver as SessionRunner
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume is kept instead of thrown, so the registry
                    // cleanup below still runs.
                    try {
                        SuspendHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    SuspendHelpers.throwOnFailure(result)
                    // If the owner has a holder, its handle is set from the runner's config before
                    // the session starts.
                    val holder = (this.firstArg as SessionOwner).holder as SessionHolder?
                    if (holder != null) {
                        holder.handle = ScopeHelpers.wrapConfig(runner.config)
                    }
                    try {
                        this.label = 1
                        val start = SessionStartLambda(runner, null)
                        // The frame clock is taken from this coroutine's context before switching
                        // to the runner's dispatcher, and is handed to the loop lambda.
                        val clock: FrameClock = FrameClocks.frameClockOf(this.context)
                        var outcome = ContextHelpers.withContext(runner.dispatcher, SessionLoopLambda(runner, start, clock, null, 3), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                host.registry().remove(token)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }

    /**
     * Used by create for case 6: the loading flag goes to extra and the file list cell to
     * receiver, matching what that body reads.
     */
    constructor(context: Context, loadingCell: MutableStateCell, filesCell: MutableStateCell, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 6
        this.firstArg = context
        this.extra = loadingCell
        this.receiver = filesCell
    }

    /**
     * Used for cases 12 and 21, whose bodies need a single captured value in extra. Case 21 gets
     * its scope later, through firstArg.
     */
    constructor(extra: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.extra = extra
    }

    /**
     * Used for cases 11 and 19, which keep their two captured values in secondArg and extra.
     */
    constructor(secondArg: Any?, extra: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Used for cases 7, 8, 9, 13 and 20, and by case 10 to build its per-command handler with a
     * null continuation.
     */
    constructor(receiver: Any?, secondArg: Any?, extra: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.secondArg = secondArg
        this.extra = extra
    }

    /**
     * Used for case 1: the player cell becomes secondArg, the playing flag becomes extra and the
     * position sink becomes receiver, as that body expects.
     */
    constructor(playerCell: MutableStateCell, playingCell: MutableStateCell, position: PalletFlowCollector, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 1
        this.secondArg = playerCell
        this.extra = playingCell
        this.receiver = position
    }
}
