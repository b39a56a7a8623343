// Part of the Twilio video stand-in (see TwilioStandIn): the room's native disconnect ends the
// stand-in room, which then reports onDisconnected like the service does.
package com.elleria.videostandin;

import com.twilio.video.Room;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = Room.class, isInAndroidSdk = false)
public class ShadowTwilioRoom {
    @RealObject private Room room;

    @Implementation
    protected void nativeDisconnect(long nativeRoomDelegate) {
        TwilioStandIn.disconnect(room);
    }
}
