// Part of the Twilio video stand-in (see TwilioStandIn): the microphone track, without the SDK's
// native media engine.
package com.elleria.videostandin;

import android.content.Context;
import com.twilio.video.LocalAudioTrack;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocalAudioTrack.class, isInAndroidSdk = false)
public class ShadowTwilioLocalAudioTrack {
    private boolean enabled;
    private boolean released;

    @Implementation
    protected void __constructor__(long handle, String trackId, String name, boolean enabled, Context context) {
        this.enabled = enabled;
    }

    @Implementation
    protected static LocalAudioTrack create(Context context, boolean enabled) {
        try {
            // Every track made here gets the same fixed track id and name, with no microphone
            // opened.
            return TwilioStandIn.construct(LocalAudioTrack.class,
                    new Class<?>[] {long.class, String.class, String.class, boolean.class, Context.class},
                    1L, "MT-app-audio", "microphone", enabled, context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected synchronized boolean isEnabled() {
        return enabled && !released;
    }

    @Implementation
    protected synchronized void enable(boolean enabled) {
        this.enabled = enabled;
    }

    @Implementation
    protected synchronized void release() {
        released = true;
    }

    @Implementation
    protected boolean isReleased() {
        return released;
    }
}
