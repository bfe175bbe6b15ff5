/*
 * Builds form parameters for a keyword search within one dock and calls one of two API endpoints,
 * chosen by callType, as a restartable suspend block. create copies every argument into a fresh
 * instance, so invoke always starts that instance at label 0. The API call's result, or its
 * suspension marker, is returned directly and later passed through on resume.
 */
package unnamed

import kotlin.coroutines.Continuation

class KeywordSearchLambda(
    val repository: ApiHolder,
    val pageNumber: Int,
    val sortBy: String,
    val sortDirection: String,
    val keyword: String,
    val dockId: Long,
    val showProcessedOnly: Boolean,
    completion: Continuation<Any?>?,
    val callType: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    /**
     * callType is normalised to 0 or 1 in the copy; for example 7 becomes 1, which selects the
     * same consignee endpoint as the original value.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        KeywordSearchLambda(
            repository,
            pageNumber,
            sortBy,
            sortDirection,
            keyword,
            dockId,
            showProcessedOnly,
            completion,
            if (callType == 0) 0 else 1,
        )

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as KeywordSearchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val formParams = ApiUtil.createFormParams(result).apply {
                    put("Keyword", keyword)
                    put("DockID", dockId)
                    put("ShowMarked", showProcessedOnly)
                }
                val api = repository.api
                label = 1
                // callType 0 selects the plain per-dock endpoint, and any other value selects the
                // per-consignee one; both request pages of 10 items.
                return if (callType == 0) {
                    api.getCheckingItemsByDock(
                        formParams,
                        pageNumber,
                        PAGE_SIZE,
                        sortBy,
                        sortDirection,
                        this,
                    )
                } else {
                    api.getCheckingItemsByDockByConsignee(
                        formParams,
                        pageNumber,
                        PAGE_SIZE,
                        sortBy,
                        sortDirection,
                        this,
                    )
                }
            }
            1 -> {
                // Resume execution
                ErrorHandler.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
