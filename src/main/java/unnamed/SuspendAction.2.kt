/*
 * Packs five suspend lambdas into one class; variant picks the lambda, and each is a resumable
 * state machine keyed by label. Variants 0 and 1 drive an xv0 data store. Variant 0 loads the
 * stored data and an integer into Ref holders, and when a jg0 is thrown it writes the data back
 * and keeps the integer that the write returns. Variant 1 reads the current entry, applies a
 * transform and writes the result only when it differs. Variant 2 writes a value to a file and
 * syncs it before closing. Variants 3 and 4 send a picking-location check for a picking row and
 * collect the result flow.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListRow

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class SuspendAction3 : hd5, Function1<Any?, Any?> {
    var label: Int = 0

    // Selects which of the merged suspend lambdas this instance runs.
    val variant: Int
    /**
     * Besides constructor input, receiver holds the Ref, value or stream that a suspended variant
     * reads back on resume; it is reassigned before each call that may suspend.
     */
    var receiver: Any? = null
    /**
     * Holds the row, context, Ref or stream for the variant; variant 2 fills it only once the file
     * is open.
     */
    var item: Any? = null
    /**
     * source and payload are set once per constructor: barcode and location code for variants 3
     * and 4, data store plus transform or IntRef for 1 and 0, file scope and value for 2.
     */
    val source: Any?
    val payload: Any?

    constructor(viewModel: BaseViewModel, row: DataStoreHolder, barcode: String, locationCode: String, completion: Continuation<*>, variant: Int) : super(1, completion) {
        // Only this constructor takes variant as an argument; create passes 3 or 4 here, and
        // invokeSuspend handles any value other than 0 to 3 like 4.
        this.variant = variant
        receiver = viewModel
        item = row
        source = barcode
        payload = locationCode
    }

    /**
     * Variant 1 constructor; receiver starts null and is first set to the entry read from the
     * store.
     */
    constructor(dataStore: xv0, context: vf0, transform: Function2<*, *, *>, completion: Continuation<*>) : super(1, completion) {
        variant = 1
        source = dataStore
        item = context
        payload = transform
    }

    constructor(fileScope: xd1, value: Any?, completion: Continuation<*>) : super(1, completion) {
        variant = 2
        source = fileScope
        payload = value
    }

    /**
     * Variant 0 constructor: dataRef receives the loaded data, and intRef receives the integer
     * from the second step or from the write-back.
     */
    constructor(dataRef: Ref.ObjectRef<Any?>, dataStore: xv0, intRef: Ref.IntRef, completion: Continuation<*>) : super(1, completion) {
        variant = 0
        item = dataRef
        source = dataStore
        payload = intRef
    }

    /**
     * Copies the stored inputs into a new instance with the given completion, so each invoke
     * starts a fresh run at label 0; for variants 3 and 4 the receiver must be a
     * PickingListViewModel or a DataState respectively.
     */
    override fun create(completion: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val payload = this.payload
        val source = this.source
        return when (variant) {
            0 -> SuspendAction3(item as Ref.ObjectRef<Any?>, source as xv0, payload as Ref.IntRef, completion)
            1 -> SuspendAction3(source as xv0, item as vf0, payload as Function2<*, *, *>, completion)
            2 -> SuspendAction3(source as xd1, payload, completion)
            3 -> SuspendAction3(receiver as PickingListViewModel, item as PickingListByB2BRow, source as String, payload as String, completion, 3)
            else -> SuspendAction3(receiver as DataState, item as PickingListRow, source as String, payload as String, completion, 4)
        }
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as SuspendAction3).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val payload = this.payload
        val source = this.source
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                var intRef = payload as Ref.IntRef
                val dataRef = item as Ref.ObjectRef<Any?>
                val dataStore = source as xv0
                val label = this.label
                when (label) {
                    0 -> y14.J(result)
                    // Labels 1 and 2 are handled inside the try below, so a jg0 thrown at those
                    // steps also leads to the write-back.
                    1, 2 -> {
                    }
                    3 -> {
                        // After the write-back, receiver holds the IntRef that takes the integer
                        // the write returned.
                        intRef = receiver as Ref.IntRef
                        y14.J(result)
                        intRef.element = (result as Number).toInt()
                        return outcome
                    }
                    else -> {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (label == 2) {
                        val versionRef = receiver as Ref.IntRef
                        y14.J(result)
                        versionRef.element = (result as Number).toInt()
                        return outcome
                    }
                    val loadRef: Ref.ObjectRef<Any?>
                    val loaded: Any?
                    if (label == 1) {
                        loadRef = receiver as Ref.ObjectRef<Any?>
                        y14.J(result)
                        loaded = result
                    } else {
                        // dataRef is kept in receiver so that a resume at label 1 can store the
                        // loaded value in it.
                        this.receiver = dataRef
                        this.label = 1
                        loaded = (dataStore.o.value as ud1).a(u10(3, null), this)
                        if (loaded == suspended) {
                            return suspended
                        }
                        loadRef = dataRef
                    }
                    loadRef.element = loaded
                    // The loaded value is stored before the second step, so a jg0 from that step
                    // writes back the newly loaded data rather than the earlier element.
                    val versionProvider = dataStore.b()
                    this.receiver = intRef
                    this.label = 2
                    val version = versionProvider.a()
                    if (version == suspended) {
                        return suspended
                    }
                    intRef.element = (version as Number).toInt()
                    return outcome
                } catch (e: jg0) {
                    // Reading failed; the current data is written again below.
                }
                // On this path dataRef holds whatever was loaded before the failure, or its
                // initial element if loading itself threw.
                val data = dataRef.element
                this.receiver = intRef
                this.label = 3
                val written = dataStore.j(data, true, this)
                if (written != suspended) {
                    intRef.element = (written as Number).toInt()
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            1 -> {
                val dataStore = source as xv0
                val label = this.label
                val current: uu0
                val newData: Any?
                if (label == 2) {
                    // Label 2 resumes with the transform's output and with the entry that was kept
                    // in receiver.
                    current = receiver as uu0
                    y14.J(result)
                    newData = result
                } else {
                    val read: Any?
                    when (label) {
                        0 -> {
                            y14.J(result)
                            this.label = 1
                            read = dataStore.i(true, this)
                            if (read == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            y14.J(result)
                            read = result
                        }
                        3 -> {
                            // At label 3 receiver holds the new data, so the run completes with it
                            // rather than with the write's own result.
                            val written = receiver
                            y14.J(result)
                            return written
                        }
                        else -> {
                            Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    current = read as uu0
                    val context = item as vf0
                    val transform = os0(payload as Function2<*, *, *>, current, null, 5)
                    // current is kept in receiver so that the check after resume compares against
                    // the same entry that was transformed.
                    this.receiver = current
                    this.label = 2
                    newData = l16.N(context, transform, this)
                    if (newData == suspended) {
                        return suspended
                    }
                }
                val data = current.b
                // The hash code of current.b, taken as 0 when null, must still equal current.c;
                // for example, a null current.b passes only when current.c is 0, and a mismatch
                // logs the error and returns null.
                if ((data?.hashCode() ?: 0) == current.c) {
                    // Equal data skips the write and returns newData at once; only a changed value
                    // reaches dataStore.j.
                    if (current.b != newData) {
                        this.receiver = newData
                        this.label = 3
                        if (dataStore.j(newData, true, this) == suspended) {
                            return suspended
                        }
                    }
                    return newData
                }
                Logger.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
            2 -> {
                val file: File = (source as xd1).a
                val label = this.label
                val stream: FileOutputStream
                val closeable: FileOutputStream
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the stream comes back from item and receiver, and anything thrown
                    // while handling the resumed result becomes failure, so the stream is still
                    // closed below.
                    stream = item as FileOutputStream
                    closeable = receiver as FileOutputStream
                    try {
                        y14.J(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    y14.J(result)
                    stream = try {
                        FileOutputStream(file)
                    } catch (e: Exception) {
                        // Opening fails the same way as closing: a FileNotFoundException goes
                        // through k90.R with the file's parent path, and other exceptions are
                        // rethrown as they are.
                        throw if (e is FileNotFoundException) k90.R(file.parent, e) else e
                    }
                    closeable = stream
                    try {
                        val output = vq(stream)
                        // The stream is saved in both fields before the write so that a resume at
                        // label 1 can sync and close it.
                        this.receiver = stream
                        this.item = stream
                        this.label = 1
                        ne1.i(payload, output)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome == suspended) {
                        return suspended
                    }
                }
                if (failure == null) {
                    try {
                        // Syncing runs only when no failure has been recorded, forcing the written
                        // bytes to the storage device before close; a sync error becomes the
                        // failure.
                        stream.fd.sync()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Closes the stream with the first failure attached and reports a missing file through k90.
                try {
                    gy0.B(closeable, failure)
                    if (failure != null) {
                        throw failure
                    }
                    return outcome
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) k90.R(file.parent, e) else e
                }
            }
            3 -> {
                val row = this.item as PickingListByB2BRow
                val viewModel = this.receiver as PickingListViewModel
                val label = this.label
                if (label == 0) {
                    y14.J(result)
                    val repository = viewModel.repository
                    val pickingID = row.pickingID
                    val warehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    // The scanned barcode is sent only when the warehouse flag is exactly true; a
                    // null warehouse or a null or false flag sends the row's barcodeNumber.
                    val barcode: String? = if (warehouse != null && warehouse.mandatoryItemPickingProcessThroughBarcodeScanning == true) source as String else row.barcodeNumber
                    val locationWarehouse: Warehouse? = (viewModel.currentState() as PickingState).warehouse
                    // The location follows the same rule with its own flag; for example, with only
                    // the barcode flag true, the scanned barcode goes out with the row's
                    // warehouseLocationCode.
                    val locationCode: String? = if (locationWarehouse != null && locationWarehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) payload as String else row.warehouseLocationCode
                    // hasLocation reflects only the row, even when a scanned location code is sent
                    // in its place.
                    val hasLocation = row.warehouseLocationCode != null
                    val request = PickingLocationRequestContinuation(pickingID, locationCode, barcode, hasLocation, repository, null)
                    // The result flow must be an ig1; it is wrapped together with
                    // ErrorRecoveryLambda3 for this view model before ResultNavigationCollector2
                    // collects it.
                    val resultFlow = getResult(call = request) as ig1
                    val errorHandler = ErrorRecoveryLambda3(viewModel, null, 6)
                    val flow = ig1(1, resultFlow, errorHandler)
                    val collector = ResultNavigationCollector2(viewModel)
                    // Label 1 is recorded before collecting, so a resume only completes the run
                    // with Unit.
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                } else if (label == 1) {
                    y14.J(result)
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
            else -> {
                // Builds the same request as variant 3, but the state must be a ComposeContext,
                // and the flow is wrapped with KeyboardLockFlowLambda and collected by
                // ResultReleaseCollector.
                val row = this.item as PickingListRow
                val viewModel = this.receiver as DataState
                val label = this.label
                if (label == 0) {
                    y14.J(result)
                    val repository = viewModel.repository
                    val pickingID = row.pickingID
                    val warehouse: Warehouse? = (viewModel.currentState() as ComposeContext).warehouse
                    val barcode: String? = if (warehouse != null && warehouse.mandatoryItemPickingProcessThroughBarcodeScanning == true) source as String else row.barcodeNumber
                    val locationWarehouse: Warehouse? = (viewModel.currentState() as ComposeContext).warehouse
                    val locationCode: String? = if (locationWarehouse != null && locationWarehouse.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) payload as String else row.warehouseLocationCode
                    val hasLocation = row.warehouseLocationCode != null
                    val request = PickingLocationRequestContinuation(pickingID, locationCode, barcode, hasLocation, repository, null)
                    val resultFlow = getResult(call = request) as ig1
                    val keyboardHandler = KeyboardLockFlowLambda(viewModel, null, 6)
                    val flow = ig1(1, resultFlow, keyboardHandler)
                    val collector = ResultReleaseCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                } else if (label == 1) {
                    y14.J(result)
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
        }
    }
}
