/*
 * Builds Android telephony and view objects through static methods that share no state. The four
 * endpoint methods wrap the caller's connection id in a CallEndpoint, each with a fixed display
 * name and route type. The other methods make a SurfaceSyncGroup and set a SurfaceView's surface
 * lifecycle.
 */
package app.appset;

import android.os.ParcelUuid;
import android.telecom.CallEndpoint;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/** Creates platform objects that only exist on newer API levels. */
public abstract class AudioEndpointFactory {

    public static CallEndpoint createEarpieceEndpoint(final ParcelUuid connectionId) {
        return new CallEndpoint("Earpiece", CallEndpoint.TYPE_EARPIECE, connectionId);

    }

    public static CallEndpoint createBluetoothEndpoint(final ParcelUuid connectionId) {
        return new CallEndpoint("Bluetooth", CallEndpoint.TYPE_BLUETOOTH, connectionId);

    }

    public static CallEndpoint createWiredHeadsetEndpoint(final ParcelUuid connectionId) {
        return new CallEndpoint("Wired Headset", CallEndpoint.TYPE_WIRED_HEADSET, connectionId);
    }

    public static CallEndpoint createSpeakerEndpoint(ParcelUuid connectionId) {
        return new CallEndpoint("Speaker", CallEndpoint.TYPE_SPEAKER, connectionId);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Every call returns a new group, and all of them carry this same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void noOp() {
        return;
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        // Ties the surface to the view's window attachment rather than its visibility, so it
        // survives the view being hidden.
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

}
