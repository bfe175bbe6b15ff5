/*
 * Turns each owner-info result into view-model state updates through ResultReducer, tagging errors
 * with 3 and successes with 4. When a success holds exactly one owner row, a second update tagged
 * 5 follows the 4. Zero rows, several rows or null data leave only the 4 update, and UnAuthorized
 * changes no state.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.OwnerInfoModel
import com.zalvovel.data.return_receiving.models.OwnerInfoRow
import kotlinx.coroutines.flow.FlowCollector

class OwnerListCollector(val viewModel: ReturnsViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        val result = value
        val viewModelRef = viewModel

        when (result) {
            is BaseResult.Error -> {
                viewModelRef.setState(ResultReducer(result, 3))
                return
            }

            is BaseResult.Success -> {
                viewModelRef.setState(ResultReducer(result, 4))
                val successData = result.data as OwnerInfoModel?
                val rows: List<OwnerInfoRow>? = successData?.rows
                val countOrNull = rows?.size
                // A single owner is applied directly.
                if (countOrNull == 1) {

                    viewModelRef.setState(ResultReducer(result, 5))
                }
                return
            }

            BaseResult.UnAuthorized -> return
        }
    }
}
