/*
 * Gives each kind of failure two texts: a detailed one for analytics and one meant for users.
 * Constructing some variants has side effects: Http parses the server's error body when it is
 * created, and Unknown reports to Crashlytics when it is created.
 */
package com.elleria.app.http

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import retrofit2.HttpException
import java.io.IOException

sealed interface ExceptionType {

    fun analyticMessage(): String
    fun displayMessage(): String

    class Custom(private val displayMsg: String, private val analyticMsg: String) : ExceptionType {
        override fun analyticMessage(): String = analyticMsg
        override fun displayMessage(): String = displayMsg
    }

    class Http(exception: HttpException) : ExceptionType {
        val code: Int = exception.code()
        private val message: String = exception.message ?: "null"
        /**
         * If the body cannot be parsed, the failure is recorded to Crashlytics and errorResponse
         * stays null, so displayMessage falls back.
         */
        private val errorResponse: ErrorResponseDTO? = try {
            ErrorResponseDTO.fromOrThrow(exception)
        } catch (e: IllegalStateException) {
            Firebase.crashlytics.recordException(e)
            null
        }

        override fun analyticMessage(): String =
            "HTTP: code=$code, message=$message, displayMessage=${displayMessage()}, dto=$errorResponse"

        /**
         * Prefers data.msg, then the DTO's top-level message, then the exception message; for
         * example, a body holding only message "Expired" displays "Expired".
         */
        override fun displayMessage(): String = errorResponse?.data?.msg ?: errorResponse?.message ?: message
    }

    class IO(exception: IOException) : ExceptionType {
        /**
         * A null exception message becomes the text "null".
         */
        private val message: String = exception.message?:"null"
        override fun analyticMessage(): String =
            "IO: $message"

        override fun displayMessage(): String = "Could not reach the server. Check your Internet connection."
    }

    class Unknown(exception: Throwable) : ExceptionType {
        init {
            Firebase.crashlytics.recordException(exception)
        }
        private val description = "${exception.javaClass.simpleName}: message=${exception.message}"

        override fun analyticMessage(): String = description
        override fun displayMessage(): String = "Unexpected exception happened. Please contact to admins."
    }
}
