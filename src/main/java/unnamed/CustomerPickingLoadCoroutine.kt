/*
 * Builds a request from the start value, tags it with the id under one of two keys and returns the
 * result of the matching repository API call.
 */
package unnamed

// result is the value the coroutine was started with
internal suspend fun customerPickingLoadCoroutine(
    variant: Int,
    result: Any?,
    repository: PickingRepository,
    id: Long,
): Any? {
    // Any nonzero variant fetches details by PickingID; only zero runs the query by CustomerID.
    return if (variant != 0) {
        val request = RequestHelper.create(result)
        RequestHelper.putId(id, request, "PickingID")
        repository.api.getDetails(request)
    } else {
        val request = RequestHelper.create(result)
        RequestHelper.putId(id, request, "CustomerID")
        repository.api.query(
            request,
            1,
            10,
            "LevelInfo",
            "asc",
         )
    }
}
