/*
 * Helpers that drive app screens under Robolectric by polling: nearly each one waits through
 * waitUntil for a view, dialog, list row or started activity, then acts on it. waitUntil advances
 * the paused main looper in fake-time steps while real time also passes. launched takes intents
 * from the application's started-activity queue. openFromProfile, tap, list and rowWith build on
 * it and on the depth-first text search in withText.
 */
package com.elleria.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.overview.OverviewActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the main looper, its clock moving on (debounces and delayed posts come due), until
 * [condition] holds; the app's background threads keep running meanwhile.
 */
fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    // The deadline is measured in wall-clock time, 15 s by default.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        // This throws IllegalStateException on timeout, which launched catches to add the intents
        // it saw.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock on by 100 ms, so delayed posts come due, and then
        // sleeps 10 ms of real time for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** The screen [A] once the app starts it (other intents on the way are passed over), created and resumed. */
inline fun <reified A : Activity> launched(): A {
    val started = shadowOf(app)
    val seen = mutableListOf<Intent>()
    var intent: Intent? = null
    try {
        waitUntil {
            // Drains started intents until one targets A. Intents are consumed from the queue, and
            // those for other screens are kept in seen. For example, a splash screen's intent is
            // passed over before the overview's.
            while (intent == null) {
                val next = started.nextStartedActivity ?: break
                if (next.component?.className == A::class.java.name) intent = next else seen += next
            }
            intent != null
        }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${A::class.java.simpleName} not started; started: $seen", e)
    }
    // setup() takes the activity through create, start and resume with the matched intent, so its
    // extras reach it.
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** Opens the overview's profile tab and taps its entry [entry]; returns the screen that it opens. */
inline fun <reified A : Activity> OverviewActivity.openFromProfile(entry: Int): A {
    // Tapping profile_layout switches the overview to its profile tab. The entry is only tapped
    // once it is shown there.
    findViewById<View>(R.id.profile_layout).performClick()
    waitUntil { findViewById<View>(entry)?.isShown == true }
    findViewById<View>(entry).performClick()
    return launched()
}

/** The shown views under this root with [text]. */
fun View.withText(text: String): List<View> = when {
    // isShown is true only when the view and all its ancestors are visible, and the text must
    // match exactly.
    this is TextView && this.text.toString() == text && isShown -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/** Waits for a shown view with [text] under the activity's window and taps it. */
fun Activity.tap(text: String) {
    waitUntil { window.decorView.withText(text).isNotEmpty() }
    // The first match in depth-first tree order is tapped.
    window.decorView.withText(text).first().performClick()
}

/** Waits for the view [id] to be shown and taps it. */
fun Activity.tap(id: Int) {
    waitUntil { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id).performClick()
}

/** The dialog on top, once one shows. */
fun shownDialog(): Dialog {
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** The list [id] of this screen, once it is shown. */
fun Activity.list(id: Int): RecyclerView {
    waitUntil { findViewById<RecyclerView>(id)?.isShown == true }
    return findViewById(id)
}

/** The row of the list [list] that shows [text], laid out. */
fun RecyclerView.rowWith(text: String): View {
    waitUntil {
        // measure(0, 0) is an unspecified size in both directions, and the layout at 1080x1920
        // makes the RecyclerView bind its rows. This is repeated each round because the adapter's
        // data may arrive later.
        measure(0, 0); layout(0, 0, 1080, 1920)
        (0 until childCount).any { getChildAt(it).withText(text).isNotEmpty() }
    }
    // After the wait, the tree is searched again for the row itself rather than a child text view.
    return (0 until childCount).map(::getChildAt).first { it.withText(text).isNotEmpty() }
}
