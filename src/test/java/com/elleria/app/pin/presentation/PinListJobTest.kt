/*
 * Exercises the PIN list screen from two entry points, and the access logs view that opens the
 * same activity. Each test seeds the world's backend before world.start, then clicks through the
 * UI and uses waitUntil while data loads. The first test checks that a door's list shows only
 * passes for that door. The second opens a smart lock's PINs from the admin center and revokes a
 * pass. The third opens a lobby unit's access logs.
 */
package com.elleria.app.pin.presentation

import android.view.View
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.SmartLockActivity
import com.elleria.app.launched
import com.elleria.app.list
import com.elleria.app.openFromProfile
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.withText
import com.launchdarkly.sdk.LDValue
import com.elleria.app.overview.OverviewTest
import com.elleria.app.overview.row
import com.elleria.app.visitors.seedPass
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.texts
import com.elleria.app.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The PINs of a door, from its details on the overview, and of a smart lock, from the admin center. */
@RunWith(AppTestRunner::class)
class PinListJobTest : OverviewTest() {
    @Test
    fun theDoorsPinsListFromItsDetails() {
        val lobby = world.door("Lobby")
        val garage = world.door("Garage")
        // The two passes go to different doors, so the assertions can show that the list filters
        // by door: only the Lobby PIN should appear.
        world.seedPass("Plumber", "246810", listOf(lobby))
        world.seedPass("Cleaner", "135791", listOf(garage))
        val overview = world.start()
        overview.row("Lobby").performClick()
        val pins = overview.window.decorView.shown<View>(R.id.btnPinSettings)
        // The click waits until the button has a listener, since it is wired only after the door
        // details load.
        waitUntil { pins.hasOnClickListeners() }
        pins.performClick()

        val root = launched<PinListActivity>().window.decorView
        waitUntil { root.texts("246810").isNotEmpty() }
        assertTrue(root.texts("135791").isEmpty())
        // The row shows the pass's site and name, not the layout's "Site" and "Name".
        assertTrue(root.texts("HQ").isNotEmpty() && root.texts("Plumber").isNotEmpty())
    }

    @Test
    fun aLocksPinsListFromTheAdminCenterAndARevokedOneGoes() {
        // The admin role and the admin-center flag are both set before start so the profile offers
        // the admin center.
        world.user.role = "admin"
        world.flag("august-admin-center-enabled", LDValue.of(true))
        val lobby = world.state.addUnit(world.site, "Lobby", listOf(world.user))
        world.state.addSmartLock(world.firstRun.workspace, "Front door", lobby)
        // The pass has no doors and is tied to the unit instead, which links it to the lock in
        // that unit.
        val plumber = world.seedPass("Plumber", "246810", emptyList()).apply { unitIds = listOf(lobby.id) }
        // The user's own PIN is expected in the lock's list next to the pass, and to stay there
        // after the revoke.
        world.user.pin = "4321"
        val locks = world.start().openFromProfile<SmartLockActivity>(R.id.tvAdminCenter)
        locks.list(R.id.rvSmartLocks).rowWith("Front door").findViewById<View>(R.id.btnPins).performClick()

        val pins = launched<PinListActivity>().list(R.id.recycleView)
        pins.rowWith("4321")
        pins.rowWith("246810").findViewById<View>(R.id.ivThreeDots).performClick()
        // Revoking takes two dialogs: the row menu's revoke option, then a confirmation.
        shownDialog().window!!.decorView.shown<View>(R.id.revoke).performClick()
        shownDialog().window!!.decorView.shown<View>(R.id.confirm).performClick()
        // The list is emptied and read again: the resident's PIN comes back, the revoked one doesn't.
        waitUntil { plumber.status == "inactive" && pins.withText("246810").isEmpty() && pins.withText("4321").isNotEmpty() }
    }

    @Test
    fun aLobbyLocksAccessLogsListFromItsDetails() {
        world.user.role = "admin"
        val flat = world.state.addUnit(world.site, "Flat 4", listOf(world.user), lobby = true)
        val lock = world.state.addSmartLock(world.firstRun.workspace, "Flat 4", flat, type = "August")
        world.state.record(world.firstRun.workspace.id, world.user, null, lock, "Remote Unlock", "Granted")
        val overview = world.start()
        overview.row("Flat 4").performClick()
        val logs = overview.window.decorView.shown<View>(R.id.btnUnitLogs)
        // Waits for both a listener and visibility, since the button can exist before it is wired
        // and shown.
        waitUntil { logs.hasOnClickListeners() && logs.isShown }
        logs.performClick()

        val records = launched<PinListActivity>().list(R.id.recycleView)
        records.rowWith("Remote Unlock")
        // The record's row shows the full name of the user created by FirstRun, who made the
        // unlock.
        assertTrue(records.withText("Ann Lee").isNotEmpty())
    }
}
