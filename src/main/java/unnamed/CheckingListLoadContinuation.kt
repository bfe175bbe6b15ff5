/*
 * Runs one of four suspending collections on the list view model, chosen by kind: 0 the
 * keyboard-lock preference, 1 pallet statuses, 2 the status list, and any other kind the type
 * list. Each repository flow sends upstream errors to CheckingListErrorHandler with its own code.
 */
package unnamed

import kotlinx.coroutines.flow.catch

class CheckingListLoadContinuation(
    val kind: Int,
    val viewModel: CheckingListViewModel,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.prefs.lockKeyboard.collect(LockKeyboardCollector(1, viewModel))
            1 -> viewModel.repository.getPalletStatuses()
                .catch { error -> CheckingListErrorHandler(viewModel, 2)(this, error) }
                .collect(PalletStatusCollector(viewModel))
            2 -> viewModel.repository.getStatusList()
                .catch { error -> CheckingListErrorHandler(viewModel, 3)(this, error) }
                .collect(StatusListCollector(viewModel))
            else -> viewModel.repository.getTypeList()
                .catch { error -> CheckingListErrorHandler(viewModel, 4)(this, error) }
                .collect(TypeListCollector(viewModel))
        }
    }
}
