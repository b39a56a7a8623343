/*
 * Tests the help center opened from the profile tab, with Intercom replaced by shadow classes that
 * record the logged-in e-mail and the spaces presented. The first test opens the support chat and
 * the FAQ, then fills the contact-admin form and checks that the backend stored the message and
 * mailed the admin. The second stops the backend so the Intercom login never happens. It then
 * checks that tapping support falls back to an e-mail intent, and that no exception goes uncaught
 * on the main thread.
 */
package com.elleria.app.helpcenter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.elleria.support.ShadowIntercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help from the profile tab: the support chat and its FAQ (Intercom's stand-in), and a message to the admins. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowIntercom::class, ShadowIntercom.ShadowCompanion::class])
class HelpCenterActivityTest : OverviewTest() {
    /**
     * An admin in the first-run workspace gives the contact form someone to mail.
     */
    private val admin = world.state.addUser(world.firstRun.workspace, "max@acme.test", "Max", "Moe", role = "admin")

    /** Chat with support and the FAQ open Intercom; contact the admin: the form reaches the admins. */
    @Test
    fun helpsFromTheProfile() {
        val help: HelpCenterActivity = world.start().openFromProfile(R.id.contact_help_center)
        // Support chat takes over from e-mail once the user is logged in to Intercom.
        waitUntil { ShadowIntercom.loggedInEmail() == world.user.email }
        help.tap(R.id.elleria_support_content_layout)
        help.tap(R.id.elleria_faq_content_layout)
        // The presented spaces must come in tap order: messages first, then the help center.
        waitUntil { ShadowIntercom.presented() == listOf(IntercomSpace.Messages, IntercomSpace.HelpCenter) }

        help.tap(R.id.contact_admin_content_layout)
        val email = { help.findViewById<EditText>(R.id.user_email) }
        // The form prefills the profile's e-mail once its page loads, so the test waits for that
        // text.
        waitUntil { email()?.text.toString() == world.user.email }
        // The profile's e-mail is not for editing.
        assertFalse(email().isEnabled)
        help.findViewById<EditText>(R.id.subject).setText("Badge")
        help.findViewById<EditText>(R.id.message).setText("My badge stopped working.")
        // The included button takes the include's id; it turns clickable once the form is filled.
        val submit = help.findViewById<View>(R.id.submitButtonLayout)
        waitUntil { submit.isClickable }
        submit.performClick()

        waitUntil { world.state.helpMessages.isNotEmpty() }
        assertEquals("Badge", world.state.helpMessages.single().fields["subject"])
        // The backend's outbox holds the mail to the admin as its last entry.
        assertEquals(admin.email, world.state.outbox.last().to)
        // Back on the help center once the request went out.
        waitUntil { help.findViewById<View>(R.id.contact_admin_content_layout)?.isShown == true }
    }

    /** Offline: the support chat can't log in, so support is reached by e-mail, and the app stays up. */
    @Test
    fun offlineSupportIsReachedByEmail() {
        val overview = world.start()
        // Android ends the app on an exception that the main thread doesn't catch; the runner only logs it.
        val crashes = mutableListOf<Throwable>()
        // The handler in place before the test is kept, so it can be chained to and then restored.
        val logged = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread) crashes += e
            logged?.uncaughtException(thread, e)
        }
        try {
            world.backend.stop()
            val help: HelpCenterActivity = overview.openFromProfile(R.id.contact_help_center)
            help.tap(R.id.elleria_support_content_layout)
            // An ACTION_SENDTO intent is the e-mail route that support falls back to when the chat
            // can't log in.
            waitUntil { shadowOf(app).nextStartedActivity?.action == Intent.ACTION_SENDTO }
        } finally {
            // Restoring in finally means a failed wait can't leave this handler recording into the
            // list for later tests.
            Thread.setDefaultUncaughtExceptionHandler(logged)
        }
        // Comparing with an empty list puts any recorded exception into the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
