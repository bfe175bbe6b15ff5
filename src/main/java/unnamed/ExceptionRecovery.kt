/*
 * Ends loading and flags an error on the view model's screen state, using the throwable's message
 * as the text.
 */
package unnamed

internal class ExceptionRecovery(
    private val exception: Throwable,
    private val handler: BaseViewModel
) {
    suspend operator fun invoke() {
        handler.sendScreenState {
            copy(isLoading = false, onError = true, msg = exception.message)
        }
    }
}
