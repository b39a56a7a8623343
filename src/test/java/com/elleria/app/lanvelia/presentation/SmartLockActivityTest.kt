package com.elleria.app.lanvelia.presentation

import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.launched
import com.elleria.app.list
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewWorld
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The administrator's smart-lock center, opened from the profile tab of the overview. */
@RunWith(AppTestRunner::class)
class SmartLockActivityTest {
    private val world = OverviewWorld()
    private val state = world.state
    private val lobby = state.addUnit(world.site, "Lobby")
    private val flat = state.addUnit(world.site, "Flat 4")
    private val lock = state.addSmartLock(world.firstRun.workspace, "Front door", lobby)

    @Before
    fun admin() {
        world.user.role = "admin"
        LDClient.setFlag("august-admin-center-enabled", LDValue.of(true))
    }

    @After
    fun stop() {
        LDClient.setFlag("august-admin-center-enabled", null)
        world.stop()
    }

    private fun openSmartLocks(): SmartLockActivity = world.start().openFromProfile(R.id.tvAdminCenter)

    /** H1: the workspace's locks are listed and one opens remotely. */
    @Test
    fun listsLocksAndUnlocksOne() {
        val screen = openSmartLocks()
        screen.list(R.id.rvSmartLocks).rowWith("Front door").findViewById<android.view.View>(R.id.unlock).performClick()

        waitUntil { state.activities.any { it.lockId == lock.id && it.accessStatus == "Granted" } }
        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.august_lock_unlock_success) }
    }

}
