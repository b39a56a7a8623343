package com.elleria.http

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Wraps HttpLoggingInterceptor so the given paths log headers but never bodies.
 */
class HttpFiltratedLoggingInterceptor(
    private val excludePaths: Set<String>
) : Interceptor {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // Keep bearer tokens out of the logs
        redactHeader("Authorization")
    }

    private val headersLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Keep bearer tokens out of the logs
        redactHeader("Authorization")
        level = HttpLoggingInterceptor.Level.HEADERS
    }

    var level: HttpLoggingInterceptor.Level
        get() {
            return loggingInterceptor.level
        }
        set(value) {
            loggingInterceptor.level = value
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp's encodedPath always starts with "/", so this drops just that character; "/"
        // becomes "".
        val path = chain.request().url.encodedPath.substring(1)
        // Excluded paths are logged with headers only, through a separate interceptor
        return if (excludePaths.contains(path)) {
            headersLoggingInterceptor.intercept(chain)
        } else {
            loggingInterceptor.intercept(chain)
        }
    }
}
