package com.elleria.http

import android.content.Context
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

    /**
     * With the empty default, an HTTP error without msg fills the template with empty text.
     */
    fun mapError(throwable: Throwable, defaultMessage: String = ""): String =
        resolveErrorMessage(throwable, errorBodyConverter, defaultMessage) { (it as? ErrorDTO)?.data?.msg }

    fun mapLoginError(throwable: Throwable, defaultMessage: String = ""): String =
        resolveErrorMessage(throwable, loginErrorBodyConverter, defaultMessage) {
            (it as? LoginErrorDTO)?.getErrorMessage()
        }

    /**
     * Each error type maps to a fixed string resource; only HttpException reads the body.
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
                // A missing body or msg falls back to defaultMessage; convert errors are not
                // caught here.
                context.getString(
                    R.string.http_error_message,
                    resultMapper(throwable.response()?.errorBody()?.let(bodyConverter::convert))
                        ?: defaultMessage
                )
            }
            is JsonSyntaxException -> context.getString(R.string.something_went_wrong)
            else -> context.getString(R.string.unknown_error_generic)
        }
}
