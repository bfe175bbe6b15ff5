/*
 * Loads the roll-cage list for RollCageListStore: index 0 collects the store's roll-cage source
 * flow, and any other index wraps repository.load of the current state's list in getResult and
 * collects the result through Flow3.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class RollCageListLoader(
    private val store: RollCageListStore,
    private val index: Int,
) {

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                val rollCageList = store.rollCageSource.getRollCageList()
                rollCageList.collect(KeyboardLockCollector(11, store))
            }
            else -> {
                val repository = store.repository
                val list = store.currentState().list

                // Only the request is passed; the other arguments keep their defaults
                val result = getResult(call = { repository.load(list) })
                Flow3(1, result, ScopedInvoker(store, null, 16))
                    .collect(ListResultCollector(store))
            }
        }
    }
}
