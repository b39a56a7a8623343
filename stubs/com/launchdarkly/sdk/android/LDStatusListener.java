// Stand-in for the LaunchDarkly Android client SDK's LDStatusListener (not served).
package com.launchdarkly.sdk.android;

public interface LDStatusListener {
    /**
     * No onInternalFailure here, unlike the SDK's listener.
     */
    void onConnectionModeChanged(ConnectionInformation connectionInformation);
}
