// Stand-in for Pluto's OkHttp interceptor (com.androidpluto.plugins:network-interceptor-okhttp is
// not served): passes each call on unchanged and records nothing.
package com.pluto.plugins.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

object PlutoOkhttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
