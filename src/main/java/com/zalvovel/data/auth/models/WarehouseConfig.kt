/*
 * Holds a warehouse's settings as parsed from JSON by Gson, where each property is filled from the
 * key named in its SerializedName annotation. Every field is nullable, so a key missing from the
 * payload can leave its value null. Two flags, QC checking and delayed pallet confirmation, are
 * stored privately and exposed through getters. Those getters apply the CheckingQC start and end
 * times on every read, so their results can change with the clock.
 */
package com.zalvovel.data.auth.models

import com.zalvovel.data.common.utils.isCurrentTimeInRange
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName strings, not from the Kotlin names, so a property can be
 * renamed safely only if its annotation stays the same.
 */
data class WarehouseConfig(
    @SerializedName("AdjustmentBasisI")
    val adjustmentBasisI: Boolean?,
    @SerializedName("AutoCreateMissingItemsOnPOImport")
    val autoCreateMissingItemsOnPOImport: Boolean?,
    @SerializedName("AvailableDeductionStageID")
    val availableDeductionStageID: Int?,
    @SerializedName("EnablePalletBasedReceiving")
    val enablePalletBasedReceiving: Boolean?,
    @SerializedName("EnforcePalletFormatValidationInReturn")
    val enforcePalletFormatValidationInReturn: Boolean?,
    @SerializedName("FulfillmentAdjustmentBasis")
    val fulfillmentAdjustmentBasis: Int?,
    @SerializedName("HasPallet")
    val hasPallet: Boolean?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("KeepStockByPCB")
    val keepStockByPCB: Boolean?,
    @SerializedName("LinkInventoryToPOOnReceipt")
    val linkInventoryToPOOnReceipt: Boolean?,
    @SerializedName("SetDefaultQuantity")
    val setDefaultQuantity: Boolean?,
    @SerializedName("ShowBatchNumber")
    val showBatchNumber: Boolean?,
    @SerializedName("ShowExpireDate")
    val showExpireDate: Boolean?,
    @SerializedName("CheckPickingHasDockOnWorkerAssign")
    val checkPickingHasDockOnWorkerAssign: Boolean?,
    @SerializedName("MergeConsieneeAndCustomerPickingTasks")
    val mergeConsieneeAndCustomerPickingTasks: Boolean?,
    @SerializedName("HasCheckingQC")
    private val _hasCheckingQc: Boolean?,
    @SerializedName("EnforceRollcageBarcodeScanning")
    val enforceRollcageBarcodeScanning: Boolean?,
    @SerializedName("QcDelayPalletConfirmation")
    val qcDelayPalletConfirm: Long?,
    @SerializedName("CopyBarcode")
    val copyBarcode: Boolean?,
    @SerializedName("CopyLocation")
    val copyLocation: Boolean?,
    @SerializedName("EnableDelayToConfirmPallet")
    private val _enableDelayToConfirmPallet: Boolean?,
    @SerializedName("SetDefaultReturnStatus")
    val setDefaultReturnStatus: Boolean?,
    @SerializedName("CheckingQCStartTime")
    val checkingQCStartTime: String?,
    @SerializedName("CheckingQCEndTime")
    val checkingQCEndTime: String?,
    @SerializedName("IsSingleStageCount")
    val isSingleStateCount: Boolean?,
) {
    /**
     * اختصاص زمان بندی برای قابلیت تاخیر در تایید پالت
     */
    val enableDelayToConfirmPallet: Boolean?
        get() = if (isCurrentTimeInRange(checkingQCStartTime, checkingQCEndTime)) {
            // Inside the window the raw server value passes through unchanged, so callers can
            // still get null here, not just true or false.
            _enableDelayToConfirmPallet
        } else {
            // Outside the window the result is false whatever the server sent.
            false
        }

    /**
     * اختصاص زمانبندی برای استفاده از QC
     */
    val hasCheckingQc: Boolean?
        get() = if (isCurrentTimeInRange(checkingQCStartTime, checkingQCEndTime)) {
            // This uses the same start and end times as the pallet delay flag, so both flags
            // switch on and off together.
            _hasCheckingQc
        } else {
            false
        }
}
