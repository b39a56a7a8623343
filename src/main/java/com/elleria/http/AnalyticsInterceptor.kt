package com.elleria.http

import okhttp3.Interceptor

/**
 * Marker interface for analytics [Interceptor]s.
 */
interface AnalyticsInterceptor : Interceptor
