/*
 * Suspendable no-argument call that fetches one page of 10 entries through the repository's api.
 * Variant 0 calls queryItems and any other variant calls queryRecords. Whatever the api returns is
 * handed straight back. If the api suspends, the label 1 branch later returns the delivered value
 * unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

class RemoteFetchLambda(@JvmField val repository: WarehouseSearchQuery,
                        @JvmField val context: QueryContext, @JvmField val pageIndex: Int,
                        @JvmField val primaryText: String, @JvmField val secondaryText: String,
                        completion: Continuation<Any?>?, val variant: Int):
    SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                // Unlike the Unit-returning lambdas, this returns the resumed value itself, which
                // is the api's answer.
                return result
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val api = repository.api
        label = 1
        return if (variant == 0) {
            // The page size is fixed at 10, while pageIndex and both texts pass through as
            // captured.
            api.queryItems(context, pageIndex, 10, primaryText, secondaryText, this)
        } else {
            api.queryRecords(context, pageIndex, 10, primaryText, secondaryText, this)
        }
    }

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        // Every captured field is copied, so each invocation runs on its own label.
        return RemoteFetchLambda(repository, context, pageIndex, primaryText, secondaryText, completion, variant)
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as RemoteFetchLambda).invokeSuspend(Unit)
    }
}
