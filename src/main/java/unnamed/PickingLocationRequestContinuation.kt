/*
 * Sends one check-picking-item request to repository.api for a picking ID, location code, barcode
 * and location flag, as a single-argument suspend lambda. invoke builds a fresh copy through
 * create, so each call starts at label 0. The call's result, whether it returns directly or
 * arrives on resume at label 1, is passed back unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PickingLocationRequestContinuation(val pickingID: Long, val locationCode: String?, val barcode: String?, val hasLocation: Boolean, val repository: PickingRepository, completion: Continuation<*>?) : hd5(1, completion), Function1<Any?, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<*> {
        return PickingLocationRequestContinuation(pickingID, locationCode, barcode, hasLocation, repository, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as PickingLocationRequestContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                y14.J(result)
                return result
            }
            Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val body = RequestBuilder.newBody(result)
        // The four inputs are passed under the keys PickingID, LocationCode, Barcode and
        // HasLocation.
        RequestBuilder.addNumber(pickingID, body, "PickingID")
        body.e("LocationCode", locationCode)
        body.e("Barcode", barcode)
        body.b("HasLocation", hasLocation)
        val api = repository.api
        // The label is set before the call so that a resume after suspension takes the label 1
        // branch and returns the response instead of rebuilding the request.
        this.label = 1
        val response = api.checkPickingItem(body, this)
        val suspended = COROUTINE_SUSPENDED
        if (response == suspended) {
            return suspended
        }
        return response
    }
}
