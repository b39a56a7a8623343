/*
 * Checks that the update-starting screen finishes by itself when Play offers no update, or offers
 * one that may only run flexibly. A shadow of the app-update manager factory hands out a fake that
 * each test configures before building the activity. Analytics calls go to a no-op proxy, and the
 * fake is cleared after every test so its state can't carry over.
 */
package com.elleria.app.inappupdate

import android.app.Application
import android.os.Looper
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rule at the update screen: with no update on Play it closes (the update itself: OverviewJobsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowAppUpdateManagerFactory::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
class AppUpdateStartingActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun quietAnalytics() {
        // A dynamic proxy answers every tracker call with null, so analytics does nothing during
        // these tests.
        AnalyticsTracker.INSTANCE.tracker = Proxy.newProxyInstance(
            IAnalyticsTracker::class.java.classLoader, arrayOf(IAnalyticsTracker::class.java)
        ) { _, _, _ -> null } as IAnalyticsTracker
    }

    @After
    fun forgetPlay() {
        ShadowAppUpdateManagerFactory.fake = null
    }

    @Test
    fun withoutAnUpdateTheScreenCloses() {
        // The fake must be configured before the activity is built, because setup() runs its
        // create, start and resume.
        ShadowAppUpdateManagerFactory.fake(app).setUpdateNotAvailable()
        val screen = Robolectric.buildActivity(AppUpdateStartingActivity::class.java).setup().get()
        // Idling the main looper lets the update check's callbacks run, and they finish the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withAnUpdateThatMayOnlyRunFlexiblyTheScreenCloses() {
        // The fake only allows a flexible update here, and the screen closes just as when no
        // update is available.
        ShadowAppUpdateManagerFactory.fake(app).setUpdateAvailable(141, AppUpdateType.FLEXIBLE)
        val screen = Robolectric.buildActivity(AppUpdateStartingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
