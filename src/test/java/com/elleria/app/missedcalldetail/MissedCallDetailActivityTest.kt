/*
 * Follows a missed call from its push to calling the door back. The door rings and the call ends
 * unanswered, both pushes are delivered, and the missed-call notification's content intent starts
 * the overview. The history tab must list the call, name the door in its title and mark the call's
 * row in the highlight color. Tapping the row opens the details, whose call-door button must start
 * a call that the backend marks answered and Telecom makes active, and the call screen must join
 * that call's room.
 */
package com.elleria.app.missedcalldetail

import android.telecom.Connection
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.awaitMain
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.rowWith
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elleria.app.intercom.IntercomTest
import com.elleria.app.overview.OverviewActivity
import com.elleria.videostandin.TwilioStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A missed call: from its notification to its details, and calling the door back. */
@RunWith(AppTestRunner::class)
class MissedCallDetailActivityTest : IntercomTest() {
    /**
     * Collects every fragment in the tree, depth first, each fragment before its children. This
     * finds the missed-calls list at whatever depth it is nested, not only in the activity's
     * top-level list.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun missedCallOpensItsDetailsAndCallsBack() {
        world.door.liveViewAndCallBack = true
        val missed = world.state.ringDoorbell(world.door)
        world.deliverLastPush()
        world.state.endCall(missed.roomSid)
        world.deliverLastPush()
        // The notification is found by the hash code of the call's room sid, which is the id it is
        // posted under.
        val notification = shadowOf(world.notifications).getNotification(missed.roomSid.hashCode())
        val overview = Robolectric.buildActivity(OverviewActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // The history tab then shows the missed calls with this call's row marked: it opens the details.
        world.tapShown(overview, R.id.history_layout)
        var missedCalls: MissedCallsRecordsFragment? = null
        // Each try stores the fragment it found in missedCalls and waits until that fragment's
        // view exists, because its binding is read right after.
        awaitMain { missedCalls = overview.supportFragmentManager.all().filterIsInstance<MissedCallsRecordsFragment>().firstOrNull(); missedCalls?.view != null }
        // Its title names the door the call came from.
        assertEquals("Front door", (overview.findViewById<android.view.View>(R.id.filter).parent as android.view.View).findViewById<android.widget.TextView>(R.id.titleLayout).text.toString())
        // rowWith finds the list row showing the door and site name. Its name text must have the
        // primary_3 color that marks this call.
        val row = missedCalls!!.binding.recyclerView.rowWith("Front door - HQ")
        assertEquals(overview.getColor(R.color.primary_3), row.findViewById<android.widget.TextView>(R.id.name).currentTextColor)
        world.tap(row.findViewById<android.view.View>(R.id.content_layout))
        val detailsIntent = world.awaitScreen(MissedCallDetailActivity::class.java)
        val details = Robolectric.buildActivity(MissedCallDetailActivity::class.java, detailsIntent).setup().get()
        world.tap(details.findViewById<android.view.View>(R.id.call_door_button)!!)
        // world.idle lets the call-back's backend request and Telecom steps finish before the
        // backend's call list is read.
        world.idle(20)

        // The call-back is a call the user starts: Telecom answers it at once and the call opens.
        val callBack = world.state.calls.last()
        assertEquals("answered", callBack.status)
        assertEquals(Connection.STATE_ACTIVE, world.ringingConnection().state)
        world.startCallScreen()
        assertEquals(callBack.roomName, TwilioStandIn.last().room.name)
    }
}
