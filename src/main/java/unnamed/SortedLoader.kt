/*
 * Loads the first page of waybills, sorted by CreatedOn in descending order, by wrapping a
 * WaybillPageCall result in a CatchingFlow with an error handler and collecting it into a list
 * collector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class SortedLoader(
    private val mode: Int,
    private val viewModel: WaybillListViewModel
){
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val repository = viewModel.repository
                val source = getResult(call = WaybillPageCall("", repository, 1, "CreatedOn", "desc", null, 2)) as CatchingFlow
                CatchingFlow(1, source, FlowErrorHandler(3, null, 15)).collect(WaybillListCollector(viewModel))
            }
            else -> {
                // Any mode other than 0 loads only when the current state's hasByOrder is set, and
                // then collects into ByOrderListCollector instead.
                if ((viewModel.currentState() as WaybillListState).hasByOrder){
                    val repository = viewModel.repository
                    val source = getResult(call = WaybillPageCall("", repository, 1, "CreatedOn", "desc", null, 3)) as CatchingFlow
                    CatchingFlow(1, source, FlowErrorHandler(3, null, 16)).collect(ByOrderListCollector(viewModel))
                }
            }
        }
    }
}
