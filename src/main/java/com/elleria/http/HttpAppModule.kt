/*
 * Builds the app's shared HTTP stack for Dagger: one OkHttpClient with authenticator, auth-header
 * interceptor, filtered logging, Pluto capture and a disk cache, and a default Retrofit on top of
 * it with a lenient Gson and an RxJava2 adapter. Every other Retrofit here is derived from that
 * default one through newBuilder, with a longer call timeout or a bare client, and the error
 * converters come from its Gson factory. Most bindings are @ApplicationScope singletons, and
 * OAuthApiModule is included for the refresh flow.
 */
package com.elleria.http

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.pluto.plugins.network.okhttp.PlutoOkhttpInterceptor
import com.elleria.appscopes.ApplicationScope
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [
        OAuthApiModule::class
    ]
)
object HttpAppModule {

    @ApplicationScope
    @Provides
    @Named(RETROFIT_CLIENT_WITHOUT_AUTHENTICATOR)
    @JvmStatic
    fun provideRetrofitClientWithoutAuthenticator(
        @Named(DEFAULT_RETROFIT_CLIENT)
        retrofit: Retrofit,
        analyticsInterceptor: AnalyticsInterceptor
    ): Retrofit {
        // Keeps the default Retrofit's base URL, converter and call adapter but swaps in a
        // brand-new OkHttpClient. Calls through this qualifier therefore get no authenticator,
        // header interceptor, cache or Pluto capture, and they use their own connection pool with
        // OkHttp's default timeouts.
        return retrofit.newBuilder()
            .client(OkHttpClient().newBuilder().addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            ).addInterceptor(analyticsInterceptor)
            .build())
            .build()
    }

    /**
     * Unscoped, as are the authenticator and both converters, so Dagger builds a new instance for
     * each injection point.
     */
    @Provides
    @JvmStatic
    fun provideHeaderInterceptor(accessTokenRepository: IAccessTokenRepository): HeaderInterceptor {
        return HeaderInterceptor(accessTokenRepository)
    }

    @Provides
    @JvmStatic
    fun provideAuthenticator(
        accessTokenRepository: IAccessTokenRepository,
        oAuthApi: Lazy<IOAuthApi>
    ): OkHttpAuthenticator {
        return OkHttpAuthenticator(
            RefreshAuthenticator(
                accessTokenRepository,
                oAuthApi
            )
        )
    }

    @Provides
    @JvmStatic
    fun provideErrorBodyConverter(
        @Named(DEFAULT_RETROFIT_CLIENT) retrofit: Retrofit
    ): Converter<ResponseBody, ErrorDTO> {
        // With no annotations, Retrofit resolves this through the Gson factory added in
        // provideRetrofit, so error bodies are parsed with the same lenient Gson and its
        // registered adapters.
        return retrofit.responseBodyConverter(ErrorDTO::class.java, arrayOfNulls<Annotation>(0))
    }

    @Provides
    @JvmStatic
    fun provideLoginErrorBodyConverter(
        @Named(DEFAULT_RETROFIT_CLIENT) retrofit: Retrofit
    ): Converter<ResponseBody, LoginErrorDTO> {
        return retrofit.responseBodyConverter(LoginErrorDTO::class.java, arrayOfNulls<Annotation>(0))
    }

    @Provides
    @ApplicationScope
    @JvmStatic
    fun provideErrorMapper(
        converter: Converter<ResponseBody, ErrorDTO>,
        loginConverter: Converter<ResponseBody, LoginErrorDTO>,
        context: Context
    ): ErrorMapper {
        return ErrorMapper(converter, loginConverter, context)
    }

    @ApplicationScope
    @Provides
    @Named(DEFAULT_RETROFIT_CLIENT)
    @JvmStatic
    fun provideRetrofit(
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        @Named("retrofit_okhttp") okHttpClient: OkHttpClient,
        @Named(JSON_TYPE_ADAPTER_MAP)
        adapterMap: Lazy<Map<Type, Any>>,
        @Named(ROOT_URL) rootUrl: String
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
        val gson = GsonBuilder().setStrictness(Strictness.LENIENT)
            .apply {
                // The Lazy map is resolved only when this Retrofit is first built. Each value must
                // be an adapter kind Gson accepts, or registerTypeAdapter throws and provision
                // fails.
                for ((key, value) in adapterMap.get()) {
                    registerTypeAdapter(key, value)
                }
            }.create()
        return retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(rootUrl)
            .build()
    }

    @ApplicationScope
    @Provides
    @Named("retrofit_okhttp")
    @JvmStatic
    fun provideRetrofitOkHttpClient(
        context: Context,
        authenticator: OkHttpAuthenticator,
        headerInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        // Paths are matched without their leading slash, so /api/v1/get_access_token/ matches the
        // third entry and logs headers only, while other paths log full bodies.
        val loggingInterceptor =
            HttpFiltratedLoggingInterceptor(
                setOf(
                    "api/v1/profile_photo/",
                    "api/v1/user/scan_face/",
                    "api/v1/get_access_token/"
                )
            ).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

        // 10 * 1024 * 1024 gives 10,485,760 bytes of HTTP cache under the app's cache directory.
        val httpCacheDirectory = context.cacheDir

        return OkHttpClient.Builder()
            .authenticator(authenticator)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(PlutoOkhttpInterceptor)
            .cache(Cache(httpCacheDirectory, 10 * 1024 * 1024))
            .build()
    }

    @ApplicationScope
    @Provides
    @JvmStatic
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory {
        // Service calls subscribe on the IO scheduler, so callers need no subscribeOn for the
        // network work.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    @ApplicationScope
    @Provides
    @Named(MEDIUM_TIMEOUT_RETROFIT_CLIENT)
    @JvmStatic
    fun providesMediumTimeoutRetrofitClient(
        @Named("retrofit_okhttp")
        okHttpClient: OkHttpClient,
        @Named(DEFAULT_RETROFIT_CLIENT)
        retrofit: Retrofit
    ): Retrofit {
        // The derived client shares the base client's pool, interceptors, authenticator and cache.
        // callTimeout caps the whole call, retries included, at 20 seconds, while the base client
        // sets no call timeout.
        val mediumTimeoutRetrofit = retrofit.newBuilder()
            .client(
                okHttpClient.newBuilder()
                    .callTimeout(20, TimeUnit.SECONDS)
                    .build()
            )
            .build()

        return mediumTimeoutRetrofit
    }

    @ApplicationScope
    @Provides
    @Named(LONG_TIMEOUT_RETROFIT_CLIENT)
    @JvmStatic
    fun providesLongTimeoutRetrofitClient(
        @Named("retrofit_okhttp")
        okHttpClient: OkHttpClient,
        @Named(DEFAULT_RETROFIT_CLIENT)
        retrofit: Retrofit
    ): Retrofit {
        // Same as the medium client, with a 45-second cap.
        val longTimeoutRetrofit = retrofit.newBuilder()
            .client(
                okHttpClient.newBuilder()
                    .callTimeout(45, TimeUnit.SECONDS)
                    .build()
            )
            .build()

        return longTimeoutRetrofit
    }

    const val JSON_TYPE_ADAPTER_MAP = "json_type_adapter_map"
    const val DEFAULT_RETROFIT_CLIENT = "default_retrofit_client"
    const val RETROFIT_CLIENT_WITHOUT_AUTHENTICATOR =
        "retrofit_client_without_authenticator"
    const val ROOT_URL = "ROOT_URL"
    const val LONG_TIMEOUT_RETROFIT_CLIENT = "long_timeout_retrofit_client"
    const val MEDIUM_TIMEOUT_RETROFIT_CLIENT = "medium_timeout_retrofit_client"
}
