// Stand-in for the LaunchDarkly Android client SDK's LDClient (com.launchdarkly:launchdarkly-android-client-sdk
// is not served). No network: the flag values live in memory, shared by every client the way an
// environment's flags are, and only a test's own call (setFlag) changes them.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class LDClient {
    private static final Map<String, LDValue> flags = new ConcurrentHashMap<>();
    private static volatile LDClient current;

    private volatile LDContext context;
    private final CopyOnWriteArrayList<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();

    private LDClient(LDContext context) {
        this.context = context;
    }

    /** Creates the client for the context; the flags are already in memory, so it never waits. */
    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        LDClient client = new LDClient(context);
        current = client;
        return client;
    }

    public static LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        return init(application, config, LDContext.fromUser(user), startWaitSeconds);
    }

    /** Switches the client to another context. */
    public Future<Void> identify(LDContext context) {
        // Flag values here do not depend on the context, so a switch changes nothing that allFlags
        // reports.
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> identify(LDUser user) {
        return identify(LDContext.fromUser(user));
    }

    public Map<String, LDValue> allFlags() {
        return Collections.unmodifiableMap(new HashMap<>(flags));
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }

    public void unregisterAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.remove(listener);
    }

    /** Stops this client: its listeners hear of no further changes. */
    public void close() {
        allFlagsListeners.clear();
        if (current == this) {
            current = null;
        }
    }

    /** There are no queued analytics events to send. */
    public void flush() {
    }

    /**
     * Test hook of the stand-in (the dashboard's part): sets a flag's value, or removes the flag
     * when value is null, and tells the latest client's all-flags listeners when it changed.
     */
    public static void setFlag(String key, LDValue value) {
        LDValue old = value == null ? flags.remove(key) : flags.put(key, value);
        LDClient client = current;
        if (client != null && !Objects.equals(old, value)) {
            for (LDAllFlagsListener listener : client.allFlagsListeners) {
                listener.onChange(Collections.singletonList(key));
            }
        }
    }
}
