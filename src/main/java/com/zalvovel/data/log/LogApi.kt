package com.zalvovel.data.log

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both fields are plain strings, so the whole stack trace goes as one text.
 */
interface LogApi {
    /** Sends {"Message": title, "StackTrace": text}; a 2xx reply means the log is stored. */
    @POST("LogException")
    suspend fun logException(@Body body: JsonObject): Response<ResultMessageModel>
}
