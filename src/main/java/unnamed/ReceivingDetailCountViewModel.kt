/*
 * View model behind a screen where a single receiving detail row is counted. On construction it
 * puts the passed row into state, loads that product's detail lines and the warehouse settings
 * from prefs, and starts a paged load of the entries already counted. handleEvent validates user
 * input synchronously. It then hands work to suspend functions launched on Dispatchers.IO, which
 * call the repository and write the collected results back into state. The isAdding, isEditing,
 * isDeleting and isCompleting flags keep a repeated tap from starting a second call. Reloads clear
 * details and reset page, then go through updateStatus, which starts a load only while
 * loadingStatus is NONE.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.changeDateFormForShow
import com.zalvovel.data.common.utils.parseQuantity
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceivingDetailCountViewModel(
    private val repository: WarehouseSearcher,
    private val prefs: Prefs,
    private val detailRow: ReceivingDetailRow
) : BaseViewModel<ReceivingCountState, ReceivingCountUiEvent, ReceivingCountUiEffect>() {

    init {
        // Runs before either load, so countingDetailRow is already filled when the initial detail
        // query starts; that query may later replace it with a merged row or clear it to null.
        setState { copy(countingDetailRow = detailRow) }

        viewModelScope.launch(Dispatchers.IO) {
            processLoadInitialDetailToCount()
        }

        // Called synchronously between the two launches, so the first page load is requested while
        // loadingStatus still holds its initial value.
        updateStatus()

        viewModelScope.launch(Dispatchers.IO) {
            loadWarehouseSettings()
        }
    }

    /**
     * The arguments are positional, so reordering the parameters of ReceivingCountState silently
     * assigns these values to the wrong fields.
     */
    override fun createInitialState(): ReceivingCountState {
        return ReceivingCountState(
            null,
            LoadState.NONE,
            TextFieldValue(),
            TextFieldValue("1"),
            TextFieldValue(),
            TextFieldValue(),
            "",
            false,
            false,
            null,
            0,
            "",
            "",
            emptyList(),
            1,
            false,
            false,
            false,
            false,
            true,
            true,
            true,
            true,
            null,
            null,
            emptyList(),
            false,
            true,
            null,
            false,
            TextFieldValue(),
            false
        )
    }

    override fun handleEvent(event: ReceivingCountUiEvent) {
        when (event) {
            OnLoadRequest -> {
                viewModelScope.launch {
                    emitEffect(ReceivingCountUiEffect.LoadRequest)
                }
            }

            OnConfirmRequest -> {
                // isCompleting is cleared again in confirmCounting once the effect has been
                // emitted.
                if (currentUiState.isCompleting) return

                setState { copy(isCompleting = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    confirmCounting()
                }
            }

            is OnChangeBatchNumberEvent -> setState {
                copy(
                    batchNumber = event.value,
                )
            }

            is ChangeQuantityEvent -> {
                // The box count is whole pieces divided by pack size in integer division: 25
                // pieces with pack "6" gives 4. A non-numeric pack text counts as 1. A pack of 0
                // or below yields "0", which avoids an integer division by zero.
                val pcsQuantity = event.value.text.toIntOrNull() ?: 0
                val packQuantity = currentUiState.quantityInPacket.text.toIntOrNull() ?: 1

                setState {
                    copy(
                        quantity = event.value,
                        boxQuantity = TextFieldValue(
                            if (packQuantity > 0) (pcsQuantity / packQuantity).toString() else "0"
                        )
                    )
                }
            }

            is PackQuantityChange -> {
                // This is the same box formula as for a quantity change, but it uses the new pack
                // value with the stored quantity.
                val pcsQuantity = currentUiState.quantity.text.toIntOrNull() ?: 0
                val packQuantity = event.value.text.toIntOrNull() ?: 1

                setState {
                    copy(
                        quantityInPacket = event.value,
                        boxQuantity = TextFieldValue(
                            if (packQuantity > 0) (pcsQuantity / packQuantity).toString() else "0"
                        )
                    )
                }

            }

            is ShowDatePickerChange -> setState {
                copy(
                    showDatePicker = event.value
                )
            }

            OnCountRequest -> {

                // This is read before validation, so the same parsed value is checked below and
                // passed to saveAdding as the PCB.
                val quantityInPacket = currentUiState.quantityInPacket.text.toDoubleOrNull()

                // The checks below run in a fixed order. The first failing one sets error and
                // returns, so nothing is saved and isAdding stays untouched.
                if (currentUiState.quantity.text.isEmpty()) {
                    setState { copy(error = "Quantity can't be empty.") }
                    return
                }

                val countedQuantity = parseQuantity(currentUiState.quantity.text)

                if (countedQuantity == null) {
                    setState { copy(error = "Quantity must be a valid number.") }
                    return
                } else if (countedQuantity < 0) {
                    setState { copy(error = "Quantity must be equal to 0 or greater than 0") }
                    return
                } else if (currentUiState.details.isNotEmpty()) {
                    // A summed total of 0.0 means only zero counts exist for this product, and
                    // then no further count may be added.
                    val totalQuantityBeforeConfirm = currentUiState.details
                        .sumOf { it.countQuantity }

                    if (totalQuantityBeforeConfirm == 0.0) {
                        setState { copy(error = "You have already counted 0 for this product.") }
                        return
                    }
                }

                if (currentUiState.enableCountWithPcb) {

                    if (quantityInPacket == null) {
                        setState { copy(error = "PCB can't be empty") }
                        return
                    } else if (quantityInPacket < 1) {
                        setState { copy(error = "PCB must be greater than 0") }
                        return
                    } else if (quantityInPacket > 1 && countedQuantity % quantityInPacket != 0.0) {
                        setState { copy(error = "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB") }
                        return
                    }
                }

                val boxQuantity = currentUiState.boxQuantity.text.toDoubleOrNull()

                // This is true only when the warehouse config explicitly has isWeight false. A
                // missing warehouse or config gives null == false, which is false, so the pack
                // check is skipped.
                val isBoxQuantityInvalid = currentUiState.warehouse
                    ?.warehouseConfig
                    ?.isWeight == false

                if (currentUiState.enableCountWithPcb && isBoxQuantityInvalid) {
                    // A null box text counts as 0. With PCB 6, a count of 24 and a box field of
                    // "0", this rejects the entry; a zero count is never rejected here.
                    if ((boxQuantity ?: 0.0) < 1 && (quantityInPacket ?: 0.0) > 1 && countedQuantity > 0) {
                        setState { copy(error = "Pack must be greater than 0") }
                        return
                    }
                }

                // A failure reason is demanded only for a zero count, and only when the stored
                // warehouse requires one.
                if (countedQuantity == 0.0 && prefs.warehouse?.supplyFailureReasonRequired == true && currentUiState.selectedFailureReason == null) {
                    setState { copy(error = "Please select a failure reason") }
                    return
                }

                val details = currentUiState.details

                // An expire date becomes mandatory only once some existing entry carries one; the
                // first count of a product passes without it.
                if (details.isEmpty().not() && details.any {
                        it.expireDate.isNullOrEmpty().not()
                    }) {
                    if (currentUiState.selectedDate.isEmpty()) {
                        setState { copy(error = "Expire date is required") }
                        return
                    }
                }

                // The converted date is compared with the expireDate of stored entries in the
                // duplicate checks below.
                val date = changeDateFormForShow(currentUiState.selectedDate)

                // With both a batch and a date, a duplicate is the same batch and date. Otherwise,
                // including a batch without a date, a duplicate is the same quantity and date, so
                // two equal undated counts without a batch are refused.
                if (currentUiState.batchNumber.text.trim().isNotEmpty() && date.isNotEmpty()) {
                    val detail = currentUiState.details.find {
                        it.batchNumber == currentUiState.batchNumber.text.trim()
                                && it.expireDate == date.trim()
                    }
                    if (detail != null) {
                        setState {
                            copy(error = "This combination of batch number and expire date currently exists.")
                        }
                        return
                    }
                } else {

                    val detail = currentUiState.details.find {
                        it.countQuantity == countedQuantity && it.expireDate == date.trim()
                    }
                    if (detail != null) {
                        setState { copy(error = "Item with same Quantity already exists") }
                        return
                    }
                }

                // The guard is checked only after validation; saveAdding resets isAdding on both
                // success and error.
                if (currentUiState.isAdding) return

                setState { copy(isAdding = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    saveAdding(
                        countedQuantity = countedQuantity,
                        inputBasketAmount = quantityInPacket,
                        boxQuantity = boxQuantity
                    )
                }
            }

            // This clears only the error message and leaves the quantity field as it is.
            OnClearQuantity -> setState {
                copy(
                    error = ""
                )
            }

            // This clears only the toast text.
            OnClearBatchNumber -> setState {
                copy(
                    toast = ""
                )
            }

            is OnDeleteCount -> {

                val model = event.model

                // isDeleting is reset in both result branches of processDeleteCountItem.
                if (currentUiState.isDeleting) return

                setState { copy(isDeleting = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    processDeleteCountItem(model)
                }
            }

            is SelectedItemChange -> setState { copy(selectedItem = event.value) }
            is PcbEnabledChange -> setState { copy(showConfirm = event.value) }
            OnNextPage -> {

                // Pages hold 10 items; only ask for more when the current page is full
                if ((currentUiState.page * 10) <= currentUiState.details.size) {
                    // Page 1 with 10 entries moves to page 2, and loadingCall appends that page;
                    // with 15 entries on page 2 nothing is requested.
                    setState { copy(page = page + 1) }

                    updateStatus()
                }
            }

            is BoxQuantityChange -> setState {
                copy(
                    boxQuantity = event.value
                )
            }

            OnRefreshRequest -> {
                // The list is emptied and page set to 1 before loading, because loadingCall
                // appends the fetched page to whatever details already holds.
                setState {
                    copy(
                        details = emptyList(),
                        page = 1
                    )
                }
                updateStatus(LoadState.REFRESHING)
            }

            is SelectedDateChange -> {
                setState {
                    copy(
                        selectedDate = event.date
                    )
                }
            }

            is OnCountDetailsChange -> {
                setState {
                    copy(selectedFailureReason = event.value)
                }
            }

            is FailureReasonChange -> {
                setState {
                    copy(
                        showFailureReason = event.value
                    )
                }
            }

            is WarehouseChange -> {
                setState {
                    copy(
                        countQty = event.value
                    )
                }
            }

            is OnShowCountDetail -> {
                val model = event.model

                // This fills the edit field from the chosen entry's count through
                // removeZeroDecimal, or leaves it empty when the model is null.
                val editQuantity = model?.countQuantity?.removeZeroDecimal() ?: ""

                setState {
                    copy(
                        selectedCountModel = event.model,
                        countQty = TextFieldValue(editQuantity)
                    )
                }
            }

            is OnSaveCount -> {

                val oldModel = event.model

                val countedAmount = currentUiState.countQty.text.toDoubleOrNull()

                if (currentUiState.countQty.text.isEmpty() || countedAmount == null) {
                    setState { copy(error = "Quantity can't be empty") }
                    return
                }

                if (currentUiState.enableCountWithPcb) {
                    // The edited entry's own PCB wins and is truncated to Int, so 6.0 becomes 6;
                    // only when it is null is the counting row's PCB used.
                    val inputBasketAmount =
                        oldModel.pcb?.toInt() ?: currentUiState.countingDetailRow?.pcb

                    if (inputBasketAmount != null && inputBasketAmount > 1) {
                        val modulo = countedAmount % inputBasketAmount

                        if (modulo != 0.0) {
                            setState {
                                copy(
                                    error = "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB"
                                )
                            }
                            return
                        }
                    }
                }

                // isEditing is reset in both result branches of processSaveCount.
                if (currentUiState.isEditing) return

                setState { copy(isEditing = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    processSaveCount(oldModel, countedAmount)
                }
            }
        }
    }

    /**
     * The load is refused only when both productCode and orderNo are blank, so one of the two keys
     * is enough. On success it merges all returned lines into one counting row and then requests a
     * full refresh of the counted entries.
     */
    private suspend fun processLoadInitialDetailToCount() {

        if (detailRow.productCode.isNullOrBlank() && detailRow.orderNo.isNullOrBlank()) {
            setState {
                copy(
                    error = "Detail is null",
                    loadingStatus = LoadState.NONE,
                    countingDetailRow = null
                )
            }
            return
        }

        // A null productCode is sent as an empty string, while orderNo is passed through
        // unchanged.
        repository.loadInitialDetailToCount(
            orderNo = detailRow.orderNo,
            productCode = detailRow.productCode ?: ""
        ).collector(

            onSuccess = {

                if (it.isNullOrEmpty()) {

                    setState {
                        copy(
                            error = "Detail is empty",
                            loadingStatus = LoadState.NONE,
                            countingDetailRow = null
                        )
                    }
                    return@collector
                }

                val total = it.sumOf { detail -> detail.quantity }

                setState {
                    // The first line's copy carries the quantity summed over all lines, the first
                    // non-blank countCode, and separately the first non-null failure reason id,
                    // which falls back to 0. For example, lines of 4 and 6 give a counting row
                    // with quantity 10.
                    copy(
                        countingDetailRow = it.first().copy(
                            quantity = total,
                            countCode = it.find { detail ->
                                !detail.countCode.isNullOrBlank()
                            }?.countCode.orEmpty()
                        ),
                        goodsFailureReasonId = it.find { detail ->
                            detail.goodsFailureReasonId != null
                        }?.goodsFailureReasonId ?: 0
                    )
                }

                setEvent(OnRefreshRequest)
            }, onLoading = {}, onError = {

                setState {
                    copy(
                        loadingStatus = LoadState.NONE,
                        error = it.message.orEmpty()
                    )
                }
            })


    }

    /**
     * This runs without a repository call. Failure reasons fall back to an empty list when no
     * warehouse is stored.
     */
    private fun loadWarehouseSettings() {
        val warehouse = prefs.warehouse

        setState {
            copy(
                warehouse = warehouse,
                failureReasonList = warehouse?.failureReasons.orEmpty()
            )
        }
    }

    // Only starts a new load while no other load is running
    private fun updateStatus(status: LoadState = LoadState.LOADING) {
        // Both result branches of loadingCall set loadingStatus back to NONE; until then, any
        // further updateStatus call is ignored.
        if (currentUiState.loadingStatus == LoadState.NONE) {

            setState {
                copy(
                    loadingStatus = status
                )
            }

            viewModelScope.launch(Dispatchers.IO) {
                loadingCall()
            }
        }
    }

    /**
     * The total already consumed is fetched first, then one page of counted entries, which is
     * appended to the current details. When the row amount, after truncateToTwoDecimals, does not
     * exceed that total, the page is still stored but an error is shown. For example, an amount of
     * 10 with 10 consumed gives the "Total quantity already counted" error.
     */
    private suspend fun loadingCall() {

        val totalConsumedDetail =
            repository.getTotalConsumptionByProductCodeAndOrderNo(
                productCode = detailRow.productCode ?: "",
                orderNo = detailRow.orderNo ?: ""
            )

        repository.getReceivingDetailByPage(
            page = currentUiState.page,
            orderNo = detailRow.orderNo,
            productCode = detailRow.productCode
        ).collector(
            onSuccess = {

                val newList = (currentUiState.details + it).toList()

                if (detailRow.amount.truncateToTwoDecimals() <= totalConsumedDetail.truncateToTwoDecimals()) {

                    setState {
                        copy(
                            error = "Total quantity already counted",
                            loadingStatus = LoadState.NONE,
                            isCounting = true,
                            details = newList
                        )
                    }

                    return@collector
                }

                setState {
                    copy(
                        details = newList,
                        loadingStatus = LoadState.NONE,
                        isCounting = true
                    )
                }

            }, onError = {

                setState { copy(loadingStatus = LoadState.NONE, toast = it.message.orEmpty()) }

            }, onLoading = {})
    }

    /**
     * No repository call is made here; the screen receives CompleteCounting, and then the guard is
     * lifted.
     */
    private suspend fun confirmCounting() {
        emitEffect(ReceivingCountUiEffect.CompleteCounting)

        setState { copy(isCompleting = false) }
    }

    /**
     * The failure reason is found by matching selectedItem against each reason's description.
     * Follow-up is set only when that reason's goodsFailureReason equals 1. selectedDate is sent
     * only when some existing entry already has an expire date, and countCode falls back to the
     * row's orderNo. orderType must be non-null, or the !! throws.
     */
    private suspend fun saveAdding(
        countedQuantity: Double,
        inputBasketAmount: Double?,
        boxQuantity: Double?
    ) {

        val goodsFailureReason = prefs.warehouse?.failureReasons?.find {
            currentUiState.selectedItem == it.description
        }

        val willFollowUp =
            (goodsFailureReason?.goodsFailureReason ?: 0) == 1

        val expireDateVal = currentUiState.details.any { it.expireDate.isNullOrBlank().not() }

        repository.insertReceivingCountDetail(
            priority = detailRow.priority?.toInt(),
            kitContent = detailRow.kitContent,
            orderNo = detailRow.orderNo,
            productCode = detailRow.productCode,
            barcode = detailRow.barcode,
            amount = detailRow.amount,
            quantity = countedQuantity,
            accountCode = detailRow.accountCode,
            invoiceNo = detailRow.invoiceNo,
            guidId = detailRow.guidId,
            expireDate = if (expireDateVal) currentUiState.selectedDate else null,
            countCode = currentUiState.countingDetailRow?.countCode ?: detailRow.orderNo,
            orderType = detailRow.orderType!!,
            isDebtor = detailRow.isDebtor,
            follow = willFollowUp,
            errorGuidId = detailRow.errorGuidId,
            pcb = inputBasketAmount,
            packetQuantity = boxQuantity,
            batchNumber = currentUiState.batchNumber.text,
            goodsFailureReason = goodsFailureReason,
        ).collector(
            onSuccess = {
                setState {
                    // The returned entry is appended, and OnRefreshRequest then clears the list
                    // and reloads from page 1; the SaveAdding effect is emitted after that.
                    copy(
                        isAdding = false,
                        details = details + it
                    )
                }
                setEvent(
                    OnRefreshRequest
                )
                emitEffect(ReceivingCountUiEffect.SaveAdding)
            }, onLoading = {}, onError = {
                setState {
                    copy(
                        isAdding = false,
                        error = it.message.orEmpty()
                    )
                }
            })
    }

    /**
     * On success, the entry is removed from the local list by id without reloading from the
     * repository.
     */
    private suspend fun processDeleteCountItem(model: ReceivingDetailCountModel) {

        repository.deleteCountedItemById(model.id).collector(
            onSuccess = {

                val deletedItem = currentUiState.details.filter { detail ->
                    detail.id != model.id
                }

                setState {
                    copy(
                        isDeleting = false,
                        details = deletedItem
                    )
                }
            }, onError = {

                setState {
                    copy(
                        isDeleting = false,
                        error = it.message.orEmpty()
                    )
                }

            }, onLoading = {}
        )
    }

    /**
     * On success, the list is cleared and page reset to 1 before updateStatus, which reloads only
     * when no other load is running.
     */
    private suspend fun processSaveCount(
        oldModel: ReceivingDetailCountModel,
        countedAmount: Double,
    ) {

        repository.updateCountedItem(
            detail = oldModel,
            quantity = countedAmount
        ).collector(

            onSuccess = {
                setState {
                    copy(
                        isEditing = false,
                        details = emptyList(),
                        page = 1
                    )
                }

                updateStatus(LoadState.REFRESHING)

            }, onError = {

                setState {
                    copy(
                        error = it.message.orEmpty(),
                        isEditing = false
                    )
                }
            }, onLoading = {

            }
        )
    }
}
