/*
 * Drives the visitor access create and details screen end to end, using the shared world that
 * OverviewTest provides. Each test seeds doors, passes and user flags in world, starts the
 * overview and opens the visitor tab. It then taps through to VisitorAccessCreateActivity and
 * checks world.state, the backend's records, for the result. Spinner selection is switched to the
 * real behaviour before each test and reset after it. Screens are read through the shared view
 * helpers (shown, texts, rowWith), and waitUntil holds a step until its condition is true, so
 * asynchronous loads and dialogs are in place first.
 */
package com.elleria.app.visitors.create

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.launched
import com.elleria.app.overview.OverviewTest
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.visitors.seedPass
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.tapText
import com.elleria.app.visitors.texts
import com.elleria.app.visitors.visitorFeaturesOn
import com.elleria.app.waitUntil
import com.launchdarkly.sdk.LDValue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * A visitor access made on the create screen from the visitor tab (site, door, custom PIN; a
 * PIN that is taken is refused) is on the backend and its details open; a multiple-use one,
 * scheduled on chosen days, with the only site and door chosen for the user, is e-mailed to the
 * visitor. An access revoked in its details stops opening the door; on a plan that gates
 * creating, the screen sends the activation e-mail.
 */
@RunWith(AppTestRunner::class)
class VisitorAccessCreateJobTest : OverviewTest() {
    /**
     * Robolectric's spinner calls its listener on every setSelection, even of the selected item;
     * Android calls it when the selection changes, after layout (the form's type observer and
     * listener set each other).
     */
    @Before
    fun spinnersAsOnAndroid() {
        // Set in @Before so it holds for every spinner that the launched screens create during the
        // test.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun stop() {
        // Cleared so later test classes in the same JVM get Robolectric's default spinner
        // behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun aPassMadeOnTheFormWithACustomPinIsOnTheBackendAndOpensItsDoor() {
        world.visitorFeaturesOn()
        world.user.enableCustomPin = true
        val lobby = world.door("Lobby")
        world.door("Garage")
        // A second site with its own door; once HQ is chosen as the site, the door picker must not
        // offer this door.
        world.state.addDoor(world.state.addSite(world.firstRun.workspace, "Annex", "2 Side St"), "Annex gate")
        // Seeded so that the PIN 135791, entered first below, is already taken and the form has to
        // refuse it.
        world.seedPass("Courier", "135791", listOf(lobby))
        val overview = world.start()
        // Opens the visitor tab; an access already exists, so the tab shows its active list, whose
        // add button starts the create screen.
        overview.window.decorView.shown<View>(R.id.visitor_pin_layout).performClick()
        overview.window.decorView.shown<View>(R.id.layoutActive).shown<View>(R.id.add).performClick()

        // launched returns the activity that the last tap started; all later steps use its view
        // tree.
        val root = launched<VisitorAccessCreateActivity>().window.decorView
        root.shown<EditText>(R.id.nameValue).setText("Plumber")
        root.shown<View>(R.id.siteInputLayout).performClick()
        root.pick("HQ")
        root.shown<View>(R.id.done).performClick()
        root.shown<View>(R.id.accessPointsInputLayout).performClick()
        // The rows' check boxes carry no label.
        assertEquals("", root.shown<RecyclerView>(R.id.recyclerView).rowWith("Garage").findViewById<TextView>(R.id.checkbox).text.toString())
        // Only the doors of the chosen site are listed, so a door of the Annex site does not
        // appear.
        assertTrue(root.texts("Annex gate").isEmpty())
        root.pick("Lobby")
        root.shown<View>(R.id.done).performClick()
        root.shown<View>(R.id.scCustomPin).performClick()
        root.shown<EditText>(R.id.etCustomPin).setText("135791")
        root.shown<View>(R.id.button_layout).performClick()
        // The refusal comes back as a dialog, which is dismissed so that the form takes taps
        // again.
        waitUntil { shownDialog().window!!.decorView.texts("This PIN is taken, choose another").isNotEmpty() }
        shownDialog().dismiss()

        root.shown<EditText>(R.id.etCustomPin).setText("246810")
        // The button takes one tap a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        root.shown<View>(R.id.button_layout).performClick()
        // The details of the new access, with its PIN.
        root.shown<View>(R.id.btnRevoke)
        waitUntil { root.texts("246810").isNotEmpty() }
        // single fails if the form made no pass or several passes named Plumber, so a double
        // submit would also fail here.
        val pass = world.state.passes.single { it.passName == "Plumber" }
        assertEquals(listOf(lobby.id), pass.accessPointIds)
        assertEquals("246810", pass.pin)
        // The backend itself accepts the new PIN at the chosen door, not only the screen showing
        // it.
        assertTrue(world.state.enterPinAtDoor(lobby, "246810"))
    }

    @Test
    fun aScheduledMultiUsePassOnTheOnlySiteAndDoorIsSentToTheVisitor() {
        world.visitorFeaturesOn()
        // One site and one door in all, so the form fills in both by itself, as the wait below
        // checks; no picker is opened.
        val lobby = world.door("Lobby")
        val overview = world.start()
        overview.window.decorView.shown<View>(R.id.visitor_pin_layout).performClick()
        // No access yet: the empty tab's button.
        overview.window.decorView.shown<View>(R.id.layoutActive).shown<View>(R.id.actionButtonLayout).performClick()

        val root = launched<VisitorAccessCreateActivity>().window.decorView
        root.shown<EditText>(R.id.nameValue).setText("Cleaner")
        waitUntil { root.texts("HQ").isNotEmpty() && root.texts("Lobby").isNotEmpty() }
        // Index 1 of the visitor type list gives the multiple-use type, as the pass type assertion
        // at the end shows.
        root.shown<Spinner>(R.id.visitor_type_selector).setSelection(1)
        root.shown<View>(R.id.tvScheduleTypeTitle).performClick()
        shownDialog().window!!.decorView.shown<View>(R.id.tvScheduledAccess).performClick()
        // The schedule row shows the chosen mode before the day picker is used.
        waitUntil { root.texts("Scheduled access").isNotEmpty() }
        root.shown<View>(R.id.tvScheduleTypeDays).performClick()
        val days = shownDialog().window!!.decorView
        days.shown<View>(R.id.tvDayMon).performClick()
        days.shown<View>(R.id.tvDayWed).performClick()
        days.shown<View>(R.id.btnApply).performClick()
        // After Apply, the schedule summary lists the chosen days in week order: Mon and Wed
        // become "Mon, Wed".
        waitUntil { root.texts("Mon, Wed").isNotEmpty() }
        root.shown<View>(R.id.scheduleSameTimeSwitch).performClick()
        // After the same-time switch is tapped, the per-day list has a Wednesday row showing the
        // range exactly once.
        assertEquals(1, root.shown<RecyclerView>(R.id.rvScheduleDayWiseTime).rowWith("Wednesday").texts("9:00 AM - 6:00 PM").size)
        root.shown<EditText>(R.id.visitorEmailValue).setText("bob@example.test")
        // Chooses delivery by e-mail; the outbox check at the end depends on this choice.
        root.shown<View>(R.id.visitor_by_email).performClick()
        root.shown<View>(R.id.button_layout).performClick()

        // The revoke button appears only on the details screen, so finding it shows that the pass
        // was created.
        root.shown<View>(R.id.btnRevoke)
        val pass = world.state.passes.single { it.passName == "Cleaner" }
        assertEquals(listOf(lobby.id), pass.accessPointIds)
        assertEquals("multi_use", pass.passType)
        assertEquals("scheduled", pass.accessType)
        // The backend keeps the schedule as full weekday names, in the order of the chosen days.
        assertEquals(listOf("Monday", "Wednesday"), pass.schedule!!.map { it.weekday })
        // The visitor's e-mail must carry the pass's PIN, which the backend generated because no
        // custom PIN was set.
        assertTrue(world.state.outbox.any { it.to == "bob@example.test" && it.text.contains(pass.pin) })
    }

    @Test
    fun aPassRevokedInItsDetailsStopsOpeningAndARestrictedPlanSendsTheActivationMail() {
        world.visitorFeaturesOn()
        world.flag("billing-enabled", LDValue.of(true))
        world.user.endUserBilling = true
        world.user.subscriptionType = "BASIC"
        // A billed user on BASIC with CREATE_PIN among the gated features, so the create screen at
        // the end shows the activation e-mail button.
        world.user.gatedFeatures += "CREATE_PIN"
        val lobby = world.door("Lobby")
        val plumber = world.seedPass("Plumber", "246810", listOf(lobby))
        val overview = world.start()
        overview.window.decorView.shown<View>(R.id.visitor_pin_layout).performClick()
        val tab = overview.window.decorView.shown<View>(R.id.layoutActive)
        // Tapping the access row opens it in the same activity class, but in its details state.
        tab.tapText("Plumber")

        val details = launched<VisitorAccessCreateActivity>()
        val root = details.window.decorView
        waitUntil { root.texts("246810").isNotEmpty() }
        root.shown<View>(R.id.btnRevoke).performClick()
        shownDialog().window!!.decorView.shown<View>(R.id.confirm).performClick()
        // Waits both for the backend to mark the pass as no longer active and for the details
        // screen to close itself.
        waitUntil { plumber.status != "active" && details.isFinishing }
        assertFalse(world.state.enterPinAtDoor(lobby, "246810"))

        // The tab view kept from before is used again; the details screen has closed, so its add
        // button opens a new create screen.
        tab.shown<View>(R.id.add).performClick()
        val create = launched<VisitorAccessCreateActivity>().window.decorView
        // The tap goes to the inner button view of email_me_button, not to its outer layout.
        create.shown<View>(R.id.email_me_button).findViewById<View>(R.id.button).performClick()
        // The activation mail goes to the signed-in user's own address, not to any visitor.
        waitUntil { world.state.outbox.any { it.to == world.user.email && it.subject == "Activate your features" } }
    }

    /** Ticks the row of a selection list that shows [text]. */
    private fun View.pick(text: String) =
        shown<RecyclerView>(R.id.recyclerView).rowWith(text).findViewById<View>(R.id.clickable).performClick()
}
