/*
 * Maps each shipping-row result onto state updates. An error becomes an error action. A success
 * with a row is dispatched to the view model. A success with null data instead launches a message
 * action in the view model's scope.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.GetShippingRow
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingResultCollector(val viewModel: ShippingState) : FlowCollector<BaseResult<GetShippingRow>>
{
    override suspend fun emit(value : BaseResult<GetShippingRow>)
    {
        // This status update runs for every result, including UnAuthorized, which otherwise
        // changes nothing.
        viewModel.updateState(ResultStatusAction(4))
        when(value)
        {
            is BaseResult.Error ->
            {
                viewModel.updateState(ErrorEmitAction(value, 3))
            }

            is BaseResult.Success ->
            {
                if(value.data == null) CoroutineLauncher.launch(
                    ScopeProvider.getScope(viewModel),
                    null,
                   SuspendableAction(viewModel, MessageKt.INSTANCE, null, 5),
                3,
                )
                else
                {
                    viewModel.updateState(DispatchLambda(1, value, viewModel))
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
