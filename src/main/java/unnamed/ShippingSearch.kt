/*
 * Searches by keyword within one shipping and returns one page of 10 results, newest CreatedOn
 * first.
 */
package unnamed

import com.google.gson.JsonObject

class ShippingSearch(private val keyword: String,private val shippingId: Long,private val repository: PalletRepository,private val page: Int){
		suspend fun search(): Any{
        val request = JsonObject()
        request.addProperty("Keyword", keyword)
        request.addProperty("ShippingID", shippingId)

        // Page size 10 and the CreatedOn descending sort are fixed, so only page changes between
        // calls.
        return repository.api.search(request, page, 10, "CreatedOn", "desc")
    }
}
