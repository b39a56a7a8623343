/*
 * Builds a real ProfileService against the backend from startBackend. It is wired with Retrofit
 * APIs, a Room profile repository, the image-upload service and the error mapper that
 * HttpAppModule provides. Setup seeds one workspace and one user, stores that user's tokens in
 * memory under the workspace id, and makes the same workspace current in the prefs handed to the
 * service. The test loads the profile first, then asks to delete a photo the user never set.
 */
package com.elleria.app

import android.app.Application
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.IUploadImageApi
import com.elleria.app.api.IUserProfileApi
import com.elleria.app.preference.PrefsImpl
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.backend.BackendServer
import com.elleria.backend.User
import com.elleria.http.AuthToken
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.persistence.DatabaseMigrationCallback
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.room.RoomDatabaseImpl
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The photo rule at the profile service: removing a photo the profile does not have fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileServiceTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private lateinit var service: ProfileService

    @Before
    fun start() {
        // Every analytics call is answered with null by this proxy. It is installed before the
        // service exists, so tracking during the test reaches no real tracker.
        AnalyticsTracker.INSTANCE.tracker = Proxy.newProxyInstance(
            IAnalyticsTracker::class.java.classLoader, arrayOf(IAnalyticsTracker::class.java)
        ) { _, _, _ -> null } as IAnalyticsTracker
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme")
        user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        val tokens = MemoryTokenRepository()
        // The access and refresh pair issued by the backend is stored under the workspace id
        // before appRetrofit is built over the same repository.
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val retrofit = appRetrofit(tokens)
        val context = RuntimeEnvironment.getApplication()
        // One mapper, built from both error-body converters, is shared by the upload service and
        // the profile service.
        val mapper = HttpAppModule.provideErrorMapper(
            HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), context
        )
        val prefs = PrefsImpl(context.getSharedPreferences("profile_test", 0)).apply { currentWorkspace = workspace.id }
        // Each test gets a newly created database, so no profile is left over from another test.
        val database = RoomDatabaseImpl.create(context, DatabaseMigrationCallback())
        service = ProfileService(
            retrofit.create(IUserProfileApi::class.java),
            UserProfileRepository(database.userProfileDao()),
            ImageUploadService(retrofit.create(IUploadImageApi::class.java), mapper),
            mapper,
            prefs,
        )
    }

    /**
     * The backend started in start() is stopped after every test, whether it passed or failed.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun removingAPhotoThatIsNotThereIsRefused() = offMain {
        // The profile is refreshed first and must come back as the seeded user. This proves the
        // token and workspace wiring before the photo call is made.
        assertEquals(user.id, service.refreshCurrentUserProfile().blockingGet().id)
        // The delete emits false instead of erroring, because the profile has no photo.
        assertEquals(false, service.deleteProfilePhoto().blockingGet())
    }

    /** The profile store (Room) refuses the main thread, as on a phone: run there as the app does. */
    private fun offMain(block: () -> Unit) {
        // get() waits for the block and rethrows its failure wrapped in ExecutionException, so
        // assertion errors still fail the test. The executor is shut down even then.
        Executors.newSingleThreadExecutor().run { try { submit(block).get() } finally { shutdown() } }
    }
}
