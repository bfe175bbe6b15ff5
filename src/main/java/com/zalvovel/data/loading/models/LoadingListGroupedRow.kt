package com.zalvovel.data.loading.models

import java.io.Serializable
import unnamed.DataStoreHolder
import unnamed.et4

data class LoadingListGroupedRow(
    @et4("CustomerCode")
    val customerCode: String?,
    @et4("CustomerName")
    val customerName: String?,
    @et4("CustomerTypeTitle")
    val customerTypeTitle: String?
) : Serializable, DataStoreHolder {
    /**
     * A null customerCode becomes an empty key, so every row without a code shares one key.
     */
    override fun key(): String {
        return customerCode ?: ""
    }
}
