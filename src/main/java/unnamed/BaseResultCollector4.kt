/*
 * Turns each BaseResult of ResultMessageModel from a flow into actions on
 * ReceivingDetailCountViewModel. Every emission first dispatches a loading action, then branches
 * on the result type: errors and unsuccessful results each get their own action. A success whose
 * data reports isSucceed also starts a ViewModelTask in the view model's scope. UnAuthorized adds
 * nothing after the loading action.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

public class BaseResultCollector4(
    private val store: ReceivingDetailCountViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    public override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Dispatched before the branch, so it runs for every emission, UnAuthorized included.
        store.dispatch(action = NavigationLoadingAction(id = 0b110))

        when (value) {
            is BaseResult.Error -> {
                store.dispatch(action = ErrorAction(error = value, id = 0b10111))
            }
            is BaseResult.Success -> {
                val result = value.data
                // A Success with null data counts as unsuccessful, just like one whose isSucceed
                // is false.
                if (result != null && result.isSucceed) {
                    store.dispatch(action = SuccessResultAction(result = value, id = 0b11101))
                    // The task is launched only after the success action has been dispatched, and
                    // it runs in viewModelScope.
                    store.viewModelScope.launch(block = ViewModelTask(store, ReceivingCountEvent, 0b101))
                } else {
                    store.dispatch(action = UnsuccessfulResultAction(result = value, id = 0))
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
