package com.elleria.app.intercom

import android.telecom.Connection
import android.view.View
import com.elleria.videostandin.OpenTokStandIn
import com.elleria.videostandin.ShadowTwilioRemoteVideoTrack
import com.elleria.videostandin.TwilioStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elleria.app.AppTestRunner
import com.elleria.app.app
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast

/** The video call: the door's video, unlocking the door from the call, hanging up. */
@RunWith(AppTestRunner::class)
class IntercomVideoActivityTest : IntercomTest() {
    /** Rings the door and answers on the ringing call's screen; the call screen that opens. */
    private fun answeredCall(provider: String): IntercomWorld.CallScreen {
        world.state.ringDoorbell(world.door, provider)
        world.deliverLastPush()
        world.ringingConnection()
        val open = shadowOf(world.notifications).getNotification(1002).contentIntent
        // The answer screen is built from the intent saved in the notification's pending intent,
        // the way a tap on the notification would start it.
        val answerScreen = Robolectric.buildActivity(IntercomAnswerActivity::class.java, shadowOf(open).savedIntent).setup().get()
        world.tap(answerScreen.binding.acceptButton)
        // idle(20) moves the shadow clock 20 × 200 ms = 4 s, so the accept has time to reach the
        // start of the call.
        world.idle(20)
        return world.startCallScreen()
    }

    @Test
    fun answeredCallShowsTheDoorOpensItAndHangsUp() {
        val screen = answeredCall("TWILIO")
        val room = TwilioStandIn.last()
        // Exactly one sink on the door's remote video track means the call screen attached one
        // renderer to it.
        assertEquals(1, Shadow.extract<ShadowTwilioRemoteVideoTrack>(room.doorVideo).sinks.size)

        world.tap(screen.activity.binding.unlockButton.binding.unlockButton)
        world.idle(20)
        assertEquals(world.door.id, world.state.remoteUnlocks.single().doorId)
        // The door is open: the call ends after the configured delay.
        assertTrue(screen.service.status.value.countdown != null)

        world.tap(screen.activity.binding.endCallButton)
        world.idle()
        assertTrue(room.disconnected)
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun refusedUnlockSaysWhyAndKeepsTheCall() {
        // A schedule named Closed, with an empty map, is attached to the door; the refusal toast
        // checked below names this door.
        world.door.schedules += world.state.addSchedule("Closed", "UTC", emptyMap())
        val screen = answeredCall("TWILIO")
        world.tap(screen.activity.binding.unlockButton.binding.unlockButton)
        world.idle(20)
        assertTrue(world.state.remoteUnlocks.isEmpty())
        assertEquals("Your access schedule does not open Front door now", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.activity.binding.unlockButton.binding.unlockButton.visibility)
        // The refused unlock leaves the room connected.
        assertTrue(!TwilioStandIn.last().disconnected)
    }

    @Test
    fun vonageCallShowsTheDoorsStream() {
        val screen = answeredCall("VONAGE")
        val session = OpenTokStandIn.last()
        assertTrue(session.isConnected)
        assertEquals(1, screen.activity.binding.remoteVideoContainer.childCount)
    }
}
