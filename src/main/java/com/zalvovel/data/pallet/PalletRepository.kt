/*
 * Wraps PalletApi: each method builds its JSON body inside the getResult block and returns the
 * flow that getResult makes, with the result type inferred from the api call. Every list asks for
 * pages of 10 rows and passes sort and order through as given.
 */
package com.zalvovel.data.pallet

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.getResult

class PalletRepository(private val api: PalletApi) {

    /**
     * Only the keyword filters the inventory list.
     */
    fun palletInventory(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.palletInventory(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /**
     * palletInventoryID is the id of a PalletInventoryRow and limits the history to that entry.
     */
    fun palletInventoryHistory(keyword: String, palletInventoryID: Long, page: Int, sort: String, order: String) = getResult {
        api.palletInventoryHistory(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("PalletInventoryID", palletInventoryID)
        }, page, 10, sort, order)
    }

    // isDone picks the tab: pallets still waiting for confirmation, or the confirmed ones.
    fun palletConfirmList(keyword: String, isDone: Boolean, page: Int, sort: String, order: String) = getResult {
        api.palletConfirmList(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("IsDone", isDone)
        }, page, 10, sort, order)
    }

    /**
     * Null box counts are added as JSON nulls rather than left out; palletManifestID is the id of
     * a PalletConfirmRow.
     */
    fun palletConfirm(palletManifestID: Long, bigBoxQuantity: Int?, smallBoxQuantity: Int?) = getResult {
        api.palletConfirm(JsonObject().apply {
            addProperty("PalletManifestID", palletManifestID)
            addProperty("BigBoxQuantity", bigBoxQuantity)
            addProperty("SmallBoxQuantity", smallBoxQuantity)
        })
    }

    /**
     * Lists the products of the manifest given by palletManifestID, still filtered by keyword.
     */
    fun palletProducts(keyword: String, palletManifestID: Long, page: Int, sort: String, order: String) = getResult {
        api.palletProducts(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("PalletManifestID", palletManifestID)
        }, page, 10, sort, order)
    }
}
