package com.zalvovel.data.common.utils

/**
 * Covariant, so a BaseResult<Nothing> from Error or UnAuthorized fits any BaseResult<T>.
 */
sealed class BaseResult<out T> {
    data class Success<T>(val data: T) : BaseResult<T>()
    /**
     * errorType defaults to UNKNOWN when no class is given.
     */
    data class Error(
        val message: String,
        val data: ErrorMessage?,
        val errorType: NetworkErrorType = NetworkErrorType.UNKNOWN
    ) :
        BaseResult<Nothing>()

    data object UnAuthorized : BaseResult<Nothing>()
}
