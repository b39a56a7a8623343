/*
 * Turns api failures into localized messages. mapError and mapLoginError share resolveErrorMessage
 * and differ only in which converter parses the HTTP error body and how the message is taken from
 * it. The methods map, mapThrowable and mapToLoadingState wrap the text from mapError as an
 * exception, a Result and a LoadingStatus.
 */
package com.elleria.http

import android.content.Context
import com.elleria.app.R
import com.elleria.configs.LoadingStatus
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Maps api call errors to user-facing messages.
 */
class ErrorMapper(
    private val errorBodyConverter: Converter<ResponseBody, ErrorDTO>,
    private val loginErrorBodyConverter: Converter<ResponseBody, LoginErrorDTO>,
    private val context: Context
) {

    fun mapError(throwable: Throwable, defaultMessage: String = ""): String =
        resolveErrorMessage(throwable, errorBodyConverter, defaultMessage) { (it as? ErrorDTO)?.data?.msg }

    /**
     * The user-facing message of mapError as an exception, for streams and results that carry a
     * Throwable; the original error stays its cause.
     */
    fun map(throwable: Throwable): MappedError = MappedError(mapError(throwable), throwable)

    /**
     * The caller chooses T, and the failure holds a MappedError whose cause is throwable.
     */
    fun <T> mapThrowable(throwable: Throwable): Result<T> = Result.failure(map(throwable))

    fun mapToLoadingState(throwable: Throwable): LoadingStatus = LoadingStatus.Failed(mapError(throwable))

    fun mapLoginError(throwable: Throwable, defaultMessage: String = ""): String =
        resolveErrorMessage(throwable, loginErrorBodyConverter, defaultMessage) {
            (it as? LoginErrorDTO)?.getErrorMessage()
        }

    /**
     * Branches on the exception type. IOException gives the network message, and HttpException
     * puts its body message into http_error_message. JsonSyntaxException and any other type give
     * fixed messages. For example, a 400 whose body has data.msg embeds that msg, while a body
     * that fails to convert embeds defaultMessage.
     */
    private fun resolveErrorMessage(
        throwable: Throwable,
        bodyConverter: Converter<ResponseBody, *>,
        defaultMessage: String,
        resultMapper: (Any?) -> String?
    ): String =
        when (throwable) {
            is IOException -> context.getString(R.string.network_error_generic)
            is HttpException -> {
                // A missing or unreadable body or msg falls back to defaultMessage.
                context.getString(
                    R.string.http_error_message,
                    resultMapper(
                        throwable.response()?.errorBody()
                            ?.let { runCatching { bodyConverter.convert(it) }.getOrNull() }
                    )
                        ?: defaultMessage
                )
            }
            is JsonSyntaxException -> context.getString(R.string.something_went_wrong)
            else -> context.getString(R.string.unknown_error_generic)
        }

    /**
     * userMessage repeats the exception message, so callers can read it without the nullable
     * message property.
     */
    class MappedError(val userMessage: String, cause: Throwable) : Exception(userMessage, cause)
}
