/*
 * Runs one preference action picked by lambdaIndex, either a write or a read of whether scanner
 * setup should still show.
 */
package unnamed

import com.zalvovel.data.common.utils.Prefs
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class PrefsSetupLambda(private val lambdaIndex: Int, private val prefs: Prefs) {
  /**
   * Write branches return Unit; the fallback returns a Boolean, true when setup was never marked
   * shown.
   */
  operator suspend fun invoke(): Any {
    return when (lambdaIndex) {
        0 -> {
            prefs.setScannerSetupShown(true)
            Unit
        }
        1 -> {
            // Stores the labelsState map as one JSON object string.
            prefs.setLabels(JSONObject(labelsState.value as Map<*, *>).toString())
            Unit
        }
        else ->
            prefs.getScannerSetupShown().first().not()
    }
  }
}
