package com.zalvovel.data.auth.models

import com.zalvovel.data.common.utils.isCurrentTimeInRange
import unnamed.JsonName

/**
 * Server-sent warehouse settings, keyed by the JSON names; every field is nullable, so any setting
 * can be absent from the payload.
 */
data class WarehouseConfig(
    @JsonName("AdjustmentBasisI")
    val adjustmentBasisI: Boolean?,
    @JsonName("AutoCreateMissingItemsOnPOImport")
    val autoCreateMissingItemsOnPOImport: Boolean?,
    @JsonName("AvailableDeductionStageID")
    val availableDeductionStageID: Int?,
    @JsonName("EnablePalletBasedReceiving")
    val enablePalletBasedReceiving: Boolean?,
    @JsonName("EnforcePalletFormatValidationInReturn")
    val enforcePalletFormatValidationInReturn: Boolean?,
    @JsonName("FulfillmentAdjustmentBasis")
    val fulfillmentAdjustmentBasis: Int?,
    @JsonName("HasPallet")
    val hasPallet: Boolean?,
    @JsonName("IsWeight")
    val isWeight: Boolean?,
    @JsonName("KeepStockByPCB")
    val keepStockByPCB: Boolean?,
    @JsonName("LinkInventoryToPOOnReceipt")
    val linkInventoryToPOOnReceipt: Boolean?,
    @JsonName("SetDefaultQuantity")
    val setDefaultQuantity: Boolean?,
    @JsonName("ShowBatchNumber")
    val showBatchNumber: Boolean?,
    @JsonName("ShowExpireDate")
    val showExpireDate: Boolean?,
    @JsonName("CheckPickingHasDockOnWorkerAssign")
    val checkPickingHasDockOnWorkerAssign: Boolean?,
    @JsonName("MergeConsieneeAndCustomerPickingTasks")
    val mergeConsieneeAndCustomerPickingTasks: Boolean?,
    @JsonName("HasCheckingQC")
    private val _hasCheckingQc: Boolean?,
    @JsonName("EnforceRollcageBarcodeScanning")
    val enforceRollcageBarcodeScanning: Boolean?,
    @JsonName("QcDelayPalletConfirmation")
    val qcDelayPalletConfirm: Long?,
    @JsonName("CopyBarcode")
    val copyBarcode: Boolean?,
    @JsonName("CopyLocation")
    val copyLocation: Boolean?,
    @JsonName("EnableDelayToConfirmPallet")
    private val _enableDelayToConfirmPallet: Boolean?,
    @JsonName("SetDefaultReturnStatus")
    val setDefaultReturnStatus: Boolean?,
    @JsonName("CheckingQCStartTime")
    val checkingQCStartTime: String?,
    @JsonName("CheckingQCEndTime")
    val checkingQCEndTime: String?,
    @JsonName("IsSingleStageCount")
    val isSingleStateCount: Boolean?,
) {
    /**
     * اختصاص زمان بندی برای قابلیت تاخیر در تایید پالت
     */
    val enableDelayToConfirmPallet: Boolean?
        get() = if (isCurrentTimeInRange(checkingQCStartTime, checkingQCEndTime)) {
            // Inside the QC time window the raw server flag passes through unchanged, so a missing
            // value stays null rather than becoming false.
            _enableDelayToConfirmPallet
        } else {
            // Outside the window the delay is off, whatever the server flag says. The window is
            // re-read on every access, so the result can change while this object lives.
            false
        }

    /**
     * اختصاص زمانبندی برای استفاده از QC
     */
    val hasCheckingQc: Boolean?
        get() = if (isCurrentTimeInRange(checkingQCStartTime, checkingQCEndTime)) {
            // Inside the window QC follows the raw server flag, which may be null.
            _hasCheckingQc
        } else {
            // Outside the window QC is reported as disabled even when the server enables it.
            false
        }
}
