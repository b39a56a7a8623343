// Stand-in for the LaunchDarkly Android client SDK's subsystems.Callback (not served).
package com.launchdarkly.sdk.android.subsystems;

public interface Callback<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
