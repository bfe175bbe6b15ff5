/*
 * Marks the current screen state as loading when collection starts, then passes each emitted state
 * to a DataStorePreference2 built from the live data and flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class CollectOnceOperator(private val flow: Flow<BaseScreenState>, private val liveData: MutableLiveData<BaseScreenState>, private val any : Boolean) {
    suspend fun invoke() {
        flow.onStart {
            // If the live data holds no value yet, null is posted.
            liveData.postValue(liveData.value?.copy(isLoading = true))
        }.collect(
            DataStorePreference2(
                this.liveData,
                this.any
            )
        )
    }
}
