/*
 * Fetches one page of list data from the warehouse api and uses the forced endpoint when
 * forceRefresh is set.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

private suspend fun WarehouseApi.remoteQueryCoroutine(
    parameters: FormParams,
    itemsPerPage: Int,
    pageToken: String?,
    sortColumn: String,
    forceRefresh: Boolean
): BaseResult<*> {
    // pageToken may be null and is passed unchanged to whichever endpoint is chosen.
    return if (forceRefresh) {
        api.fetchListForced(parameters, itemsPerPage, 10, pageToken, sortColumn)
    } else api.fetchList(parameters, itemsPerPage, 10, pageToken, sortColumn)
}
