/*
 * Stores a thrown error in the list view model's state through runAction, and every value of kind,
 * including unmatched ones, takes the same path.
 */
package unnamed

class ErrorReporter(
    val kind: Int,
    val viewModel: ListViewModel
) {
    suspend fun run(error: Throwable) {
        // Each branch, 0 through 4 and else, copies the state with only the error field replaced,
        // so kind never changes the outcome.
        when (kind) {
            0 -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
            1 -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
            2 -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
            3 -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
            4 -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
            else -> {
                viewModel.runAction {
                    copy(error = error)
                }
            }
        }
    }
}
