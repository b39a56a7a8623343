/*
 * Builds a history service on a real local backend and checks how its filter narrows the lists.
 * Setup seeds a visitor pass used at the lobby twenty days ago and at both doors today, plus one
 * unanswered call at each time. It then wires the service with the app's Retrofit, error mapper, a
 * remote config with history on, and the backend user's profile. shown() sets a filter, drains the
 * main looper, and reads the visitor records, the missed calls and the newest total. Teardown
 * undoes the scheduler override and the remote config so later tests start fresh.
 */
package com.elleria.app.history

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.history.api.IHistoryApi
import com.elleria.app.visitors.ProfileOfBackendUser
import com.elleria.app.visitors.muteAnalytics
import com.elleria.app.visitors.remoteConfig
import com.elleria.app.visitors.resetRemoteConfig
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.User
import com.elleria.backend.VisitorPass
import com.elleria.configs.Item
import com.elleria.http.AuthToken
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.remoteconfig.RemoteConfigHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Clock
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history filters: the time and the doors chosen narrow every list and its total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryServiceTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private lateinit var lobby: Door
    private lateinit var garage: Door
    private lateinit var service: HistoryService

    @Before
    fun start() {
        // The requests run where they are made: an earlier filter's answers (the load that history
        // being on starts, the counts) can't come in after a later filter's, as they could from io
        // threads on a loaded machine.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        muteAnalytics()
        backend = startBackend()
        val state = backend.state
        val workspace = state.addWorkspace("acme")
        user = state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        val site = state.addSite(workspace, "HQ")
        lobby = state.addDoor(site, "Lobby")
        garage = state.addDoor(site, "Garage")
        val pass = VisitorPass(state.nextId(), workspace.id, user.id, "246810").apply {
            passName = "Plumber"
            accessPointIds = listOf(lobby.id, garage.id)
        }
        state.passes += pass
        // Twenty days ago at the lobby, then today at both doors; and two calls that nobody answered.
        state.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(-20))
        state.enterPinAtDoor(lobby, "246810")
        // Ending a rung call that nobody answered makes it a missed call.
        state.endCall(state.ringDoorbell(lobby).roomSid)
        state.clock = Clock.systemUTC()
        state.enterPinAtDoor(lobby, "246810")
        state.enterPinAtDoor(garage, "246810")
        state.endCall(state.ringDoorbell(garage).roomSid)

        val tokens = MemoryTokenRepository()
        // Tokens issued by the backend are stored under the workspace id, so the service's
        // requests go out as this user.
        state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val retrofit = appRetrofit(tokens)
        val app = RuntimeEnvironment.getApplication()
        service = HistoryService(
            retrofit.create(IHistoryApi::class.java),
            HttpAppModule.provideErrorMapper(
                HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), app
            ),
            Robolectric.buildActivity(AppCompatActivity::class.java).get(),
            remoteConfig(app, user, RemoteConfigHelper.Companion.Config.HISTORY_ENABLED to true),
            ProfileOfBackendUser(state, user),
        )
    }

    @After
    fun stop() {
        RxJavaPlugins.setIoSchedulerHandler(null)
        // The service is released before the backend it talks to stops.
        service.release()
        backend.stop()
        resetRemoteConfig()
    }

    /**
     * The doors of the PIN unlocks and of the missed calls listed once [filter] is set, and the
     * PIN unlocks' total that it brings. The io work runs on this thread (see [start]), so every
     * answer of this filter, and none of an earlier one, is in when setFilter returns.
     */
    private fun shown(filter: HistoryService.Filter): Triple<List<String>, List<String>, Int?> {
        // skip(1) drops the first value the subscription receives, so a total from before this
        // filter isn't read as its result. If nothing new arrives, lastOrNull returns null.
        val totals = service.visitorTotalCount.skip(1).test()
        service.setFilter(filter)
        // Idling runs whatever the service queued on the main thread, so the list values read
        // below belong to this filter.
        shadowOf(Looper.getMainLooper()).idle()
        totals.dispose()
        return Triple(
            service.getVisitorRecords().value!!.filterIsInstance<Item.Data<*>>().map { (it.value as HistoryService.VisitorRecord).doorName },
            service.getMissedCallRecords().value!!.filterIsInstance<Item.Data<*>>().map { (it.value as HistoryService.MissedCallRecord).doorName },
            totals.values().lastOrNull(),
        )
    }

    @Test
    fun theTimeAndTheDoorsChosenNarrowTheListsAndTheirTotals() {
        // With no filter, the three PIN unlocks come newest first (garage, lobby, lobby), along
        // with both missed calls and a total of 3.
        assertEquals(
            Triple(listOf("Garage", "Lobby", "Lobby"), listOf("Garage", "Lobby"), 3),
            shown(HistoryService.Filter())
        )
        // Last week drops the twenty-day-old lobby unlock and lobby call. That leaves today's two
        // unlocks, the garage call and a total of 2.
        assertEquals(
            Triple(listOf("Garage", "Lobby"), listOf("Garage"), 2),
            shown(HistoryService.Filter(HistoryService.Filter.Time.LAST_WEEK))
        )
        // Thirty days keeps the old entries, and the lobby-only door set removes the garage ones:
        // two lobby unlocks, the lobby call, a total of 2.
        assertEquals(
            Triple(listOf("Lobby", "Lobby"), listOf("Lobby"), 2),
            shown(HistoryService.Filter(HistoryService.Filter.Time.DAYS_30, mutableSetOf(lobby.id)))
        )
    }
}
