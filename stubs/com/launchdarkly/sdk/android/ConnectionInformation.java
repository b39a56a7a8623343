// Stand-in for the LaunchDarkly Android client SDK's ConnectionInformation (not served); the code
// only passes it on.
package com.launchdarkly.sdk.android;

/**
 * Empty here; the SDK's gives the connection mode and last failure.
 */
public interface ConnectionInformation {
}
