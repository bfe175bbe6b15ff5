/*
 * Runs one of two suspend requests against the source's config, chosen by index: index 0 fetches a
 * page, and any other index runs an inventory query built from a new RequestBuilder2.
 */
package unnamed

internal class PagedQueryLambda2(
    private val source: ConfigHolder2,
    completion: Continuation<Any?>,
    private val index: Int,
) : SuspendLambda(1, completion), SuspendFunction1<Continuation<Any?>, Any?> {

    override fun create(completion: Continuation<Any?>) =
        PagedQueryLambda2(source, completion, index)

    /**
     * Every call starts from a fresh copy made by create.
     */
    override fun invoke(p1: Continuation<Any?>) =
        create(p1).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val config = source.config
        return when (index) {
            // Asks for the first page of 100 items, newest CreatedOn first.
            0 -> config.getPage(
                pageNumber = 1,
                pageSize = 100,
                sortBy = "CreatedOn",
                sortOrder = "desc",
            )

            else -> config.queryInventory(RequestBuilder2())
        }
    }
}
