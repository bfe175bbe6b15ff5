/*
 * Sends a throwable to the view model as an ErrorResult; the two methods differ only in the
 * number.
 */
package unnamed

class ErrorEmitter(val viewModel: ErrorHandlingViewModel) {
    suspend fun emitError(errorModel: Throwable) = viewModel.send(ErrorResult(errorModel, 9))

    suspend fun emitErrorAlt(errorModel: Throwable) = viewModel.send(ErrorResult(errorModel, 10))
}
