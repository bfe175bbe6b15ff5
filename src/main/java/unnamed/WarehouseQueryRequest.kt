/*
 * Builds a RequestBuilder with keyword, warehouse, B2B customer, marked and level filters. It then
 * passes the builder to repository.a.q with the page index, the constant 10, and the sort field
 * and order, and invoke returns the result of that call.
 */
package unnamed

internal class WarehouseQueryRequest(private val repository: OrderRepository2, private val pageIndex: Int, private val sortField: String, private val sortOrder: String, private val keyword: String, private val warehouseId: Long, private val b2bCustomer: String, private val showMarked: Boolean, private val levelInfo: String):
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val builder = RequestBuilder()
        builder.e("Keyword", keyword)
        builder.d("WarehouseID", warehouseId)
        builder.e("B2BCustomer", b2bCustomer)
        builder.b("ShowMarked", showMarked)
        builder.e("LevelInfo", levelInfo)
        val authenticate = repository.a
        return authenticate.q(builder, pageIndex, 10, sortField, sortOrder)
    }
}
