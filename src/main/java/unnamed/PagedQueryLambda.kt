/*
 * Calls one paged-list endpoint of source.api chosen by variant; variants 0 to 3 pass only the
 * request, and any other value adds 1, 100 and CreatedOn descending.
 */
package unnamed

class PagedQueryLambda(
    private val source: PalletRepository,
    private val pageRequest: FormParams,
    private val variant: Int,
) {
    suspend fun run(): Any? = when (variant) {
        0 -> source.api.pagedListFirst(pageRequest)
        1 -> source.api.pagedListSecond(pageRequest)
        2 -> source.api.pagedListThird(pageRequest)
        3 -> source.api.pagedListFourth(pageRequest)
        else -> source.api.pagedListSorted(pageRequest, 1, 100, "CreatedOn", "desc")
    }
}
