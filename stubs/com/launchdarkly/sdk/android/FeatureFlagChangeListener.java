// Stand-in for the LaunchDarkly Android client SDK's FeatureFlagChangeListener (not served).
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
