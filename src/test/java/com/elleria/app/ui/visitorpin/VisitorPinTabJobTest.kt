/*
 * Works the overview's visitor tab end to end. The test seeds one active and one inactive pass on
 * a single door, checks that only the active one is listed, and copies its PIN. It then revokes
 * that pass from its menu and finds both passes under the Inactive tab. Views are found by id or
 * by text through the VisitorsJobSupport helpers, which wait until the views show.
 */
package com.elleria.app.ui.visitorpin

import android.view.View
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.overview.OverviewTest
import com.elleria.app.shownDialog
import com.elleria.app.visitors.clipboardText
import com.elleria.app.visitors.seedPass
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.texts
import com.elleria.app.visitors.visitorFeaturesOn
import com.elleria.app.waitUntil
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.rowWith
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** My visitor accesses on the overview's visitor tab: active and inactive, copy the PIN, revoke. */
@RunWith(AppTestRunner::class)
class VisitorPinTabJobTest : OverviewTest() {
    @Test
    fun myPassesListByStateThePinCopiesAndARevokedPassTurnsInactive() {
        // The flags are set before world.start, since the app reads them as its client starts.
        world.visitorFeaturesOn()
        val door = world.door("Lobby")
        // The pass is kept so the test can read its status in the backend after the revoke.
        val plumber = world.seedPass("Plumber", "246810", listOf(door))
        world.seedPass("Courier", "135791", listOf(door), active = false)
        val overview = world.start()
        // The tab is opened by tapping the visitor PIN entry on the overview.
        overview.window.decorView.shown<View>(R.id.visitor_pin_layout).performClick()
        val tab = overview.window.decorView.shown<View>(R.id.layoutActive)

        waitUntil { tab.texts("Plumber").isNotEmpty() }
        // The pass's row covers the "Load more" that lies beneath it.
        assertTrue(tab.shown<View>(R.id.content_layout).isOpaque)
        // The inactive Courier pass isn't listed among the active ones.
        assertTrue(tab.texts("Courier").isEmpty())
        // Tapping the PIN text copies it to the clipboard.
        tab.texts("246810").single().performClick()
        assertEquals("246810", overview.clipboardText())

        tab.shown<View>(R.id.more).performClick()
        // The row's menu opens a dialog, and revoke is tapped in that dialog's window.
        shownDialog().window!!.decorView.shown<View>(R.id.revoke).performClick()
        // The test waits for both the backend's status change and the row leaving the active list.
        waitUntil { plumber.status != "active" && tab.texts("Plumber").isEmpty() }

        tab.shown<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The Inactive tab's title counts 2: Courier, and Plumber now that it is revoked.
        waitUntil { tab.texts("Inactive 2").isNotEmpty() }
        tab.shown<RecyclerView>(R.id.recyclerView).rowWith("Plumber")
        tab.shown<RecyclerView>(R.id.recyclerView).rowWith("Courier")
        // The revoked PIN no longer opens the door.
        assertTrue(!world.state.enterPinAtDoor(door, "246810"))
    }
}
