package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

/**
 * The warehouse the session works in, with the rules the task screens follow there; every flag
 * may be absent, and only an explicit true turns a rule on.
 */
data class Warehouse(
    @SerializedName("WarehouseID")
    val id: Long,
    @SerializedName("WarehouseTitle")
    val name: String?,
    @SerializedName("WarehouseCode")
    val code: String?,
    @SerializedName("WarehouseConfig")
    val warehouseConfig: WarehouseConfig?,
    @SerializedName("MandatoryItemPickingProcessThroughBarcodeScanning")
    val mandatoryItemPickingProcessThroughBarcodeScanning: Boolean?,
    @SerializedName("MandatoryPickingProcessThroughWarehouseLocationBarcodeScanning")
    val mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning: Boolean?,
    @SerializedName("OnPickCacncelLocationCode")
    val onPickCacncelLocationCode: String?,
    @SerializedName("LocationBase")
    val locationBase: Boolean?,
    @SerializedName("SupplyFailureReasonRequired")
    val supplyFailureReasonRequired: Boolean?,
    @SerializedName("ShowPack")
    val showPack: Boolean?,
    @SerializedName("FlowTypeID")
    val flowTypeID: Int?,
    @SerializedName("EnableCountWithPCB")
    val enableCountWithPCB: Boolean?,
    @SerializedName("DirectlyReturnFromStore")
    val directlyReturnFromStore: Boolean?,
) : Selectable {
    /**
     * A warehouse sent without WarehouseTitle yields an empty string, never null. Equality is the
     * data class's, so two copies differing in any config or flag are not equal.
     */
    override fun string(): String = name ?: ""
}
