/*
 * Single-argument suspend lambda that sends one request through ReceivingUseCase's repository and
 * returns the repository's response. The constructor used decides which request is sent and
 * records that choice in kind. create copies the lambda with the matching constructor, so the kind
 * carries over to the instance invoke runs. invokeSuspend is a two-step machine per kind: step 0
 * builds the request map and calls the repository, and step 1 returns the value delivered on
 * resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PurchaseOrderSuspendLambda : BaseSuspendLambda, OneArgFunction {
    var label: Int = 0
    val kind: Int
    val code: String?
    val id: Long
    val useCase: ReceivingUseCase

    /**
     * Only argument order separates the two constructors. Putting id first gives kind 1, and
     * putting useCase first gives kind 0.
     */
    constructor(id: Long, code: String?, useCase: ReceivingUseCase, x: Continuation<Any?>?) : super(1, x) {
        this.kind = 1
        this.id = id
        this.code = code
        this.useCase = useCase
    }

    constructor(useCase: ReceivingUseCase, code: String?, id: Long, x: Continuation<Any?>?) : super(1, x) {
        this.kind = 0
        this.useCase = useCase
        this.code = code
        this.id = id
    }

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        // Any kind other than 0 is rebuilt with the id-first constructor, so the copy keeps kind
        // 1.
        val doh = when (kind) {
            0 -> {
                PurchaseOrderSuspendLambda(this.useCase, this.code, this.id, completion as Continuation<Any?>?)
            }

            else -> {
                PurchaseOrderSuspendLambda(this.id, this.code, this.useCase, completion as Continuation<Any?>?)
            }
        }
        return doh
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>?) as PurchaseOrderSuspendLambda).invokeSuspend(Unit)
    }

    // Kind 0 sends a batch number for a purchase order; kind 1 sends a serial number for a receiving detail.
    override fun invokeSuspend(result: Any?): Any? {
        val currentResult = result
        val currentLabel = label
        val currentKind = kind
        val suspended = COROUTINE_SUSPENDED
        return when (currentKind) {
            0 -> {
                when (currentLabel) {
                    0 -> {
                        RequestBuilder.build(currentResult).apply {
                            // code is nullable, so BatchNumber may be put as null.
                            put("BatchNumber", this@PurchaseOrderSuspendLambda.code)
                            put("PurchaseOrderID", this@PurchaseOrderSuspendLambda.id)
                        }.let {
                            // Label is set before the repository call so a resumption lands in
                            // branch 1. If the call does not suspend, its return value becomes the
                            // lambda's result directly.
                            label = 1
                            useCase.repository.insertWorkerTaskCountByPartner(it, this)
                        }.let { if (it == suspended) return@let suspended else it }
                    }

                    // On resume, the repository's response arrives as result; it goes through
                    // throwOnFailure and is then returned as is.
                    1 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        currentResult
                    }

                    else -> {
                        // Any other label means the lambda was resumed without being started, so
                        // this is logged and null is returned.
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                when (currentLabel) {
                    0 -> {
                        RequestBuilder.build(currentResult).apply {
                            RequestBuilder.putLong(this@PurchaseOrderSuspendLambda.id, this,
                                "ReceivingDetailID")
                            put("SerialNo", this@PurchaseOrderSuspendLambda.code)
                        }.let {
                            label = 1
                            // The same label-before-call rule applies here, with branch 1
                            // returning the serial-scan response.
                            useCase.repository.scanSerialInReceiving(it, this)
                        }.let { if (it == suspended) return@let suspended else it }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(currentResult)
                        currentResult
                    }

                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
