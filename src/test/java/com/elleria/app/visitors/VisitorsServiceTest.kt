/*
 * Runs VisitorsService over the app's Retrofit against a local backend server. Each test gets a
 * fresh server with one workspace, user, site and Lobby door, and tokens kept in memory for that
 * workspace. Server errors go through the app's ErrorMapper, so the tests assert the message text
 * a user would see. Door access is checked against backend state with enterPinAtDoor. In the
 * schedule test, the backend's clock is fixed at each instant being tried.
 */
package com.elleria.app.visitors

import android.app.Application
import android.content.Context
import com.elleria.app.api.VisitorsApi
import com.elleria.app.preference.PrefsImpl
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.User
import com.elleria.configs.Item
import com.elleria.http.AuthToken
import com.elleria.http.ErrorMapper
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.persistence.Site
import com.elleria.persistence.VisitorAccess
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules of visitor passes: revoking works once; a PIN in use can't be given again; a
 * scheduled pass opens in its time slots only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitorsServiceTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private lateinit var door: Door
    private lateinit var mapper: ErrorMapper
    private lateinit var service: VisitorsService

    @Before
    fun start() {
        // Analytics is muted before any service is built.
        muteAnalytics()
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme")
        user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        door = backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Lobby")
        val tokens = MemoryTokenRepository()
        // The backend issues tokens for the user directly, and they are stored under the
        // workspace, so calls are authorised without going through sign-in.
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val retrofit = appRetrofit(tokens)
        val app = RuntimeEnvironment.getApplication()
        // The mapper uses converters from this Retrofit, so error bodies from the backend become
        // the messages asserted below.
        mapper = HttpAppModule.provideErrorMapper(
            HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), app
        )
        // A prefs file of its own, with the test's workspace set as current, as it would be after
        // sign-in.
        val prefs = PrefsImpl(app.getSharedPreferences("visitors-test", Context.MODE_PRIVATE)).apply { currentWorkspace = workspace.id }
        service = VisitorsService(retrofit.create(VisitorsApi::class.java), prefs, ProfileOfBackendUser(backend.state, user))
    }

    @After
    fun stop() = backend.stop()

    private fun access(name: String, pin: String? = null): VisitorAccess {
        val site = backend.state.site(door.siteId)!!
        // A new pass (id null) on the one Lobby door, ending 86,400,000 ms (24 h) from now. With
        // no PIN given, the first test reads the PIN the backend stored.
        return VisitorAccess(
            id = null, name = name, description = "", updateAt = 0,
            accessPoints = listOf(VisitorAccess.AccessPoint(door.id, door.shortName, site.id, site.workspaceId)),
            floors = null, timeZone = VisitorAccess.TimeZone(name = "UTC"),
            endDateTime = System.currentTimeMillis() + 86_400_000, passType = "visitor", pin = pin,
            sites = listOf(Site(site.id, site.name, site.address)), startDateTime = null, status = "",
            visitorEmail = "bob@example.test", visitorName = "Bob", notes = "", sendEmail = false, receiveUsageNotification = false,
        )
    }

    /**
     * Keeps only Data items and reads each one's VisitorAccess name.
     */
    private fun names(items: List<Item>) = items.filterIsInstance<Item.Data<*>>().map { (it.value as VisitorAccess).name }

    @Test
    fun aPassIsRevokedOnlyOnceAndThenListedAsArchived() {
        val id = service.create(access("Plumber")).blockingGet()
        // The first test reads the PIN the backend stored for its one pass.
        val pin = backend.state.passes.single().pin

        service.deactivateById(id).blockingGet()
        // The second deactivation must fail, and the failure's mapped message is asserted next.
        val again = runCatching { service.deactivateById(id).blockingGet() }.exceptionOrNull()!!

        assertEquals("This pass is no longer active", mapper.mapError(again))
        assertFalse(backend.state.enterPinAtDoor(door, pin))
        // Both first pages are loaded, once per flag value, before the active and archived lists
        // are read.
        service.loadListFirstPage(true).blockingAwait()
        service.loadListFirstPage(false).blockingAwait()
        assertEquals(emptyList<String>(), names(service.observeActive().blockingFirst()))
        assertEquals(listOf("Plumber"), names(service.observeArchived().blockingFirst()))
    }

    @Test
    fun aPinThatAnActivePassHasIsRefusedUntilThatPassIsRevoked() {
        val first = service.create(access("Plumber", pin = "246810")).blockingGet()

        // The PIN is refused while the Plumber pass holding it is still active.
        val taken = runCatching { service.create(access("Courier", pin = "246810")).blockingGet() }.exceptionOrNull()!!
        assertEquals("This PIN is taken, choose another", mapper.mapError(taken))

        service.deactivateById(first).blockingGet()
        // Once the first pass is revoked, the same PIN is accepted again.
        service.create(access("Courier", pin = "246810")).blockingGet()
        assertTrue(backend.state.enterPinAtDoor(door, "246810"))
    }

    @Test
    fun aScheduledPassOpensTheDoorOnlyInItsSlotsOfItsDaysInItsTimeZone() {
        val pass = access("Cleaner", pin = "135790").copy(
            passType = "multi",
            timeZone = VisitorAccess.TimeZone(name = "America/New_York"),
            accessType = "scheduled",
            scheduleDetails = listOf(
                VisitorAccess.ScheduleDetails("Monday", listOf(VisitorAccess.TimeSlotDetails(startHour = 9, endHour = 17, startMinutes = 30, endMinutes = 0)))
            ),
        )
        service.create(pass).blockingGet()

        // 2024-06-03 is a Monday; 09:30-17:00 in New York is 13:30-21:00 UTC.
        fun opensAt(time: String): Boolean {
            // Each call replaces the backend's clock, so the door decides at exactly that instant.
            backend.state.clock = Clock.fixed(Instant.parse(time), ZoneOffset.UTC)
            return backend.state.enterPinAtDoor(door, "135790")
        }
        // 13:45 UTC is 09:45 in New York, inside the Monday slot.
        assertTrue(opensAt("2024-06-03T13:45:00Z"))
        // 13:15 UTC is 09:15 in New York, before the slot starts.
        assertFalse(opensAt("2024-06-03T13:15:00Z"))
        // 21:05 UTC is 17:05 in New York, after the slot ends.
        assertFalse(opensAt("2024-06-03T21:05:00Z"))
        // 14:00 UTC is 10:00 in New York, inside the hours but on a Tuesday.
        assertFalse(opensAt("2024-06-04T14:00:00Z"))
    }
}
