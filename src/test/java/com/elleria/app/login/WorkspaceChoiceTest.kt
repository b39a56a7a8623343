/*
 * Tests the workspace step of login. One test registers a mail app with the package manager. It
 * then asks to be reminded of a forgotten workspace by email, checks the mailed text, and expects
 * the dialog's positive button to open a chooser aimed at that mail app. The other test enters a
 * workspace name the backend does not have and expects the error on the same workspace screen.
 */
package com.elleria.app.login

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.app.login.fragments.EnterWorkspaceFragment
import com.elleria.app.shownDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Choosing the workspace, and "I don't know my workspace". */
@RunWith(AppTestRunner::class)
class WorkspaceChoiceTest {
    @get:Rule val start = FirstRunRule()
    private val backend get() = start.backend

    @Test
    fun aForgottenWorkspaceIsMailedAndTheMailAppOpens() {
        // The mail component gets a mailto VIEW filter and a launcher MAIN filter, so whichever of
        // the two the app queries will find it. The chooser's target below must be this component.
        val mail = ComponentName("org.example.mail", "org.example.mail.Inbox")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val login = startAtLogin()
        login.tap(R.id.sign_in_button)
        login.tap(R.id.dont_know_workspace_button)
        awaitMain { login.screen is DontKnowWorkspaceFragment }
        login.type(R.id.input_edit_text, "ann@acme.test")
        login.tap(R.id.submit_button)

        val dialog = shownDialog() as AlertDialog
        // The newest outbox message to the typed address must list the workspace, checked before
        // the dialog's button is pressed.
        assertEquals("You belong to: acme", backend.state.outbox.last { it.to == "ann@acme.test" }.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val chooser = awaitNextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real intent in EXTRA_INTENT, and that intent must resolve to the
        // mail component registered above.
        assertEquals(mail, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.component)
    }

    @Test
    fun anUnknownWorkspaceIsReportedOnTheWorkspaceScreen() {
        val login = startAtLogin()
        login.chooseWorkspace("nowhere")

        val status = login.view<TextView>(R.id.status_text)
        // The status arrives after the backend call, so the check waits until the text is both
        // filled in and visible. The screen must then still be the workspace entry step.
        awaitMain { status.text.isNotEmpty() && status.visibility == View.VISIBLE }
        assertEquals("There is no workspace named \"nowhere\"", status.text.toString())
        assertTrue(login.screen is EnterWorkspaceFragment)
    }
}
