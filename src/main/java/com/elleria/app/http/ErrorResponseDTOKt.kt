/*
 * Sorts a throwable into an ExceptionType, which supplies its analytics and display messages.
 */
package com.elleria.app.http

import retrofit2.HttpException
import java.io.IOException

fun Throwable.parseExceptionType(): ExceptionType =
    when {
        this is HttpException -> {
            val exceptionType = ExceptionType.Http(this)
            exceptionType
        }
        this is IOException -> {
            val exceptionType = ExceptionType.IO(this)
            exceptionType
        }
        // The cause is checked only when the throwable's own type matches neither case, and only
        // one level deep, so a wrapped HttpException or IOException is still classified.
        this.cause is HttpException -> {
            val exceptionType = ExceptionType.Http(this.cause as HttpException)
            exceptionType
        }
        this.cause is IOException -> {
            val exceptionType = ExceptionType.IO(this.cause as IOException)
            exceptionType
        }
        else -> {
            // Building Unknown also records the throwable to Crashlytics.
            val exceptionType = ExceptionType.Unknown(this)
            exceptionType
        }
    }
