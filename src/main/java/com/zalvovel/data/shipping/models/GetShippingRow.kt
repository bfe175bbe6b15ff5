package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

/**
 * One shipping with the pallet manifests attached to it.
 */
data class GetShippingRow(
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("ShippingNumber") val shippingNumber: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("Time") val time: String?,
    @SerializedName("DriverFullName") val driverFullName: String?,
    @SerializedName("DriverTin") val driverTin: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("ShippingStatus") val shippingStatus: Int?,
    @SerializedName("WarehouseID") val warehouseID: Long?,
    @SerializedName("PalletManifests") val palletManifests: List<PalletManifest>?,
)
