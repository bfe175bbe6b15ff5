package com.zalvovel.data.common.utils

/**
 * Covariant, so UnAuthorized (a BaseResult<Nothing>) fits any BaseResult<T>; Error takes the
 * type of the call it failed, as callers name it (BaseResult.Error<ResultMessageModel>).
 */
sealed class BaseResult<out T> {
    data class Success<T>(val data: T) : BaseResult<T>()
    /**
     * errorType defaults to UNKNOWN when no class is given.
     */
    data class Error<out T>(
        val message: String,
        val data: ErrorMessage?,
        val errorType: NetworkErrorType = NetworkErrorType.UNKNOWN
    ) :
        BaseResult<T>()

    data object UnAuthorized : BaseResult<Nothing>()
}
