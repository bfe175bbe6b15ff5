/*
 * Maps a config code to a single ErrorMessageUpdater dispatch that pairs the throwable with a
 * number tied to that code.
 */
package unnamed

private suspend fun ListViewModel.errorHandlingCoroutine(throwable: Throwable, configCode: Int) {
    // Any code outside 0..3, negatives included, shares the else branch.
    when (configCode) {
        0 -> dispatch(ErrorMessageUpdater(throwable, 22))
        1 -> dispatch(ErrorMessageUpdater(throwable, 23))
        2 -> dispatch(ErrorMessageUpdater(throwable, 24))
        3 -> dispatch(ErrorMessageUpdater(throwable, 25))
        else ->  dispatch(ErrorMessageUpdater(throwable, 26))
    }
}
