/*
 * Shared setup for tests that talk to a BackendServer through the app's own HTTP stack. rootUrl
 * and startBackend make the server listen on the port named in the app's root_url, so the app's
 * unchanged Retrofit reaches it. appRetrofit builds that Retrofit on top of a token repository,
 * and MemoryTokenRepository keeps the token pair in memory for it. errorMessage reads an error
 * answer's message the same way the app does.
 */
package com.elleria.http

import android.content.Context
import com.elleria.app.ConfigAppModule
import com.elleria.app.api.adapters.JsonTypeAdapterModule
import com.elleria.backend.BackendServer
import com.jakewharton.rxrelay2.PublishRelay
import java.net.URI
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit

/** root_url as the app reads it (ConfigAppModule, backup host off). */
fun rootUrl(): String = RuntimeEnvironment.getApplication().let {
    // Reads the preferences named backend-test, so the result does not depend on preferences the
    // app may have written elsewhere.
    ConfigAppModule.provideRootUrl(it.getSharedPreferences("backend-test", Context.MODE_PRIVATE), it)
}

/** Starts the backend stand-in at the port that the app's root_url names. */
fun startBackend(): BackendServer = BackendServer().start(URI(rootUrl()).port)

/** Keeps the tokens in memory the way AccessTokenRepository keeps them in preferences. */
class MemoryTokenRepository : IAccessTokenRepository {
    // The current pair starts with empty strings until setToken is called.
    override var token = AuthToken("", "")
    override val tokenCleared: PublishRelay<Unit> = PublishRelay.create()
    private val byWorkspace = HashMap<Long, AuthToken>()

    override fun setToken(token: AuthToken, workspaceId: Long?) {
        this.token = token
        // A null workspace updates only the current pair, not the per-workspace map.
        workspaceId?.let { byWorkspace[it] = token }
    }

    override fun removeToken() {
        // Only the current pair is reset; the per-workspace entries stay in place.
        token = AuthToken("", "")
    }

    override fun saveAccessToken(authToken: AuthToken, workspaceId: Long) {
        // Stores the pair for the workspace without changing the current token.
        byWorkspace[workspaceId] = authToken
    }

    override fun getAccessToken(workspaceId: Long): AuthToken? = byWorkspace[workspaceId]
}

/**
 * The default Retrofit as HttpAppModule builds it against root_url: HeaderInterceptor puts the
 * current bearer token on each call, OkHttpAuthenticator hands a 401 to RefreshAuthenticator,
 * whose IOAuthApi comes from this same Retrofit.
 */
fun appRetrofit(tokens: IAccessTokenRepository): Retrofit {
    // The authenticator's lambda reads retrofit, which is assigned only after the client is built,
    // so the lambda must not run before then or lateinit throws; after that it uses this same
    // Retrofit.
    lateinit var retrofit: Retrofit
    val context = RuntimeEnvironment.getApplication()
    val client = HttpAppModule.provideRetrofitOkHttpClient(
        context,
        HttpAppModule.provideAuthenticator(tokens) { OAuthApiModule.provideOAuthApi(retrofit) },
        HttpAppModule.provideHeaderInterceptor(tokens),
    )
    retrofit = HttpAppModule.provideRetrofit(
        HttpAppModule.provideRxJava2CallAdapterFactory(), client, { JsonTypeAdapterModule.provideJsonTypeAdapterMap() }, rootUrl()
    )
    return retrofit
}

/** The message of an error answer, read with HttpAppModule's error converter. */
fun Retrofit.errorMessage(error: Throwable): String? =
    (error as HttpException).response()?.errorBody()?.let { HttpAppModule.provideErrorBodyConverter(this).convert(it) }?.data?.msg
