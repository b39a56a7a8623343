/*
 * Fetches a user profile from a BackendServer through the app's Retrofit, maps it with toModal,
 * stores it with the repository from RoomAppModule and reads it back. The checks are that the
 * billing flag, the plan and the gated features survive this round trip through a real Room
 * database. The database and the server are opened before each test and closed after it. A second
 * test checks the converter that turns a stored plan name back into SubscriptionPlan.
 */
package com.elleria.persistence

import android.app.Application
import com.elleria.app.api.IUserProfileApi
import com.elleria.app.api.toModal
import com.elleria.backend.BackendServer
import com.elleria.http.AuthToken
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.persistence.room.RoomConverters
import com.elleria.persistence.room.RoomDatabaseImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionProfileTest {

    private lateinit var backend: BackendServer
    private lateinit var database: RoomDatabaseImpl
    private val tokens = MemoryTokenRepository()

    @Before
    fun start() {
        backend = startBackend()
        database = RoomAppModule.provideDatabase(RuntimeEnvironment.getApplication(), RoomAppModule.databaseMigrationCallback())
    }

    @After
    fun stop() {
        // The database is closed before the server stops; neither depends on the other at that
        // point.
        database.close()
        backend.stop()
    }

    /** Room refuses blocking queries on the main thread, as the app runs them on workers. */
    private fun <T : Any> onWorker(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun thePlanAndTheGatedFeaturesComeFromTheServerAndStayInTheDatabase() {
        val workspace = backend.state.addWorkspace("acme")
        val user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee").apply {
            endUserBilling = true
            subscriptionType = "TRIAL"
            // Includes one name the app does not know, which must be dropped;
            // SHOW_INTERCOM_HISTORY is expected to come back as INTERCOM_LOGS.
            gatedFeatures += listOf("LIVE_VIEW", "SHOW_INTERCOM_HISTORY", "SOME_LATER_FEATURE", "CREATE_PIN")
            trialEnd = Instant.parse("2030-01-31T12:00:00Z")
        }
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val repository = RoomAppModule.provideUserProfileRepository(database)

        // toModal ties the profile to the workspace id, and the read below asks for that same id.
        val profile = appRetrofit(tokens).create(IUserProfileApi::class.java).getUserProfile().blockingGet().toModal(workspace.id)
        onWorker { repository.setUserProfile(profile) }
        // get unwraps the stored result; it fails if no profile is stored for the workspace.
        val stored = onWorker { repository.getCurrentUserProfile(workspace.id) }.get()

        assertTrue(stored.isBillingEnabled)
        assertEquals(SubscriptionPlan.TRIAL, stored.subscriptionPlan)
        // In the app's order, without the name it doesn't know.
        assertEquals(listOf(GatedFeature.CREATE_PIN, GatedFeature.INTERCOM_LOGS, GatedFeature.LIVE_VIEW), stored.gatedFeatures)
    }

    @Test
    fun aProfileStoredBeforePlansExistedHasNone() {
        // RoomMigrations gives rows of older versions the plan 'none'.
        assertEquals(SubscriptionPlan.NONE, RoomConverters().toSubscriptionPlan("none"))
    }
}
