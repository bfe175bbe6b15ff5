/*
 * Sends expectedId under the CheckingID key to the service API, fetching when caseIndex is 0 and
 * sending otherwise.
 */
package unnamed

class IdCheckLambda(
    private val caseIndex: Int,
    private val service: WarehouseApi,
    private val expectedId: Long
) {

    suspend fun check() : Any? {
        val request = RequestBuilder.newRequestBody(Unit)
        RequestBuilder.addLong(expectedId, request, "CheckingID")

        return if (caseIndex == 0) {
            service.api.fetchByCheckingId(request)
        } else {
            service.api.sendByCheckingId(request)
        }
    }
}
