package com.zalvovel.data.loading.models

import java.io.Serializable
import unnamed.DataStoreHolder
import unnamed.et4

/**
 * Each row is keyed by dockID as a string, so two rows with the same dock share one key;
 * dockNumber, count and quantity may be null.
 */
data class CheckingGroupByDockRow (
    @et4("DockID")
    val dockID: Long,
    @et4("DockNumber")
    val dockNumber: String?,
    @et4("Count")
    val count: Double?,
    @et4("Quantity")
    val quantity: Double?,
    @et4("PartnerList")
    val partnerList: List<CheckingGroupByDockPartnerList>?
) : DataStoreHolder, Serializable {
    override fun key(): String {
        return dockID.toString()
    }
}
