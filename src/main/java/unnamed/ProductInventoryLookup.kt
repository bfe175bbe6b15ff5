/*
 * Builds product-inventory search calls. All six methods send the same form of Keyword and
 * ProductInventoryID, together with pageNumber, the fixed value 10, service and sortField, each to
 * a different method on repository.api. Every method returns that method's result typed as Any, so
 * callers must cast it.
 */
package unnamed

/**
 * All query inputs are fixed when the object is constructed. To search another page or keyword,
 * create a new instance.
 */
class ProductInventoryLookup(
    private val repository: ConfigHolder2,
    private val pageNumber: Int,
    private val service: String,
    private val sortField: String,
    private val keyword: String,
    private val productInventoryId: Long
) {
    suspend fun fetchByKeyword(): Any {
        // A new FormParams is built on every call, so no call sees another call's parameters.
        return repository.api.search(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }

    /**
     * Differs from fetchByKeyword only in which api method it calls.
     */
    suspend fun fetchByKeywordAlt(): Any {
        return repository.api.searchAlt(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }

    suspend fun fetchByKeywordThird(): Any {
        return repository.api.searchThird(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }

    suspend fun fetchByKeywordFourth(): Any {
        return repository.api.searchFourth(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }

    suspend fun fetchByKeywordFifth(): Any {
        return repository.api.searchFifth(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }

    /**
     * Despite its name, this method sends the keyword too, exactly like the other five.
     */
    suspend fun fetchByProductInventory(): Any {
        return repository.api.searchByProductInventory(
            FormParams().apply {
                put("Keyword", keyword)
                put("ProductInventoryID", productInventoryId)
            },
            pageNumber,
            10,
            service,
            sortField
        )
    }
}
