// Stand-in for Twilio's video service (not rebuilt): a plain room in memory behind the Twilio
// Video SDK's own Java classes. The SDK's native engine (signalling, media) can't load under
// Robolectric, so its entry points are Robolectric shadows (ShadowTwilio*), registered with
// @Config(shadows = ..., instrumentedPackages = {"com.twilio.video", "tvi.webrtc"}) by the
// tests and the start runner. The room holds the door station as a participant that is already
// in it with its camera on (the visitor rang), connects at once, and disconnects when asked; a
// test or the runner can make the door hang up. No media flows.
package com.elleria.videostandin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalParticipant;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TrackPriority;
import com.twilio.video.VideoEncodingMode;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TwilioStandIn {
    /** Every room opened since the last reset, oldest first. */
    public static final List<TwilioStandIn> rooms = new CopyOnWriteArrayList<>();

    public final Room room;
    public final String accessToken;
    public final RemoteParticipant door;
    public final RemoteVideoTrack doorVideo;
    public boolean disconnected;
    private final Room.Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TwilioStandIn(Context context, ConnectOptions options, Room.Listener listener) throws Exception {
        this.listener = listener;
        this.accessToken = (String) call(options, "getAccessToken");
        String roomName = (String) call(options, "getRoomName");
        // Built without the SDK's native connect, so the room never passes through CONNECTING, as
        // one from Video.connect does.
        room = construct(Room.class, new Class<?>[] {Context.class, String.class, Handler.class, Room.Listener.class},
                context, roomName, handler, listener);
        doorVideo = construct(RemoteVideoTrack.class,
                new Class<?>[] {tvi.webrtc.VideoTrack.class, String.class, String.class, boolean.class, boolean.class,
                        TrackPriority.class, com.twilio.video.VideoBandwidthProfileOptions.class, long.class},
                new tvi.webrtc.VideoTrack(1L), "MT-door-video", "door-camera", true, false, TrackPriority.STANDARD, null, 1L);
        RemoteVideoTrackPublication publication = construct(RemoteVideoTrackPublication.class,
                new Class<?>[] {boolean.class, boolean.class, String.class, String.class, TrackPriority.class},
                true, true, "MT-door-video", "door-camera", TrackPriority.STANDARD);
        set(publication, "remoteVideoTrack", doorVideo);
        List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
        videoTracks.add(publication);
        door = construct(RemoteParticipant.class,
                new Class<?>[] {String.class, String.class, List.class, List.class, List.class, Handler.class, long.class},
                "door-station", "PA-door", new ArrayList<>(), videoTracks, new ArrayList<>(), handler, 1L);
        // Sids and identities are fixed and the same in every room, and the room sid is only "RM-"
        // plus the room name; the service assigns new ones for each connection.
        LocalParticipant me = construct(LocalParticipant.class,
                new Class<?>[] {long.class, String.class, String.class, String.class, List.class, List.class, List.class,
                        VideoEncodingMode.class, Handler.class},
                1L, "PA-app", "app-user", "gll", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, handler);
        set(room, "sid", "RM-" + roomName);
        set(room, "localParticipant", me);
        set(room, "nativeRoomDelegate", 1L);
        @SuppressWarnings("unchecked")
        Map<String, RemoteParticipant> participants = (Map<String, RemoteParticipant>) get(room, "participantMap");
        participants.put(door.getSid(), door);
        set(room, "state", Room.State.CONNECTED);
    }

    static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        try {
            TwilioStandIn standIn = new TwilioStandIn(context, options, listener);
            rooms.add(standIn);
            // Posted to the main looper, so onConnected runs after connect has already returned a
            // CONNECTED room; the SDK's room stays CONNECTING until then.
            standIn.handler.post(() -> listener.onConnected(standIn.room));
            return standIn.room;
        } catch (Exception e) {
            throw new IllegalStateException("video stand-in: " + e, e);
        }
    }

    /** The last room the app opened, or null. */
    public static TwilioStandIn last() {
        return rooms.isEmpty() ? null : rooms.get(rooms.size() - 1);
    }

    /** The visitor hangs up: the door station leaves the room. */
    public void doorHangsUp() {
        try {
            @SuppressWarnings("unchecked")
            Map<String, RemoteParticipant> participants = (Map<String, RemoteParticipant>) get(room, "participantMap");
            participants.remove(door.getSid());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onParticipantDisconnected(room, door));
    }

    static void disconnect(Room room) {
        for (TwilioStandIn standIn : rooms) {
            if (standIn.room == room && !standIn.disconnected) {
                standIn.disconnected = true;
                try {
                    set(room, "state", Room.State.DISCONNECTED);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                standIn.handler.post(() -> standIn.listener.onDisconnected(room, null));
            }
        }
    }

    static <T> T construct(Class<T> type, Class<?>[] types, Object... args) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor(types);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    static Object call(Object target, String name) throws Exception {
        java.lang.reflect.Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }

    static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static Object get(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
