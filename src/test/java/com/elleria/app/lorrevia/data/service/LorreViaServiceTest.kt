/*
 * Tests LorreViaService against a local backend with one workspace, one door and two users. The
 * first user already holds a PIN; the second has none but may choose a custom PIN. serviceOf
 * builds a service for one user from real parts: backend-issued tokens, the app's Retrofit client
 * and error mapper, a profile read from backend state, and a remote config carrying the custom-PIN
 * switch. The tests check that a taken PIN is refused and a free one works, and when the
 * custom-PIN option is offered.
 */
package com.elleria.app.lorrevia.data.service

import android.app.Application
import com.elleria.app.lorrevia.data.remote.api.PinManagementApi
import com.elleria.app.visitors.ProfileOfBackendUser
import com.elleria.app.visitors.remoteConfig
import com.elleria.app.visitors.resetRemoteConfig
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.User
import com.elleria.http.AuthToken
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.remoteconfig.RemoteConfigHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the personal PIN: a PIN another user has is refused; custom PINs need both switches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LorreViaServiceTest {

    private lateinit var backend: BackendServer
    private lateinit var ann: User
    private lateinit var bob: User
    private lateinit var door: Door

    @Before
    fun start() {
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme")
        ann = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee").apply { pin = "4321" }
        bob = backend.state.addUser(workspace, "bob@acme.test", "Bob", "Roe").apply { enableCustomPin = true }
        door = backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Lobby")
    }

    @After
    fun stop() {
        // Teardown resets the remote config that serviceOf sets for each service, so one test's
        // switch does not carry into the next. It also stops the backend started in start.
        resetRemoteConfig()
        backend.stop()
    }

    /**
     * Each call makes a new token store with fresh tokens issued for the given user, so services
     * for different users never share a store. customPinFlag defaults to true, so only the
     * switched-off case needs to pass it.
     */
    private fun serviceOf(user: User, customPinFlag: Boolean = true): LorreViaService {
        val tokens = MemoryTokenRepository()
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), user.workspaceId) }
        val retrofit = appRetrofit(tokens)
        val app = RuntimeEnvironment.getApplication()
        val mapper = HttpAppModule.provideErrorMapper(
            HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), app
        )
        return LorreViaService(
            retrofit.create(PinManagementApi::class.java), mapper, ProfileOfBackendUser(backend.state, user),
            remoteConfig(app, user, RemoteConfigHelper.Companion.Config.CUSTOM_PIN_ENABLED to customPinFlag)
        )
    }

    @Test
    fun aPinThatAnotherUserHasIsRefusedAndAFreeOneOpensTheDoors() {
        val service = serviceOf(bob)

        // The new PIN requested is the one the first user already holds. The failure's message is
        // the mapped server text, and the second user's PIN stays null, so a refused request
        // changes nothing.
        val taken = runCatching { service.requestNew("4321").blockingGet() }.exceptionOrNull()
        assertEquals("This PIN is taken, choose another", taken?.message)
        assertNull(bob.pin)

        // The free PIN comes back as saved and the door accepts it. A PIN that no user holds is
        // refused at the door.
        assertEquals("5678", service.requestNew("5678").blockingGet().pin)
        assertTrue(backend.state.enterPinAtDoor(door, "5678"))
        assertFalse(backend.state.enterPinAtDoor(door, "8765"))
    }

    @Test
    fun aCustomPinIsOfferedOnlyWhenTheWorkspaceAndTheRemoteSwitchBothAllowIt() {
        // Three cases, each read from the first emission. The second user with the switch on gets
        // true. The same user with the switch off gets false. The first user, whose custom-PIN
        // setting was never turned on, gets false with the switch on.
        assertTrue(serviceOf(bob).getLorreViaData().blockingFirst().enableCustomPin)
        assertFalse(serviceOf(bob, customPinFlag = false).getLorreViaData().blockingFirst().enableCustomPin)
        assertFalse(serviceOf(ann).getLorreViaData().blockingFirst().enableCustomPin)
    }
}
