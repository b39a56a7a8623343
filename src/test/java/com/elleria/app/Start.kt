/*
 * Lets the app's start be run from a main method. Start runs StartScreen through JUnit so that
 * AppTestRunner prepares the application, prints each failure trace and exits with 0 on success or
 * 1 otherwise. StartScreen seeds the backend through FirstRun, builds the splash activity, then
 * follows every activity the app starts next until none comes within three seconds. It prints the
 * texts visible on the last screen, and stops the backend in every case.
 */
package com.elleria.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elleria.app.splash.SplashActivity
import com.elleria.http.startBackend
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: runs the app in Robolectric as a user starts it for the first time (no
 * account on the phone yet) against the stand-in backend, and prints the screen it lands on.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // The class is run through JUnitCore and not built directly, so its @RunWith runner sets
        // up the environment.
        val result = JUnitCore().run(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * The body of the start; not a test of its own (surefire runs the *Test classes). It prints the
 * screen's texts only: Robolectric's native graphics mode fails to load the system fonts on this
 * machine (NullPointerException in Typeface.setSystemFontMap), so no screenshot is taken.
 */
@RunWith(AppTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val backend = startBackend()
        FirstRun(backend)
        println("Backend stand-in at ${backend.rootUrl}: workspace acme, user ann@acme.test, the three policies")
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("Launched ${activity.javaClass.simpleName}")
            while (true) {
                val next = nextScreenOrNull() ?: break
                // Each next screen is built from the component's class name and given the started
                // intent. asSubclass throws if the class is not an Activity.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                    .setup().get()
                println("Routed to ${activity.javaClass.simpleName}")
            }
            show(activity)
        } finally {
            backend.stop()
        }
    }

    /** The screen the app opens next, or null when it opens none within a few seconds. */
    private fun nextScreenOrNull(): Intent? = try {
        // An IllegalStateException from either wait ends the routing loop with null, leaving the
        // current activity as the one shown.
        awaitMain(timeoutMillis = 3_000) { shadowOf(app).peekNextStartedActivity() != null }
        awaitNextScreen()
    } catch (e: IllegalStateException) {
        null
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  | $it") }
    }

    /** The texts that the user can see, top to bottom as the view tree holds them. */
    private fun visibleTexts(view: View): List<String> = when {
        // A subtree that is hidden, or has no visible rectangle on screen, adds nothing.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Texts are trimmed, and blank or null ones are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
