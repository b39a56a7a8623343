/*
 * Wraps an outcome as data, an exception or loading; the out variance lets Error and Loading,
 * typed as Nothing, stand in for any Result.
 */
package com.elleria.appcomponent.interfaces.model

import com.elleria.http.ErrorMapper

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()

    object Loading: Result<Nothing>()

    /**
     * These are member extensions, so they can be called only where a Result is the receiver in
     * scope.
     */
    fun <T> T.toResultModel(): Result<T> = Success(this)

    fun Throwable.toResultError(errorMapper: ErrorMapper): Error = Error(RuntimeException(errorMapper.mapError(this)))

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }
}
