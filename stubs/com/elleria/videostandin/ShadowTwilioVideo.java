// Part of the Twilio video stand-in (see TwilioStandIn): Video.connect opens a stand-in room.
package com.elleria.videostandin;

import android.content.Context;
import com.twilio.video.ConnectOptions;
import com.twilio.video.Room;
import com.twilio.video.Video;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Video.class, isInAndroidSdk = false)
public class ShadowTwilioVideo {
    @Implementation
    protected static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        return TwilioStandIn.connect(context, connectOptions, roomListener);
    }
}
