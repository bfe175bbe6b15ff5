/*
 * Turns each operation result into data view actions. Navigation is hidden first and errors open
 * an error dialog. A succeeded result message shows a message dialog and then reloads the data.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class OperationResultCollector(private val host: DataViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        host.dispatch(DataMviAction.HideNav)
        when(value) {
            is BaseResult.Error -> {
                host.dispatch(DataMviAction.ShowErrorDialog(value))
            }
            is BaseResult.Success<*> -> {
                val result = (value.data as ResultMessageModel?)
                // A null payload or a failed result message skips the reload.
                if(result != null && result.isSucceed()) {

                    host.dispatch(DataMviAction.ShowMessageDialog(value))
                    host.loadData()

                } else {
                    host.dispatch(DataMviAction.HideMessageDialog(value))
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
