package com.zalvovel.data.common.utils

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Runs one Retrofit call and emits its outcome once: a 2xx body as Success, 401 as UnAuthorized,
 * any other code as Error with the server's message (its "Message", else the first of
 * "Messages", else the text for the kind of failure), and a failed call as Error with the text
 * for the kind of network failure.
 */
fun <T> getResult(call: suspend () -> Response<T>): Flow<BaseResult<T>> = flow {
    // A thrown call becomes an Error with no body, and the return ends the flow so only that one
    // result is emitted.
    val response = try {
        call()
    } catch (e: Exception) {
        val type = NetworkErrorClassifier.fromException(e)
        emit(BaseResult.Error(type.message, null, type))
        return@flow
    }
    when {
        // A 2xx with no body, such as 204, emits Success(null); the unchecked cast does not throw.
        response.isSuccessful -> emit(BaseResult.Success(response.body() as T))
        response.code() == 401 -> emit(BaseResult.UnAuthorized)
        else -> {
            // string() consumes the error body, so it is read only once. contentType() comes from
            // the headers and still works afterwards.
            val body = response.errorBody()?.string().orEmpty()
            val contentType = response.errorBody()?.contentType()?.toString()
            val type = NetworkErrorClassifier.fromHttpCode(response.code(), contentType)
            // An empty or non-JSON body gives null, so the message falls back to the text for the
            // kind of failure.
            val error = runCatching { Gson().fromJson(body, ErrorMessage::class.java) }.getOrNull()
            val message = error?.message?.takeIf { it.isNotBlank() }
                ?: error?.messages?.firstOrNull { it.isNotBlank() } ?: type.message
            emit(BaseResult.Error(message, error, type))
        }
    }
}
