/*
 * Runs the history tab end to end. It turns on visitor features, seeds a pass used at two doors
 * and a call rung with a photo at a fixed time, then opens the tab from the overview. It checks
 * the tab labels with their totals, the call rows' time, that the photo opens full screen, and
 * that choosing only the garage in the door filter cuts the pass's two rows to one. rows() lays
 * the lists out first, so their rows exist before they are counted.
 */
package com.elleria.app.history

import android.util.Base64
import android.view.View
import android.widget.TextView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.imagefullscreen.ImageFullscreenActivity
import com.elleria.app.overview.OverviewTest
import com.elleria.app.shownDialog
import com.elleria.app.visitors.seedPass
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.texts
import com.elleria.app.visitors.visitorFeaturesOn
import com.elleria.app.waitUntil
import com.elleria.backend.StoredFile
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The history tab lists the intercom calls and the PIN unlocks of my visitors under tabs named
 * with their totals, a call's photo opens full screen, and the door filter narrows the list.
 */
@RunWith(AppTestRunner::class)
class HistoryTabJobTest : OverviewTest() {
    @Test
    fun callsAndPinUnlocksListAPhotoOpensAndTheDoorFilterNarrowsThem() {
        world.visitorFeaturesOn()
        val lobby = world.door("Lobby")
        val garage = world.door("Garage")
        world.seedPass("Plumber", "246810", listOf(lobby, garage))
        world.state.enterPinAtDoor(lobby, "246810")
        world.state.enterPinAtDoor(garage, "246810")
        world.state.files["visitor.png"] = StoredFile("image/png", Base64.decode(PNG, Base64.DEFAULT))
        val visit = Instant.parse("2026-12-05T12:00:00Z")
        // A fixed clock gives the call a known time that the rows' formatted text can be matched
        // against, and the system clock is restored before the app starts.
        world.state.clock = Clock.fixed(visit, ZoneOffset.UTC)
        world.state.endCall(world.state.ringDoorbell(lobby, visitorPhotoUrl = world.backend.rootUrl + "media/visitor.png").roomSid)
        world.state.clock = Clock.systemUTC()
        val overview = world.start()
        overview.window.decorView.shown<View>(R.id.history_layout).performClick()
        // The filter button's parent is used as the tab's root, so later searches stay inside the
        // history tab.
        val tab = overview.window.decorView.shown<View>(R.id.filter).parent as View

        waitUntil { tab.texts("Missed call").isNotEmpty() }
        // Each tab says which it is, with its total; the call's rows (calls, missed calls) show the day of the visit.
        val tabs = tab.shown<TabLayout>(R.id.tab_layout)
        // The totals follow from the seed data: one call, which is also the one missed call, and
        // two PIN unlocks.
        listOf("Intercom 1", "Missed calls 1", "Visitor records 2").forEach { label -> waitUntil { tabs.texts(label).isNotEmpty() } }
        // Two rows, one in the calls list and one in the missed-calls list, show the visit's time
        // in this pattern and the default zone.
        assertEquals(2, tab.texts(SimpleDateFormat("dd MMM yy hh:mm a").format(Date.from(visit))).size)
        tab.shown<View>(R.id.image).performClick()
        // Started activities are drained until the full-screen image one turns up, since others
        // may have been started before it.
        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ImageFullscreenActivity::class.java.name } }

        // Index 2 is the visitor-records tab, whose rows show the pass name and site.
        tabs.getTabAt(2)!!.select()
        waitUntil { tab.rows("Plumber - HQ") == 2 }
        tab.shown<View>(R.id.filter).performClick()
        val filter = shownDialog().window!!.decorView
        waitUntil { filter.texts("Garage").isNotEmpty() }
        // The label's parent is the door's row, which holds both the check box and the clickable
        // area.
        val garageRow = filter.texts("Garage").single().parent as View
        // The door rows' check boxes carry no label.
        assertEquals("", garageRow.findViewById<TextView>(R.id.checkbox).text.toString())
        garageRow.findViewById<View>(R.id.clickable).performClick()
        filter.shown<View>(R.id.apply).performClick()
        waitUntil { tab.rows("Plumber - HQ") == 1 }
        // After the filter is applied, only the pass's garage row is left.
        assertEquals(1, tab.texts("Garage").size)
    }

    /** The shown rows with [text] of the lists under this view, each list laid out tall enough for two rows. */
    private fun View.rows(text: String): Int {
        // Walks up from each matching text to its RecyclerView and lays each distinct list out at
        // 1080×1920, since rows only attach during layout. The texts are counted again after that.
        texts(text).map { generateSequence<View>(it) { it.parent as? View }.first { it is RecyclerView } }.distinct()
            .forEach { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        return texts(text).size
    }

    private companion object {
        /** A 1x1 picture. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
