/*
 * Suspend lambda that collects the searcher's searchResults flow into a BaseParcelable built from
 * the row sink and the animal flag. invoke makes a fresh copy through create, bound to the second
 * argument as continuation, and starts it at label 0. Label 1 is the step that runs when
 * collection resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectingSuspendLambda(val searcher: WarehouseSearcher, val rowSink: CheckingRowSink, val animal: Boolean, x: Continuation<Any?>?) : BaseSuspendLambda(2, x), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): kotlin.coroutines.Continuation<kotlin.Unit> {
        val rowSink = rowSink
        val animal = animal

        // The first argument is ignored; only the completion is carried into the copy.
        val list = FlowCollectingSuspendLambda(this.searcher, rowSink, animal, completion as kotlin.coroutines.Continuation<Any?>?)
        return list
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as FlowCollectingSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {

        val currentResult = result
        val currentLabel = label
        val yet = COROUTINE_SUSPENDED

        when (currentLabel) {
            0 -> {
                ResultChecks.throwOnFailure(currentResult)
                val actual = BaseParcelable(this@FlowCollectingSuspendLambda.rowSink, this@FlowCollectingSuspendLambda.animal)
                this@FlowCollectingSuspendLambda.label = 1
                // Label becomes 1 before collecting so a suspended collect resumes into branch 1.
                // COROUTINE_SUSPENDED is passed up unchanged; otherwise the result is Unit.
                return this@FlowCollectingSuspendLambda.searcher.searchResults.collect(actual, this as kotlin.coroutines.Continuation<Any?>).let {
                    if (it == yet) return@let yet
                    Unit
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(currentResult);
                return Unit
            }
            else -> {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
