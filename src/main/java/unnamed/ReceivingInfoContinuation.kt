/*
 * Wraps one receiving API call as a suspend function. The parameter chooses which call is made,
 * and the id goes into a JSON body. The repository's API performs the request, and its result is
 * returned untyped.
 */
package unnamed

class ReceivingInfoContinuation(
    val repository: ReceivingRepository,
    val id: Long,
    val parameter: Int
) : suspend () -> Any? {

    /**
     * Without a parameter it defaults to 1, the partner-list lookup.
     */
    constructor(repository: ReceivingRepository, id: Long) : this(repository, id, 1)

    override suspend fun invoke(): Any? = when (parameter) {
        0 -> {
            val body = JsonBody()
            body.addProperty("ReceivingID", id)
            repository.api.fetchReturnDetailList(body)
        }

        1 -> {
            val body = JsonBody()
            body.addProperty(
                "OwnerInfoID",
                id
            )
            body.addProperty(
                "PartnerRoleID",
                2
            )
            repository.api.fetchPartnerListByOwner(body)
        }

        2 -> {
            val body = JsonBody()
            body.addProperty("ReceivingID", id)
            repository.api.removeReturnReceiving(body)
        }

        else -> {
            val body = JsonBody()
            body.addProperty("ReceivingDetailID", id)
            repository.api.removeReturnReceivingDetail(body)
        }
    }
}
