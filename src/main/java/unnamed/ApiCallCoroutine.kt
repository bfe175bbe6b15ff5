/*
 * Fetches one page of the loading list through the holder's api and returns that call's result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

private suspend fun ApiHolder.apiCallCoroutine(
    params: FormParams,
    itemsPerPage: Int,
    orderBy: String,
    sortField: String,
    forceRefresh: Boolean
): BaseResult<*> {
    // forceRefresh true selects the grouped endpoint; all arguments are otherwise identical.
    return if (forceRefresh) {
        api.getLoadingListGrouped(params, itemsPerPage, 10, orderBy, sortField)
    } else api.getLoadingList(params, itemsPerPage, 10, orderBy, sortField)
}
