/*
 * Covers how the app's HTTP stack handles a 401 caused by an expired access token. Each test signs
 * in through the real e-mail code login, then expires the access tokens on the server so that the
 * next getDoors call is answered with 401. The first test expects a refresh and a retried call,
 * with both tokens rotated. The other two expect the 401 to reach the caller, once because the
 * refresh token is already spent and once because the token endpoint cannot be reached. One tokens
 * repository feeds both the header interceptor and the authenticator, so whatever a test stores in
 * it is what the next call sends.
 */
package com.elleria.http

import android.app.Application
import com.elleria.app.api.IDoorsApi
import com.elleria.app.login.api.EmailRequestDTO
import com.elleria.app.login.api.ILoginApi
import com.elleria.backend.BackendServer
import com.elleria.backend.User
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshAuthenticatorTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private val tokens = MemoryTokenRepository()
    /**
     * Built on first use and then shared by every call in the test, including the refresh calls.
     */
    private val retrofit by lazy { appRetrofit(tokens) }

    @Before
    fun start() {
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme", "Acme")
        user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Main entrance")
    }

    @After
    fun stop() = backend.stop()

    /** Signs in with the e-mail code as LoginService does and stores the pair. */
    private fun signIn() {
        val login = retrofit.create(ILoginApi::class.java)
        login.sendEmailLogin(EmailRequestDTO(user.email, "acme")).blockingGet()
        // The login code goes out by e-mail, so it is read back from the server's records.
        val code = backend.state.lastCodeSentTo(user.email)!!
        // The "password" grant takes the URL-encoded e-mail address and the code, with the
        // workspace named as when the code was requested.
        val dto = login.login("password", URLEncoder.encode(user.email, "utf-8"), code, "acme").blockingGet()
        // The pair is stored as current and under the workspace id that the login returned.
        tokens.setToken(AuthToken(dto.access_token, dto.refresh_token), dto.workspace_id)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        signIn()
        val before = tokens.token
        backend.state.expireAccessTokens()

        val doors = retrofit.create(IDoorsApi::class.java).getDoors(user.workspaceId).blockingGet()

        assertEquals(listOf("Main entrance"), doors.data.access_points.map { it.short_name })
        // Both halves of the pair change, so the authenticator stored the refreshed pair before
        // retrying the call.
        assertNotEquals(before.accessToken, tokens.token.accessToken)
        assertNotEquals(before.refreshToken, tokens.token.refreshToken)
    }

    @Test
    fun aRefreshTokenThatWasUsedLeavesTheCallerWithThe401() {
        signIn()
        // Another device of the same account refreshed first: the stored refresh token is spent.
        retrofit.create(IOAuthApi::class.java).getAccessToken("refresh_token", tokens.token.refreshToken).blockingGet()
        // The pair returned just above is not stored, so tokens keeps the spent refresh token
        // while its access token is now expired too.
        backend.state.expireAccessTokens()

        val error = runCatching { retrofit.create(IDoorsApi::class.java).getDoors(user.workspaceId).blockingGet() }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
        // The caller gets the server's own 401 message, read with the app's error converter.
        assertEquals("The access token is missing, invalid or expired", retrofit.errorMessage(error))
    }

    @Test
    fun aRefreshThatCannotReachTheServerLeavesTheCallerWithThe401() {
        signIn()
        backend.state.expireAccessTokens()
        // The token call finds no server, as when the network drops between the two calls.
        val unreachable = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addCallAdapterFactory(HttpAppModule.provideRxJava2CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Port 1 on the loopback address refuses the connection. Only the authenticator's OAuth
        // API points there; the doors API keeps the real server.
        val client = HttpAppModule.provideRetrofitOkHttpClient(
            RuntimeEnvironment.getApplication(),
            HttpAppModule.provideAuthenticator(tokens) { unreachable.create(IOAuthApi::class.java) },
            HttpAppModule.provideHeaderInterceptor(tokens),
        )
        // newBuilder keeps the base URL and converters and replaces only the OkHttp client.
        val doors = retrofit.newBuilder().client(client).build().create(IDoorsApi::class.java)

        val error = runCatching { doors.getDoors(user.workspaceId).blockingGet() }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
    }
}
