/*
 * Posts a message and stack trace as form fields to the log API, returning its response, or null
 * after logging any other exception.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class LogSender(val api: LogApi) {
    suspend fun sendLog(message: String?, stackTrace: String?) = try {
        val params = FormParams().apply {
            put("Message", message)
            put("StackTrace", stackTrace)
        }
        api.postLog(params)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Log.e("Logger", "Failed to send log to server", e)
        null
    }
}
