/*
 * Runs two requests for a single checking-list row and feeds their results back into the view
 * model. Both requests read their extra inputs from the view model's current state, which must be
 * a CheckingState, or the cast throws before any request starts. Each flow is wrapped with catch,
 * so exceptions thrown upstream become actions, while every emitted result is reduced as a report.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class CheckingRowLoader(
    private val vm: CheckingListViewModel,
    private val row: CheckingListRow,
    private val passedQty: Double
) {

    suspend fun loadCheckingSubmit() {
        getResult(
            call = CheckingSubmitter(
                checkingID = row.checkingID,
                quantity = passedQty,
                locationCode = (vm.currentState() as CheckingState).cancelLocation.location.code,
                isDamaged = (vm.currentState() as CheckingState).damaged,
                repository = vm.repository,
                0
            )
        ).catch {
            // The catch handles only upstream failures. An exception thrown inside collect below
            // is not caught here.
            vm.reduce(CheckingListAction.Message(it))
        }.collect {
            if (it is BaseResult.Success) {
                // Success gets a fixed Persian message, and any other result is reported with the
                // default text.
                vm.reduce(CheckingListAction.Report(it, "انتقال با موفقیت انجام شد"))
            } else
                vm.reduce(CheckingListAction.Report(it))

        }
    }

    /**
     * Needs selectedWasteType to be set in the current state, because the !! throws before the
     * request is built if it is null.
     */
    suspend fun loadWasteQuantity() {

        getResult(
            call = QuantityWasteSuspend(
                checkingID = row.checkingID,
                purchaseOrderDetailIDs = row.purchaseOrderDetailID,
                quantity = passedQty,
                wasteTypeID = (vm.currentState() as CheckingState).selectedWasteType!!.wasteTypeID,
                repository = vm.repository,
                0
            )
        ).catch {
            vm.reduce(CheckingListAction.Error(it))
        }.collect {
            // Every result is reported first. Refresh is reduced only afterwards, and only for a
            // success, so failed waste updates leave the list unchanged.
            vm.reduce(CheckingListAction.Report(it))
            if (it is BaseResult.Success)
                vm.reduce(CheckingListAction.Refresh)
        }
    }

}
