/*
 * Turns LoadingApi calls into flows of BaseResult through getResult, building each JSON body from
 * plain arguments and fixing Rows at ROWS. Keyword plus WarehouseID form the base filter that most
 * lists share; the dock-level calls key on DockID and the item actions on CheckingID. Two of the
 * lists pick the plain or the ByConsignee route from a flag, keeping one signature and one result
 * type either way.
 */
package com.zalvovel.data.loading

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.loading.models.CheckingDockModel
import com.zalvovel.data.loading.models.CheckingGroupByDockModel
import com.zalvovel.data.loading.models.LoadingListGroupedModel
import com.zalvovel.data.pallet.model.PalletConfirmModel
import kotlinx.coroutines.flow.Flow

/**
 * Loading and dock-checking calls; each emits one BaseResult. Lists come 10 rows a page.
 */
class LoadingRepository(val api: LoadingApi) {

    /**
     * The base filter for the grouped loading list, the loading list and the dock groups;
     * getLoadingList adds CustomerCode to it.
     */
    private fun listBody(keyword: String, warehouseId: Long) = JsonObject().apply {
        addProperty("Keyword", keyword)
        addProperty("WarehouseID", warehouseId)
    }

    fun getLoadingListGrouped(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String
    ): Flow<BaseResult<LoadingListGroupedModel>> = getResult {
        api.getLoadingListGrouped(listBody(keyword, warehouseId), page, ROWS, sort, order)
    }

    fun getLoadingList(
        keyword: String, customerCode: String, warehouseId: Long, page: Int, sort: String, orderBy: String
    ): Flow<BaseResult<PalletConfirmModel>> = getResult {
        // Here orderBy fills the Order query, not Sort.
        val body = listBody(keyword, warehouseId).apply { addProperty("CustomerCode", customerCode) }
        api.getLoadingList(body, page, ROWS, sort, orderBy)
    }

    /**
     * Confirms by PalletManifestID alone.
     */
    fun confirmLoading(manifestId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.confirmLoading(JsonObject().apply { addProperty("PalletManifestID", manifestId) })
    }

    /**
     * Docks with checked items waiting to be loaded; byConsignee groups the B2B consignees' items.
     */
    fun getCheckingGroupByDock(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String, byConsignee: Boolean
    ): Flow<BaseResult<CheckingGroupByDockModel>> = getResult {
        val body = listBody(keyword, warehouseId)
        // Both branches return the same model, so the flag changes only the route.
        if (byConsignee) api.getCheckingGroupByDockByConsignee(body, page, ROWS, sort, order)
        else api.getCheckingGroupByDock(body, page, ROWS, sort, order)
    }

    /**
     * The items of one dock; showMarked lists the checked ones only.
     */
    fun getCheckingItemsByDock(
        keyword: String, dockId: Long, showMarked: Boolean, page: Int, sort: String, order: String,
        byConsignee: Boolean
    ): Flow<BaseResult<CheckingDockModel>> = getResult {
        // Keyed by dock, so no WarehouseID is sent here.
        val body = JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("DockID", dockId)
            addProperty("ShowMarked", showMarked)
        }
        if (byConsignee) api.getCheckingItemsByDockByConsignee(body, page, ROWS, sort, order)
        else api.getCheckingItemsByDock(body, page, ROWS, sort, order)
    }

    /**
     * Checks an item; a quantity below the item's own checks that part of it, isDamaged marks it
     * damaged.
     */
    fun checkItemInDock(
        checkingId: Long, quantity: Double?, isDamaged: Boolean, locationCode: String
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // addProperty turns a null quantity into JsonNull rather than leaving the key out.
        api.checkItemInDock(JsonObject().apply {
            addProperty("CheckingID", checkingId)
            addProperty("Quantity", quantity)
            addProperty("WarehouseLocationCode", locationCode)
            addProperty("IsDamaged", isDamaged)
        })
    }

    fun uncheckItemInDock(checkingId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.uncheckItemInDock(JsonObject().apply { addProperty("CheckingID", checkingId) })
    }

    /**
     * Acts on the whole dock, whereas uncheckItemInDock undoes a single checking.
     */
    fun cancelCheckByDock(dockId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.cancelCheckByDock(JsonObject().apply { addProperty("DockID", dockId) })
    }

    fun finishLoadingByChecking(dockId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.finishLoadingByChecking(JsonObject().apply { addProperty("DockID", dockId) })
    }

    companion object {
        /**
         * The page size for every list call in this repository.
         */
        const val ROWS = 10
    }
}
