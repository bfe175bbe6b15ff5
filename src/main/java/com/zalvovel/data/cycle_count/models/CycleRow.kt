package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One cycle count worker task (a location to count); Serializable so it can travel to the detail
 * screen.
 */
data class CycleRow(
    @SerializedName("CycleCountWorkerTaskID")
    val cycleCountWorkerTaskID: Long,
    @SerializedName("CycleCountID")
    val cycleCountID: Long?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("ProductCount")
    val productCount: Int?
) : Serializable, Animatable {
    /**
     * The worker task ID keys the row and is also what getCycleCountDetails and done take for this
     * task.
     */
    override fun key(): String = cycleCountWorkerTaskID.toString()
}
