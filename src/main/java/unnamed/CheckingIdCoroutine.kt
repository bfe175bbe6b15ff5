/*
 * Wraps one of three repository API calls as a one-argument suspend lambda, chosen by number.
 * invoke builds a fresh copy bound to the given completion through create and starts it. On first
 * entry invokeSuspend builds the request from warehouseId, sets label 1 and returns whatever the
 * API call returns, which may be the suspension marker. On resume at label 1 the delivered result
 * is passed to y14.J and returned as is.
 */
package unnamed

// Merged coroutine bodies: number 0 loads a checking, 1 a pallet manifest, any other number the manifest details.
class CheckingIdCoroutine(
    @JvmField val repository: PalletManifestRepository,
    @JvmField val warehouseId: Long,
    completion: lf0?,
    @JvmField val number: Int,
) : hd5(1, completion), (Any?) -> Any? {
    /**
     * 0 before the request is sent and 1 while waiting on the API; any other value makes
     * invokeSuspend call j6.h and return null.
     */
    @JvmField var label = 0

    override fun create(completion: lf0?): lf0 {
        return when (number) {
            // create keeps the branch: 0 and 1 map to themselves and every other number becomes 2.
            0 -> CheckingIdCoroutine(repository, warehouseId, completion, 0)
            1 -> CheckingIdCoroutine(repository, warehouseId, completion, 1)
            else -> CheckingIdCoroutine(repository, warehouseId, completion, 2)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as lf0?
        return when (number) {
            0 -> (create(completion) as CheckingIdCoroutine).invokeSuspend(Unit)
            1 -> (create(completion) as CheckingIdCoroutine).invokeSuspend(Unit)
            else -> (create(completion) as CheckingIdCoroutine).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (number) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                        result
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    val params = RequestBuilder.newRequest(result)
                    // The warehouseId value is sent under the CheckingID key here; branch 1 sends
                    // the same value as PalletManifestID.
                    RequestBuilder.putLong(warehouseId, params, "CheckingID")
                    val api = repository.api
                    this.label = 1
                    api.getByCheckingId(params, this)
                }
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                        result
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    val params = RequestBuilder.newRequest(result)
                    RequestBuilder.putLong(warehouseId, params, "PalletManifestID")
                    val api = repository.api
                    this.label = 1
                    api.getByPalletManifestId(params, this)
                }
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                        result
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    // Unlike branches 0 and 1, this one passes the initial result to y14.J and
                    // builds its request through PalletManifestRepository.buildRequest with a null
                    // second argument.
                    y14.J(result)
                    val api = repository.api
                    val params = PalletManifestRepository.buildRequest(warehouseId, null)
                    this.label = 1
                    api.getDetails(params, this)
                }
            }
        }
    }
}
