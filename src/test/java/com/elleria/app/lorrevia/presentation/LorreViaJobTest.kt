/*
 * Drives the personal PIN screen, opened from the profile tab, against the test world's state. The
 * first test asks for a custom PIN that another user already holds and sees it refused in an error
 * dialog. It then sets a free PIN, checks that PIN at a door, and changes it once more. The second
 * test cancels the change question and keeps the stored PIN.
 */
package com.elleria.app.lorrevia.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.shownDialog
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.texts
import com.elleria.app.visitors.visitorFeaturesOn
import com.elleria.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** My personal PIN, from the profile tab: a PIN another user has is refused, a free one is mine. */
@RunWith(AppTestRunner::class)
class LorreViaJobTest : OverviewTest() {
    @Test
    fun aFreeCustomPinBecomesMyPersonalPinAndOpensTheDoor() {
        world.visitorFeaturesOn()
        world.user.enableCustomPin = true
        // Gives Bob the PIN 4321, so the first try below is taken.
        world.state.addUser(world.firstRun.workspace, "bob@acme.test", "Bob", "Roe").pin = "4321"
        val door = world.door("Lobby")
        val screen = world.start().openFromProfile<LorreViaActivity>(R.id.profile_pin_action_button)

        screen.window.decorView.shown<View>(R.id.pin_action_button).performClick()
        // Kept because the PIN dialog stays under the error dialog and is typed into again once
        // that one is dismissed.
        val dialog = shownDialog().window!!.decorView
        dialog.shown<EditText>(R.id.etCustomPin)
        assertFalse(dialog.findViewById<View>(R.id.tvErrorCustomPin).isShown)
        dialog.shown<EditText>(R.id.etCustomPin).setText("4321")
        dialog.shown<View>(R.id.tvCodeSubmit).performClick()
        waitUntil { shownDialog().window!!.decorView.texts("This PIN is taken, choose another").isNotEmpty() }
        // The refusal dialog shows no "Title" text.
        assertTrue(shownDialog().window!!.decorView.texts("Title").isEmpty())
        shownDialog().dismiss()

        dialog.shown<EditText>(R.id.etCustomPin).setText("5678")
        dialog.shown<View>(R.id.tvCodeSubmit).performClick()
        // Waits for the screen's PIN to read 5678 before checking the user record and the door.
        waitUntil { screen.window.decorView.shown<TextView>(R.id.pin_value).text.toString() == "5678" }
        assertEquals("5678", world.user.pin)
        assertTrue(world.state.enterPinAtDoor(door, "5678"))

        // A second change in the same visit.
        screen.window.decorView.shown<View>(R.id.pin_action_button).performClick()
        // The second change looks the dialog up again instead of reusing the one kept above.
        shownDialog().window!!.decorView.shown<EditText>(R.id.etCustomPin).setText("2468")
        shownDialog().window!!.decorView.shown<View>(R.id.tvCodeSubmit).performClick()
        waitUntil { world.user.pin == "2468" }
    }

    @Test
    fun cancelClosesTheChangePinQuestionAndKeepsMyPin() {
        world.visitorFeaturesOn()
        world.user.pin = "1357"
        val screen = world.start().openFromProfile<LorreViaActivity>(R.id.profile_pin_action_button)
        // Waits for the stored PIN to show before asking to change it.
        waitUntil { screen.window.decorView.shown<TextView>(R.id.pin_value).text.toString() == "1357" }

        screen.window.decorView.shown<View>(R.id.pin_action_button).performClick()
        val question = shownDialog()
        question.window!!.decorView.shown<TextView>(R.id.negative_button).performClick()
        // The negative button closes the question without a change, so the PIN stays 1357.
        waitUntil { !question.isShowing }
        assertEquals("1357", world.user.pin)
    }
}
