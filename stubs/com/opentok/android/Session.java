// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.elleria.videostandin.OpenTokStandIn;

/**
 * A session of the stand-in: connecting joins a room where the door station publishes its camera;
 * its stream arrives a second after onConnected. Callbacks come on the main thread.
 */
public class Session {
    private final String apiKey;
    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SessionListener listener;
    private String token;
    private boolean connected;
    private final Stream doorStream;

    Session(Context context, String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.doorStream = new Stream("door-station-" + sessionId, true, 640, 480);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }

    public boolean isConnected() {
        return connected;
    }

    public Stream getDoorStream() {
        return doorStream;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the OpenTok SDK, nothing is sent to a server and the token goes unchecked.
     * onConnected always follows, and onError is never called. A second later the door stream is
     * reported as received if the session is still connected.
     */
    public void connect(String token) {
        this.token = token;
        connected = true;
        OpenTokStandIn.sessions.add(this);
        handler.post(() -> {
            if (listener != null) listener.onConnected(this);
        });
        handler.postDelayed(() -> {
            if (connected && listener != null) listener.onStreamReceived(this, doorStream);
        }, 1000);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        handler.post(() -> {
            if (listener != null) listener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        publisher.stream = new Stream("app-" + sessionId, publisher.publishVideo, 640, 480);
        handler.post(() -> {
            if (publisher.publisherListener != null) publisher.publisherListener.onStreamCreated(publisher, publisher.stream);
        });
    }

    /**
     * Only onConnected is posted here, unlike the SDK: no video reaches the subscriber and its
     * VideoListener is never called.
     */
    public void subscribe(SubscriberKit subscriber) {
        handler.post(() -> {
            if (subscriber.subscriberListener != null) subscriber.subscriberListener.onConnected(subscriber);
        });
    }

    /** The door station hangs up: its stream leaves the session. */
    public void dropDoorStream() {
        handler.post(() -> {
            if (listener != null) listener.onStreamDropped(this, doorStream);
        });
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
