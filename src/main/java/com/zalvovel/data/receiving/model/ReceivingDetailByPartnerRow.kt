/*
 * Holds one product row of a partner's receiving detail, filled from JSON by Gson through the
 * SerializedName keys, with its barcode list and worker tasks.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

data class ReceivingDetailByPartnerRow(
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("ProductID") val productID: Long,
    @SerializedName("SumQuantity") val sumQuantity: Double?,
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("IsHighlight") val isHighlight: Boolean?,
    @SerializedName("ProductBarcodeNumbers") val productBarcodeNumbers: List<String>?,
    @SerializedName("ReceivingWorkerTasks") val receivingWorkerTasks: List<ReceivingWorkerTask>
) : Animatable, Serializable {
    /**
     * The key is the productID as text, so two rows with the same productID give equal keys.
     */
    override fun key(): String {
        return productID.toString()
    }
}
