/*
 * Listens for session-expiry events and passes each to an IndexedFlowCollector bound to the
 * activity. Separately, it saves the current labels to Prefs as a JSON string.
 */
package unnamed

import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.SessionExpiry
import org.json.JSONObject

class SessionLabelSyncJob(
    private val activity: MainActivity
) {

    suspend fun run() {

        SessionExpiry.events.collect(IndexedFlowCollector(17, activity))
    }

    suspend fun saveLabels() {

        val prefs = Prefs(activity)

        prefs.setLabels(JSONObject(LabelStore.labels.value).toString())
    }
}
