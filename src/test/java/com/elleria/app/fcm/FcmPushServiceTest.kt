/*
 * Exercises the push service's intercom path. A doorbell ring in the backend state queues a push,
 * and delivering it makes a telecom connection ring and posts a notification with Answer and
 * Decline actions. Later pushes (call ended, call answered elsewhere) and stale or already-taken
 * calls move the connection to disconnected or skip ringing, and post missed-call or answered-by
 * notifications instead. The last two tests register the FCM token: first directly, then, while
 * offline, through WorkManager once a validated network returns. Each test keeps the order ring,
 * deliver, then inspect.
 */
package com.elleria.app.fcm

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telecom.Connection
import com.elleria.app.R
import com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity
import com.elleria.app.intercom.IntercomTest
import com.elleria.app.overview.OverviewActivity
import com.elleria.videostandin.TwilioStandIn
import com.launchdarkly.sdk.LDValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elleria.app.AppTestRunner
import com.elleria.app.app
import com.elleria.app.awaitMain
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Intercom pushes, from the push service to the ringing call and the rules behind it. */
@RunWith(AppTestRunner::class)
class FcmPushServiceTest : IntercomTest() {
    @Test
    fun startCallRingsAndTheNotificationAnswersIt() {
        val call = world.state.ringDoorbell(world.door)
        world.deliverLastPush()
        val connection = world.ringingConnection()
        assertEquals(Connection.STATE_RINGING, connection.state)

        // The ringing call's notification has id 1002, and its actions carry PendingIntents whose
        // saved intents the shadow exposes.
        val request = shadowOf(world.notifications).getNotification(1002)
        val answer = request.actions.single { it.title == "Answer" }.actionIntent
        // Starting the answer screen with the Answer action's own intent and then idling lets the
        // app report the answer to the backend before the call's status and answerer are checked.
        Robolectric.buildActivity(IntercomAnswerBeforeVideoActivity::class.java, shadowOf(answer).savedIntent).setup()
        world.idle(20)
        assertEquals("answered", call.status)
        assertEquals("Ann Lee", call.answeredBy)

        // The connection turns active, and the video room with the call's name is joined, only
        // once the call screen starts.
        world.startCallScreen()
        assertEquals(Connection.STATE_ACTIVE, connection.state)
        assertEquals(call.roomName, TwilioStandIn.last().room.name)
    }

    @Test
    fun declineAndEndCallStopTheRinging() {
        world.state.ringDoorbell(world.door)
        world.deliverLastPush()
        val declined = world.ringingConnection()
        val decline = shadowOf(world.notifications).getNotification(1002).actions.single { it.title == "Decline" }.actionIntent
        // The Decline action is a broadcast, so its intent is sent to the app instead of being
        // started as an activity.
        app.sendBroadcast(shadowOf(decline).savedIntent)
        world.idle()
        assertEquals(Connection.STATE_DISCONNECTED, declined.state)

        // The visitor gives up on the next call: it ends here and shows as missed.
        val call = world.state.ringDoorbell(world.door)
        world.deliverLastPush()
        val missed = world.ringingConnection()
        // Ending the call on the backend queues another push, and delivering that push is what
        // disconnects the connection that is still ringing.
        world.state.endCall(call.roomSid)
        world.deliverLastPush()
        assertEquals(Connection.STATE_DISCONNECTED, missed.state)
        assertNull(shadowOf(world.notifications).getNotification(1002))
        // The missed-call notification's id is the room SID's hash code, so each call gets its
        // own. Tapping it opens the overview with MISSED_CALL as the intent type.
        val missedCall = shadowOf(world.notifications).getNotification(call.roomSid.hashCode())
        val open = shadowOf(missedCall.contentIntent).savedIntent
        assertEquals(OverviewActivity::class.java.name, open.component!!.className)
        assertEquals("MISSED_CALL", open.getStringExtra("intent_type"))
    }

    @Test
    fun callAnsweredOnAnotherDeviceStopsRinging() {
        val bob = world.state.addUser(world.workspace, "bob@acme.test", "Bob", "Ray")
        val call = world.state.ringDoorbell(world.door)
        world.deliverLastPush()
        val connection = world.ringingConnection()
        // Another user answering makes the backend push to this user as well. That push ends the
        // local ringing and posts notification 1010 naming who answered and at which door.
        world.answerAs(bob, call)
        world.deliverLastPush()
        assertEquals(Connection.STATE_DISCONNECTED, connection.state)
        assertEquals("Bob Ray answered the call at Front door",
            shadowOf(world.notifications).getNotification(1010).extras.getString("android.title"))
    }

    @Test
    fun stalePushShowsAMissedCallInsteadOfRinging() {
        val call = world.state.ringDoorbell(world.door)
        // Subtracting 120 from the push's timestamp, which is parsed as a whole number, makes the
        // push look too old to ring. No incoming call is added, and a missed-call notification
        // keyed by the room SID's hash is shown instead.
        world.deliverLastPush { it["notification_timestamp"] = (it.getValue("notification_timestamp").toLong() - 120).toString() }
        assertTrue(shadowOf(world.telecom).allIncomingCalls.isEmpty())
        assertEquals(app.getString(R.string.push_notification_missed_call_title, "Front door"),
            shadowOf(world.notifications).getNotification(call.roomSid.hashCode()).extras.getString("android.title"))
    }

    @Test
    fun callTakenBeforeThePushArrivesIsNotRung() {
        world.flag("intercom-call-check-status-enabled", LDValue.of(true))
        val bob = world.state.addUser(world.workspace, "bob@acme.test", "Bob", "Ray")
        val call = world.state.ringDoorbell(world.door)
        // The start-call push is captured before the other user answers and delivered only
        // afterwards. With the status-check flag on, it arrives for a call that is already taken
        // and yields no incoming call and exactly one missed-call notification.
        val startCall = world.state.pushesFor(world.user).last()
        world.answerAs(bob, call)
        world.deliver(startCall)
        assertTrue(shadowOf(world.telecom).allIncomingCalls.isEmpty())
        assertEquals(1, shadowOf(world.notifications).allNotifications.count { it.channelId == "intercom_missed_call" })
    }

    @Test
    fun newTokenIsRegisteredForTheUser() {
        // onNewToken alone starts the registration, and idling lets the request reach the backend
        // before the single registration is read.
        Robolectric.setupService(FcmPushService::class.java).onNewToken("fcm-token-1")
        world.idle(20)
        val registration = world.state.fcmRegistrations.single()
        assertEquals(world.user.id to "fcm-token-1", registration.userId to registration.token)
        assertEquals("employee_app", registration.appType)
    }

    @Test
    fun aTokenThatCantBeRegisteredOfflineIsRegisteredByTheWorkerOnceOnline() {
        // With this flag on, a registration that can't be sent right away is scheduled with
        // WorkManager.
        world.flag("upload-fcm-token-schedule-enable", LDValue.of(true))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val online = connectivity.activeNetworkInfo
        // The backend's port is kept so the backend can later be restarted at the address the app
        // already uses.
        val port = world.backend.port
        // The phone is offline: the instant registration fails.
        world.backend.stop()
        // Clearing the active network info and stopping the backend together make the phone look
        // offline to both the service and WorkManager.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.setupService(FcmPushService::class.java).onNewToken("fcm-token-2")
        // The registration is left to WorkManager, which waits for a connection.
        val workManagerListeners = { shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("androidx.work") } }
        awaitMain { workManagerListeners().isNotEmpty() }
        assertTrue(world.state.fcmRegistrations.isEmpty())
        // Coming back online takes three steps: the backend restarts, the active network info
        // returns, and the network reports internet and validated capabilities.
        world.backend.start(port)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        // The test calls WorkManager's callbacks itself with the new capabilities, so its
        // constraint sees the network change.
        workManagerListeners().forEach { it.onCapabilitiesChanged(network, capabilities) }
        awaitMain { world.state.fcmRegistrations.any { it.userId == world.user.id && it.token == "fcm-token-2" } }
    }
}
