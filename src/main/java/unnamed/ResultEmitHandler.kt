/*
 * Turns each result of a message-returning action into state updates on the view model. A result
 * event always comes first. An error becomes an error action, and a success becomes one of two
 * message actions. Only a succeeded message triggers a reload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultEmitHandler(val viewModel: PickingListViewModel2) : FlowCollector<BaseResult<ResultMessageModel>>
{
    override suspend fun emit(value : BaseResult<ResultMessageModel>)
    {
        viewModel.updateState(ResultEvent(13))
        when(value)
        {
            is BaseResult.Error ->
            {
                viewModel.updateState(DataErrorAction(value, 27))
            }

            is BaseResult.Success ->
            {
                // A success whose data is null or not marked succeeded gets the other message
                // action and does not reload.
                if((value.data as ResultMessageModel?)?.isSucceed == true)
                {
                    viewModel.updateState(ResultMessageAction(value, 22))
                    viewModel.load()
                }
                else viewModel.updateState(ResultMessageAction(value, 23))
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
