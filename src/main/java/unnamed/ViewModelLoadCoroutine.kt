/*
 * Performs one view model loading step chosen by variant. Zero refreshes. One connects the client
 * and collects data-source updates. Any other value prepares and fetches, returning the state, the
 * fetch result or an error result.
 */
package unnamed

internal suspend fun viewModelLoadCoroutine(
    variant: Int,
    viewModel: LoadingViewModel,
): Any? {
    when (variant) {
        0 -> {
            viewModel.refresh()
        }
        else -> {
            if (variant != 1) {
                // A terminal state is handed back as is, nothing is loaded
                if (viewModel.state.current() is TerminalState) {
                    return viewModel.state.current()
                }
                // A failing prepare is caught and returned as an ErrorResult with code -1, so
                // fetch is skipped.
                try {
                    viewModel.prepare()
                } catch (e: Throwable) {
                    return ErrorResult(e, -1)
                }
                return viewModel.fetch(false)
            } else {
                viewModel.connection.client.connect()
                FlowUtils.withCapacity(viewModel.dataSource().updates, -1)
                      .collect(
                            EventHandler2(13, viewModel),
                      )
            }
        }
    }
    // Only variants 0 and 1 reach this and return Unit.
    return Unit
}
