/*
 * Calls the repository api. Variant 0 loads the owner info list, and any other variant loads
 * product status with fixed paging and empty filters.
 */
package unnamed

internal class ProfileFetchSuspend(
    private val repository: ReceivingRepository,
    private val variant: Int,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> repository.api.fetchOwnerInfoList()
            else -> repository.api.fetchProductStatus(1, 100, "", "")
        }
    }
}
