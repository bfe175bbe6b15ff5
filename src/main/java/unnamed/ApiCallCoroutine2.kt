/*
 * Runs one of several suspend tasks, picked by caseId, so that a single callable class can serve
 * many screens and repositories. The receiver and argument are cast to the types that case
 * expects. Some cases build a FormParams or FormArray body and return the repository api call's
 * result. Others run a request through getResult, wrap it in a TransformedFlow with a view-model
 * action, and collect it into a collector before returning Unit. The last two cases edit the
 * stored roll cage list and then push a state update.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.data.receiving.model.CountByBatchRow
import com.zalvovel.data.receiving.model.ReceivingWorkerTask
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.math.abs

// Suspend blocks of several screens and repositories, chosen by caseId.
class ApiCallCoroutine2(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int
) : suspend () -> Any? {

    /**
     * Leaves the receiver null, which suits only cases that read just the argument, such as 9 and
     * 10. Any case that casts the receiver to a non-null type throws when given this null
     * receiver.
     */
    constructor(argument: Any?, caseId: Int) : this(null, argument, caseId)

    override suspend operator fun invoke(): Any? {
        // Any caseId with no branch, negative or above 28, falls into else, which removes a roll
        // cage item.
        return when (caseId) {
            0 -> {
                val state = receiver as SwipeableState
                SnapshotObserver.observe(
                    SwipeStateReader(state, 2),
                    StateChangeAction(argument as ValueCallback, state, null, 1)
                )
                Unit
            }
            1 -> {
                // Registers a watcher that reacts to anchored state changes, then checks once
                // whether the current offset already sits on an anchor.
                val state = receiver as AnchoredState
                SnapshotWatcher.watch(
                    AnchoredStateReader(state, 1),
                    StateChangeAction(argument as ValueCallback, state, null, 2)
                )
                val anchors = state.anchors()
                val offset = state.offsetState
                // Picks the anchor nearest the current offset; a null result means there is
                // nothing to settle on.
                val anchor = anchors.closestAnchor(offset.getFloatValue())
                if (anchor != null) {
                    val position = state.anchors().positionOf(anchor)
                    // Settle on the anchor only when the offset has practically reached it
                    if (abs(offset.getFloatValue() - position) < 0.5f && state.confirmValueChange(anchor)) {
                        // Sets both value and target to the same anchor, so the state reads as
                        // settled with no animation pending.
                        state.valueState.value = anchor
                        state.targetState.value = anchor
                    }
                }
                Unit
            }
            2 -> {
                // Hands the caller's prepared body straight to the api and returns the call's
                // result unchanged; cases 6, 11, 17 and 20 do the same for other repositories.
                val api = (receiver as MainRepository).api
                api.postQuery(argument as FormParams)
            }
            3 -> {
                val body = FormParams()
                body.addString("Culture", (argument as LanguageOption).culture)
                val api = (receiver as MainRepository).api
                api.changeLanguage(body)
            }
            4 -> {
                // Unlike case 3, the warehouse is the receiver and the repository is the argument.
                val warehouse = receiver as Warehouse
                val body = FormParams()
                body.addNumber("WarehouseID", warehouse.id)
                body.addString("WarehouseTitle", warehouse.name)
                val api = (argument as MainRepository).api
                api.changeWarehouse(body)
            }
            5 -> {
                val file = argument as File
                val repo = receiver as MainRepository
                val address = repo.settings.address
                // Both branches yield the configured address or an empty string, and no separator
                // is inserted. An address of "host/" gives "host/home/uploadfile", so the address
                // must end with a slash.
                val url = (if (address.length != 0) address else "") + "home/uploadfile"
                // Sends the file as a multipart part named "File" under its own file name, with
                // its content type taken from ContentTypes.uploadType.
                val part = MultipartForms.toFormPart(
                    "File",
                    file.name,
                    FileBody(ContentTypes.uploadType, file)
                )
                repo.api.uploadFile(url, part)
            }
            6 -> {
                val api = (receiver as CheckingRepository).api
                api.postCheckingQuery(argument as FormParams)
            }
            7 -> {
                val viewModel = receiver as ReceivingCountViewModel
                val repository = viewModel.repository
                val receivingDetailID = (argument as CountByBatchRow).receivingDetailID
                // Wraps the count-by-batch request for this receiving detail in getResult. The
                // collect below suspends until that flow finishes and feeds each transformed value
                // to the view model's collector.
                val result = getResult(call = CountByBatchRequest(repository, receivingDetailID, null))
                TransformedFlow(1, result, ReceivingCountAction(viewModel, null, 2))
                    .collect(ReceivingCountCollector(viewModel))
                Unit
            }
            8 -> {
                val body = FormParams()
                // Here the receiver is the worker task ID string and the argument is the
                // repository, the reverse of case 2; cases 22, 25 and 26 use the same order.
                body.addString("CycleCountWorkerTaskID", receiver as String)
                val api = (argument as CycleCountRepository).api
                api.loadWorkerTask(body, )
            }
            9 -> {
                val source = argument as StatusSource
                // Every Throwable from readStatus, CancellationException included, becomes a
                // ReadFailure carrying the current attempt count. The result is always wrapped
                // together with the flag true.
                val outcome: ReadOutcome = try {
                    source.readStatus(true) as ReadOutcome
                } catch (error: Throwable) {
                    val attempts = source.attempts().current()
                    ReadFailure(error, (attempts as Number).toInt())
                }
                OutcomeWithFlag(outcome, true)
            }
            10 -> {
                val source = argument as FileDataSource
                try {
                    // Reads preferences from the file and closes the stream with use. Only
                    // FileNotFoundException is caught here, so other read errors propagate.
                    FileInputStream(source.file).use { stream -> PreferencesReader.read(stream) }
                } catch (missing: FileNotFoundException) {
                    // A file that exists but was reported missing gets one more read. If that
                    // second read also fails with FileNotFoundException, the error is wrapped with
                    // the parent directory; any other error is rethrown as is.
                    if (source.file.exists()) {
                        try {
                            FileInputStream(source.file).use { stream -> PreferencesReader.read(stream) }
                        } catch (error: Exception) {
                            throw if (error is FileNotFoundException)
                                StorageErrors.wrapMissingFile(source.file.parent, error) else error
                        }
                    } else {
                        // A file that does not exist yields a fresh StoredPreferences(true)
                        // instead of an error.
                        StoredPreferences(true)
                    }
                }
            }
            11 -> {
                val api = (receiver as FormRepository).api
                api.postForm(argument as FormParams)
            }
            12 -> {
                val handler = argument as ResultHandler
                val repository = (receiver as ProfileViewModel).repository
                // Loads the profile through the repository and sends each transformed result to
                // the handler.
                val result = getResult(call = MainRequest(repository, null, 3))
                TransformedFlow(1, result, HandlerAction(handler, null, 2))
                    .collect(HandlerCollector(19, handler))
                Unit
            }
            13 -> {
                val viewModel = receiver as ProfileViewModel
                val repository = viewModel.repository
                val option = argument as LanguageOption
                // Reuses this class with case 3, passing the repository as receiver and the option
                // as argument, so the language change runs inside getResult.
                val result = getResult(call = ApiCallCoroutine2(repository, option, 3))
                TransformedFlow(1, result, ProfileAction(viewModel, null, 1))
                    .collect(ProfileCollector(viewModel))
                Unit
            }
            14 -> {
                val viewModel = receiver as PalletListViewModel2
                val repository = viewModel.repository
                val palletManifestID = (argument as PalletConfirmRow).palletManifestID
                // Unlike the other getResult cases, this result is cast to TransformedFlow before
                // it is wrapped again, so any other type throws here.
                val result = getResult(
                    call = PalletRequest(repository, palletManifestID, null, 1)
                ) as TransformedFlow
                TransformedFlow(1, result, PalletListAction(viewModel, null, 4))
                    .collect(PalletListCollector(viewModel))
                Unit
            }
            15 -> {
                val state = receiver as PalletManifestState
                val repository = state.repository
                val checkingID = (argument as PalletManifestProductRow).checkingID
                val result = getResult(call = PalletRequest(repository, checkingID, null, 0))
                TransformedFlow(1, result, PalletManifestAction(state, null, 2))
                    .collect(PalletManifestCollector(state))
                Unit
            }
            16 -> {
                val viewModel = receiver as CheckingQcViewModel
                val repository = viewModel.repository
                val checkingID = (argument as CheckingQCListRow).checkingID
                val result = getResult(call = CheckingRequest(repository, checkingID, null, 1))
                TransformedFlow(1, result, CheckingQcAction(viewModel, null, 1))
                    .collect(CheckingQcCollector(viewModel))
                Unit
            }
            17 -> {
                val api = (receiver as PalletRepository).api
                api.postPalletQuery(argument as FormParams)
            }
            18 -> {
                val viewModel = receiver as PickingB2BViewModel
                // Cases 18, 19 and 21 take the picking details flow from the repository directly,
                // with no getResult wrapping.
                val details = viewModel.repository.pickingDetails((argument as PickingListByB2BRow).pickingID)
                TransformedFlow(1, details, PickingB2BAction(viewModel, null, 7))
                    .collect(PickingB2BCollector(viewModel))
                Unit
            }
            19 -> {
                val viewModel = receiver as PickingListViewModel
                val details = viewModel.repository.pickingDetails((argument as PickingListRow).pickingID)
                TransformedFlow(1, details, PickingListAction(viewModel, null, 7))
                    .collect(PickingListCollector(viewModel))
                Unit
            }
            20 -> {
                val api = (receiver as PickingRepository).api
                api.postPickingQuery(argument as FormParams)
            }
            21 -> {
                val viewModel = receiver as PickingDetailViewModel
                val details = viewModel.repository.pickingDetails((argument as PickingListRow).pickingID)
                TransformedFlow(1, details, PickingDetailAction(viewModel, null, 4))
                    .collect(PickingDetailCollector(viewModel))
                Unit
            }
            22 -> {
                val body = FormParams()
                body.addString("DriverTin", receiver as String)
                val api = (argument as DriverRepository).api
                api.findByDriverTin(body)
            }
            23 -> {
                val file = argument as File
                val repo = receiver as DriverRepository
                val address = repo.settings.address
                val url = (if (address.length != 0) address else "") + "home/create"
                val part = MultipartForms.toFormPart(
                    "File",
                    file.name,
                    FileBody(ContentTypes.uploadType, file)
                )
                repo.api.uploadFile(url, part)
            }
            24 -> {
                // Builds one JSON-like object per worker task, in list order. An empty list sends
                // an empty array.
                val tasks = FormArray()
                @Suppress("UNCHECKED_CAST")
                for (task in receiver as List<ReceivingWorkerTask>) {
                    val item = FormParams()
                    item.addNumber("ReceivingWorkerTaskID", task.receivingWorkerTaskID)
                    item.addNumber("ReceivingDetailID", task.receivingDetailID)
                    item.addNumber("PCB", task.pcb)
                    item.addNumber("CountQuantity", task.countQuantity)
                    item.addString("ReferenceNumber", task.referenceNumber)
                    tasks.add(item)
                }
                val api = (argument as ReceivingRepository).api
                api.saveCounts(tasks)
            }
            25 -> {
                val body = FormParams()
                body.addString("ReceivingWorkerTaskCountID", receiver as String)
                val api = (argument as ReceivingRepository).api
                api.removeCount(body)
            }
            26 -> {
                val body = FormParams()
                body.addString("ProductBarcodeNumber", receiver as String)
                val api = (argument as BarcodeRepository).api
                api.findByBarcode(body)
            }
            27 -> {
                val barcodes = FormArray()
                // Elements are cast one by one, so anything that is not a RollCageItem throws a
                // ClassCastException partway through building the array.
                for (item in receiver as List<*>) {
                    val barcode = (item as RollCageItem).barcode
                    // Each barcode goes in as a bare primitive rather than an object, unlike the
                    // task objects in case 24.
                    barcodes.elements.add(FormPrimitive(barcode))
                }
                val api = (argument as BarcodeRepository).api
                api.findByBarcodes(barcodes)
            }
            28 -> {
                val store = receiver as RollCageListStore
                // Builds a new list from the current items plus an item made from the argument
                // string.
                val updated = ListOps.plusElement(
                    (store.currentState() as RollCageList).items,
                    RollCageItem(argument as String)
                )
                // Persists the list before updating the state, so the saved list is written before
                // observers see the update.
                store.prefs.saveRollCageList(updated)
                store.updateState(RollCageStateUpdate(27))
                Unit
            }
            else -> {
                val store = receiver as RollCageListStore
                // Removes the selected item from the current items, saves the new list and then
                // updates the state, in the same order as case 28.
                val updated = ListOps.minusElement(
                    (store.currentState() as RollCageList).items,
                    (argument as RollCageSelection).item
                )
                store.prefs.saveRollCageList(updated)
                store.updateState(RollCageStateUpdate(29))
                Unit
            }
        }
    }
}
