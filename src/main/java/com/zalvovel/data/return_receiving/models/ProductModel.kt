package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName

/**
 * The products one barcode stands for.
 */
data class ProductModel(
    @SerializedName("products") val products: List<Product>?,
)
