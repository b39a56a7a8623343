/*
 * Calls the login HTTP API directly against a local backend, with no screens involved. Before each
 * test it creates a workspace that allows phone codes and one user with a phone number. Retrofit
 * and ILoginApi are built lazily on first use, after the backend is running. One test mails a code
 * and checks that a wrong code and a second use of the right code both map to the login error. The
 * other test signs in with an SMS code and the phone number.
 */
package com.elleria.app.login.api

import android.app.Application
import com.elleria.backend.BackendServer
import com.elleria.backend.User
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginApiTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    /**
     * lazy delays building the client until a test first uses api, which is after start has run.
     * Each test instance gets its own in-memory token store.
     */
    private val retrofit by lazy { appRetrofit(MemoryTokenRepository()) }
    private val api by lazy { retrofit.create(ILoginApi::class.java) }

    @Before
    fun start() {
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme", "Acme")
        workspace.phoneCodeLogin = true
        user = backend.state.addUser(workspace, "ann+door@acme.test", "Ann", "Lee")
        user.countryCode = "44"
        // The stored number contains a space. The SMS test sends it without the space and must
        // still reach this user, so the backend has to match the two forms.
        user.phoneNumber = "7700 900123"
    }

    @After
    fun stop() = backend.stop()

    /** What the login screen shows for a failed call. */
    private fun loginError(error: Throwable?): String = HttpAppModule.provideErrorMapper(
        HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), RuntimeEnvironment.getApplication(),
    ).mapLoginError(error!!)

    @Test
    fun anEmailCodeSignsInOnceAndAWrongCodeGetsTheLoginError() {
        // URLEncoder turns the plus sign in the address into %2B. login receives this encoded
        // form, while sendEmailLogin gets the plain address.
        val email = URLEncoder.encode(user.email, "utf-8")
        api.sendEmailLogin(EmailRequestDTO(user.email, "acme")).blockingGet()
        val code = backend.state.lastCodeSentTo(user.email)!!
        // The wrong code is always different from the real one. If the backend sent 000000, the
        // wrong code becomes 111111; otherwise it is 000000.
        val wrong = if (code == "000000") "111111" else "000000"

        // The order matters: the wrong code, then the right code, then the right code again. Only
        // the middle call succeeds, and the third fails because a code signs in only once.
        val refused = runCatching { api.login("password", email, wrong, "acme").blockingGet() }.exceptionOrNull()
        val token = api.login("password", email, code, "acme").blockingGet()
        val again = runCatching { api.login("password", email, code, "acme").blockingGet() }.exceptionOrNull()

        assertEquals("The code is wrong or has expired", loginError(refused))
        assertEquals(Triple(user.workspaceId, "acme", "Ann Lee"), Triple(token.workspace_id, token.workspace_name, token.name))
        assertEquals("The code is wrong or has expired", loginError(again))
    }

    @Test
    fun theSmsCodeSignsInTheUserWithThatPhoneNumber() = runBlocking {
        // These calls run without blockingGet inside runBlocking. The country code is sent with
        // its plus sign, and the outbox key joins it with the number.
        api.sendSMSLoginCode(SMSLoginCodeRequestDTO("7700900123", "acme", "+44"))
        val code = backend.state.lastCodeSentTo("+447700900123")!!

        val token = api.loginWithPhone("password", "7700900123", code, "acme", "+44")

        // The returned common user id must belong to the user who owns that phone number.
        assertEquals(user.commonUserId, token.common_user_id)
    }
}
