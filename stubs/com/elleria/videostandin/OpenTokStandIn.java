// Stand-in for the Vonage (OpenTok) video service (not rebuilt): the sessions that the stand-in
// OpenTok SDK in stubs/com/opentok/android opened. A session connects at once and holds the door
// station's stream; a test or the start runner can make the door hang up. No media flows.
package com.elleria.videostandin;

import com.opentok.android.Session;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenTokStandIn {
    /** Every session connected since the last reset, oldest first. */
    public static final List<Session> sessions = new CopyOnWriteArrayList<>();

    private OpenTokStandIn() {
    }

    /** The last session the app connected, or null. */
    public static Session last() {
        return sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
    }
}
