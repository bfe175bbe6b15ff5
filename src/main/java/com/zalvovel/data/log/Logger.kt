/*
 * Sends a title and message to the log API as a two-field JSON object and returns the raw Retrofit
 * response.
 */
package com.zalvovel.data.log

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import retrofit2.Response

class Logger(val api: LogApi) {

    suspend fun logMessage(title: String?, message: String?): Response<ResultMessageModel> {
        val payload = JsonObject()
        // A null title or message is stored as a JSON null field.
        payload.addProperty("Message", title)
        payload.addProperty("StackTrace", message)
        return api.logException(payload)
    }
}
