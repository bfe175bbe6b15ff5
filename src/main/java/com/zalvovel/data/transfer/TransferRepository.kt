/*
 * Turns the stock screens' filter values into JSON bodies for TransferApi and wraps each call in
 * getResult. The page size is fixed at 10 for every paged list, so the screens pass only the page
 * number. The status list is asked for as a single page of at most 100 rows. A null Long is added
 * to a body as a JSON null, so its key stays in the object.
 */
package com.zalvovel.data.transfer

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.transfer.models.OnHandDetailType

/**
 * Keeps no state of its own; each call builds a fresh body.
 */
class TransferRepository(private val api: TransferApi) {

    // LocationInventory tab: the three search fields go under their own keys.
    fun getTransferList(
        locationCode: String, productCode: String, barcode: String, warehouseId: Long?,
        page: Int, sort: String, order: String
    ) = getResult {
        // Rows is fixed at 10 here and in the other paged lists, so callers cannot change the page
        // size.
        api.getTransferList(JsonObject().apply {
            addProperty("LocationCode", locationCode)
            addProperty("ProductCode", productCode)
            addProperty("ProductBarcodeNumber", barcode)
            // Gson's addProperty stores a null number as JsonNull rather than leaving the key out.
            addProperty("WarehouseID", warehouseId)
        }, page, 10, sort, order)
    }

    fun getInventoryList(
        keyword: String, productCode: String, barcode: String, warehouseId: Long?,
        page: Int, sort: String, order: String
    ) = getResult {
        api.getInventoryList(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("ProductCode", productCode)
            addProperty("ProductBarcodeNumber", barcode)
            addProperty("WarehouseID", warehouseId)
        }, page, 10, sort, order)
    }

    /**
     * One request for page 1 with 100 rows and empty sort and order; any status past the hundredth
     * is not fetched.
     */
    fun getProductStatuses() = getResult { api.getProductStatuses(1, 100, "", "") }

    fun getWarehouseLocations(keyword: String, warehouseId: Long?) = getResult {
        api.getWarehouseLocations(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("WarehouseID", warehouseId)
        })
    }

    // Moves a quantity of one product barcode from one status to another.
    fun changeStatus(ownerInfoID: Long, productBarcodeID: Long, quiddityTypeFromID: Long, quiddityTypeToID: Long, quantity: Double) =
        getResult {
            // All five arguments are non-null, so the body always carries every key.
            api.changeStatus(JsonObject().apply {
                addProperty("OwnerInfoID", ownerInfoID)
                addProperty("ProductBarcodeID", productBarcodeID)
                addProperty("QuiddityTypeFromID", quiddityTypeFromID)
                addProperty("QuiddityTypeToID", quiddityTypeToID)
                addProperty("Quantity", quantity)
            })
        }

    // The body is built by the view model from the sheet.
    fun transfer(body: JsonObject) = getResult { api.transfer(body) }

    fun getOnHandProducts(keyword: String, productInventoryID: Long?, page: Int, sort: String, order: String) = getResult {
        api.getOnHandProducts(JsonObject().apply {
            addProperty("Keyword", keyword)
            // A null productInventoryID goes out as a JSON null.
            addProperty("ProductInventoryID", productInventoryID)
        }, page, 10, sort, order)
    }

    fun getOnHandProductDetails(
        type: OnHandDetailType, keyword: String, productInventoryID: Long, page: Int, sort: String, order: String
    ) = getResult {
        // The enum constant's name completes the route: OnHandDetailType.Pick calls "OnHandPick".
        // Renaming a constant changes the route it reaches.
        api.getOnHandProductDetails(type.name, JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("ProductInventoryID", productInventoryID)
        }, page, 10, sort, order)
    }
}
