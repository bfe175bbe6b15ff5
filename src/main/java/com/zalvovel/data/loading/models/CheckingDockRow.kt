/*
 * Holds one dock checking line parsed by Gson, with product, barcode, customer, worker and
 * location fields, most of them nullable. It meets Animatable by returning a string key built from
 * checkingID.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class CheckingDockRow(
    @SerializedName("IsChecked")
    val isChecked :Boolean?,
    @SerializedName("ProductCode")
    val productCode : String?,
    @SerializedName("ProductName")
    val productName : String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber : String?,
    @SerializedName("B2BCustomer")
    val b2BCustomer : String?,
    @SerializedName("Quantity")
    val quantity : Double?,
    @SerializedName("ProductID")
    val productID : String,
    @SerializedName("ProductBarcodeID")
    val productBarcodeID : String,
    @SerializedName("CheckingID")
    val checkingID : Long,
    @SerializedName("WorkerID")
    val workerID : String?,
    @SerializedName("WorkerName")
    val workerName : String?,
    @SerializedName("LocationCode")
    val locationCode : String?
):Animatable{
    /**
     * The key is checkingID as decimal text (1042 gives "1042"), so rows with the same checkingID
     * get the same key.
     */
    override fun key(): String {
        return checkingID.toString()
    }
}
