package com.elleria.app.lanvelia.presentation

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.launched
import com.elleria.app.list
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.overview.awaitText
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.launchdarkly.sdk.LDValue
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The administrator's smart-lock center, opened from the profile tab of the overview. */
@RunWith(AppTestRunner::class)
class SmartLockActivityTest : OverviewTest() {
    /**
     * These run at construction, so the lock is in Lobby before admin and any test run.
     */
    private val state = world.state
    private val lobby = state.addUnit(world.site, "Lobby")
    private val flat = state.addUnit(world.site, "Flat 4")
    private val lock = state.addSmartLock(world.firstRun.workspace, "Front door", lobby)

    @Before
    fun admin() {
        // Set before world.start, so the app first sees the user as an admin.
        world.user.role = "admin"
        world.flag("august-admin-center-enabled", LDValue.of(true))
    }

    private fun openSmartLocks(): SmartLockActivity = world.start().openFromProfile(R.id.tvAdminCenter)

    /** Opens the lock's details and waits until they are loaded (the edits read them). */
    private fun openDetails(screen: SmartLockActivity) {
        screen.list(R.id.rvSmartLocks).rowWith("Front door").performClick()
        // The shown lock id equals the lock's deviceId only once its details have loaded.
        waitUntil { screen.findViewById<TextView>(R.id.tvLockIdValue)?.text?.toString() == lock.deviceId }
    }

    /** The workspace's locks are listed and one opens remotely. */
    @Test
    fun listsLocksAndUnlocksOne() {
        val screen = openSmartLocks()
        // The unlock control inside the Front door row is tapped, not the row itself.
        screen.list(R.id.rvSmartLocks).rowWith("Front door").findViewById<android.view.View>(R.id.unlock).performClick()

        // The backend records a Granted activity for this lock, and the success toast follows.
        waitUntil { state.activities.any { it.lockId == lock.id && it.accessStatus == "Granted" } }
        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.august_lock_unlock_success) }
    }

    /** The lock moves to another unit (site, then unit, confirmed), and a user joins its unit. */
    @Test
    fun assignsUnitAndUser() {
        val neighbour = state.addUser(world.firstRun.workspace, "bo@acme.test", "Bo", "Berg")
        // The signed-in user joins Flat 4, so the users list below finds that user's row, Ann Lee,
        // once the lock has moved there.
        flat.memberIds += world.user.id
        // The app knows a workspace's sites by the doors it has stored for them.
        world.door("Main entrance")
        val overview = world.start()
        overview.awaitText("Main entrance")
        val screen: SmartLockActivity = overview.openFromProfile(R.id.tvAdminCenter)
        openDetails(screen)
        screen.tap(R.id.tvSiteValue)
        // Site rows take the tap on their clickable child, while unit rows take it on the row.
        screen.list(R.id.rvSiteSelection).rowWith("HQ").findViewById<android.view.View>(R.id.clickable).performClick()
        screen.list(R.id.rvUnitSelection).rowWith("Flat 4").performClick()
        // The move takes effect only after the dialog is confirmed.
        shownDialog().findViewById<android.view.View>(R.id.btnSubmit).performClick()
        waitUntil { lock.apartmentId == flat.id }

        // Back on the details: the users of the lock's (new) unit, then one more found by name.
        screen.tap(R.id.tvUsersValue)
        // Waits for the unit's existing member to be listed before searching.
        screen.list(R.id.rvUserSelection).rowWith("Ann Lee")
        screen.findViewById<EditText>(R.id.etSearch).setText("Bo")
        screen.list(R.id.rvUserSelection).rowWith("Bo Berg").performClick()
        // Tapping a found user adds them to the lock's new unit, Flat 4.
        waitUntil { neighbour.id in flat.memberIds }

        // Another name lists only its own rows, from page 1; a name without a match lists none.
        screen.findViewById<EditText>(R.id.etSearch).setText("Ann")
        waitUntil { screen.userNames() == listOf("Ann Lee") }
        screen.findViewById<EditText>(R.id.etSearch).setText("Zed")
        // Zed matches nobody: no rows, and the empty placeholder is shown.
        waitUntil { screen.userNames().isEmpty() && screen.findViewById<android.view.View>(R.id.emptyPlaceholder).isShown }
    }

    /** Offline: an add that failed is sent again when the user taps the row again. */
    @Test
    fun failedAddIsSentAgainOnTheNextTap() {
        val neighbour = state.addUser(world.firstRun.workspace, "bo@acme.test", "Bo", "Berg")
        // Here the lock stays in Lobby, so the user joins Lobby instead.
        lobby.memberIds += world.user.id
        val screen = openSmartLocks()
        openDetails(screen)
        screen.tap(R.id.tvUsersValue)
        screen.list(R.id.rvUserSelection).rowWith("Ann Lee")
        screen.findViewById<EditText>(R.id.etSearch).setText("Bo")
        val row = screen.list(R.id.rvUserSelection).rowWith("Bo Berg")
        // The port is kept so that the backend can come back where the app already points.
        val port = world.backend.port
        val toasts = ShadowToast.shownToastCount()
        // With the backend stopped the add fails, and a new toast is the sign of it.
        world.backend.stop()
        row.performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }

        world.backend.start(port)
        // A fresh lookup of the row, tapped to send the add again.
        screen.list(R.id.rvUserSelection).rowWith("Bo Berg").performClick()
        waitUntil { neighbour.id in lobby.memberIds }
    }

    /** The names the users list shows. */
    private fun SmartLockActivity.userNames(): List<String> = list(R.id.rvUserSelection).run {
        // measure(0, 0) passes unspecified specs, and the layout to 1080 × 1920 makes the
        // RecyclerView attach its rows as children so that they can be read.
        measure(0, 0); layout(0, 0, 1080, 1920)
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    /** A new lock account connection is authorised on the lock maker's page, then its lock is linked. */
    @Test
    fun connectsLockAccountAndLinksItsLocks() {
        state.addProviderDevice(world.firstRun.workspace, "August", "AUG-7", "Back gate", "Home")
        val screen = openSmartLocks()
        // The first tap opens the connections list; once it shows, a second tap on the same icon
        // opens the new-connection dialog.
        screen.tap(R.id.ivCreateConnection)
        waitUntil { screen.findViewById<android.view.View>(R.id.rvConnections) != null }
        screen.tap(R.id.ivCreateConnection)
        shownDialog().apply {
            findViewById<EditText>(R.id.etConnectionName).setText("Home account")
            findViewById<EditText>(R.id.etConnectionDescription).setText("Locks at home")
            findViewById<android.view.View>(R.id.btnSubmit).performClick()
        }

        // The authorisation page: approving sends the browser back to the app's host with a code.
        lateinit var page: WebView
        waitUntil { screen.findViewById<WebView>(R.id.wvLockAuth)?.let { page = it; shadowOf(it).lastLoadedUrl != null } == true }
        val approve = URL(shadowOf(page).lastLoadedUrl + "&answer=approve").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, which leads back to the app with the
        // code, can be read.
        approve.instanceFollowRedirects = false
        val back = approve.getHeaderField("Location")
        // The redirect is handed to the page's client the way the WebView would hand it over on
        // navigation.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back)
        waitUntil { state.connections.single().status == "Active" }

        screen.list(R.id.rvConnections).rowWith("Home account").performClick()
        // The provider device added at the start, offered by the new connection.
        screen.list(R.id.rvConnect).rowWith("Back gate").performClick()
        screen.tap(R.id.btnConnect)
        // Linking creates a smart lock with the device's id and name.
        waitUntil { state.smartLocks.any { it.deviceId == "AUG-7" && it.name == "Back gate" } }
    }

    /** The master PIN typed on the lock's details is saved on the lock. */
    @Test
    fun setsMasterPin() {
        val screen = openSmartLocks()
        openDetails(screen)
        screen.tap(R.id.ivEditBrabeLia)
        // The PIN field is shown only after the edit tap.
        waitUntil { screen.findViewById<android.view.View>(R.id.etPasswordLayout)?.isShown == true }
        screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.etPasswordLayout).editText!!.setText("482915")
        screen.tap(R.id.btnSave)
        waitUntil { lock.masterCode == "482915" }
        assertEquals("482915", lock.masterCode)
    }
}
