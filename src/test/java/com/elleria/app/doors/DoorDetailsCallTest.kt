/*
 * Checks that tapping the call-back control on a door's details page starts a call at once. It
 * uses an IntercomWorld whose door has live view and call-back enabled, on a screen 2000dp high.
 * After the tap and idling, it expects exactly one call to that door on the backend and an active
 * phone connection. It also expects the call screen to join the room named for that call.
 */
package com.elleria.app.doors

import android.telecom.Connection
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.intercom.IntercomWorld
import com.elleria.app.intercom.IntercomTest
import com.elleria.videostandin.TwilioStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Calling a door from its details page: the call starts at once and opens the call screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class DoorDetailsCallTest : IntercomTest() {
    /**
     * newWorld is overridden so that this test's world configures the door with live view and
     * call-back on.
     */
    override fun newWorld() = IntercomWorld { door.liveViewAndCallBack = true }

    @Test
    fun theCallBackButtonCallsTheDoor() {
        world.tapRow(world.overview, "Front door")
        world.tapShown(world.overview, R.id.callback_background)
        world.idle(20)

        // single() fails unless exactly one call was recorded.
        val call = world.state.calls.single()
        assertEquals(world.door.id, call.doorId)
        assertEquals(Connection.STATE_ACTIVE, world.ringingConnection().state)
        world.startCallScreen()
        // The room TwilioStandIn last joined must carry the backend call's room name.
        assertEquals(call.roomName, TwilioStandIn.last().room.name)
    }
}
