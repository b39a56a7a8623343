/*
 * Exercises the visitor-pass API through the app's own Retrofit stack, against a backend seeded
 * with one workspace, user, site and door. The retrofit and API are lazy, so they are built on
 * first use inside a test, after start() has stored the user's tokens. The tests cover paging
 * order, validation errors read through errorMessage, and a pass's PIN opening the door until the
 * pass is deactivated.
 */
package com.elleria.app.api

import android.app.Application
import com.elleria.app.history.api.IHistoryApi
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.User
import com.elleria.http.AuthToken
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.errorMessage
import com.elleria.http.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitorsApiTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private lateinit var door: Door
    /**
     * One token repository lives for the test instance. start() fills it, and the lazily built
     * retrofit reads it.
     */
    private val tokens = MemoryTokenRepository()
    private val retrofit by lazy { appRetrofit(tokens) }
    private val api by lazy { retrofit.create(VisitorsApi::class.java) }

    @Before
    fun start() {
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme")
        user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        door = backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Lobby")
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
    }

    @After
    fun stop() = backend.stop()

    /**
     * The pass ends endInSeconds after now, in epoch seconds, and 86,400 s is one day. It grants
     * only the seeded door.
     */
    private fun pass(name: String, endInSeconds: Long = 86_400) = VisitorAccessCreateDTO(
        "visitor", name, "", null, System.currentTimeMillis() / 1000 + endInSeconds, listOf(door.id), emptyList(), null,
        "UTC", "bob@example.test", "Bob", "", false, false,
    )

    @Test
    fun passesComePagedNewestFirst() {
        // Passes are created in the order Plumber, Courier, Cleaner.
        listOf("Plumber", "Courier", "Cleaner").forEach { api.create(user.workspaceId.toString(), pass(it)).blockingGet() }

        // Pages hold 2 passes and are numbered from 1. Newest first, page 1 is Cleaner and
        // Courier, and page 2 is Plumber with no next page and a total of 3.
        val first = api.getList("true", user.workspaceId, 2, 1, user.id).blockingGet()
        val second = api.getList("true", user.workspaceId, 2, 2, user.id).blockingGet()

        assertEquals(listOf("Cleaner", "Courier"), first.data.visitor_passes.map { it.pass_name })
        assertTrue(first.metadata.has_next)
        assertEquals(listOf("Plumber"), second.data.visitor_passes.map { it.pass_name })
        assertFalse(second.metadata.has_next)
        assertEquals(3, second.metadata.total_count)
    }

    @Test
    fun invalidPassesAreRefusedWithTheReasonInTheErrorEnvelope() {
        // A name of only a space counts as missing.
        val noName = runCatching { api.create(user.workspaceId.toString(), pass(" ")).blockingGet() }.exceptionOrNull()!!
        // 40 days of 86,400 s each is over the 30-day limit the backend enforces.
        val tooLong = runCatching { api.create(user.workspaceId.toString(), pass("Builder", endInSeconds = 40 * 86_400L)).blockingGet() }.exceptionOrNull()!!

        assertEquals("Pass name is required", retrofit.errorMessage(noName))
        assertEquals("A pass may last at most 30 days", retrofit.errorMessage(tooLong))
    }

    @Test
    fun theVisitorsPinOpensTheDoorUntilThePassIsDeactivated() {
        // The id string from the create response addresses the pass in later calls.
        val id = api.create(user.workspaceId.toString(), pass("Plumber")).blockingGet().data.id_str
        val pin = api.getById(id).blockingGet().data.pin!!

        // enterPinAtDoor returns whether the door opened for that PIN.
        assertTrue(backend.state.enterPinAtDoor(door, pin))
        // The unlock shows in the PIN history under the pass's name and the door's name.
        val unlocks = retrofit.create(IHistoryApi::class.java).getPinUnlocks(20, 1, null, null).blockingGet()
        assertEquals(listOf("Plumber" to "Lobby"), unlocks.data.events_feed.map { it.pass_name to it.access_point_name })

        // Once the pass is deactivated, the same PIN is refused and the pass reports status
        // "Inactive".
        api.deactivateById(id).blockingGet()
        assertFalse(backend.state.enterPinAtDoor(door, pin))
        assertEquals("Inactive", api.getById(id).blockingGet().data.status)
    }
}
