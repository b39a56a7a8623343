/*
 * Test helpers for the visitor jobs. visitorFeaturesOn turns the visitor flags on, and seedPass
 * writes a pass straight into backend state. The view helpers search a view tree depth-first, then
 * wait for, read or tap views by id or by text.
 */
package com.elleria.app.visitors

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elleria.app.overview.OverviewWorld
import com.elleria.app.waitUntil
import com.elleria.backend.Door
import com.elleria.backend.VisitorPass
import com.launchdarkly.sdk.LDValue
import java.time.Duration

/** Test support of the visitor jobs (history, visitor passes, PINs), on the overview's world. */

private val visitorFlags = listOf("visitor-passes-enabled", "history-enabled", "is-custom-pin-enabled", "user-pin-enabled")

/** The remote switches of the visitor features, on; set before the app starts its LaunchDarkly client. */
fun OverviewWorld.visitorFeaturesOn() = visitorFlags.forEach { flag(it, LDValue.of(true)) }

/** A pass that the signed-in user made earlier, straight in the backend. */
fun OverviewWorld.seedPass(name: String, pin: String, doors: List<Door>, active: Boolean = true): VisitorPass =
    VisitorPass(state.nextId(), firstRun.workspace.id, user.id, pin).apply {
        // A new pass, named as given, with visitor "Bob", on the given doors.
        passName = name
        passType = "visitor"
        visitorName = "Bob"
        accessPointIds = doors.map { it.id }
        // distinct collapses doors on the same site, so two Lobby doors on one site give a single
        // site id.
        siteIds = doors.map { it.siteId }.distinct()
        // The pass ends two days after the backend's own time.
        end = state.now().plus(Duration.ofDays(2))
        updatedAt = state.now()
        // status is set only for an inactive pass; otherwise the constructor's value stays.
        if (!active) status = "inactive"
        // Added to backend state, so the app's next list load sees it.
        state.passes += this
    }

/** The shown view with [id] under this view, once there is one. */
fun <V : View> View.shown(id: Int): V {
    // waitUntil retries the search, and the lambda stores the first match, in pre-order, as it
    // goes.
    var found: View? = null
    waitUntil { found = find { it.id == id && it.isShown }.firstOrNull(); found != null }
    // The cast is unchecked, so a wrong V fails only where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return found as V
}

/** The shown text views under this view whose text is [text]. */
fun View.texts(text: String): List<TextView> =
    find { it is TextView && it.isShown && it.text.toString() == text }.map { it as TextView }

/** Taps the nearest clickable view around the text [text], once it shows under this view. */
fun View.tapText(text: String) {
    // The search is run again after the wait, because the view tree may have changed in the
    // meantime.
    waitUntil { texts(text).isNotEmpty() }
    var view: View = texts(text).first()
    // The root's parent isn't a View, so the walk stops there. If nothing on the way up is
    // clickable, the top view is clicked.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/**
 * Gives the text of the clip's first item only, or null when there is no clip or the item has no
 * text.
 */
fun Context.clipboardText(): String? =
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

/**
 * Pre-order: this view first, then each child's subtree in index order. Hidden views are included,
 * and callers test isShown themselves.
 */
private fun View.find(test: (View) -> Boolean): List<View> =
    (if (test(this)) listOf(this) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).find(test) } else emptyList())

