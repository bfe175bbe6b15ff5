/*
 * Syncs the local clock with the server's time when a successful result arrives.
 */
package unnamed

import com.zalvovel.data.auth.models.ServerTimeModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.TimeSync
import com.zalvovel.data.common.utils.parseToEpochMillis
import kotlinx.coroutines.flow.FlowCollector

object TimeSyncCollector : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        // Error and UnAuthorized results are ignored, and the clock is left unchanged.
        if (value is BaseResult.Success) {
            if (value.data != null) {
                // The server's dateTime string is parsed to epoch milliseconds before it is handed
                // to TimeSync.
                TimeSync.sync((value.data as ServerTimeModel).dateTime.parseToEpochMillis())
            }
        }
    }
}
